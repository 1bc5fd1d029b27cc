/*
 * Shows an app open ad whenever the app process comes back to the foreground, and keeps one
 * preloaded ad ready for that moment. The init block registers for per-activity callbacks, which
 * keep currentActivity pointing at the latest started or resumed activity, and for process
 * lifecycle events, whose ON_START calls showAdIfAvailable. A cached ad counts as usable only
 * while it is under four hours old, and whenever it cannot be shown a new load is started instead.
 * The companion flags are shared state: InterstitialAdManager sets isAdLoadingState while its own
 * ad is on screen, which holds back app open ads.
 */
package com.galrilin.recoveryphotovideocontactsnew.ads

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.gms.ads.AdActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.galrilin.recoveryphotovideocontactsnew.MyApp
import com.galrilin.recoveryphotovideocontactsnew.activities.AppLoadingActivity
import java.util.Date

/**
 * Initializes, loads and shows app open ads when activities change states.
 */
class AppOpenAdManager(private val myApplication: Application) : LifecycleObserver,
    Application.ActivityLifecycleCallbacks {

    /**
     * The preloaded ad, set by the load callback and cleared once a shown ad is dismissed.
     */
    private var appOpenAd: AppOpenAd? = null
    private var loadCallback: AppOpenAd.AppOpenAdLoadCallback? = null

    private var currentActivity: Activity? = null
    private var adActivity: AdActivity? = null
    private var loadingActivity: AppLoadingActivity? = null

    /**
     * Epoch millis when appOpenAd arrived; isAdAvailable also requires a non-null ad, so the
     * initial 0 is never judged alone.
     */
    private var loadTime: Long = 0

    private val adRequest: AdRequest
        get() = AdRequest.Builder().build()

    /**
     * Check if the loaded ad is still fresh.
     */
    private val isAdFresh: Boolean
        get() {
            // An ad is treated as fresh for four hours after loading.
            val dateDifference = Date().time - loadTime
            // Example: an ad loaded 3 hours ago gives 10,800,000 ms, below 4 × 3,600,000 =
            // 14,400,000, so it is fresh; at 4 hours it is not.
            val numMilliSecondsPerHour: Long = 3600000
            return dateDifference < numMilliSecondsPerHour * 4
        }
    private val isAdAvailable: Boolean
        get() = appOpenAd != null && isAdFresh

    init {
        myApplication.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        // AD_UNIT_ID is lateinit, so it must be assigned here before loadAd reads it.
        AD_UNIT_ID = MyApp.appOpenAdUnitId
    }
    /** LifecycleObserver method that shows the app open ad when the app moves to foreground. */
    @SuppressLint("LogNotTimber")
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        showAdIfAvailable()
    }
    /**
     * Requests a new app open ad unless a fresh one is cached; the result arrives asynchronously
     * in loadCallback.
     */
    fun loadAd() {
        // Do not load ad if there is an unused fresh ad.
        if (isAdAvailable) {
            return
        }
        loadCallback =
            object : AppOpenAd.AppOpenAdLoadCallback() {
                /**
                 * Called when an app open ad has loaded.
                 *
                 * @param ad the loaded app open ad.
                 */
                override fun onAdLoaded(ad: AppOpenAd) {
                    super.onAdLoaded(ad)
                    appOpenAd = ad
                    // Starts the four-hour freshness window checked by isAdFresh.
                    loadTime = Date().time
                }
                /**
                 * Called when an app open ad has failed to load.
                 *
                 * @param loadAdError the error.
                 */
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    // Releases the shared flag so a later showAdIfAvailable is not held back by
                    // it.
                    isAdLoadingState = false
                }

            }
        AppOpenAd.load(myApplication, AD_UNIT_ID, adRequest, loadCallback!!)
    }
    /** Shows the ad if one isn't already showing. */
    @SuppressLint("LogNotTimber")
    fun showAdIfAvailable() {
        // When an ad is already on screen or none usable is cached, nothing is shown and a load
        // starts so the next foreground event can use it.
        if (isShowing || !isAdAvailable) {
            Log.d(TAG, "Can not show ad.")
            loadAd()
            return
        }

        Log.d(TAG, "Will show ad.")
        val fullScreenContentCallback: FullScreenContentCallback =
            object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    // Dropping the shown ad makes isAdAvailable false, so the following loadAd
                    // really requests a replacement.
                    appOpenAd = null
                    isShowing = false
                    loadAd()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                }

                override fun onAdShowedFullScreenContent() {
                    isShowing = true
                }
            }
        loadingActivity = AppLoadingActivity()
        adActivity = AdActivity()
        // The current activity's class string is compared with the AppLoadingActivity and
        // AdActivity class strings, so no app open ad appears over either of them.
        val activityClassName: String = currentActivity?.javaClass.toString()
        val loadingActivityName = (if (loadingActivity != null) AppLoadingActivity::class.java
        else null).toString()
        val adActivityName: String =
            (if (adActivity != null) AdActivity::class.java else null).toString()

        // All three must hold: neither of those activities is current and no interstitial has set
        // isAdLoadingState.
        if (!activityClassName.contains(loadingActivityName, ignoreCase = true) &&
            !activityClassName.contains(adActivityName, ignoreCase = true) &&
            !isAdLoadingState
        ) {
            appOpenAd?.let {
                it.show(currentActivity!!)
                it.setFullScreenContentCallback(fullScreenContentCallback)
            }
        }
    }
    /** ActivityLifecycleCallback methods. */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        // Started and resumed both record the activity, so currentActivity is the one the ad will
        // be shown on.
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        // Cleared on any destroy so a finished activity is not kept referenced.
        currentActivity = null
    }
    companion object AppOpenAdManagerCompanion {
        private const val TAG = "AppOpenManager"
        lateinit var AD_UNIT_ID: String
        /**
         * Set true by InterstitialAdManager while its ad is showing and back to false on dismissal
         * or failure.
         */
        var isAdLoadingState: Boolean = false
        /**
         * True from onAdShowedFullScreenContent until dismissal; blocks a second show meanwhile.
         */
        var isShowing: Boolean = false
    }
}
