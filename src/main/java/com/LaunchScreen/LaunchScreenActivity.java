/*
 * Empty activity subclass; all behaviour comes from AppCompatActivity unchanged.
 */
package com.LaunchScreen;

import android.support.v7.app.AppCompatActivity;

public class LaunchScreenActivity extends AppCompatActivity {
}
