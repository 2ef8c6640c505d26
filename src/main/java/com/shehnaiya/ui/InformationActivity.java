/*
 * Empty activity subclass; all behaviour comes from AppCompatActivity unchanged.
 */
package com.shehnaiya.ui;

import android.support.v7.app.AppCompatActivity;

public class InformationActivity extends AppCompatActivity {
}
