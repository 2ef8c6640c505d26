/*
 * Empty activity subclass; all behaviour comes from AppCompatActivity unchanged.
 */
package com.News;

import android.support.v7.app.AppCompatActivity;

public class News_List extends AppCompatActivity {
}
