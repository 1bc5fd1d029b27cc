package com.galrilin.recoveryphotovideocontactsnew.launch;

import android.view.View;

import com.google.android.gms.ads.LoadAdError;
import com.galrilin.recoveryphotovideocontactsnew.StringResourceIds;

import k3.c_2;
import k3.d_2;

/**
 * On failure it resets adLoading so the next loadRewardAd passes its guard.
 */
public class RewardLoadCallback extends d_2 {
    final SignInActivity signInActivity;

    public RewardLoadCallback(SignInActivity activity) {
        signInActivity = activity;
    }

    @Override
    public void a(LoadAdError adError) {
        signInActivity.rewardedAd = null;
        signInActivity.adLoading = false;
        signInActivity.updateAdStatus(false, "Failed to load ad. Retrying...");
        signInActivity.signInButton.setEnabled(false);
        if (!signInActivity.prefs.isTodaySignedIn()) {
            // Schedules a retry only while today is not signed in, after 3000 ms, posted on the
            // button's UI thread.
            signInActivity.signInButton.postDelayed(new com.google.android.material.textfield.b_2(this, 11), 3000L);
        }
    }

    public void retryLoad() {
        signInActivity.loadRewardAd();
    }

    /**
     * Clearing adLoading here lets a later load start after this ad is used. The button becomes
     * clickable only at this point.
     */
    public void onRewardAdLoaded(c_2 ad) {
        signInActivity.rewardedAd = ad;
        signInActivity.adLoading = false;
        signInActivity.progressBar.setVisibility(View.GONE);
        signInActivity.statusText.setText(signInActivity.getResources().getString(StringResourceIds.resourceIdReadyStatus));
        signInActivity.signInButton.setEnabled(true);
        signInActivity.signInButton.setText(signInActivity.getResources().getString(StringResourceIds.resourceIdSignInButton));
    }

    @Override
    public void b(Object o) {
        onRewardAdLoaded((c_2) o);
    }
}
