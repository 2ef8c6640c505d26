/*
 * Shared app values and string keys. The mutable static fields hold the current event, user and
 * theme values and are null until some code sets them, while the final ones name the package
 * tiers, template numbers and status values to compare against.
 */
package com.utils;

public class Constants {
    /**
     * Static, so a value set here lasts as long as the process and is seen by every class.
     */
    public static String MASTER_EVENT_ID;
    public static String USER_ID;
    public static String PACKAGE_NAME;
    public static String TEMPLATE;
    public static String COLOR_CODE;
    public static String COLOR_TEXTVIEW;
    public static String COLOR_INVITATION_TEXT;
    public static String IS_PRIVILEGE_GUEST;

    public static final String PACKAGE_NAME_KEY_SILVER = "silver";
    public static final String PACKAGE_NAME_KEY_GOLD = "gold";
    public static final String PACKAGE_NAME_KEY_DIAMOND = "diamond";
    public static final String PACKAGE_NAME_KEY_PLATINUM = "platinum";

    public static final String TEMPLATE_KEY_TEMPLATE1 = "1";
    public static final String TEMPLATE_KEY_TEMPLATE2 = "2";
    public static final String TEMPLATE_KEY_TEMPLATE3 = "3";

    /**
     * String.equals is case-sensitive, so a status matches only with this exact capitalization.
     */
    public static final String SUCCESS = "Success";
    public static final String FAILURE = "Failure";
}
