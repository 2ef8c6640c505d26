/*
 * Creates the local SQLite database at version 1 with eight tables whose columns are all declared
 * VARCHAR2. The framework calls onCreate when the database file is first opened and doesn't exist
 * yet, and onUpgrade, which is empty, when the stored version is lower than the one passed to the
 * constructor. Table names other than the two public constants appear only as literals in
 * onCreate.
 */
package com.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "shehnaiya.db";
    public static final String TABLE_USERS = "user_details";
    public static final String TABLE_MASTER_EVENTS = "master_event_ids";

    public DatabaseHelper(Context context) {
        // A null cursor factory means default cursors; the version 1 passed here is compared with
        // the stored version to choose between onCreate and onUpgrade.
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Each call issues one CREATE TABLE statement on the database the framework passes in.
        createTable(db, "events_list", "id", "event_name", "latitude", "longitude", "time_to_start_event",
                "location", "art_small", "art_large", "start_time", "trigger_event_date", "trigger_event_time");
        createTable(db, TABLE_USERS, "id", "first_name", "middle_name", "last_name", "gender", "phone",
                "landline", "email", "company", "position", "address", "city", "state", "fb", "twitter",
                "is_privilege", "profile_pic_url");
        createTable(db, "family_members", "fname", "lname", "phone", "relation");
        createTable(db, TABLE_MASTER_EVENTS, "id", "master_event", "groom", "bride", "event_date", "date",
                "package", "template", "colorCode", "splash", "settingImage", "textViewColor",
                "invitationTextColor", "brideparent", "groomparent", "location", "god1", "god2", "god3",
                "brideImage", "grooomImage");
        createTable(db, "list_of_attendees", "id");
        createTable(db, "foodmenu", "id");
        createTable(db, "privilege_guest", "id");
        createTable(db, "news", "id", "title", "datetime", "news_event_id", "description");
    }

    /**
     * Calling createTable(db, "foodmenu", "id") runs CREATE TABLE IF NOT EXISTS foodmenu (id
     * VARCHAR2); so an existing table is left as it is. No key or constraint is declared, so
     * duplicate rows are accepted, and SQLite gives VARCHAR2 text affinity.
     */
    private static void createTable(SQLiteDatabase db, String table, String... columns) {
        // Table and column names are joined in unquoted, so each has to be a valid SQL identifier;
        // every call passes at least one column.
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table).append(" (");
        for (int i = 0; i < columns.length; i++) {
            // The first column gets no leading comma and each later one is prefixed with one.
            sql.append(i == 0 ? "" : ",").append(columns[i]).append(" VARCHAR2");
        }
        db.execSQL(sql.append(");").toString());
    }

    /**
     * Empty, so a higher version number reaches this method and changes no tables.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
