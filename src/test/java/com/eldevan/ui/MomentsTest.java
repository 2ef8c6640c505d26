/*
 * Robolectric tests for the Moments photo screen, each signing in a privileged guest through
 * GuestSession first. open builds the screen with the extra the dashboard tile passes and spins
 * the main looper until the load task finishes. laidOutGrid forces a fixed measure and layout so
 * view holders exist for adapter positions, and tap clicks and then idles. The tests cover the
 * album grid and the pager intent, offline reuse of the JSON stored in preferences, the loading
 * dialog on destroy, the video list for other packages, and the navigation buttons.
 */
package com.eldevan.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.eldevan.adapter.VideoListAdapter;
import com.events.upcomingeventuploadphoto;
import com.login.GuestSession;
import com.sanchetiwedding.R;
import com.telsanor.DashboardActivity;
import com.utils.Constants;
import com.utils.Utility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MomentsTest {

    /** Opens Moments as the dashboard's tile does and waits for its load to finish. */
    static Moments open() {
        Context app = RuntimeEnvironment.getApplication();
        Moments moments = Robolectric.buildActivity(Moments.class,
                new Intent(app, Moments.class).putExtra("HTML_PATH", "moments")).setup().get();
        // The check covers a screen that started no load task, where waiting would dereference
        // null.
        if (moments.getMometsData != null) {
            GuestSession.await(() -> moments.getMometsData.getStatus() == AsyncTask.Status.FINISHED);
        }
        return moments;
    }

    /** Taps a view and idles: ButterKnife ignores every click until the one before it has been idled away. */
    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * RecyclerView binds view holders only during layout, so the grid gets a fixed 960 by 8000
     * pixel size, tall enough that the positions the tests look up are bound and
     * findViewHolderForAdapterPosition returns them.
     */
    static RecyclerView laidOutGrid(Moments moments) {
        RecyclerView grid = moments.findViewById(R.id.rvMomentScreen);
        grid.measure(View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 960, 8000);
        return grid;
    }

    @Test
    public void albumsShowAsTitledSectionsAndAPhotoTapOpensThePager() {
        GuestSession.signIn(GuestSession.PRIVILEGED_PHONE);
        Moments moments = open();
        // Under the package set at sign-in, neither the album toggle nor the video toggle is
        // offered.
        assertEquals(View.GONE, moments.findViewById(R.id.rbtn_album).getVisibility());
        assertEquals(View.GONE, moments.findViewById(R.id.rbtn_video).getVisibility());
        RecyclerView grid = laidOutGrid(moments);
        GridLayoutManager layout = (GridLayoutManager) grid.getLayoutManager();
        assertEquals(3, layout.getSpanCount());
        // The 14 rows are 3 section headers plus 11 photos, which is why the pager later receives
        // 11 URLs.
        assertEquals(14, grid.getAdapter().getItemCount());
        // Headers at 0, 5 and 8 mean the albums hold 4, 2 and 5 photos, at positions 1 to 4, 6 to
        // 7 and 9 to 13.
        int[] headers = {0, 5, 8};
        String[] names = {"Haldi", "Mehendi", "Sangeet"};
        for (int i = 0; i < headers.length; i++) {
            View header = grid.findViewHolderForAdapterPosition(headers[i]).itemView;
            assertEquals(names[i], ((TextView) header.findViewById(R.id.section_text)).getText().toString());
            // A header spans all 3 columns, while the first photo after it takes a single column.
            assertEquals(3, layout.getSpanSizeLookup().getSpanSize(headers[i]));
            assertEquals(1, layout.getSpanSizeLookup().getSpanSize(headers[i] + 1));
        }
        // The reply is kept under PREF_KEY_MOMENT_JSON in the default preferences file, and the
        // offline test depends on that copy.
        assertTrue(Utility.getFromSharedPref(moments, Utility.PREF_KEY_MOMENT_JSON).contains("Sangeet"));

        // Position 9 is the first photo of the third album; subtracting the 3 headers before it
        // gives index 6 in the flat URL list, matching item_position.
        tap(grid.findViewHolderForAdapterPosition(9).itemView);
        Intent pager = shadowOf(moments).getNextStartedActivity();
        assertEquals(SingleImageView.class.getName(), pager.getComponent().getClassName());
        String[] urls = pager.getStringArrayExtra("img_urls");
        assertEquals(11, urls.length);
        assertEquals("https://weddings.example/photos/plum.png", urls[6]);
        // Index 10 is the last photo, adapter position 13.
        assertEquals("https://weddings.example/photos/leaf.png", urls[10]);
        assertEquals(6, pager.getIntExtra("item_position", -1));
    }

    @Test
    public void offlineShowsTheCachedAlbumsOrAToastAndAnUnknownEventHasNoPhotos() {
        GuestSession.signIn(GuestSession.PRIVILEGED_PHONE);
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        ShadowConnectivityManager network = shadowOf(manager);
        NetworkInfo online = manager.getActiveNetworkInfo();

        // With no active network and nothing stored yet, the screen sets no adapter and shows a
        // toast.
        network.setActiveNetworkInfo(null);
        assertNull(((RecyclerView) open().findViewById(R.id.rvMomentScreen)).getAdapter());
        assertEquals("Please check your internet connection", ShadowToast.getTextOfLatestToast());

        network.setActiveNetworkInfo(online);
        // One online open stores the reply, so the offline open that follows builds all 14 rows
        // from the stored copy.
        open();
        network.setActiveNetworkInfo(null);
        assertEquals(14, ((RecyclerView) open().findViewById(R.id.rvMomentScreen)).getAdapter().getItemCount());

        network.setActiveNetworkInfo(online);
        // For event 77 the screen shows its empty-state text instead of a grid.
        DashboardActivity.MASTER_EVENT_ID = "77";
        Moments none = open();
        TextView empty = none.findViewById(R.id.txt_no_moments);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("No photos to display", empty.getText().toString());
        network.setActiveNetworkInfo(null);
        // The photo-less reply did not replace the stored JSON: offline, the earlier 14 rows still
        // load.
        assertEquals(14, ((RecyclerView) open().findViewById(R.id.rvMomentScreen)).getAdapter().getItemCount());
    }

    @Test
    public void aReplyWithAnAlbumLackingItsImagesIsNotCached() {
        GuestSession.signIn(GuestSession.PRIVILEGED_PHONE);
        open();
        // Event 78's reply has an album without its image list; the offline check below shows the
        // earlier stored copy survives it.
        DashboardActivity.MASTER_EVENT_ID = "78";
        open();
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
        assertEquals(14, ((RecyclerView) open().findViewById(R.id.rvMomentScreen)).getAdapter().getItemCount());
    }

    @Test
    public void closingTheScreenWhileItLoadsDismissesTheDialog() {
        GuestSession.signIn(GuestSession.PRIVILEGED_PHONE);
        // The load never runs, so nothing but the screen itself can dismiss the dialog.
        ShadowPausedAsyncTask.overrideExecutor(command -> { });
        ActivityController<Moments> controller = Robolectric.buildActivity(Moments.class).setup();
        // The latest dialog is the loading dialog the screen opened during setup.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        controller.destroy();
        assertFalse(loading.isShowing());
    }

    @Test
    public void otherPackagesOfferTheVideoList() {
        GuestSession.signIn(GuestSession.PRIVILEGED_PHONE);
        // With the package switched to Bronze, both the album toggle and the video toggle become
        // visible.
        Constants.PACKAGE_NAME = "Bronze";
        Moments moments = open();
        assertEquals(View.VISIBLE, moments.findViewById(R.id.rbtn_album).getVisibility());
        View video = moments.findViewById(R.id.rbtn_video);
        assertEquals(View.VISIBLE, video.getVisibility());
        tap(video);
        // Tapping video starts another load held in getMometsData, so the test waits for it again
        // before laying out the list.
        GuestSession.await(() -> moments.getMometsData.getStatus() == AsyncTask.Status.FINISHED);
        RecyclerView list = laidOutGrid(moments);
        assertTrue(list.getAdapter() instanceof VideoListAdapter);
        // The list holds two video rows, and the row at position 1 shows the second video's link
        // as its text.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("https://videos.example/wedding/sangeet",
                ((TextView) list.findViewHolderForAdapterPosition(1).itemView).getText().toString());
    }

    @Test
    public void addPhotoBackAndHomeButtons() {
        GuestSession.signIn(GuestSession.PRIVILEGED_PHONE);
        Moments moments = open();
        tap(moments.findViewById(R.id.addPhoto));
        Intent upload = shadowOf(moments).getNextStartedActivity();
        assertEquals(upcomingeventuploadphoto.class.getName(), upload.getComponent().getClassName());
        // The upload screen gets the moment marker and an id extra.
        assertEquals("moment", upload.getStringExtra("moment"));
        assertEquals("85", upload.getStringExtra("id"));

        tap(moments.findViewById(R.id.btn_home));
        Intent home = shadowOf(moments).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), home.getComponent().getClassName());
        // Masking with both flags checks that they are set without requiring every other flag to
        // be clear.
        int flags = Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK;
        assertEquals(flags, home.getFlags() & flags);
        assertTrue(moments.isFinishing());

        // A second screen is opened because the first one is already finishing after home.
        Moments other = open();
        tap(other.findViewById(R.id.btn_back));
        assertTrue(other.isFinishing());
    }
}
