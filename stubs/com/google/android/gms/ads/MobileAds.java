// Stand-in for Google Mobile Ads (play-services-ads) MobileAds: no ad server is reached.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.internal.StandIn;

import java.util.Collections;
import java.util.Map;

public class MobileAds {
    /** Test hook: while true every ad load of this stand-in fails with "No fill" (code 3). */
    public static boolean failLoadsForTests;

    /**
     * Does nothing here, whereas the real call starts SDK initialization.
     */
    public static void initialize(Context context) {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        Map<String, AdapterStatus> none = Collections.emptyMap();
        StandIn.post(() -> listener.onInitializationComplete(() -> none));
    }

    public static String getVersion() {
        return "0.0.0-stand-in";
    }
}
