/*
 * Checks the subscription sync that MyApp runs after start against the purchases the billing
 * client reports as held. A stored weekly subscription stays premium while Play still lists it,
 * and it is cleared once the held purchases are reset. A one-time purchase made through Premium2
 * survives the same check. Each check starts from the application start or from
 * MyApp.refreshPurchases and completes on the main looper, which idle advances.
 */
package com.galrilin.recoveryphotovideocontactsnew.purchase;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.android.billingclient.api.BillingClient;
import com.galrilin.recoveryphotovideocontactsnew.MyApp;
import com.galrilin.recoveryphotovideocontactsnew.activities.Premium2Test;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The subscription check MyApp runs after start (SubsEntitlementSync, BillingSetupListener, PurchaseQueryListener). */
@RunWith(RobolectricTestRunner.class)
public class SubsEntitlementSyncTest {

    private final Context app = ApplicationProvider.getApplicationContext();

    @After
    public void resetBilling() {
        BillingClient.testReset();
    }

    private static void idle() {
        // idleFor moves the main looper clock on by 5 s and runs every message that falls due.
        // That reaches the delayed check after start, which a plain idle would not run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    @Test
    public void anEndedSubscriptionEndsPremiumWhileAnActiveOneAndALifetimePurchaseStay() {
        // A weekly subscription stored in an earlier session, still active in Play: the check 1.2 s after start keeps it
        PurchaseHelper.savePurchase(app, PurchaseHelper.PRODUCT_WEEKLY);
        // It is held with the SUBS type, so only a subscription query returns it.
        BillingClient.testPurchase(PurchaseHelper.PRODUCT_WEEKLY, BillingClient.SkuType.SUBS);
        idle();
        assertTrue(PurchaseHelper.isPurchased(app));

        // The subscription has ended in Play: the next check clears the premium state
        BillingClient.testReset();
        // Starts the check again by hand, because the one after start has already run.
        MyApp.refreshPurchases();
        idle();
        assertFalse(PurchaseHelper.isPurchased(app));
        assertFalse(MyApp.isPremium);

        // A one-time purchase (made through Premium2) is not a subscription and is never cleared
        BillingClient.testCompletePurchaseFlows(true);
        Premium2Test.buyOnPremium2();
        // Resetting also removes this held purchase, so only the app's own stored one-time
        // purchase can keep premium through the next check.
        BillingClient.testReset();
        MyApp.refreshPurchases();
        idle();
        assertTrue(PurchaseHelper.isPurchased(app));
        assertTrue(MyApp.isPremium);
    }
}
