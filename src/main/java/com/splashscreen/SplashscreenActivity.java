/*
 * Plain class holding one mutable static settings string, null until set.
 */
package com.splashscreen;

public class SplashscreenActivity {
    public static String settings;
}
