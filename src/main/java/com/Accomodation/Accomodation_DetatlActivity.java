/*
 * Empty activity subclass; all behaviour comes from AppCompatActivity unchanged.
 */
package com.Accomodation;

import android.support.v7.app.AppCompatActivity;

public class Accomodation_DetatlActivity extends AppCompatActivity {
}
