/*
 * Runs the launch screen: it applies a locale, spins the loading icon, requests ad consent, starts
 * the Mobile Ads SDK, publishes two launcher shortcuts and then picks the next screen. Users
 * marked as buyers go straight to the main screen. Everyone else goes through an ad chain:
 * requestAppOpenAd loads an app open ad and showAppOpenAd shows it. Any load or show failure falls
 * back to loadInterstitialAd, which retries once, and the chain ends in navigateToNextScreen. The
 * loading flags and the two nullable ad fields are the shared state that keeps each ad type to one
 * request at a time, and onDestroy clears the ad fields.
 */
package com.galrilin.recoveryphotovideocontactsnew.activities

import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.drawable.Icon
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.core.content.edit
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.galrilin.recoveryphotovideocontactsnew.AttrIds
import com.galrilin.recoveryphotovideocontactsnew.AudienceNetworkInitializer
import com.galrilin.recoveryphotovideocontactsnew.DrawableIds
import com.galrilin.recoveryphotovideocontactsnew.MyApp
import com.galrilin.recoveryphotovideocontactsnew.ResourceIds
import com.galrilin.recoveryphotovideocontactsnew.StringResourceIds
import com.galrilin.recoveryphotovideocontactsnew.purchase.Premium
import com.galrilin.recoveryphotovideocontactsnew.ads.AppOpenAdManager
import com.galrilin.recoveryphotovideocontactsnew.purchase.PurchaseHelper
import com.galrilin.recoveryphotovideocontactsnew.purchase.PurchaseManager
import app.binding.ProgressDialogBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale

class AppLoadingActivity : BillingActivity() {

    /**
     * Set while a load request is in flight and cleared in both load callbacks, so a second call
     * during loading returns early instead of issuing a duplicate request.
     */
    private var isAppOpenAdLoading = false
    private var isInterstitialLoading = false

    private var appOpenAd: AppOpenAd? = null
    private var interstitialAd: InterstitialAd? = null

    /**
     * Counts failed interstitial loads in the current round. It is reset to 0 on success and again
     * after giving up, so a later round starts fresh.
     */
    private var interstitialAttempt = 0
    /**
     * With a limit of 1 there are two load tries in all: the first failure bumps the count from 0
     * to 1 and retries, and the second failure sees 1 < 1 as false and navigates on.
     */
    private val maxInterstitialAttempts = 1
    private val tag = "SplashActivity"


    private lateinit var binding: ProgressDialogBinding
    private lateinit var adView: AdView
    private lateinit var adContainerView: FrameLayout
    /**
     * Flipped to true on the first global layout of the ad container and never reset.
     */
    private var layoutReady = false


    private lateinit var googleMobileAdsConsentManager: ResultDispatcher


    private val appOpenAdTestId = "ca-app-pub-3940256099942544/3419835294"

    private var appOpenAdLoadCallback: AppOpenAd.AppOpenAdLoadCallback? = null
    private val interstitialAdTestId = "ca-app-pub-3940256099942544/1033173712"


    var appContext: Context? = null

    var purchaseManager: PurchaseManager? = null



    companion object {
        @JvmField
        var isInForeground = false

        /**
         * Resolved once when the companion is initialized, so a later change to MyApp.adUnitId7
         * does not reach loadAppOpenAd. requestAppOpenAd reads MyApp.adUnitId7 directly each time.
         */
        private val appOpenAdUnitId: String = MyApp.adUnitId7

        @JvmStatic
        fun handleInitStatus(status: InitializationStatus) {
        }

        @JvmStatic
        fun handleAdapterStatuses(status: InitializationStatus) {
            // Logs one line per mediation adapter reported by the SDK. The non-null assertion
            // holds because every key comes from the same map's key set.
            val statusMap = status.adapterStatusMap
            for (adapter in statusMap.keys) {
                val adapterStatus = statusMap[adapter]!!
                Log.d(
                    "MyApp", String.format(
                        "Adapter name: %s, Description: %s, Latency: %d",
                        adapter, adapterStatus.description, adapterStatus.latency
                    )
                )
            }
        }
    }

