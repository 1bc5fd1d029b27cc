package com.galrilin.recoveryphotovideocontactsnew.activities

import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class MediaTypeRewardedCallback // Hold a reference to the Activity.
    (private val activity: MediaTypeActivity) : FullScreenContentCallback() {

    override fun onAdClicked() {
        // Called when a click is recorded for an ad.
        Log.d(activity.getTag(), "Ad was clicked.")
    }

    override fun onAdDismissedFullScreenContent() {
        // Called when ad is dismissed.
        // Set the ad reference to null so you don't show the ad a second time.
        Log.d(activity.getTag(), "Ad dismissed fullscreen content.")
        activity.setRewardedAd(null)
        // A dismissed rewarded ad lets the deferred action continue, as with the interstitial.
        activity.runPendingAction()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        // Called when ad fails to show.
        Log.e(activity.getTag(), "Ad failed to show fullscreen content.")
        // Set the ad reference to null so you don't show the ad a second time.
        activity.setRewardedAd(null)
        // Unlike dismissal, a show failure does not run the pending action here; it falls back to
        // loading an interstitial instead.
        activity.loadInterstitial()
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
