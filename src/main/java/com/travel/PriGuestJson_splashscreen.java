/*
 * Empty activity subclass; all behaviour comes from AppCompatActivity unchanged.
 */
package com.travel;

import android.support.v7.app.AppCompatActivity;

public class PriGuestJson_splashscreen extends AppCompatActivity {
}
