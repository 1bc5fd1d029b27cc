/*
 * Tests the interstitial fallback with real helper singletons on one activity. Both helpers report
 * to one list, so the sequence of shown (true) and not-shown (false) results can be asserted. A
 * hidden loading view shows whether the caller was made to wait. Load failures are forced per
 * network through static test flags.
 */
package com.galrilin.recoveryphotovideocontactsnew.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.AudienceNetworkAds;
import com.galrilin.recoveryphotovideocontactsnew.activities.DoneReward;
import com.google.android.gms.ads.MobileAds;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** AdMobInterstitialHelper -> InterstitialAdManager -> InterstitialAdHelper (Audience Network) when loads fail. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialFallbackTest {

    /** The helpers are process-wide singletons: each test starts from none, as a new process does. */
    @Before
    @After
    public void freshHelpers() {
        // Nulls each helper's static "instance" field by reflection and clears both failure flags,
        // before and after the test.
        for (Class<?> helper : Arrays.asList(AdMobInterstitialHelper.class, InterstitialAdManager.class, InterstitialAdHelper.class)) {
            ReflectionHelpers.setStaticField(helper, "instance", null);
        }
        MobileAds.failLoadsForTests = false;
        AudienceNetworkAds.failLoadsForTests = false;
    }

    @Test
    public void whenAdMobFailsTheAudienceNetworkAdShowsAndWhenBothFailTheCallerGoesOn() {
        Activity activity = Robolectric.setupActivity(DoneReward.class);
        // Both visibility listeners append to this list, so its contents give the order of
        // results.
        List<Boolean> heard = new ArrayList<>();
        AdMobInterstitialHelper admob = AdMobInterstitialHelper.getInstance(activity);
        InterstitialAdHelper audience = InterstitialAdHelper.obtain(activity);
        admob.setVisibilityListener(heard::add);
        audience.setVisibilityListener(heard::add);
        LinearLayout loading = new LinearLayout(activity);
        // Starts hidden; showWithLoading must reveal it while a fallback ad is pending.
        loading.setVisibility(View.GONE);

        // AdMob loads fail while the Audience Network loads; idling lets both load results land
        // before show is called.
        MobileAds.failLoadsForTests = true;
        admob.loadHighPriorityAd();
        audience.loadInterstitial();
        shadowOf(Looper.getMainLooper()).idle();
        admob.showWithLoading(activity, loading);
        assertEquals(View.VISIBLE, loading.getVisibility());
        // Two seconds of looper time lets the delayed fallback show and close run, giving one
        // true.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(Arrays.asList(true), heard); // the Audience Network ad was shown and closed

        // With both networks failing, false is reported synchronously, so no idle is needed before
        // the assertion.
        AudienceNetworkAds.failLoadsForTests = true;
        admob.loadHighPriorityAd();
        audience.loadInterstitial();
        shadowOf(Looper.getMainLooper()).idle();
        admob.showWithLoading(activity, loading);
        assertEquals(Arrays.asList(true, false), heard); // no ad anywhere: told at once
    }
}
