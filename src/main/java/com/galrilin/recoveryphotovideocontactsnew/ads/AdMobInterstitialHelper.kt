/*
 * Keeps one app-wide AdMob interstitial, loads it on request and shows it a second after revealing
 * a loading overlay. getInstance builds the single helper from the application context,
 * loadHighPriorityAd fills interstitialAd through loadAd, and showWithLoading either shows the
 * held ad via scheduleShow or hands off to InterstitialAdManager. The full-screen callbacks clear
 * interstitialAd once an ad shows, is dismissed or fails, so a new load is needed after each
 * display. They also set the shared AppOpenAdManager.isShowing flag and notify the
 * VisibilityListener, so setVisibilityListener must have been called before an ad closes.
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

class AdMobInterstitialHelper private constructor(private val context: Context) {

    /**
     * Non-null only between onAdLoaded and the first show, dismiss or failure callback; null means
     * nothing is ready and a load may start.
     */
    var interstitialAd: InterstitialAd? = null
    private var listener: VisibilityListener? = null
    /**
     * Overlay passed to the latest showWithLoading call; the callbacks hide it once the ad has
     * shown or failed to show.
     */
    private var loadingLayout: LinearLayout? = null

    /**
     * An empty unit id clears any held ad and skips loading, and a held ad also skips loading; the
     * load is asynchronous, so interstitialAd only becomes non-null later, in onAdLoaded.
     */
    private fun loadAd(context: Context, adUnitId: String) {
        if (adUnitId.isEmpty()) {
            interstitialAd = null
            return
        }
        Log.d("TAG", "loadInterstitial: 1111")
        if (interstitialAd != null) return

        Log.d("adUnit", "loadInterstitial:CallLoadAd $adUnitId")
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            context, adUnitId, adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    // The outer field must be named explicitly because the callback parameter
                    // shadows it.
                    this@AdMobInterstitialHelper.interstitialAd = interstitialAd
                    Log.d("TAG", "loadInterstitial: " + this@AdMobInterstitialHelper.interstitialAd)
                    // Callbacks are attached per loaded ad, each bound to this helper's shared
                    // listener and overlay.
                    interstitialAd.setFullScreenContentCallback(
                        object : FullScreenContentCallback() {
                            override fun onAdDismissedFullScreenContent() {
                                this@AdMobInterstitialHelper.interstitialAd = null
                                listener!!.onVisibilityChanged(true)
                                AppOpenAdManager.isShowing = false
                            }

                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                this@AdMobInterstitialHelper.interstitialAd = null
                                loadingLayout?.visibility = View.GONE
                                listener!!.onVisibilityChanged(true)
                                AppOpenAdManager.isShowing = false
                            }

                            // Clearing the field as soon as the ad is on screen lets the next
                            // loadHighPriorityAd start loading while this ad is open; the overlay
                            // is hidden 500 ms later on the current thread's looper.
                            override fun onAdShowedFullScreenContent() {
                                Log.d("TestUnit", "onAdShowedFullScreenContent: ${this@AdMobInterstitialHelper.interstitialAd?.adUnitId}")
                                AppOpenAdManager.isShowing = true
                                this@AdMobInterstitialHelper.interstitialAd = null
                                Handler(Looper.myLooper()!!).postDelayed(
                                    { loadingLayout!!.visibility = View.GONE },
                                    500
                                )
                            }
                        }
                    )
                }

                // Here interstitialAd is the outer field, since this callback has no parameter of
                // that name; the shared isShowing flag is reset as well.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    interstitialAd = null
                    AppOpenAdManager.isShowing = false
                }
            })
    }

    /**
     * Posts the show one second later on the main thread, giving the overlay time to appear; a
     * null activity skips the show, and any exception from show, including one from a field
     * cleared in the meantime, is printed and dropped.
     */
    private fun scheduleShow(activity: Activity?) {
        try {
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    if (activity != null) {
                        try {
                            interstitialAd!!.show(activity)
                        } catch (e: Exception) { e.printStackTrace()
                        }
                    }
                },
                1000
            )
        } catch (e: Exception) { e.message }
    }


    /**
     * Loads with the unit id read once from MyApp.adUnitId1 when the companion initialises, and
     * does nothing while an ad is held.
     */
    fun loadHighPriorityAd() {
        Log.d("InterstitialHigh", "loadInterstitial:startEnter High")
        if (interstitialAd == null) {
            loadAd(context,AD_UNIT_ID)
            Log.d("InterstitialHigh", "loadInterstitial:CallLoadAd High")
        }
    }

    fun setVisibilityListener(listener: VisibilityListener?) {
        this.listener = listener
    }


    /**
     * With an ad ready, the overlay appears now and the ad a second later; otherwise the request
     * goes to InterstitialAdManager.showLoadingAd with the same activity and overlay, and this
     * helper's listener is not called.
     */
    fun showWithLoading(activity: Activity?, loadingAdLay: LinearLayout) {
        loadingLayout = loadingAdLay
        if (interstitialAd != null) {
            loadingAdLay.visibility = View.VISIBLE
            scheduleShow(activity)
        } else {
            val adManager = InterstitialAdManager.getInstance(context)
            adManager?.showLoadingAd(activity, loadingAdLay)
        }
    }

    /**
     * Creates the helper lazily, once per process, from the application context so no activity is
     * held by the static field.
     */
    companion object factory {
        @SuppressLint("StaticFieldLeak")
        private var instance: AdMobInterstitialHelper? = null
        private val AD_UNIT_ID = MyApp.adUnitId1

        @JvmStatic
        fun getInstance(context: Context): AdMobInterstitialHelper? {
            if (instance == null) instance = AdMobInterstitialHelper(context.applicationContext)
            return instance
        }
    }
}
