/*
 * Content URIs for two tables, built from the provider authority and DatabaseHelper's table names
 * so that DataProvider's last-segment lookup finds them.
 */
package com.database;

import android.net.Uri;

public class DataProviderContract {
    public static final String AUTHORITY = "com.sanchetiwedding.provider";
    public static final Uri CONTENT_URI_TABLE_USERS = Uri.parse("content://" + AUTHORITY + "/" + DatabaseHelper.TABLE_USERS);
    public static final Uri CONTENT_URI_TABLE_MASTER_EVENTS = Uri.parse("content://" + AUTHORITY + "/" + DatabaseHelper.TABLE_MASTER_EVENTS);
}
