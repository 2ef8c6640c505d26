/*
 * Collects view and transition-name pairs for an activity's system bar backgrounds, in the array
 * form that shared-element scene transitions take; the class keeps no state.
 */
package com.Animation;

import android.app.Activity;
import android.support.v4.util.Pair;
import android.view.View;
import android.view.Window;

import java.util.ArrayList;
import java.util.List;

public class TransitionHelper {

    /**
     * The window's status bar (when asked for) and navigation bar backgrounds that exist, each
     * with its transition name.
     */
    @SuppressWarnings("unchecked")
    public static Pair<View, String>[] createSafeTransitionParticipants(Activity activity, boolean includeStatusBar) {
        View decor = activity.getWindow().getDecorView();
        List<Pair<View, String>> participants = new ArrayList<>();
        if (includeStatusBar) {
            // The lookup can return null when the decor view holds no such background, so a
            // missing bar is skipped rather than added as a null view.
            View statusBar = decor.findViewById(android.R.id.statusBarBackground);
            if (statusBar != null) {
                participants.add(Pair.create(statusBar, Window.STATUS_BAR_BACKGROUND_TRANSITION_NAME));
            }
        }
        View navigationBar = decor.findViewById(android.R.id.navigationBarBackground);
        if (navigationBar != null) {
            participants.add(Pair.create(navigationBar, Window.NAVIGATION_BAR_BACKGROUND_TRANSITION_NAME));
        }
        // The array can have zero, one or two entries, and is empty when neither background is
        // found; building an array of the raw Pair type is why the method suppresses unchecked
        // warnings.
        return participants.toArray(new Pair[participants.size()]);
    }
}
