/*
 * Empty activity subclass; all behaviour comes from AppCompatActivity unchanged.
 */
package com.MAP;

import android.support.v7.app.AppCompatActivity;

public class Venu_map_Activity extends AppCompatActivity {
}
