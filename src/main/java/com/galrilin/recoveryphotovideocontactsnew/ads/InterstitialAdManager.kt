/*
 * Keeps one preloaded interstitial ad in a process-wide singleton and shows it after a loading
 * overlay. loadInterstitialAd fetches an ad only when none is cached; on success the ad gets an
 * InterstitialFullScreenCallback that clears the cache and releases the overlay and the shared
 * AppOpenAdManager.isAdLoadingState flag. showLoadingAd stores the overlay layout those callbacks
 * read, and setAdCallback must be called before a dismissal arrives. When no ad is cached, showing
 * is handed to InterstitialAdHelper.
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
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.galrilin.recoveryphotovideocontactsnew.MyApp

class InterstitialAdManager {
    /**
     * Both dismissal and the failure path drop the ad, report true to adCallback and release the loading
     * flag. adCallback must be set first, or !! throws.
     */
    private class InterstitialFullScreenCallback(private val manager: InterstitialAdManager) : FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
            manager.interstitialAd = null
            val callback: VisibilityListener? = manager.adCallback
            callback!!.onVisibilityChanged(true)
            AppOpenAdManager.isAdLoadingState = false
        }
        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            manager.interstitialAd = null
            manager.loadingAdLayout?.visibility = View.GONE
            val callback: VisibilityListener? = manager.adCallback
            callback!!.onVisibilityChanged(true)
            AppOpenAdManager.isAdLoadingState = false
        }
        override fun onAdShowedFullScreenContent() {
            Log.d("TestUnit", "onAdShowedFullScreenContent: ${manager.getInterstitialAd()?.adUnitId}")
            // Marks a full-screen ad as showing so AppOpenAdManager will not put an app open ad on
            // top of it.
            AppOpenAdManager.isAdLoadingState = true
            // The ad is single-use; clearing it lets the next loadInterstitialAd request a new
            // one.
            manager.interstitialAd = null
            // The overlay stays 500 ms after the ad appears and is then hidden on the looper of
            // the thread running this callback; loadingAdLayout must be set by then.
            Handler(Looper.myLooper()!!).postDelayed({
                val layout: LinearLayout = manager.loadingAdLayout!!
                layout.visibility = View.GONE
            }, 500L)
        }
    }

    companion object InterstitialAdManagerCompanion {
        @SuppressLint("StaticFieldLeak")
        private var instance: InterstitialAdManager? = null
        private val AD_UNIT_ID = MyApp.adUnitId1

        /**
         * Lazily creates the single instance holding only the application context, so no activity
         * is retained; the result is non-null after the first call.
         */
        @JvmStatic
        fun getInstance(context: Context): InterstitialAdManager? {
            if (instance == null) {
                val appContext: Context = context.applicationContext
                instance = InterstitialAdManager(appContext)
            }
            return instance
        }
    }
    /**
     * Cached ad; null before any load, after a failed load, or once it has been shown.
     */
    private var interstitialAd: InterstitialAd? = null
    private var adCallback: VisibilityListener? = null
    private var loadingAdLayout: LinearLayout? = null

    private val appContext: Context

    fun getInterstitialAd(): InterstitialAd? {
        return interstitialAd
    }
    fun setInterstitialAd(ad: InterstitialAd?) {
        this.interstitialAd = ad
    }
    fun setAdCallback(callback: VisibilityListener?) {
        this.adCallback = callback
    }

    private constructor(appContext: Context) {
        this.appContext = appContext
    }

    /**
     * An empty unit id clears the cache and makes no request; a cached ad also returns early, so
     * at most one ad is held.
     */
    private fun loadInterstitial(context: Context, adUnitId: String) {
        if (adUnitId.isEmpty()) {
            this.interstitialAd = null
            return
        }
        Log.d("TAG", "loadInterstitial: 1111")

        if (interstitialAd != null) {
            return
        }
        Log.d("adUnit", "loadInterstitial:CallLoadAd "+adUnitId)

        val adRequest: AdRequest = AdRequest.Builder().build()
        InterstitialAd.load(context, adUnitId, adRequest, object :
            InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                // Failure leaves the cache empty and releases the shared flag.
                setInterstitialAd(null)
                AppOpenAdManager.isAdLoadingState = false
            }
            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                setInterstitialAd(interstitialAd)
                Log.d("TAG", "loadInterstitial: "+getInterstitialAd())

                // The callback is attached at load time so it is in place before any show.
                getInterstitialAd()!!.setFullScreenContentCallback(InterstitialFullScreenCallback(this@InterstitialAdManager))
            }
        })
    }
    /**
     * Posts the show to the main thread one second later so the overlay is visible first;
     * exceptions from show, including the !! when the ad was cleared meanwhile, are caught and
     * printed.
     */
    private fun showAdAfterDelay(activity: Activity?) {

            try {
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed(
                    {
                        // A null activity skips the show and leaves the overlay as it is.
                        if (activity != null) {
                            try {
                                interstitialAd!!.show(activity)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    },
                    1000
                )
            } catch (e: java.lang.Exception) {
                e.message
            }

    }
    /**
     * Preloading entry point; does nothing while an ad is cached.
     */
    fun loadInterstitialAd() {
        Log.d("Interstitial", "loadInterstitial:startEnter Low")
        if (interstitialAd == null) {
            loadInterstitial(appContext, AD_UNIT_ID)
            Log.d("Interstitial", "loadInterstitial:CallLoadAd Low")
        }
    }
    /**
     * Remembers the overlay for the full-screen callbacks, then either shows it and the cached ad,
     * or delegates to InterstitialAdHelper when the cache is empty.
     */
    fun showLoadingAd(activity: Activity?, loadingAdLay: LinearLayout) {
        loadingAdLayout = loadingAdLay
        if (interstitialAd != null) {
            loadingAdLayout?.visibility = View.VISIBLE
            showAdAfterDelay(activity)
        } else {
            val helper = InterstitialAdHelper.obtain(appContext)
            helper?.showWithLoading(activity, loadingAdLay)
        }
    }
}
