/*
 * Holds one mutable static token string, null until set.
 */
package com.messaging;

public class MyFirebaseInstanceIDService {
    public static String TOKEN;
}
