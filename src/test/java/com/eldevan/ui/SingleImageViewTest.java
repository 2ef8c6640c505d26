/*
 * Checks the full-screen photo pager. The test reuses MomentsTest to sign in, open Moments and tap
 * the photo at adapter position 9, then starts SingleImageView with the intent that tap produced.
 * The pager must hold all 11 photos and open on index 6, and home must start the dashboard in a
 * cleared new task and finish the viewer.
 */
package com.eldevan.ui;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.login.GuestSession;
import com.sanchetiwedding.R;
import com.telsanor.DashboardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SingleImageViewTest {

    @Test
    public void pagesEveryPhotoFromTheTappedOneAndHomeOpensTheDashboard() {
        GuestSession.signIn(GuestSession.PRIVILEGED_PHONE);
        Moments moments = MomentsTest.open();
        MomentsTest.tap(MomentsTest.laidOutGrid(moments).findViewHolderForAdapterPosition(9).itemView);
        Intent tapped = shadowOf(moments).getNextStartedActivity();

        SingleImageView viewer = Robolectric.buildActivity(SingleImageView.class, tapped).setup().get();
        ViewPager pager = viewer.findViewById(R.id.imagesPager);
        assertEquals(11, pager.getAdapter().getCount());
        assertEquals(6, pager.getCurrentItem());

        MomentsTest.tap(viewer.findViewById(R.id.btn_home));
        Intent home = shadowOf(viewer).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), home.getComponent().getClassName());
        int flags = Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK;
        // The mask ignores any further flags the viewer adds to the intent.
        assertEquals(flags, home.getFlags() & flags);
        assertTrue(viewer.isFinishing());
    }
}
