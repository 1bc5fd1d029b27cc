/*
 * Builds a premium screen that either sends the user to a separate purchase activity or lets them
 * watch a rewarded ad to unlock the app. onCreate finds the views, starts the interstitial, banner
 * and rewarded ad loads, and the rewarded load callback reveals the reward card once an ad is
 * ready. Tapping the reward card shows the ad, and dismissing it stores the "15_min_rewarded"
 * preference and moves to DoneReward. The rewardedAd and interstitialAd fields are filled by load
 * callbacks and cleared after use, and onPostResume leaves for the main screen whenever the
 * "is_purchase" preference is true.
 */
package com.galrilin.recoveryphotovideocontactsnew.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.galrilin.recoveryphotovideocontactsnew.LayoutResources;
import com.galrilin.recoveryphotovideocontactsnew.ResourceIds;
import com.galrilin.recoveryphotovideocontactsnew.StringResources;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * The sharedPreferences read in buy and onPostResume come from BillingActivity.
 */
public class Premium extends BillingActivity {

    private AdView bannerAd;

    /**
     * Null means no rewarded ad is ready. Only the load callback sets it, and dismissal or a show
     * failure clears it, so each loaded ad object is shown at most once.
     */
    private RewardedAd rewardedAd;
    int counter = 0;
    TextView rewardLabel;
    CardView rewardCard;

    LinearLayout loadingLayout;

    /**
     * Stays null until the interstitial load callback succeeds.
     */
    private InterstitialAd interstitialAd = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.premium);

        rewardCard = findViewById(ResourceIds.rewardCard);
        loadingLayout = findViewById(ResourceIds.loadingLayout);
        rewardLabel = findViewById(ResourceIds.rewardLabel);

        loadInterstitialAd();

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        bannerAd = findViewById(ResourceIds.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAd.loadAd(adRequest);


        loadRewardedAd();

    }


    /**
     * The null guard keeps a ready ad from being replaced by a second load. A failed load starts
     * another load straight away through reloadRewardedAd, so the loading layout stays visible
     * until one succeeds.
     */
    private void loadRewardedAd() {
        if (rewardedAd == null) {
            AdRequest adRequest = new AdRequest.Builder().build();
            RewardedAd.load(this, getString(StringResources.rewardedAdUnitId), adRequest,
                    new RewardedAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            rewardedAd = null;

                            reloadRewardedAd();



                        }

                        @Override
                        public void onAdLoaded(@NonNull RewardedAd ad) {
                            rewardedAd = ad;

                            // The reward card becomes visible only after an ad is held, so a tap
                            // on it normally finds rewardedAd set.
                            rewardCard.setVisibility(View.VISIBLE);
                            loadingLayout.setVisibility(View.GONE);

                        }
                    });
        }
    }

    /**
     * Takes a View argument so it has the shape of a click handler, and passes straight to
     * tryShowRewardAd.
     */
    public void shooo(View view) {
        tryShowRewardAd();
    }

    public void buy(View view) {

        // A missing "is_purchase" key reads as false, so new installs go to the purchase screen.
        if (sharedPreferences.getBoolean("is_purchase", false )){
            Toast.makeText(Premium.this, "Already Purchased", Toast.LENGTH_SHORT).show();
        }
        else{
            Intent intent = new Intent(Premium.this, com.galrilin.recoveryphotovideocontactsnew.purchase.Premium.class);
            // NEW_TASK with CLEAR_TASK makes the target the root of a fresh task, which removes
            // this screen from the back stack without calling finish.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }


    }

    /**
     * Runs a name lookup on a single worker thread and waits at most 750 ms. A lookup that fails
     * returns null and gives false, and a timeout, an interruption or a thrown lookup error also
     * gives false. For example, a lookup that takes 900 ms ends in TimeoutException and returns
     * false.
     */
    public boolean isInternetAvailable() {

        try {
            ExecutorService executor = Executors.newSingleThreadExecutor();

            // DNS lookup with a short timeout as a connectivity check
            Future<InetAddress> future = executor.submit(new Callable<InetAddress>() {
                public InetAddress call() {
                    try {
                        return InetAddress.getByName("google.com");
                    } catch (UnknownHostException e) {
                        return null;
                    }
                }
            });
            InetAddress inetAddress = future.get(750, TimeUnit.MILLISECONDS);
            future.cancel(true);

            return inetAddress != null && !inetAddress.equals("");
        } catch (InterruptedException | ExecutionException | TimeoutException e) {

            return false;
        }

    }


    /**
     * Shows the interstitial only if one has loaded; otherwise it writes a debug log and nothing
     * appears.
     */
    protected void backAd() {

        if (interstitialAd != null) {
            interstitialAd.show(Premium.this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }

    }

    /**
     * super.onBackPressed is not called, so the back button shows the interstitial instead of
     * closing this screen.
     */
    @Override
    public void onBackPressed() {
        backAd();
    }

    public void loadInterstitialAd() {
        InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd ad) {
                        interstitialAd = ad;

                    }
                });
    }


    /**
     * Runs on every resume, including a return from the purchase activity. Once "is_purchase" is
     * true, the user is sent to AppMainActivity in a cleared task and this screen finishes.
     */
    @Override
    public void onPostResume() {
        super.onPostResume();
        if (sharedPreferences.getBoolean("is_purchase", false)) {

            Intent intent = new Intent(Premium.this, AppMainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
    }



        /**
         * Stores the string "1" under "15_min_rewarded" through PreferenceHelper. No start time is
         * written here, then the done screen opens.
         */
        private void unlockForFifteenMinutes() {


        PreferenceHelper.setPreference(getApplicationContext(), "15_min_rewarded", "1");
        Toast.makeText(this, "App Unlocked For Next 15 Minute", Toast.LENGTH_SHORT).show();
        openDoneRewardScreen();
    }

    private void reloadRewardedAd() {
        loadRewardedAd();
    }

    /**
     * The label is made visible right after show is requested, while the full-screen ad is still
     * up.
     */
    private void tryShowRewardAd() {
        if (rewardedAd != null) {

            showRewardedAd();
            rewardLabel.setVisibility(View.VISIBLE);


        } else {
            Toast.makeText(this, "Try again ad is not loaded", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The full-screen callback is attached before show so that the dismissal and failure events
     * reach this screen. The unlock runs on dismissal, and the earned-reward listener passed to
     * show only displays a toast.
     */
    private void showRewardedAd() {

        rewardedAd.setFullScreenContentCallback(new  FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                rewardedAd = null;


                    unlockForFifteenMinutes();

            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // A failed show clears the ad but starts no new load, so a later tap shows the
                // "not loaded" toast.
                rewardedAd = null;
                Toast.makeText(Premium.this, "Reward Fail To Load", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onAdShowedFullScreenContent() {

            }
        });


        rewardedAd.show(Premium.this, rewardItem -> {
            Premium.this.notifyRewardEarned(rewardItem);
        });
    }



    /**
     * The reward's amount and type are not read; the same fixed message is shown for any reward.
     */
    private void notifyRewardEarned(RewardItem rewardItem) {
        showUnlockedToast(Premium.this, rewardItem);
    }

    private static void showUnlockedToast(Activity activity, RewardItem rewardItem) {
        String message = "App Unlocked For 15 min..,Please close the Ad";

        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }

    /**
     * The done screen becomes the root of a cleared task, and finish also ends this activity.
     */
    private void openDoneRewardScreen() {
        Intent intent = new Intent(Premium.this, DoneReward.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

}
