/*
 * Receives the outcome of SignInActivity.loadRewardAd and updates the activity's ad fields and
 * sign-in controls to match.
 */
package com.galrilin.recoveryphotovideocontactsnew.launch;

import android.view.View;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.galrilin.recoveryphotovideocontactsnew.StringResourceIds;

public class RewardLoadCallback extends RewardedAdLoadCallback {
    final SignInActivity signInActivity;

    public RewardLoadCallback(SignInActivity activity) {
        signInActivity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        signInActivity.rewardedAd = null;
        // adLoading must be cleared before the retry, or loadRewardAd would return at its guard.
        signInActivity.adLoading = false;
        signInActivity.updateAdStatus(false, "Failed to load ad. Retrying...");
        signInActivity.signInButton.setEnabled(false);
        // Retries every 3000 ms while today's sign-in is still open; once today is signed in, the
        // retry chain stops.
        if (!signInActivity.prefs.isTodaySignedIn()) {
            signInActivity.signInButton.postDelayed(this::retryLoad, 3000L);
        }
    }

    public void retryLoad() {
        signInActivity.loadRewardAd();
    }

    /**
     * Stores the ad that trySignIn will show and enables the button, which refreshUi left disabled
     * during loading.
     */
    public void onRewardAdLoaded(RewardedAd ad) {
        signInActivity.rewardedAd = ad;
        signInActivity.adLoading = false;
        signInActivity.progressBar.setVisibility(View.GONE);
        signInActivity.statusText.setText(signInActivity.getResources().getString(StringResourceIds.resourceIdReadyStatus));
        signInActivity.signInButton.setEnabled(true);
        signInActivity.signInButton.setText(signInActivity.getResources().getString(StringResourceIds.resourceIdSignInButton));
    }

    @Override
    public void onAdLoaded(RewardedAd o) {
        onRewardAdLoaded(o);
    }
}
