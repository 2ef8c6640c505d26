/*
 * Empty activity subclass; all behaviour comes from AppCompatActivity unchanged.
 */
package com.Card;

import android.support.v7.app.AppCompatActivity;

public class GallaryActivity extends AppCompatActivity {
}
