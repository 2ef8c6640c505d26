package com.login;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.telsanor.DashboardActivity;
import com.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class OtpRequestActivityTest {

    @Test
    public void knownPhoneSignsInAndOpensTheDashboard() {
        Intent intent = GuestSession.signIn(GuestSession.PRIVILEGED_PHONE);
        assertEquals(DashboardActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("101", intent.getStringExtra("user_id"));
        assertEquals("9", Constants.MASTER_EVENT_ID);
        SQLiteDatabase db = RuntimeEnvironment.getApplication().openOrCreateDatabase("shehnaiya.db", 0, null);
        Cursor users = db.rawQuery("select first_name from user_details", null);
        users.moveToFirst();
        assertEquals("Priya", users.getString(0));
        assertEquals(2, db.rawQuery("select * from family_members", null).getCount());
        db.close();
    }
}
