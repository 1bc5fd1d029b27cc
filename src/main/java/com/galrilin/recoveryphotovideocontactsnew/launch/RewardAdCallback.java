/*
 * Handles the full-screen lifecycle of SignInActivity's rewarded ad. It clears the ad reference
 * when the ad closes or fails to show, so a fresh ad must be loaded.
 */
package com.galrilin.recoveryphotovideocontactsnew.launch;

import android.widget.Toast;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class RewardAdCallback extends FullScreenContentCallback {
    final SignInActivity signInActivity;

    public RewardAdCallback(SignInActivity activity) {
        this.signInActivity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        signInActivity.rewardedAd = null;
        // pendingAction is 1 only after showRewardAd has run for an earned reward; closing the ad
        // without that shows a cancel toast instead.
        if(signInActivity.pendingAction == 1) {
            signInActivity.recordSignInDay();
        }else{
            Toast.makeText(signInActivity, "Rewarded ad canceled",  Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        signInActivity.rewardedAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
