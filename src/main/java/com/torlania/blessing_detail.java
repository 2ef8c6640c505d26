/*
 * Empty activity subclass; all behaviour comes from AppCompatActivity unchanged.
 */
package com.torlania;

import android.support.v7.app.AppCompatActivity;

public class blessing_detail extends AppCompatActivity {
}
