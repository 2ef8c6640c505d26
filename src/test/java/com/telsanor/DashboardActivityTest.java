/*
 * Robolectric tests for the dashboard a signed-in guest reaches, each starting from
 * GuestSession.signIn or GuestSession.dashboard. Helpers read the app's preference files and
 * database, cut the network, and tap grid tiles or buttons after clearing toasts, so the next
 * started intent and the latest toast belong to that action. The tests cover which screen each
 * tile opens by package and registration state, the countdown and its stop on destroy, surviving
 * server errors, and tile recycling in three adapters. They also check the sync markers, the
 * privilege flag, location prompts, reloading events, event order from the local table, and news
 * caching.
 */
package com.telsanor;

import android.Manifest;
import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.Accomodation.Accomodation_DetatlActivity;
import com.Card.GallaryActivity;
import com.LaunchScreen.LaunchScreenActivity;
import com.MAP.Venu_map_Activity;
import com.News.News_List;
import com.Profile.ui.RetrivedProfileActivity;
import com.eldevan.ui.FamilyDashboardActivity;
import com.eldevan.ui.Moments;
import com.events.EventSplashScreen;
import com.location.GPSService;
import com.login.GuestSession;
import com.login.OtpRequestActivity;
import com.sanchetiwedding.R;
import com.shehnaiya.ui.InformationActivity;
import com.torlania.Blessing;
import com.travel.PriGuestJson_splashscreen;
import com.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest {
    private static final String PHONE = GuestSession.PRIVILEGED_PHONE;
    /**
     * The dashboard's offline toast; the privilege check further down uses a different wording.
     */
    private static final String NO_NETWORK = "Please check your network connection";

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static DashboardActivity open(Intent intent) {
        return Robolectric.buildActivity(DashboardActivity.class, intent).setup().get();
    }

    private static SharedPreferences prefs(String name) {
        return app().getSharedPreferences(name, 0);
    }

    private static SQLiteDatabase db() {
        return app().openOrCreateDatabase("shehnaiya.db", 0, null);
    }

    private static void offline() {
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /**
     * The application's shadow records activities started from any context, and each read removes
     * the intent, so consecutive calls return successive starts.
     */
    private static Intent started() {
        return shadowOf(app()).getNextStartedActivity();
    }

    private static Intent tap(DashboardActivity activity, int position) {
        // Clearing toasts first means the later toast check sees only what this tap showed.
        ShadowToast.reset();
        // A null view and id 0 are enough to drive the grid's item listener at that position.
        activity.grid.performItemClick(null, position, 0);
        return started();
    }

    private static Intent click(View button) {
        ShadowToast.reset();
        button.performClick();
        return started();
    }

    private static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    private static void assertAsksToRegister(Intent intent) {
        assertOpens(OtpRequestActivity.class, intent);
        assertTrue(intent.getBooleanExtra("is_editable", false));
        assertEquals("Please Register", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Builds every tile without a recycled view and joins the text_menu labels, each followed by a
     * comma, so the expected strings end with one.
     */
    private static String labels(GridView grid) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            text.append(((TextView) grid.getAdapter().getView(i, null, grid).findViewById(R.id.text_menu)).getText()).append(',');
        }
        return text.toString();
    }

    @Test
    public void menuTilesAndButtonsOpenTheirScreens() {
        DashboardActivity activity = GuestSession.dashboard(PHONE);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The toolbar takes the event colour stored at sign-in.
        assertEquals(Color.parseColor("#753A7E"), ((ColorDrawable) toolbar.getBackground()).getColor());
        assertEquals("Menu", activity.tvActionBarTitle.getText().toString());
        assertTrue(activity.grid.getAdapter() instanceof GridAdapter);
        assertEquals("News,Events,Photos,Family,Cards,Blessing,Travel,Stay at,Map,", labels(activity.grid));
        // Positions 0 to 8 match these screens in order, and only Photos at position 2 passes the
        // HTML_PATH extra.
        Class<?>[] screens = {News_List.class, EventSplashScreen.class, Moments.class, FamilyDashboardActivity.class,
                GallaryActivity.class, Blessing.class, PriGuestJson_splashscreen.class,
                Accomodation_DetatlActivity.class, Venu_map_Activity.class};
        for (int i = 0; i < screens.length; i++) {
            Intent intent = tap(activity, i);
            assertOpens(screens[i], intent);
            assertEquals(i == 2 ? "moments" : null, intent.getStringExtra("HTML_PATH"));
        }
        assertOpens(InformationActivity.class, click(activity.btnInfo));
        assertOpens(RetrivedProfileActivity.class, click(activity.btnProfile));
        // Under the Gold package, tile 4 opens the map instead of the cards screen.
        Constants.PACKAGE_NAME = "Gold";
        assertOpens(Venu_map_Activity.class, tap(activity, 4));
        // Offline, tile 5 starts nothing and shows the network toast.
        offline();
        assertNull(tap(activity, 5));
        assertEquals(NO_NETWORK, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutAStoredUserEveryEntryAsksToRegister() {
        Intent signedIn = GuestSession.signIn(PHONE);
        SQLiteDatabase db = db();
        // Removing the stored user and clearing the static u_id leaves the dashboard with no user.
        db.delete("user_details", null, null);
        db.close();
        DashboardActivity.u_id = null;
        DashboardActivity activity = open(signedIn);
        for (int i = 0; i < 9; i++) {
            assertAsksToRegister(tap(activity, i));
        }
        assertAsksToRegister(click(activity.btnInfo));
        assertAsksToRegister(click(activity.btnProfile));
        // Offline, tile 5 still asks to register, while tiles 6 and 7 fail on the network before
        // the user check and only toast.
        offline();
        assertAsksToRegister(tap(activity, 5));
        for (int i = 6; i <= 7; i++) {
            assertNull(tap(activity, i));
            assertEquals(NO_NETWORK, ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void countdownShowsDaysHoursAndMinutesToTheEvent() throws Exception {
        DashboardActivity activity = GuestSession.dashboard(PHONE);
        // Idling lets the countdown fill its three fields.
        shadowOf(Looper.getMainLooper()).idle();
        String shown = ((TextView) activity.findViewById(R.id.txtTimerDay1)).getText() + " "
                + ((TextView) activity.findViewById(R.id.txtTimerHour1)).getText() + " "
                + ((TextView) activity.findViewById(R.id.txtTimerMin1)).getText();
        // The screen and the test read the clock at different moments, so a value one minute
        // higher is accepted too.
        long left = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2030-12-08 19:00:00").getTime() - new Date().getTime();
        assertTrue(shown, shown.equals(split(left)) || shown.equals(split(left + 60000)));
    }

    private static String split(long millis) {
        // Formats whole days, hours within the day and minutes within the hour; for example,
        // 90061000 ms gives 01 01 01, and 100 or more days print with more than two digits.
        return String.format("%02d %02d %02d", millis / 86400000, millis / 3600000 % 24, millis / 60000 % 60);
    }

    @Test
    public void countdownStopsWhenTheDashboardIsDestroyed() {
        ActivityController<DashboardActivity> controller = Robolectric.buildActivity(DashboardActivity.class,
                GuestSession.signIn(PHONE)).setup();
        TextView days = controller.get().findViewById(R.id.txtTimerDay1);
        controller.destroy();
        // The marker text would be overwritten if a tick still ran after destroy; idling two
        // seconds of looper time gives any scheduled tick the chance to run.
        days.setText("--");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("--", days.getText().toString());
    }

    @Test
    public void serverErrorsLeaveTheDashboardRunning() throws Exception {
        Intent signedIn = GuestSession.signIn(PHONE);
        // From here every service call answers 500, and delivered counts finished callbacks, so
        // each await below waits for one more failed reply.
        AtomicInteger delivered = GuestSession.serviceAnswers(500);
        DashboardActivity activity = open(signedIn);
        GuestSession.await(() -> delivered.get() == 1);
        // The first failed reply leaves no is_privilege flag behind.
        assertFalse(prefs("MyPrefsFileOld").contains("is_privilege"));

        activity.ChangeMasterEvent();
        GuestSession.await(() -> delivered.get() == 2);
        // After ChangeMasterEvent fails, its dialog is dismissed and the dashboard keeps running.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(activity.isFinishing());

        // getNewsDataFromServer is private, so reflection calls it; the failed reply leaves
        // rowitems null.
        Method fetch = DashboardActivity.class.getDeclaredMethod("getNewsDataFromServer");
        fetch.setAccessible(true);
        fetch.invoke(activity);
        GuestSession.await(() -> delivered.get() == 3);
        assertNull(activity.rowitems);
    }

    @Test
    public void recycledTilesShowTheirNewPosition() {
        DashboardActivity activity = GuestSession.dashboard(PHONE);
        // Tile 1, built from tile 0's view, must show its own label and underline colour rather
        // than tile 0's.
        View tile = recycled(activity.grid, 1);
        assertEquals("Events", ((TextView) tile.findViewById(R.id.text_menu)).getText().toString());
        assertEquals(Color.parseColor("#6861A5"), ((ColorDrawable) tile.findViewById(R.id.text_underline).getBackground()).getColor());

        // SetGridAdapter fills grid_lnr_menu with another adapter, whose recycled tiles are
        // checked for a white background and coloured label text.
        activity.SetGridAdapter();
        tile = recycled(activity.findViewById(R.id.grid_lnr_menu), 1);
        assertEquals("Events", ((TextView) tile.findViewById(R.id.text_menu)).getText().toString());
        assertEquals(Color.WHITE, ((ColorDrawable) tile.getBackground()).getColor());
        assertEquals(Color.parseColor("#9F1127"), ((TextView) tile.findViewById(R.id.text_menu)).getCurrentTextColor());

        // Menuscreenactivity's grid is checked at its last tile, position 8.
        Menuscreenactivity menu = Robolectric.buildActivity(Menuscreenactivity.class).setup().get();
        tile = recycled(menu.grid, 8);
        assertEquals("Map", ((TextView) tile.findViewById(R.id.text_menu)).getText().toString());
        assertEquals(Color.parseColor("#ADC7BC"), ((ColorDrawable) tile.findViewById(R.id.text_underline).getBackground()).getColor());
    }

    /** The tile at position, built from the recycled tile of position 0. */
    private static View recycled(GridView grid, int position) {
        // Position 0's fresh view is passed in as convertView, so the adapter has to rebind every
        // field for the new position.
        return grid.getAdapter().getView(position, grid.getAdapter().getView(0, null, grid), grid);
    }

    @Test
    public void synchronizationStoresTheSixMarkers() {
        GuestSession.dashboard(PHONE);
        SharedPreferences updated = prefs("MyPrefsFileUpdated");
        // The markers are stored as the sync replies arrive; the test treats GetPrivillegeInfo
        // being present as the sign that all six are written.
        GuestSession.await(() -> updated.contains("GetPrivillegeInfo"));
        assertEquals("2026-01-01 10:00:00", updated.getString("GetUserInfo", null));
        assertEquals("2026-01-02 10:00:00", updated.getString("foodMenu", null));
        assertEquals("2026-01-03 10:00:00", updated.getString("myInvitation", null));
        assertEquals("2026-02-02 09:30:00", updated.getString("GetNews", null));
        assertEquals("2026-01-04 10:00:00", updated.getString("attendees", null));
        assertEquals("2026-01-05 10:00:00", updated.getString("GetPrivillegeInfo", null));
    }

    @Test
    public void firstDashboardStoresThePrivilegeFlag() {
        GuestSession.dashboard(PHONE);
        SharedPreferences old = prefs("MyPrefsFileOld");
        // The flag arrives asynchronously, in the file that holds the old markers.
        GuestSession.await(() -> old.contains("is_privilege"));
        assertEquals("1", old.getString("is_privilege", null));
        assertEquals("1", Constants.IS_PRIVILEGE_GUEST);
    }

    @Test
    public void privilegeIsAskedOnlyWhenTheMarkerChanged() {
        Intent signedIn = GuestSession.signIn(PHONE);
        SharedPreferences updated = prefs("MyPrefsFileUpdated");
        SharedPreferences old = prefs("MyPrefsFileOld");
        // Equal GetUserInfo markers in the two files mean nothing changed, so no privilege call is
        // made and the flag stays empty.
        updated.edit().putString("GetUserInfo", "2026-01-01 10:00:00").commit();
        old.edit().putString("GetUserInfo", "2026-01-01 10:00:00").commit();
        DashboardActivity unchanged = open(signedIn);
        assertNull(unchanged.callCheckPrivilege);
        assertFalse(old.contains("is_privilege"));
        assertEquals("", Constants.IS_PRIVILEGE_GUEST);

        // An older marker in the old file triggers the call, after which the old file takes the
        // new marker.
        old.edit().putString("GetUserInfo", "2025-01-01 10:00:00").commit();
        open(signedIn);
        assertEquals("2026-01-01 10:00:00", old.getString("GetUserInfo", null));
        GuestSession.await(() -> old.contains("is_privilege"));
        assertEquals("1", Constants.IS_PRIVILEGE_GUEST);

        // Offline, opening the dashboard shows this separate connection toast.
        offline();
        ShadowToast.reset();
        open(signedIn);
        assertEquals("Please Check Internet Connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void locationAsksToEnableAndForPermissionThenStartsTheService() {
        Intent signedIn = GuestSession.signIn(PHONE);
        // With GPS hardware present but both providers off, the dashboard shows the location
        // dialog and requests fine location.
        shadowOf(app().getPackageManager()).setSystemFeature(PackageManager.FEATURE_LOCATION_GPS, true);
        LocationManager locationManager = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        DashboardActivity activity = open(signedIn);
        assertEquals("Location Services Not Active", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(8001, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, request.requestedPermissions);
        // Until the permission is granted, no service has been started or stopped.
        assertNull(shadowOf(app()).getNextStartedService());
        assertNull(shadowOf(app()).getNextStoppedService());

        // A granted result for that request code starts GPSService.
        activity.onRequestPermissionsResult(8001, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertOpens(GPSService.class, shadowOf(app()).getNextStartedService());

        // With the permission already held, a fresh dashboard starts the service directly.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        open(signedIn);
        assertOpens(GPSService.class, shadowOf(app()).getNextStartedService());
    }

    @Test
    public void changeMasterEventReloadsTheEventsAndRestarts() {
        DashboardActivity activity = GuestSession.dashboard(PHONE);
        SQLiteDatabase db = db();
        // With the event table emptied, ChangeMasterEvent has to refill it from the server before
        // restarting at the launch screen.
        db.delete("master_event_ids", null, null);
        activity.ChangeMasterEvent();
        Intent[] launch = new Intent[1];
        GuestSession.await(() -> (launch[0] = started()) != null);
        assertOpens(LaunchScreenActivity.class, launch[0]);
        assertEquals("101", launch[0].getStringExtra("user_id"));
        assertEquals(PHONE, launch[0].getStringExtra("phone"));
        assertTrue(activity.isFinishing());
        // A single row for event 9 shows the reload inserted the event once, with its bride, date,
        // package and image.
        Cursor rows = db.rawQuery("select bride, date, package, grooomImage from master_event_ids where id=?", new String[]{"9"});
        assertEquals(1, rows.getCount());
        rows.moveToFirst();
        assertEquals("Meera", rows.getString(0));
        assertEquals("2030-12-08 19:00:00", rows.getString(1));
        assertEquals("platinum", rows.getString(2));
        assertEquals("https://weddings.example/photos/sky.png", rows.getString(3));
        db.close();
    }

    @Test
    public void silverGridTravelAndMasterEventId() {
        DashboardActivity activity = GuestSession.dashboard(PHONE);
        // This adapter offers six tiles, without Travel, Stay at and Map.
        activity.SetGridAdapter();
        GridView grid = activity.findViewById(R.id.grid_lnr_menu);
        assertTrue(grid.getAdapter() instanceof GridSilverAdapter);
        assertEquals("News,Events,Photos,Family,Cards,Blessing,", labels(grid));

        // Under the signed-in package, SeletTravel opens the travel splash; under Silver it opens
        // the news list; offline it opens nothing and toasts.
        activity.SeletTravel();
        assertOpens(PriGuestJson_splashscreen.class, started());
        Constants.PACKAGE_NAME = "Silver";
        activity.SeletTravel();
        assertOpens(News_List.class, started());
        offline();
        activity.SeletTravel();
        assertNull(started());
        assertEquals(NO_NETWORK, ShadowToast.getTextOfLatestToast());

        // getMasterEventId reloads the id from MyPrefsFileUpdated into both static copies.
        prefs("MyPrefsFileUpdated").edit().putString("master_event_id", "12").commit();
        activity.getMasterEventId();
        assertEquals("12", DashboardActivity.MASTER_EVENT_ID);
        assertEquals("12", Constants.MASTER_EVENT_ID);
    }

    /**
     * Inserts an events_list row with only id, location and timing columns; every other column
     * stays null.
     */
    private static void event(SQLiteDatabase db, String id, String latitude, String longitude, String start,
                              String triggerDate, String triggerTime) {
        ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("latitude", latitude);
        values.put("longitude", longitude);
        values.put("time_to_start_event", start);
        values.put("trigger_event_date", triggerDate);
        values.put("trigger_event_time", triggerTime);
        db.insert("events_list", null, values);
    }

    @Test
    public void eventsListGivesTheTriggeredAndTheNextTwoEvents() {
        DashboardActivity activity = GuestSession.dashboard(PHONE);
        SQLiteDatabase db = db();
        // Event 7 triggers today at midnight, while events 8 and 6 lie in the future and are
        // inserted out of start order.
        event(db, "7", "18.52", "73.85", "2020-01-01 10:00:00", new SimpleDateFormat("yyyy-MM-dd").format(new Date()), "00:00:00");
        event(db, "8", "18.60", "73.90", "2031-01-02 10:00:00", "2031-01-02", "10:00:00");
        event(db, "6", "18.40", "73.70", "2030-06-01 09:00:00", "2030-06-01", "09:00:00");
        db.close();

        // The triggered event sets TrigerTimeFlag, event_id and the coordinates, parsed from the
        // stored strings.
        activity.get_EventData_from_DB();
        assertTrue(activity.TrigerTimeFlag);
        assertEquals("7", activity.event_id);
        assertEquals(18.52, activity.eventlat, 0);
        assertEquals(73.85, activity.eventlng, 0);

        // Upcoming events are ordered by start, so 6 precedes 8 though inserted after it; column 2
        // holds the latitude and column 4 the start time.
        activity.IncomingEvents();
        assertEquals("6", activity.arrevent[0][0]);
        assertEquals("18.40", activity.arrevent[0][2]);
        assertEquals("8", activity.arrevent[1][0]);
        assertEquals("2031-01-02 10:00:00", activity.arrevent[1][4]);
    }

    @Test
    public void newsFetchCachesTheNewsOnceAndDisplaysThem() throws Exception {
        DashboardActivity activity = GuestSession.dashboard(PHONE);
        Method fetch = DashboardActivity.class.getDeclaredMethod("getNewsDataFromServer");
        fetch.setAccessible(true);
        // Fetching twice and then finding just two rows in the news table shows the second reply
        // was not stored again.
        for (int i = 0; i < 2; i++) {
            activity.rowitems = null;
            fetch.invoke(activity);
            GuestSession.await(() -> activity.rowitems != null);
            assertEquals(2, activity.rowitems.size());
        }
        SQLiteDatabase db = db();
        // Ordering by id checks the two titles in the order they were inserted.
        Cursor rows = db.rawQuery("select title from news where news_event_id=? order by id", new String[]{"9"});
        assertEquals(2, rows.getCount());
        rows.moveToFirst();
        assertEquals("Sangeet moved", rows.getString(0));
        rows.moveToNext();
        assertEquals("Shuttle", rows.getString(0));
        db.close();
    }
}
