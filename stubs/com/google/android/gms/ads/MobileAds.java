// Stand-in for Google Mobile Ads (not served by any registry): the app only initializes it, and no ads are shown here.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, String applicationId) {
    }
}
