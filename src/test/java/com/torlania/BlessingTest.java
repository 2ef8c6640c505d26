/*
 * Checks the blessings screen under Robolectric: loading the list from the service, how each row
 * is drawn, what its buttons open, and how offline, unknown-event and HTTP-error cases are
 * reported. Helpers open the activity as the dashboard does, draw single rows straight from the
 * list's adapter, and tap views while flushing the main looper. Tests set shared statics in
 * Constants and DashboardActivity before opening the screen or redrawing a row, because the screen
 * and its adapter read them at those points. GuestSession supplies the signed-in guest, the
 * service answers and the wait for asynchronous results.
 */
package com.torlania;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.google.gson.Gson;
import com.login.GuestSession;
import com.sanchetiwedding.R;
import com.server.ApiManager;
import com.telsanor.DashboardActivity;
import com.torlania.model.BlessingModelResponse;
import com.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BlessingTest {

    /** Opens Blessing as the dashboard's tile does; waits for the list when online. */
    private static Blessing open() {
        Context app = RuntimeEnvironment.getApplication();
        Blessing blessing = Robolectric.buildActivity(Blessing.class, new Intent(app, Blessing.class)).setup().get();
        // A request object exists only when the screen went online. Waiting for status then holds
        // the test until the response has been handled; offline there is nothing to wait for.
        if (blessing.blessingModelWrapperCall != null) {
            GuestSession.await(() -> blessing.status != null);
        }
        return blessing;
    }

    private static View row(Blessing blessing, int position) {
        ListView list = blessing.findViewById(R.id.list_blessing);
        // A null convertView makes the adapter inflate a fresh row, so each call reflects the
        // current Constants, which the package checks below rely on.
        return list.getAdapter().getView(position, null, list);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int photo(View row) {
        return row.findViewById(R.id.blessing_img).getVisibility();
    }

    private static void tap(View view) {
        view.performClick();
        // Idling the main looper runs any work the click posted, so a started activity or toast is
        // visible to the next line.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listsTheBlessingsAndSendOpensTheFormWithTheGuestsName() {
        GuestSession.signIn(GuestSession.PRIVILEGED_PHONE);
        Blessing blessing = open();
        // The signed-in guest's event returns three blessings: the first and third have a photo
        // and the second has none.
        assertEquals(3, ((ListView) blessing.findViewById(R.id.list_blessing)).getAdapter().getCount());
        View first = row(blessing, 0);
        assertEquals("Priya", text(first, R.id.title));
        assertEquals("A lifetime of joy to you both!", text(first, R.id.desc));
        assertEquals("2026-01-20 10:15:00", text(first, R.id.date));
        // The initial is drawn as a TextDrawable rather than loaded as an image.
        assertTrue(((ImageView) first.findViewById(R.id.txt_initial)).getDrawable() instanceof TextDrawable);
        assertEquals(View.VISIBLE, photo(first));
        assertEquals("Kabir", text(row(blessing, 1), R.id.title));
        assertEquals(View.GONE, photo(row(blessing, 1)));
        assertEquals(View.VISIBLE, photo(row(blessing, 2)));

        // Sending opens the blessing form prefilled with the signed-in guest's first and last
        // names, not the names from any row.
        tap(blessing.findViewById(R.id.btn_sendblessing));
        Intent send = shadowOf(blessing).getNextStartedActivity();
        assertEquals(blessing_detail.class.getName(), send.getComponent().getClassName());
        assertEquals("Priya", send.getStringExtra("name"));
        assertEquals("Nair", send.getStringExtra("lastname"));
    }

    @Test
    public void photoOnlyForDiamondAndPlatinumNoRecordForAnUnknownEventAndOfflineToast() {
        GuestSession.signIn(GuestSession.PRIVILEGED_PHONE);
        Blessing blessing = open();
        // Silver and a lowercase gold both hide the photo but keep the text, so the gold check
        // accepts lowercase.
        for (String silverOrGold : new String[]{"Silver", "gold"}) {
            Constants.PACKAGE_NAME = silverOrGold;
            View row = row(blessing, 0);
            assertEquals(View.GONE, photo(row));
            assertEquals("A lifetime of joy to you both!", text(row, R.id.desc));
        }
        Constants.PACKAGE_NAME = "Diamond";
        // Diamond shows the photo again on a freshly drawn row.
        assertEquals(View.VISIBLE, photo(row(blessing, 0)));

        // An event id with no blessings shows the no-record message and leaves the list without an
        // adapter.
        DashboardActivity.MASTER_EVENT_ID = "77";
        Blessing none = open();
        assertEquals(View.VISIBLE, none.findViewById(R.id.txt_no_record).getVisibility());
        assertEquals("No record found", text(none.getWindow().getDecorView(), R.id.txt_no_record));
        assertNull(((ListView) none.findViewById(R.id.list_blessing)).getAdapter());

        // With no active network the screen only shows a toast and sets no adapter.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Blessing offline = open();
        assertEquals("Please check your network connection", ShadowToast.getTextOfLatestToast());
        assertNull(((ListView) offline.findViewById(R.id.list_blessing)).getAdapter());
    }

    @Test
    public void aRowsPhotoOpensFullScreenWhoseBackRestartsTheListAndHomeGoesBack() {
        GuestSession.signIn(GuestSession.PRIVILEGED_PHONE);
        Blessing blessing = open();
        tap(row(blessing, 0).findViewById(R.id.blessing_img));
        Intent full = shadowOf(blessing).getNextStartedActivity();
        assertEquals(Blessing_Full_image.class.getName(), full.getComponent().getClassName());
        // The full-screen activity receives the photo's URL in the blessing_img extra.
        assertEquals("https://weddings.example/photos/marigold.png", full.getStringExtra("blessing_img"));

        Blessing_Full_image image = Robolectric.buildActivity(Blessing_Full_image.class, full).setup().get();
        tap(image.findViewById(R.id.btn_back));
        Intent again = shadowOf(image).getNextStartedActivity();
        assertEquals(Blessing.class.getName(), again.getComponent().getClassName());
        // Masking with the two flags checks that both are set and allows any others. Back restarts
        // the list in a new, cleared task and closes the image screen.
        int flags = Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK;
        assertEquals(flags, again.getFlags() & flags);
        assertTrue(image.isFinishing());

        // A second instance is built because the first is already finishing; its home button only
        // closes it.
        Blessing_Full_image other = Robolectric.buildActivity(Blessing_Full_image.class, full).setup().get();
        tap(other.findViewById(R.id.btn_home));
        assertTrue(other.isFinishing());
    }

    @Test
    public void anHttpErrorSaysSomethingWentWrongAndClosesTheDialog() {
        GuestSession.signIn(GuestSession.PRIVILEGED_PHONE);
        Blessing blessing = open();
        // From here on, the service answers with HTTP 500, and the returned counter counts the
        // responses delivered.
        AtomicInteger delivered = GuestSession.serviceAnswers(500);
        // Replacing the screen's endpoint with a new ApiManager.getService() makes the next
        // request use the service as set up just above.
        blessing.myApiEndpointInterface = ApiManager.getService();
        blessing.getBlessingFromserver();
        // Waiting for exactly one delivery makes sure the error path has run before the toast and
        // dialog are checked.
        GuestSession.await(() -> delivered.get() == 1);
        assertEquals("Something went wrong, please try again", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aRecycledRowHidesThePhotoOfAnItemWithoutOne() {
        GuestSession.signIn(GuestSession.PRIVILEGED_PHONE);
        Blessing blessing = open();
        // This item is parsed from JSON that has only a name, so it has no photo field.
        BlessingModelResponse none = new Gson().fromJson("{\"name\":\"Ravi\"}", BlessingModelResponse.class);
        BlessingAdapter adapter = new BlessingAdapter(blessing, R.layout.blessing_list,
                Arrays.asList(blessing.blessingModelWrapperList.get(0), none));
        // Row 0, whose photo is visible and clickable, is passed as the convertView, so the
        // adapter must reuse it for the item without a photo.
        View recycled = adapter.getView(1, row(blessing, 0), blessing.findViewById(R.id.list_blessing));
        assertEquals(View.GONE, photo(recycled));
        // performClick returns false when no click listener is set, so the reused view must not
        // keep row 0's listener.
        assertFalse(recycled.findViewById(R.id.blessing_img).performClick());
    }

    @Test
    public void noSharedColorGivesTheTextViewsDefault() {
        GuestSession.signIn(GuestSession.PRIVILEGED_PHONE);
        int red = Color.parseColor("#9F1127");
        // An empty colour code makes the toolbar use the fallback colour held in red.
        Constants.COLOR_CODE = "";
        Blessing blessing = open();
        assertEquals(red, ((ColorDrawable) blessing.findViewById(R.id.toolbar).getBackground()).getColor());
        // A null code gives the same fallback on the full-image screen's status bar.
        Constants.COLOR_CODE = null;
        Intent full = new Intent(blessing, Blessing_Full_image.class).putExtra("blessing_img", "https://weddings.example/photos/leaf.png");
        Blessing_Full_image image = Robolectric.buildActivity(Blessing_Full_image.class, full).setup().get();
        assertEquals(red, image.getWindow().getStatusBarColor());
    }
}
