/*
 * Plain class with no fields, methods or superclass besides Object.
 */
package com.LaunchScreen;

public class Swipescreen {
}
