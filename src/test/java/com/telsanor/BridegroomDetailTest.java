/*
 * Signs in, opens the BridegroomDetail screen with the phone from the sign-in intent, and checks
 * that its menu icon starts the dashboard with that phone in a new cleared task and finishes the
 * detail screen.
 */
package com.telsanor;

import android.content.Intent;
import android.os.Looper;

import com.login.GuestSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BridegroomDetailTest {

    @Test
    public void menuIconOpensTheDashboardInAClearedTask() {
        Intent signedIn = GuestSession.signIn(GuestSession.PRIVILEGED_PHONE);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), BridegroomDetail.class)
                .putExtra("phone", signedIn.getStringExtra("phone"));
        BridegroomDetail activity = Robolectric.buildActivity(BridegroomDetail.class, open).setup().get();
        activity.menu.performClick();
        // Idling lets any click work posted to the main looper run before the started intent is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(GuestSession.PRIVILEGED_PHONE, intent.getStringExtra("phone"));
        int cleared = Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK;
        // Masking checks that both task flags are present while still allowing others.
        assertEquals(cleared, intent.getFlags() & cleared);
        assertTrue(activity.isFinishing());
    }
}
