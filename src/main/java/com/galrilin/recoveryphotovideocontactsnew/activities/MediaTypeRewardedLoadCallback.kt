/*
 * Handles the result of a rewarded ad load for MediaTypeActivity. On failure it clears the stored
 * rewarded ad and asks the activity to load an interstitial instead. On success it closes the
 * loading dialog, stores the ad, attaches MediaTypeRewardedCallback and shows the ad.
 */
package com.galrilin.recoveryphotovideocontactsnew.activities

import android.util.Log
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

class MediaTypeRewardedLoadCallback // Hold a reference to the Activity.
    (private val activity: MediaTypeActivity) : RewardedAdLoadCallback() {

    override fun onAdFailedToLoad(adError: LoadAdError) {
        // Handle the error.
        Log.d(activity.getTag(), adError.toString())
        activity.setRewardedAd(null)
        activity.loadInterstitial()
    }

    override fun onAdLoaded(rewardedAd: RewardedAd) {
        Log.d(activity.getTag(), "Ad was loaded.")
        // The dialog is nullable, so nothing happens when there is none.
        activity.loadingDialog?.dismiss()
        activity.setRewardedAd(rewardedAd)
        // The callback is set before show(), so the dismissal that continues the action reaches it.
        activity.getRewardedAd()?.fullScreenContentCallback =
            MediaTypeRewardedCallback(activity)
        if (activity.getRewardedAd() != null) {
            activity.getRewardedAd()!!.show(
                activity,
                /* OnUserEarnedRewardListener= */ { _ ->
                    Log.d(activity.getTag(), "User earned the reward.")
                }
            )
        } else {
            Log.d(activity.getTag(), "The rewarded ad wasn't ready yet.")
        }
    }
}
