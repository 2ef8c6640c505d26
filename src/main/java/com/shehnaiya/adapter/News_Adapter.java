/*
 * Plain class with no members or superclass besides Object.
 */
package com.shehnaiya.adapter;

public class News_Adapter {
}
