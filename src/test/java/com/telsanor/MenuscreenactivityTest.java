/*
 * Drives the menu screen's nine-tile grid under Robolectric by tapping tiles by position and
 * reading the intent each tap starts. Each test sets the guest's state through GuestSession before
 * building the activity, so the screen sees that state from its first lifecycle pass. The third
 * test changes that state between stop and restart. All taps go through the tap helper, which
 * clears the last toast and takes the next started intent, so every assertion checks only that
 * tap's outcome.
 */
package com.telsanor;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;

import com.Accomodation.Accomodation_DetatlActivity;
import com.Card.GallaryActivity;
import com.MAP.Venu_map_Activity;
import com.News.News_List;
import com.eldevan.ui.FamilyDashboardActivity;
import com.eldevan.ui.Moments;
import com.events.EventSplashScreen;
import com.login.GuestSession;
import com.login.OtpRequestActivity;
import com.sanchetiwedding.R;
import com.torlania.Blessing;
import com.travel.PriGuestJson_splashscreen;
import com.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MenuscreenactivityTest {

    @Test
    public void nineTilesOpenTheirScreensAfterSignIn() {
        GuestSession.signIn(GuestSession.PRIVILEGED_PHONE);
        Menuscreenactivity activity = Robolectric.buildActivity(Menuscreenactivity.class).setup().get();
        // The grid must use the transparent adapter, whose rows carry the R.id.text_menu label
        // read below.
        assertTrue(activity.grid.getAdapter() instanceof Gridadaptertransparent);
        String[] labels = {"News", "Events", "Photos", "Family", "Cards", "Blessing", "Travel", "Stay at", "Map"};
        Class<?>[] screens = {News_List.class, EventSplashScreen.class, Moments.class, FamilyDashboardActivity.class,
                GallaryActivity.class, Blessing.class, PriGuestJson_splashscreen.class,
                Accomodation_DetatlActivity.class, Venu_map_Activity.class};
        assertEquals(9, activity.grid.getAdapter().getCount());
        // Labels and screens line up by index, so tile i must show labels[i] and open screens[i];
        // the label is the failure message, which names the tile that broke.
        for (int i = 0; i < 9; i++) {
            TextView label = activity.grid.getAdapter().getView(i, null, activity.grid).findViewById(R.id.text_menu);
            assertEquals(labels[i], label.getText().toString());
            assertEquals(labels[i], screens[i].getName(), tap(activity, i).getComponent().getClassName());
        }
        // The photos tile (index 2) also passes the HTML_PATH extra, which names the content the
        // next screen loads.
        assertEquals("moments", tap(activity, 2).getStringExtra("HTML_PATH"));
        // With the package set to Gold, tile 4 opens the venue map instead of the card gallery it
        // opened in the loop above.
        Constants.PACKAGE_NAME = "Gold";
        assertEquals(Venu_map_Activity.class.getName(), tap(activity, 4).getComponent().getClassName());
    }

    @Test
    public void withoutAUserTilesAskToRegisterAndTravelAndStayCheckTheNetworkFirst() {
        // The guest is registered but not signed in, so every tile must route to phone
        // verification with an editable number.
        GuestSession.register(GuestSession.NEW_PHONE);
        Menuscreenactivity activity = Robolectric.buildActivity(Menuscreenactivity.class).setup().get();
        for (int i = 0; i < 9; i++) {
            assertAsksToRegister(activity, i);
        }
        Application application = RuntimeEnvironment.getApplication();
        // Clearing the active network makes the app see itself offline for the rest of the test.
        shadowOf((ConnectivityManager) application.getSystemService(Application.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // Tile 5 still asks to register while offline, so no network check comes before its
        // registration check.
        assertAsksToRegister(activity, 5);
        // Travel (6) and Stay at (7) check the network first, so nothing starts and the network
        // toast shows instead of the register prompt.
        for (int i = 6; i < 8; i++) {
            assertNull(tap(activity, i));
            assertEquals("Please check your network connection", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void aGuestWhoSignsInFromThePromptIsSeenBackOnTheMenu() {
        GuestSession.register(GuestSession.NEW_PHONE);
        ActivityController<Menuscreenactivity> controller = Robolectric.buildActivity(Menuscreenactivity.class).setup();
        assertAsksToRegister(controller.get(), 0);
        // The test stops and restarts the same instance instead of building a new one, so it shows
        // the menu reads the session again on return rather than keeping what it saw at creation.
        controller.pause().stop();
        GuestSession.signIn(GuestSession.PRIVILEGED_PHONE);
        controller.restart().start().resume();
        assertEquals(News_List.class.getName(), tap(controller.get(), 0).getComponent().getClassName());
    }

    private static void assertAsksToRegister(Menuscreenactivity activity, int position) {
        Intent intent = tap(activity, position);
        assertEquals("Please Register", ShadowToast.getTextOfLatestToast());
        assertEquals(OtpRequestActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("is_editable", false));
    }

    private static Intent tap(Menuscreenactivity activity, int position) {
        // Clearing toasts first stops a toast from an earlier tap from satisfying the next
        // assertion.
        ShadowToast.reset();
        activity.grid.performItemClick(null, position, 0);
        // getNextStartedActivity removes the intent it returns and gives null when nothing
        // started, so each tap sees only its own launch.
        return shadowOf(activity).getNextStartedActivity();
    }
}
