/*
 * Robolectric test of the daily sign-in screen over ten simulated days: each day the button waits
 * for a rewarded ad, a click counts the day, and the tenth day grants the purchase and moves on to
 * AppMainActivity. SignInPrefs is read and written directly, both to check the count and to fake
 * the passing of days.
 */
package com.galrilin.recoveryphotovideocontactsnew.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.galrilin.recoveryphotovideocontactsnew.R;
import com.galrilin.recoveryphotovideocontactsnew.activities.AppMainActivity;
import com.galrilin.recoveryphotovideocontactsnew.purchase.PurchaseHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SignInActivityTest {

    private final Context app = ApplicationProvider.getApplicationContext();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tenSignInDaysEachAfterARewardedAdUnlockPremium() {
        SignInPrefs prefs = new SignInPrefs(app);
        // Yesterday in yyyy-MM-dd form, written as the last sign-in date before each day after the
        // first so the screen sees a new day without moving the clock.
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        String dayBefore = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(yesterday.getTime());
        SignInActivity screen = null;
        for (int day = 1; day <= 10; day++) {
            if (day > 1) prefs.setLastSignInDate(dayBefore); // the next day has come
            screen = Robolectric.setupActivity(SignInActivity.class);
            idle();
            TextView button = screen.findViewById(R.id.resourceIdSignInButton);
            // Enabled only after idling, once the rewarded ad has loaded.
            assertTrue(button.isEnabled()); // the reward ad has loaded

            button.performClick();
            idle();

            assertEquals(day, prefs.getDaysCompleted());
            // The purchase is granted only on the tenth day; days 1 through 9 must leave it unset.
            assertEquals(day == 10, PurchaseHelper.isPurchased(app));
            if (day == 1) {
                // once a day: the screen opened again the same day lets no second sign-in count
                assertEquals("Day 1 completed!", ShadowToast.getTextOfLatestToast());
                // Reopening on the same day must disable the button, show the signed-in text, and
                // show the label string followed by "1/10".
                SignInActivity again = Robolectric.setupActivity(SignInActivity.class);
                idle();
                TextView signedIn = again.findViewById(R.id.resourceIdSignInButton);
                assertFalse(signedIn.isEnabled());
                assertEquals(app.getString(R.string.resourceIdSignedIn), signedIn.getText().toString());
                assertEquals(app.getString(R.string.resourceIdDaysLabel) + "1/10",
                        ((TextView) again.findViewById(R.id.resourceIdDaysLabel)).getText().toString());
            }
        }
        // Uses the screen from the tenth day, the one that unlocked premium.
        assertEquals(AppMainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
