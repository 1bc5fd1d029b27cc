/*
 * Keeps one app-wide Audience Network interstitial from com.facebook.ads, loads it on request and
 * shows it a second after revealing a loading overlay. loadInterstitial goes through
 * ensureListener to createListener, which builds a fresh ad from the placement id in resources,
 * attaches a new listener and starts loading. showWithLoading shows only an ad whose isAdLoaded is
 * true; otherwise it reports false to the VisibilityListener at once. Error, click and dismiss
 * callbacks drop the ad so the next loadInterstitial builds a new one, while display and dismiss
 * flip the shared AppOpenAdManager.isShowing flag.
 */
package com.galrilin.recoveryphotovideocontactsnew.ads

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.galrilin.recoveryphotovideocontactsnew.StringResourceIds

class InterstitialAdHelper private constructor(private val context: Context) {

    /**
     * Set before loading starts, so non-null does not mean loaded; showWithLoading checks
     * isAdLoaded for that.
     */
    private var interstitialAd: InterstitialAd? = null
    private var listener: VisibilityListener? = null
    private var loadingLayout: LinearLayout? = null

    private fun createInterstitialAd() {
        interstitialAd = InterstitialAd(context, /* placementId = */context.resources.getString(StringResourceIds.fbInterstitialId))
    }

    private fun scheduleShow(activity: Activity?) {
        try {
            Handler(Looper.getMainLooper()).postDelayed({
                if (activity != null) {
                    try {
                        interstitialAd!!.show()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }, 1000)
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Replaces any held ad with a new one before loading, and stores the listener in the
     * companion, where the latest one created is kept.
     */
    private fun createListener() {
        createInterstitialAd()
        adListener = object : InterstitialAdListener {
            override fun onError(ad: Ad, adError: AdError) {
                interstitialAd = null
                AppOpenAdManager.isShowing = false
            }

            override fun onAdLoaded(ad: Ad) {
            }

            // A click drops the ad reference, so the next loadInterstitial builds a new ad.
            override fun onAdClicked(ad: Ad) {
                interstitialAd = null
            }

            override fun onLoggingImpression(ad: Ad) {
            }

            override fun onInterstitialDisplayed(ad: Ad) {
                AppOpenAdManager.isShowing = true
            }

            override fun onInterstitialDismissed(ad: Ad) {
                loadingLayout?.visibility = View.GONE
                listener!!.onVisibilityChanged(true)
                interstitialAd = null
                AppOpenAdManager.isShowing = false
            }
        }
        // Loading is asynchronous; results arrive only through adListener.
        interstitialAd!!.loadAd(interstitialAd!!.buildLoadAdConfig().withAdListener(adListener).build())
    }

    /**
     * Keeps a held ad, loaded or still loading, from being replaced by createListener.
     */
    private fun ensureListener() {
        if (interstitialAd != null) {
            return
        }
        createListener()
    }

    fun loadInterstitial() {
        if (interstitialAd == null) {
            ensureListener()
            Log.d("facebook", "loadInterstitial:CallLoadAd ")
        } else {
            Log.d("facebook", "loadInterstitial:Already ")
        }
    }

    fun setVisibilityListener(listener: VisibilityListener?) {
        this.listener = listener
    }

    /**
     * With no loaded ad, the listener hears false so the caller can go on without an ad, and the
     * overlay is left as it was.
     */
    fun showWithLoading(activity: Activity?, loadingAdLay: LinearLayout) {
        loadingLayout = loadingAdLay
        val ad1 = interstitialAd
        if (ad1 == null || !ad1.isAdLoaded) {
            listener!!.onVisibilityChanged(false)
        } else {
            loadingAdLay.visibility = View.VISIBLE
            scheduleShow(activity)
        }
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        private var instance: InterstitialAdHelper? = null
        private var adListener: InterstitialAdListener? = null

        @JvmStatic
        fun obtain(context: Context): InterstitialAdHelper? {
            if (instance == null) instance = InterstitialAdHelper(context.applicationContext)
            return instance
        }
    }
}
