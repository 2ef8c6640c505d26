/*
 * Empty activity subclass; all behaviour comes from AppCompatActivity unchanged.
 */
package com.eldevan.ui;

import android.support.v7.app.AppCompatActivity;

public class FamilyDashboardActivity extends AppCompatActivity {
}
