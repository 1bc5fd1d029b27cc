/*
 * Records the date of first launch in shared preferences and, each time this screen is created,
 * permanently sets a premium flag once at least TRIAL_DAYS whole days have passed since that date.
 * onCreate stores the date before checkTrialStatus reads it. Once the flag is stored true, the
 * date arithmetic is skipped and the message simply shows.
 */
package com.galrilin.recoveryphotovideocontactsnew.purchase;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.galrilin.recoveryphotovideocontactsnew.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class FreePremiumUser extends AppCompatActivity {

    private static final String PREFS_NAME = "PremiumAppPrefs";
    private static final String INSTALL_DATE_KEY = "install_date";
    private static final String IS_PREMIUM_KEY = "is_premium";
    private static final int TRIAL_DAYS = 20;

    private TextView statusText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_free_premium);

        statusText = findViewById(R.id.statusText);

        SharedPreferences prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);

        if (!prefs.contains(INSTALL_DATE_KEY)) {
            // Set install date if not already set
            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            // apply updates the in-memory preferences at once, so the read in checkTrialStatus
            // just below finds this date.
            prefs.edit().putString(INSTALL_DATE_KEY, today).apply();
        }

        checkTrialStatus(prefs);
    }

    // Grants premium once the trial period since the install date has passed
    private void checkTrialStatus(SharedPreferences prefs) {
        String installDateString = prefs.getString(INSTALL_DATE_KEY, null);
        boolean isPremium = prefs.getBoolean(IS_PREMIUM_KEY, false);

        if (installDateString != null && !isPremium) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                // The day-only string parses as local midnight, so elapsed time counts from the
                // start of the install day.
                Date installDate = sdf.parse(installDateString);
                Date currentDate = new Date();

                long diffInMillies = currentDate.getTime() - installDate.getTime();
                // toDays truncates, so 19 days and 23 hours gives 19, which is still short of the
                // trial.
                long diffDays = TimeUnit.MILLISECONDS.toDays(diffInMillies);

                if (diffDays >= TRIAL_DAYS) {
                    prefs.edit().putBoolean(IS_PREMIUM_KEY, true).apply();
                    isPremium = true;
                }

            } catch (Exception e) {
                // A parse failure leaves isPremium false, so no message is shown.
                e.printStackTrace();
            }
        }

        showPremiumMessage(isPremium);
    }

    private void showPremiumMessage(boolean isPremium) {
        // When not premium, the text keeps whatever the layout set.
        if (isPremium) {
            statusText.setText("You are a Premium User! 🎉");
        }
    }
}
