/*
 * Tests the screens around the paywalls: DoneReward's delayed message and where its Continue
 * button leads, ExitScreen's two buttons, and a members' screen that only stays open for
 * purchasers. It reuses Premium2Test's looper and button helpers, and its purchase flow. Billing
 * state is reset after each test because one test buys.
 */
package com.galrilin.recoveryphotovideocontactsnew.activities;

import static com.galrilin.recoveryphotovideocontactsnew.activities.Premium2Test.idle;
import static com.galrilin.recoveryphotovideocontactsnew.activities.Premium2Test.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;

import com.android.billingclient.api.BillingClient;
import com.galrilin.recoveryphotovideocontactsnew.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The screens around the paywalls: DoneReward, ExitScreen and the premium members' screen. */
@RunWith(RobolectricTestRunner.class)
public class PremiumScreensTest {

    @After
    public void resetBilling() {
        BillingClient.testReset();
    }

    private static String next(android.app.Activity activity) {
        // Takes the next started intent off the shadow's queue, so calling it twice reads two
        // separate starts.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void doneRewardShowsItsMessageAndContinuesToTheNotificationAskUntilAllowedThenHome() {
        DoneReward done = Robolectric.setupActivity(DoneReward.class);
        // The message needs about 3 seconds of main-looper time before it shows, so plain idle()
        // would not be enough.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        assertEquals(View.VISIBLE, done.findViewById(R.id.messageText).getVisibility());

        View next = withText(done.getWindow().getDecorView(), done.getString(R.string.continueDefault));
        next.performClick();
        // Without the "allow" preference, Continue leads to the notification request.
        assertEquals(AllowNoTi.class.getName(), next(done));

        // AllowNoTi stores "allow" once notifications are granted
        done.getSharedPreferences("MyAllSharedPref", 0).edit().putInt("allow", 1).commit();
        next.performClick();
        // The same button, tapped again, now goes home.
        assertEquals(AppMainActivity.class.getName(), next(done));
    }

    @Test
    public void exitScreenLeavesTheAppOrGoesBackHome() {
        ExitScreen exit = Robolectric.setupActivity(ExitScreen.class);
        idle();

        withText(exit.getWindow().getDecorView(), exit.getString(R.string.cancelButtonLabel)).performClick();
        assertEquals(AppMainActivity.class.getName(), next(exit));
        // Cancel opens the main screen but keeps ExitScreen alive.
        assertFalse(exit.isFinishing());

        withText(exit.getWindow().getDecorView(), exit.getString(R.string.exitTitle)).performClick();
        assertTrue(exit.isFinishing());
    }

    @Test
    public void premiumMembersScreenOpensOnlyAfterAPurchase() {
        // Without a purchase the members' screen finishes during setup.
        assertTrue(Robolectric.setupActivity(PremiumMemberActivity.class).isFinishing());

        BillingClient.testCompletePurchaseFlows(true);
        // A completed purchase flow is what makes the next members' screen stay open.
        Premium2Test.buyOnPremium2();
        PremiumMemberActivity member = Robolectric.setupActivity(PremiumMemberActivity.class);

        assertFalse(member.isFinishing());
        ListView list = member.findViewById(R.id.listView);
        assertEquals(1 + 3, list.getAdapter().getCount()); // the header and the three premium features
    }
}
