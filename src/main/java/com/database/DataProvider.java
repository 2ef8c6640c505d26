/*
 * Exposes the local SQLite database through a ContentProvider in which the last path segment of
 * each URI names the table. Insert and query go straight to the database through DatabaseHelper,
 * while getType, update and delete return null or zero and touch no data.
 */
package com.database;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

public class DataProvider extends ContentProvider {
    private DatabaseHelper helper;

    @Override
    public boolean onCreate() {
        // Opening the writable database here makes DatabaseHelper create its tables on first use,
        // so they exist before any insert or query.
        helper = new DatabaseHelper(getContext());
        helper.getWritableDatabase();
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long rowId = helper.getWritableDatabase().insert(uri.getLastPathSegment(), null, values);
        return ContentUris.withAppendedId(uri, rowId);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // No GROUP BY or HAVING clause is applied; the returned cursor belongs to the caller, who
        // closes it.
        return helper.getReadableDatabase().query(uri.getLastPathSegment(), projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }
}
