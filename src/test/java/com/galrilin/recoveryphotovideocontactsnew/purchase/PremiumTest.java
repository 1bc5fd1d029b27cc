/*
 * Exercises the Premium paywall through the billing client's test controls: what it does on a
 * first launch, the prices and purchase outcome of its plans, and where back leads. openPaywall
 * first marks the guide as seen in GuidePrefs, because otherwise Premium hands over to
 * GuideActivity and finishes. Held purchases and the ad-failure flag are static, so reset clears
 * both after every test. The main looper is idled after each step because billing results and ad
 * callbacks are posted to it.
 */
package com.galrilin.recoveryphotovideocontactsnew.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.Button;

import androidx.test.core.app.ApplicationProvider;

import com.android.billingclient.api.BillingClient;
import com.galrilin.recoveryphotovideocontactsnew.R;
import com.galrilin.recoveryphotovideocontactsnew.activities.DoneReward;
import com.galrilin.recoveryphotovideocontactsnew.activities.GuideActivity;
import com.google.android.gms.ads.MobileAds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The purchase paywall (purchase.Premium) and its PurchaseManager. */
@RunWith(RobolectricTestRunner.class)
public class PremiumTest {

    private final Context app = ApplicationProvider.getApplicationContext();

    @After
    public void reset() {
        BillingClient.testReset();
        MobileAds.failLoadsForTests = false;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The paywall after the guide has been seen (GuideActivity stores this when it hands over). */
    private Premium openPaywall() {
        // commit writes isFirstLaunch = false to disk before onCreate reads it, so the paywall
        // itself is shown.
        app.getSharedPreferences("GuidePrefs", Context.MODE_PRIVATE).edit().putBoolean("isFirstLaunch", false).commit();
        Premium paywall = Robolectric.setupActivity(Premium.class);
        idle();
        return paywall;
    }

    @Test
    public void theFirstLaunchShowsTheGuideInstead() {
        // No GuidePrefs flag has been written, so this counts as a first launch.
        Premium paywall = Robolectric.setupActivity(Premium.class);

        assertEquals(GuideActivity.class.getName(), shadowOf(paywall).getNextStartedActivity().getComponent().getClassName());
        assertTrue(paywall.isFinishing());
    }

    @Test
    public void plansShowPlayPricesAndThePlaceholderKeyRejectsEveryPurchase() {
        // A lifetime purchase held in Play is restored on opening: its signature cannot be verified
        BillingClient.testPurchase(PurchaseHelper.PRODUCT_LIFETIME, BillingClient.SkuType.INAPP);
        openPaywall();
        assertEquals("Error : Invalid Purchase", ShadowToast.getTextOfLatestToast());
        assertFalse(PurchaseHelper.isPurchased(app));

        // The prices the first opening fetched are on the plan buttons of the next one
        BillingClient.testReset();
        BillingClient.testCompletePurchaseFlows(true);
        Premium paywall = openPaywall();
        Button lifetime = paywall.findViewById(R.id.buttonLifetime);
        // The billing client lists every product at PRICE, so all three plan buttons should show
        // the same text.
        assertEquals(BillingClient.PRICE, lifetime.getText().toString());
        assertEquals(BillingClient.PRICE, ((Button) paywall.findViewById(R.id.buttonWeekly)).getText().toString());
        assertEquals(BillingClient.PRICE, ((Button) paywall.findViewById(R.id.buttonYearly)).getText().toString());

        // Buying a plan completes in Play but the licence check refuses it
        ShadowToast.reset();
        // The purchase comes back through the purchases-updated listener when the looper idles,
        // and the licence check then has to refuse it.
        paywall.findViewById(R.id.buttonYearly).performClick();
        idle();
        assertEquals("Error : Invalid Purchase", ShadowToast.getTextOfLatestToast());
        assertFalse(PurchaseHelper.isPurchased(app));
        // A refused purchase must not move on to any other screen.
        assertNull(shadowOf(paywall).getNextStartedActivity());
    }

    @Test
    public void backGoesThroughAnAdToDoneRewardEvenWhenNoAdLoads() {
        Premium paywall = openPaywall();
        // Here back is called on the activity directly, not through the dispatcher used in
        // PremiumFreeTest.
        paywall.onBackPressed();
        idle();
        assertEquals(DoneReward.class.getName(), shadowOf(paywall).getNextStartedActivity().getComponent().getClassName());

        MobileAds.failLoadsForTests = true;
        // A fresh paywall is opened so that its ad loads start after the failure flag is set.
        paywall = openPaywall();
        paywall.onBackPressed();
        idle();
        assertEquals(DoneReward.class.getName(), shadowOf(paywall).getNextStartedActivity().getComponent().getClassName());
    }
}
