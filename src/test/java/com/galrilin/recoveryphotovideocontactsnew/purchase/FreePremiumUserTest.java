/*
 * Checks the trial rule of the FreePremiumUser screen: the first launch stores the install date,
 * and the premium message appears only once 20 days have passed. Between launches the test
 * rewrites install_date in PremiumAppPrefs to move the first launch into the past. It also checks
 * that the trial leaves the PurchaseHelper purchase state unpaid.
 */
package com.galrilin.recoveryphotovideocontactsnew.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.galrilin.recoveryphotovideocontactsnew.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FreePremiumUserTest {

    private static final String PREMIUM = "You are a Premium User! 🎉";
    private final Context app = ApplicationProvider.getApplicationContext();

    /**
     * Today's date moved back by the given number of days, in the yyyy-MM-dd form the screen is
     * expected to store. daysAgo(0) is today.
     */
    private static String daysAgo(int days) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_YEAR, -days);
        return new SimpleDateFormat("yyyy-MM-dd").format(day.getTime());
    }

    private static String status() {
        // Each call launches a new activity, so the date rule is evaluated again from the current
        // prefs.
        FreePremiumUser screen = Robolectric.setupActivity(FreePremiumUser.class);
        return ((TextView) screen.findViewById(R.id.statusText)).getText().toString();
    }

    @Test
    public void theTrialMessageComesTwentyDaysAfterTheFirstLaunchAndBuysNothing() {
        SharedPreferences prefs = app.getSharedPreferences("PremiumAppPrefs", Context.MODE_PRIVATE);
        assertFalse(PREMIUM.equals(status()));
        assertEquals(daysAgo(0), prefs.getString("install_date", null));

        // commit writes synchronously, so the next launch reads the shifted date. 19 days is one
        // short of the threshold, and 20 (below) reaches it.
        prefs.edit().putString("install_date", daysAgo(19)).commit();
        assertFalse(PREMIUM.equals(status()));

        prefs.edit().putString("install_date", daysAgo(20)).commit();
        assertEquals(PREMIUM, status());
        // the trial flag is its own: the purchase state stays unpaid
        assertFalse(PurchaseHelper.isPurchased(app));
    }
}
