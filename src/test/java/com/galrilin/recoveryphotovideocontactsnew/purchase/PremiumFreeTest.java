/*
 * Checks that leaving the PremiumFree paywall with back always ends on DoneReward, both when ads
 * load and when MobileAds.failLoadsForTests makes every load fail. Billing state and the ad flag
 * are static, so reset restores both after the test.
 */
package com.galrilin.recoveryphotovideocontactsnew.purchase;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.galrilin.recoveryphotovideocontactsnew.activities.DoneReward;
import com.google.android.gms.ads.MobileAds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PremiumFreeTest {

    @After
    public void reset() {
        BillingClient.testReset();
        MobileAds.failLoadsForTests = false;
    }

    private static String backLeadsTo() {
        PremiumFree paywall = Robolectric.setupActivity(PremiumFree.class);
        // Idling before the back press lets the ad loads and billing setup started by onCreate
        // finish.
        shadowOf(Looper.getMainLooper()).idle();
        paywall.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // Reads the activity the back press started. If nothing was started, the intent is null
        // and the test fails here.
        return shadowOf(paywall).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void backGoesThroughTheRewardedAdOrTheInterstitialRetriesToDoneReward() {
        assertEquals(DoneReward.class.getName(), backLeadsTo());
        MobileAds.failLoadsForTests = true; // no rewarded ad, and four interstitial tries fail
        assertEquals(DoneReward.class.getName(), backLeadsTo());
    }
}
