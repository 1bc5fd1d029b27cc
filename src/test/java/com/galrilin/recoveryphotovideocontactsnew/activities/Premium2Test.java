/*
 * Tests the paywalls with the BillingClient test hooks: buying on Premium2 when the flow completes
 * or is cancelled, the rewarded-ad card, and the unlock button on activities.Premium. The helpers
 * idle, withText and buyOnPremium2 are shared with PremiumScreensTest. resetBilling clears the
 * static billing state so purchases do not leak between tests.
 */
package com.galrilin.recoveryphotovideocontactsnew.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.android.billingclient.api.BillingClient;
import com.galrilin.recoveryphotovideocontactsnew.R;
import com.galrilin.recoveryphotovideocontactsnew.purchase.PurchaseHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The paywalls of the ebilling path (Premium2 via PurchaseActivity and PurchaseListener) and activities.Premium. */
@RunWith(RobolectricTestRunner.class)
public class Premium2Test {

    private final Context app = ApplicationProvider.getApplicationContext();

    @After
    public void resetBilling() {
        BillingClient.testReset();
    }

    static void idle() {
        // Runs all work queued on the main looper, so callbacks posted by billing or ads take
        // effect before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The button showing text, as a user finds it. */
    static View withText(View view, CharSequence text) {
        // Depth-first over the tree, and the first Button whose text equals the string wins. Null
        // comes back when none matches, so a missing button fails the test at the click.
        if (view instanceof Button && text.toString().equals(((TextView) view).getText().toString())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Opens Premium2 and taps "Unlock premium"; Play's sheet covers the screen (pause) until the flow ends (resume). */
    public static ActivityController<Premium2> buyOnPremium2() {
        ActivityController<Premium2> screen = Robolectric.buildActivity(Premium2.class).setup();
        idle();
        Activity activity = screen.get();
        withText(activity.getWindow().getDecorView(), activity.getString(R.string.unlockPremium)).performClick();
        // The pause and resume stand in for the sheet coming up and going away, and the screen
        // reacts to the purchase result on resume.
        screen.pause();
        idle();
        screen.resume();
        idle();
        return screen;
    }

    @Test
    public void aCompletedPurchaseIsStoredAndTheScreenGoesHome() {
        // Without this call the flow ends unpurchased, which the cancelled-purchase test relies
        // on.
        BillingClient.testCompletePurchaseFlows(true);

        Premium2 screen = buyOnPremium2().get();

        assertTrue(PurchaseHelper.isPurchased(app));
        Intent home = shadowOf(screen).getNextStartedActivity();
        assertEquals(AppMainActivity.class.getName(), home.getComponent().getClassName());
        // CLEAR_TASK is set, so the paywall cannot be reached with Back after buying.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aCancelledPurchaseLeavesTheAppUnpaidOnThePaywall() {
        Premium2 screen = buyOnPremium2().get();

        assertFalse(PurchaseHelper.isPurchased(app));
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void watchingTheRewardedAdLeadsToDoneReward() {
        Premium2 screen = Robolectric.setupActivity(Premium2.class);
        idle();
        // The reward card is shown to users who have not paid.
        assertEquals(View.VISIBLE, screen.rewardCard.getVisibility());

        screen.rewardCard.performClick();
        idle();

        assertEquals(DoneReward.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
        // An ad reward leads to DoneReward but does not mark the app purchased.
        assertFalse(PurchaseHelper.isPurchased(app));
    }

    @Test
    public void premiumBuyOpensThePurchasePaywall() {
        Premium screen = Robolectric.setupActivity(Premium.class);
        idle();

        withText(screen.getWindow().getDecorView(), screen.getString(R.string.unlockPremium)).performClick();

        assertEquals(com.galrilin.recoveryphotovideocontactsnew.purchase.Premium.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
