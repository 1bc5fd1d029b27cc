/*
 * Runs a ten-day sign-in streak in which each day's sign-in is unlocked by watching a rewarded ad.
 * onCreate and onResume call refreshUi, which loads a rewarded ad through loadRewardAd whenever
 * today is not yet signed in; RewardLoadCallback enables the button once the ad arrives. trySignIn
 * shows the ad with a kind-0 ConversationListClickHandler, whose reward callback calls
 * showRewardAd; that sets pendingAction and installs RewardAdCallback, which calls recordSignInDay
 * when the ad is dismissed. Streak state lives in SignInPrefs, and pressing back may first show an
 * interstitial ad.
 */
package com.galrilin.recoveryphotovideocontactsnew.launch;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.galrilin.recoveryphotovideocontactsnew.ExclusiveOfferNotificationScheduler;
import com.galrilin.recoveryphotovideocontactsnew.LayoutResourceIds;
import com.galrilin.recoveryphotovideocontactsnew.MyApp;
import com.galrilin.recoveryphotovideocontactsnew.ResourceIds;
import com.galrilin.recoveryphotovideocontactsnew.StringResourceIds;
import com.galrilin.recoveryphotovideocontactsnew.activities.AppMainActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SignInActivity extends AppCompatActivity {

    private static final String AD_UNIT_ID = "ca-app-pub-3940256099942544/5224354917";
    private static final String TAG = "SignInActivity";

    TextView signInButton;
    private TextView daysLabel;
    TextView statusText;
    ProgressBar progressBar;
    private View progressContainer;

    SignInPrefs prefs;
    private Dialog loadingDialog;
    private InterstitialAd exitAd;
    RewardedAd rewardedAd;
    private Dialog adDialog;
    /**
     * Set to 1 by showRewardAd; RewardAdCallback reads it to decide whether a closed ad counts as
     * a sign-in.
     */
    int pendingAction = 0;

    boolean adLoading = false;
    /**
     * True while the exit interstitial is on screen; onBackPressed ignores presses during that
     * time.
     */
    private boolean rewardEarned = false;

    void recordSignInDay() {
        // Dates are compared as yyyy-MM-dd strings in the device's default time zone, so the
        // streak advances when the calendar day changes.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());

        String lastDate = prefs.getLastSignInDate();
        int currentDays = prefs.getDaysCompleted();

        // Only a new date advances the count, so a second call on the same day leaves it
        // unchanged. With 9 days stored and yesterday's date, the count becomes 10 and the premium
        // branch runs.
        if (!today.equals(lastDate)) {
            currentDays = currentDays + 1;
            prefs.setDaysCompleted(currentDays);
            prefs.setLastSignInDate(today);
        }

        // Mark today's sign-in complete
        prefs.setTodaySignedIn(true);
        // With today's flag now set, refreshUi disables the button and does not request another
        // ad.
        refreshUi();

        // Grant premium after 10 days
        if (currentDays >= 10) {
            Toast.makeText(this, "Congratulations! You're Now Premium User", Toast.LENGTH_LONG).show();
            // The premium flag goes to the app-wide preferences file named by a string resource,
            // not to SignInPrefs.
            SharedPreferences preferences = getSharedPreferences(getString(StringResourceIds.resourceIdPrefsName), MODE_PRIVATE);
            preferences.edit().putBoolean("is_purchase", true).apply();
            ExclusiveOfferNotificationScheduler.cancelExclusiveOfferNotificationWork(this);
            Intent intent = new Intent(SignInActivity.this, AppMainActivity.class);
            // Clearing the task leaves the main screen as the only activity, so back does not
            // return here.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else {
            Toast.makeText(this, "Day " + currentDays + " completed!", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * pendingAction must be 1 before the ad is dismissed. RewardAdCallback.onAdDismissedFullScreenContent records the day only
     * in that case.
     */
    void showRewardAd(RewardItem item) {
        pendingAction=1;
        // Installed from inside the reward callback while the ad is on screen, so the dismissal
        // handler sees pendingAction already set.
        rewardedAd.setFullScreenContentCallback(new RewardAdCallback(this));
    }

    public void trySignIn(View unused) {
        if (prefs.isTodaySignedIn()) {
            Toast.makeText(this, "You've already signed in today", Toast.LENGTH_SHORT).show();
            return;
        }

        // rewardedAd is null until RewardLoadCallback stores one, and again after a callback
        // clears it, so the else branch offers a retry.
        if (rewardedAd != null) {
            rewardedAd.show(this, new ConversationListClickHandler(this, 0));
        } else {
            showAdUnavailableDialog();
        }
    }

    public void onLoadAdConfirmed(DialogInterface unused, int unusedWhich) {
        loadRewardAd();
        Toast.makeText(this, "Loading ad, please wait...", Toast.LENGTH_SHORT).show();
    }

    void loadRewardAd() {
        // Skips while a request is in flight, so the back-to-back refreshUi calls from onCreate
        // and onResume start only one load. It also skips once today is signed in.
        if (adLoading || prefs.isTodaySignedIn()) return;
        adLoading = true;
        updateAdStatus(true, getResources().getString(StringResourceIds.resourceIdLoadingAd));
        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAd.load(this, MyApp.adUnitId8, adRequest, new RewardLoadCallback(this));
    }

    private void showAdUnavailableDialog() {
        new AlertDialog.Builder(this)
                .setTitle("Ad Not Available")
                .setMessage("The reward ad is not loaded yet. Would you like to try again?")
                .setPositiveButton("Retry", this::onLoadAdConfirmed)
                .setNegativeButton("Cancel", null)
                .show();
    }

    private void showLoadingDialog() {
        adDialog = new Dialog(this);
        adDialog.setContentView(LayoutResourceIds.resourceIdAdLoadingDialog);
        // Not cancelable, so it stays until the exit ad shows or fails to load or show; each of
        // those paths dismisses it.
        adDialog.setCancelable(false);
        adDialog.show();
    }

    void updateAdStatus(boolean loading, String message) {
        // Ignored once today is signed in, so ad-status messages don't overwrite the signed-in
        // display.
        if (prefs.isTodaySignedIn()) return;
        statusText.setText(message);
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    private void updateDaysRemaining() {
        int done = prefs.getDaysCompleted();
        // With 4 days done, remaining is 6; at 10 or more days, the completion text shows instead.
        int remaining = 10 - done;
        if (remaining > 0) {
            statusText.setText(remaining + " days remaining to complete sign-in");
        } else {
            statusText.setText("Congratulations! You completed 10 days!");
        }
    }

    private void refreshUi() {
        if (prefs.isTodaySignedIn()) {
            progressContainer.setVisibility(View.GONE);
            signInButton.setText(getResources().getString(StringResourceIds.resourceIdSignedIn));
            signInButton.setEnabled(false);
        } else {
            progressContainer.setVisibility(View.VISIBLE);
            updateAdStatus(true, "Loading reward ad...");
            // The button stays disabled until RewardLoadCallback has an ad ready.
            signInButton.setEnabled(false);
            loadRewardAd();
        }
        // Shows the stored count against the target, for example the label text followed by 3/10.
        daysLabel.setText(getResources().getString(StringResourceIds.resourceIdDaysLabel)+ prefs.getDaysCompleted() + "/10");
    }

    public void loadAdBeforeExit() {
        showLoadingDialog();
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(
                this,
                MyApp.adUnitId1,
                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        Log.d(TAG, adError.toString());
                        exitAd = null;
                        adDialog.dismiss();
                        // SignInActivity.super.onBackPressed runs the default back handling
                        // directly, bypassing this class's override so no second exit ad is
                        // requested.
                        SignInActivity.super.onBackPressed();
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        exitAd = ad;
                        Log.i(TAG, "onAdLoaded");
                        exitAd.setFullScreenContentCallback(
                                new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        exitAd = null;
                                        rewardEarned = false;
                                        SignInActivity.super.onBackPressed();
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        exitAd = null;
                                        rewardEarned = false;
                                        adDialog.dismiss();
                                        SignInActivity.super.onBackPressed();
                                    }
                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        rewardEarned = true;
                                        adDialog.dismiss();
                                    }
                                });
                        // The full-screen callback is set before show so the dismissal and failure
                        // paths are covered.
                        exitAd.show(SignInActivity.this);
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // When MyApp.adsEnabled is false and no exit ad is showing, back first loads an exit
        // interstitial. With adsEnabled true, back closes at once, and while the ad is on screen
        // the press is dropped.
        if (!MyApp.adsEnabled&& !rewardEarned) {
            loadAdBeforeExit();
        } else {
            if (!rewardEarned)
                super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResourceIds.resourceIdSignInActivity);

        signInButton = findViewById(ResourceIds.resourceIdSignInButton);
        daysLabel = findViewById(ResourceIds.resourceIdDaysLabel);
        statusText = findViewById(ResourceIds.resourceIdStatusText);
        progressBar = findViewById(ResourceIds.resourceIdProgressBar);
        progressContainer = findViewById(ResourceIds.resourceIdProgressContainer);

        // Views and prefs must be set before refreshUi, which reads both and may start an ad load.
        prefs = new SignInPrefs(this);

        refreshUi();
        signInButton.setOnClickListener(this::trySignIn);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Check if a new day started (so allow sign-in again)
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        String lastDate = prefs.getLastSignInDate();
        // A stored date other than today means a new day has begun. The today flag is cleared so
        // that refreshUi loads an ad for the next sign-in.
        if (!today.equals(lastDate)) {
            prefs.setTodaySignedIn(false);
        }
        refreshUi();
    }
}
