package com.galrilin.recoveryphotovideocontactsnew.activities

import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * Every outcome is reported through the activity's setters and runPendingAction, so the activity
 * holds the ad reference.
 */
class MediaTypeInterstitialCallback // Hold a reference to the Activity.
    (private val activity: MediaTypeActivity) : FullScreenContentCallback() {

    override fun onAdClicked() {
        // Called when a click is recorded for an ad.
        Log.d(activity.getTag(), "Ad was clicked.")
    }

    override fun onAdDismissedFullScreenContent() {
        // Called when ad is dismissed.
        // Set the ad reference to null so you don't show the ad a second time.
        Log.d(activity.getTag(), "Ad dismissed fullscreen content.")
        activity.setInterstitialAd(null)
        // The deferred action continues only once the ad is gone.
        activity.runPendingAction()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        // Called when ad fails to show.
        Log.e(activity.getTag(), "Ad failed to show fullscreen content.")
        // Set the ad reference to null so you don't show the ad a second time.
        activity.setInterstitialAd(null)
        // A show failure continues the same action, so the user is not left waiting on an ad that
        // cannot display.
        activity.runPendingAction()
    }

    override fun onAdImpression() {
        // Called when an impression is recorded for an ad.
        Log.d(activity.getTag(), "Ad recorded an impression.")
    }

    override fun onAdShowedFullScreenContent() {
        // Called when ad is shown.
        Log.d(activity.getTag(), "Ad showed fullscreen content.")
    }
}
