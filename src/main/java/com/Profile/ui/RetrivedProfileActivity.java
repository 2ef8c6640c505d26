/*
 * Empty activity subclass; all behaviour comes from AppCompatActivity unchanged.
 */
package com.Profile.ui;

import android.support.v7.app.AppCompatActivity;

public class RetrivedProfileActivity extends AppCompatActivity {
}
