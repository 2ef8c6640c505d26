/*
 * Empty activity subclass; all behaviour comes from AppCompatActivity unchanged.
 */
package com.events;

import android.support.v7.app.AppCompatActivity;

public class EventSplashScreen extends AppCompatActivity {
}