    object MobileAdsInitCoroutine {
        @JvmStatic
        fun onMobileAdsInitialized(status: InitializationStatus) = handleAdapterStatuses(status)
    }


    /**
     * Starts the SDK and then asks for an app open ad at once, without waiting for the
     * initialization callback.
     */
    private fun initializeMobileAds() {
        MobileAds.initialize(this) { handleInitStatus(it) }

        loadAppOpenAd()
    }
    /**
     * Loads an app open ad and shows it as soon as it arrives. Dismissing it clears the shared
     * AppOpenAdManager.isShowing flag and opens language selection. A load failure only reveals
     * the action button, so the user must continue by hand.
     */
    private fun loadAppOpenAd() {
        appOpenAdLoadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                binding.actionButton.visibility = View.VISIBLE
            }

            override fun onAdLoaded(ad: AppOpenAd) {
                super.onAdLoaded(ad)
                ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent()
                        AppOpenAdManager.isShowing = false
                        openLanguageSelection()


                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        super.onAdFailedToShowFullScreenContent(adError)
                        AppOpenAdManager.isShowing = false
                    }
                }
                ad.show(this@AppLoadingActivity)
            }
        }
        AppOpenAd.load(
            this,
            appOpenAdUnitId,
            AdRequest.Builder().build(),
            appOpenAdLoadCallback!!
        )
    }
    private fun requestAppOpenAd() {
        // Returns early if a load is pending or an ad is already held, so repeated calls never
        // stack requests.
        if (isAppOpenAdLoading || appOpenAd != null) return

        isAppOpenAdLoading = true
        Log.d(tag, "Loading App Open Ad...")

        val adRequest = AdRequest.Builder().build()  // Create the ad request
        AppOpenAd.load(
            this,
            MyApp.adUnitId7,  // Ad unit ID
            adRequest,  // Pass the ad request
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    Log.d(tag, "App Open Ad loaded successfully")
                    isAppOpenAdLoading = false
                    appOpenAd = ad
                    // The ad is stored before showAppOpenAd runs because that method reads the
                    // field, not this parameter.
                    showAppOpenAd()  // Show the ad when loaded
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d(tag, "App Open Ad failed to load: ${adError.message}")
                    isAppOpenAdLoading = false
                    appOpenAd = null  // Reset ad to null on failure
                    // A failed app open load is not retried; the flow switches to the interstitial
                    // path instead.
                    loadInterstitialAd()  // Load interstitial ad on failure
                }
            }
        )
    }


    private fun loadInterstitialAd() {
        // Uses the same guard as the app open path. A retry from onAdFailedToLoad passes it
        // because the flag is cleared before the recursive call.
        if (isInterstitialLoading || interstitialAd != null) return

        isInterstitialLoading = true
        Log.d(tag, "Loading Interstitial Ad... Attempt ${interstitialAttempt + 1}")

        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            this,
            MyApp.adUnitId1,  // Interstitial ad unit ID
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    Log.d(tag, "Interstitial Ad loaded successfully")
                    isInterstitialLoading = false
                    interstitialAd = ad
                    interstitialAttempt = 0
                    showInterstitialAd() // Show interstitial once loaded
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d(tag, "Interstitial Ad failed to load: ${adError.message}")
                    isInterstitialLoading = false
                    interstitialAd = null

                    if (interstitialAttempt < maxInterstitialAttempts) {
                        interstitialAttempt++
                        loadInterstitialAd() // Retry
                    } else {
                        interstitialAttempt = 0
                        navigateToNextScreen()
                    }
                }
            }
        )
    }

    private fun openLanguageSelection() {
        val intent = Intent(this@AppLoadingActivity, SelectLanguageTwo::class.java)
        startActivity(intent)
    }

    private fun openMainActivity() {
        val intent = Intent(this@AppLoadingActivity, AppMainActivity::class.java)
        startActivity(intent)
    }


    /**
     * Language selection comes first: a stored language of 0, which is also the default when
     * unset, sends the user there. Otherwise a missing purchase flag leads to Premium and a true
     * flag leads to the main screen. The language value is read from the MyAllSharedPref file,
     * while the purchase flag comes from the sharedPreferences property.
     */
    private fun navigateToNextScreen() {
        val prefs = getSharedPreferences("MyAllSharedPref", MODE_PRIVATE)
        val targetActivity: Class<*> = if (prefs.getInt("language", 0) == 0) {
            SelectLanguageTwo::class.java
        } else if(!sharedPreferences.getBoolean("is_purchase", false)) {
            Premium::class.java
        } else {
            AppMainActivity::class.java
        }

        // Navigate to the selected activity
        startActivity(Intent(this, targetActivity))
        // Finishing removes this screen from the back stack, so pressing back on the next screen
        // does not come back to the ad flow.
        finish()
    }
    private fun setAppLocale(languageCode: String) {
        val resources: Resources = this.getResources()
        val dm: DisplayMetrics = resources.getDisplayMetrics()
        val conf: Configuration = resources.getConfiguration()
        // The code is lowercased with the default locale before building the Locale, so "EN"
        // becomes "en".
        conf.setLocale(Locale(languageCode.lowercase(Locale.getDefault())))
        resources.updateConfiguration(conf, dm)

        // The same language is applied a second time through the configuration's locale field and
        // pushed again with updateConfiguration.
        conf.locale = Locale(languageCode.lowercase(Locale.getDefault()))
        resources.updateConfiguration(conf, dm)

    }

    private fun showAppOpenAd() {
        appOpenAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                Log.d(tag, "App Open Ad dismissed")
                appOpenAd = null
                navigateToNextScreen()
            }

            // A show failure is not final: the flow moves on to try an interstitial before
            // navigating.
            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                Log.d(tag, "App Open Ad failed to show: ${adError.message}")
                appOpenAd = null
                loadInterstitialAd()
            }

            override fun onAdShowedFullScreenContent() {
                Log.d(tag, "App Open Ad showed")
            }
        }

        // show returns Unit, which is never null, so the run block executes only when appOpenAd
        // itself is null.
        appOpenAd?.show(this)  // Set activity context here
            ?: run {
                Log.d(tag, "App Open Ad is null, proceeding to main activity")
                navigateToNextScreen()
            }
    }

    private fun showInterstitialAd() {
        interstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                Log.d(tag, "Interstitial Ad dismissed")
                interstitialAd = null
                navigateToNextScreen()
            }

            // Unlike the app open path, an interstitial show failure goes straight to navigation,
            // which ends the ad chain.
            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                Log.d(tag, "Interstitial Ad failed to show: ${adError.message}")
                interstitialAd = null
                navigateToNextScreen()
            }
        }

        interstitialAd?.show(this) // Set activity context here
            ?: run {
                Log.d(tag, "Interstitial Ad is null, proceeding to main activity")
                navigateToNextScreen()
            }
    }

    /**
     * A one-time purchase is checked first and an active subscription second; either one stores
     * is_purchase as true, and only when both are absent is false written. These writes go to the
     * preference file named by StringResourceIds.prefsName.
     */
    fun checkPurchaseStatus() {
        // Check if the user has made a one-time purchase
        if (PurchaseHelper.hasPurchase(this)) {
            getSharedPreferences(getString(StringResourceIds.prefsName), Context.MODE_PRIVATE)
                .edit { putBoolean("is_purchase", true) }
        }
        // If no one-time purchase, check for active subscription
        else if (PurchaseHelper.isSubscribed(this)) {
            getSharedPreferences(getString(StringResourceIds.prefsName), Context.MODE_PRIVATE)
                .edit { putBoolean("is_purchase", true) }
        }
        // If no active purchase or subscription, user is not premium
        else {
            val sdkPrefs = getSharedPreferences(getString(StringResourceIds.prefsName), Context.MODE_PRIVATE)
            sdkPrefs.edit { putBoolean("is_purchase", false) }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The instance is created and not kept; only its construction is used here.
        AudienceNetworkInitializer()
        Log.d("TAG", "Google Mobile Ads SDK Version: " + MobileAds.getVersion());
        // A flag value of 1 forces English; any other value applies the language code stored in
        // MyApp. The locale is set before inflation, so the layout's strings resolve in that
        // language.
        if (MyApp.defaultLanguageApplied == 1) {
            setAppLocale("en")
        } else {
            setAppLocale(MyApp.LangCodeMyApp)
        }
        binding = ProgressDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
       
        val animation = AnimationUtils.loadAnimation(this, AttrIds.loadingAnimation)
        binding.icon.startAnimation(animation)
        googleMobileAdsConsentManager = ResultDispatcher.getInstance(this)
        // The consent request runs asynchronously; a form error is only logged and does not stop
        // the loading flow.
        googleMobileAdsConsentManager.requestConsentUpdate(this) { formError ->
            formError?.let {
                Log.w("TAG", "${it.errorCode}: ${it.message}")
            }
        }

        CoroutineScope(Dispatchers.Main).launch {
            MobileAds.initialize(this@AppLoadingActivity) { MobileAdsInitCoroutine.onMobileAdsInitialized(it) }
        }

        // Both shortcuts share one intent that opens the Premium screen.
        val shortcut = getSystemService(ShortcutManager::class.java)

        // Shortcuts that open the premium offer screen
        val purchasePremiumAiAppIntent =
            Intent(Intent.ACTION_VIEW, null, this, Premium::class.java)

        val shortcut1 =
            ShortcutInfo.Builder(this, "ID1")
            .setShortLabel("Try Exclusive Offer")
            .setLongLabel("Free Deep Scan")
                .setIcon(Icon.createWithResource(this, DrawableIds.shortcutIcon))
                .setIntent(purchasePremiumAiAppIntent)
                .build()

        val shortcut2 =
            ShortcutInfo.Builder(this, "ID2")
                .setShortLabel("Free Deep Scan")
            .setLongLabel("Get Premium in 49\u20b9")
                .setIcon(Icon.createWithResource(this, DrawableIds.shortcutIcon))
                .setIntent(purchasePremiumAiAppIntent)
                .build()
            // Assigning dynamicShortcuts replaces any dynamic shortcuts published before with
            // exactly these two, identified by ID1 and ID2.
            shortcut.dynamicShortcuts = listOf(shortcut1, shortcut2)

        // Initialization here logs each adapter's status once the SDK reports back.
        MobileAds.initialize(this) { handleAdapterStatuses(it) }
        adContainerView = findViewById(ResourceIds.adContainer)

        // The AdView is created in code and attached to the container declared in the layout.
        adView = AdView(this)
        adContainerView.addView(adView)
        adContainerView.viewTreeObserver.addOnGlobalLayoutListener {
            if (!layoutReady) {
                layoutReady = true
            }
        }

        // The purchase flag decides the path: buyers skip all ads, and everyone else starts the
        // app open request.
        if (!sharedPreferences.getBoolean("is_purchase", false)) {
            // Request and show App Open Ad
            requestAppOpenAd()
        } else {
            // User is premium, navigate to main activity
            openMainActivity()
        }
    }
    override fun onDestroy() {
        // The icon animation is stopped before the base class tears down the activity. Both ad
        // references are then dropped so that no late callback finds a stale ad.
        binding.icon.clearAnimation()
        super.onDestroy()
        appOpenAd = null
        interstitialAd = null
    }


}
