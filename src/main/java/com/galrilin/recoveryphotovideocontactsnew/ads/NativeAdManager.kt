/*
 * Loads ads of several formats into views of one activity and manages placeholders and fallbacks
 * between them. AdMob native ads are rendered into inflated NativeAdView layouts, and a failed
 * first-slot native load falls back to a Facebook native ad; Facebook native and native banner
 * results are bound to views only if they are still the manager's current ad. Adaptive AdMob
 * banners are requested once per slot when their container lays out, and a failed first banner
 * adds the second one to the same container. A ShimmerTextView passed to each loader is the
 * placeholder, hidden once an ad loads or the chain gives up. Companion functions give listeners
 * and Java callers access to the private state.
 */
package com.galrilin.recoveryphotovideocontactsnew.ads

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdOptionsView
import com.facebook.ads.AdSize
import com.facebook.ads.NativeAdLayout
import com.facebook.ads.NativeBannerAd
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.galrilin.recoveryphotovideocontactsnew.LayoutResourceIds
import com.galrilin.recoveryphotovideocontactsnew.MyApp
import com.galrilin.recoveryphotovideocontactsnew.ResourceIds
import com.galrilin.recoveryphotovideocontactsnew.StringResourceIds
import com.galrilin.recoveryphotovideocontactsnew.purchase.PurchaseHelper
import com.romainpiel.shimmer.ShimmerTextView

class NativeAdManager(private val activity: Activity) {

    /**
     * First-slot native ad currently shown; kept so it can be destroyed when replaced.
     */
    private var admobNativeAd: NativeAd? = null
    /**
     * Same role for the second slot filled by loadAdMobNativeBannerAd.
     */
    private var secondaryAdMobNativeAd: NativeAd? = null
    /**
     * The most recently requested Facebook native ad; FacebookNativeAdListener binds a loaded ad
     * only if it is this same object.
     */
    var facebookNativeAd: com.facebook.ads.NativeAd? = null
    private var nativeAdContainer: LinearLayout? = null

    /**
     * Latest requested native banner, compared by identity in FacebookNativeBannerAdListener.
     */
    private var facebookNativeBannerAd: NativeBannerAd? = null
    /**
     * Holds the view inflated by populateFacebookNativeBannerAd.
     */
    private var nativeBannerContainer: LinearLayout? = null

    /**
     * Set by loadCollapsibleBanner and read back by its listener.
     */
    private var collapsibleBannerView: AdView? = null
    private var facebookBannerAdView: com.facebook.ads.AdView? = null

    /**
     * First adaptive banner view, cleared when its load fails.
     */
    private var firstAdaptiveBannerView: AdView? = null
    /**
     * The second banner, added after the first fails or directly by addSecondAdaptiveBanner.
     */
    private var secondAdaptiveBannerView: AdView? = null


    /**
     * Once-only guards: the global layout listeners fire on every layout pass, and these flags let
     * only the first pass request an ad.
     */
    private var firstAdaptiveLoaded = false
    private var secondAdaptiveLoaded = false


    companion object {
        /**
         * One banner unit id is used for both adaptive slots.
         */
        @SuppressLint("StaticFieldLeak")
        private val adUnitId = MyApp.bannerAdUnitId
        private val fallbackAdUnitId = MyApp.fallbackAdUnitId

        /** A native ad for a screen's template, none for a purchase; the template hides when no ad loads. */
        @JvmStatic
        fun loadTemplateAd(activity: Activity, template: View, onLoaded: NativeAd.OnNativeAdLoadedListener) {
            if (PurchaseHelper.isPurchased(activity)) {
                template.visibility = View.GONE
                return
            }
            // Uses the MyApp.adUnitId4 unit; the loaded ad goes to onLoaded and the caller does
            // the rendering.
            AdLoader.Builder(activity, MyApp.adUnitId4)
                .forNativeAd(onLoaded)
                .withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(error: LoadAdError) {
                        template.visibility = View.GONE
                    }
                })
                .build()
                .loadAd(AdRequest.Builder().build())
        }
        @JvmStatic
        fun loadFirstAdaptiveBanner(
            adManager: NativeAdManager,
            adaptiveBannerContainer: FrameLayout,
            shimmerTextView: ShimmerTextView
        ) {
            // Delegates to the once-guarded loader, so repeated layout callbacks do nothing after
            // the first.
            adManager.loadFirstAdaptiveBannerOnce(adaptiveBannerContainer, shimmerTextView)
        }

        @JvmStatic
        fun loadSecondAdaptiveBanner(
            adManager: NativeAdManager,
            adaptiveBannerContainer: FrameLayout,
            shimmerTextView: ShimmerTextView
        ) {
            adManager.loadSecondAdaptiveBannerOnce(adaptiveBannerContainer, shimmerTextView)
        }
        @JvmStatic
        fun onFirstNativeAdLoaded(
            adManager: NativeAdManager,
            layoutResId: Int,
            adContainer: FrameLayout,
            nativeAd: NativeAd
        ) {
            // When the activity is gone or being recreated the ad is destroyed at once, since
            // nothing will display it.
            if (adManager.activity.isDestroyed || adManager.activity.isFinishing || adManager.activity.isChangingConfigurations) {
                nativeAd.destroy()
                return
            }

            // Destroys the previous first-slot ad before replacing it, so one ad at most is held
            // per slot.
            adManager.admobNativeAd?.destroy()
            adManager.admobNativeAd = nativeAd

            // Inflated without a parent; removeAllViews then leaves this ad as the container's
            // only child.
            val nativeAdView = adManager.activity.layoutInflater.inflate(layoutResId, null) as NativeAdView
            adManager.populateNativeAdView(nativeAd, nativeAdView)
            adContainer.removeAllViews()
            adContainer.addView(nativeAdView)
        }
        @JvmStatic
        fun onSecondNativeAdLoaded(
            adManager: NativeAdManager,
            layoutResId: Int,
            adContainer: FrameLayout,
            nativeAd: NativeAd
        ) {
            if (adManager.activity.isDestroyed || adManager.activity.isFinishing || adManager.activity.isChangingConfigurations) {
                nativeAd.destroy()
                return
            }

            // A slot separate from the first, so the two native ads can be on screen together
            // without destroying each other.
            adManager.secondaryAdMobNativeAd?.destroy()
            adManager.secondaryAdMobNativeAd = nativeAd

            val nativeAdView = adManager.activity.layoutInflater.inflate(layoutResId, null) as NativeAdView
            adManager.populateNativeAdView(nativeAd, nativeAdView)
            adContainer.removeAllViews()
            adContainer.addView(nativeAdView)
        }
        /**
         * Companion accessors let code outside the instance, such as the nested listeners, reach
         * the private view fields.
         */
        fun getSecondAdaptiveBannerView(adManager: NativeAdManager): AdView? = adManager.secondAdaptiveBannerView
        fun getCollapsibleBannerView(adManager: NativeAdManager): AdView? = adManager.collapsibleBannerView
        fun getFacebookNativeBannerAd(adManager: NativeAdManager): NativeBannerAd? = adManager.facebookNativeBannerAd
        fun registerFacebookNativeAd(adManager: NativeAdManager, nativeAd: com.facebook.ads.NativeAd, nativeAdLayout: NativeAdLayout ) = adManager.populateFacebookNativeAd(nativeAd, nativeAdLayout)
        fun registerFacebookNativeBannerAd(adManager: NativeAdManager, nativeBannerAd: NativeBannerAd, adLayouts: NativeAdLayout, context: Context) = adManager.populateFacebookNativeBannerAd(nativeBannerAd, adLayouts, context)
        fun setFirstAdaptiveBannerView(adManager: NativeAdManager, adView: AdView?) {
            adManager.firstAdaptiveBannerView = adView
        }

        fun setSecondAdaptiveBannerView(adManager: NativeAdManager, adView: AdView?) {
            adManager.secondAdaptiveBannerView = adView
        }
    }
    /**
     * The flag is set before the request, so even a failed request is not repeated by this path.
     */
    private fun loadFirstAdaptiveBannerOnce(container: FrameLayout, shimmerTextView: ShimmerTextView) {
        if (!firstAdaptiveLoaded) {
            firstAdaptiveLoaded = true
            requestFirstAdaptiveBanner(container, shimmerTextView)
        }
    }

    private fun loadSecondAdaptiveBannerOnce(container: FrameLayout, shimmerTextView: ShimmerTextView) {
        if (!secondAdaptiveLoaded) {
            secondAdaptiveLoaded = true
            requestSecondAdaptiveBanner(container, shimmerTextView)
        }
    }
    /**
     * Binds each asset view to the NativeAdView by resource id, fills them from the ad, and only
     * then calls setNativeAd so the SDK tracks the registered views.
     */
    private fun populateNativeAdView(nativeAd: NativeAd, adView: NativeAdView) {
        adView.mediaView = adView.findViewById(ResourceIds.adMedia)
        adView.headlineView = adView.findViewById(ResourceIds.adHeadline)
        adView.bodyView = adView.findViewById(ResourceIds.adBody)
        adView.callToActionView = adView.findViewById(ResourceIds.adCallToAction)
        adView.iconView = adView.findViewById(ResourceIds.adAppIcon)
        adView.priceView = adView.findViewById(ResourceIds.adPrice)
        adView.starRatingView = adView.findViewById(ResourceIds.adStars)
        adView.storeView = adView.findViewById(ResourceIds.adStore)
        adView.advertiserView = adView.findViewById(ResourceIds.adAdvertiser)
        // The headline cast and setMediaContent below require the headline view, the media view
        // and the media content to be present.
        adView.mediaView?.setImageScaleType(ImageView.ScaleType.CENTER)

        (adView.headlineView as TextView).text = nativeAd.headline
        adView.mediaView!!.setMediaContent(nativeAd.mediaContent!!)

        // Missing optional assets become INVISIBLE, keeping their layout space; only a missing
        // icon uses GONE and collapses it.
        if (nativeAd.body == null) {
            adView.bodyView?.visibility = View.INVISIBLE
        } else {
            adView.bodyView?.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = nativeAd.body
        }

        if (nativeAd.callToAction == null) {
            adView.callToActionView?.visibility = View.INVISIBLE
        } else {
            adView.callToActionView?.visibility = View.VISIBLE
            (adView.callToActionView as Button).text = nativeAd.callToAction
        }

        if (nativeAd.icon == null) {
            adView.iconView?.visibility = View.GONE
        } else {
            (adView.iconView as ImageView).setImageDrawable(nativeAd.icon?.drawable)
            adView.iconView?.visibility = View.VISIBLE
        }

        if (nativeAd.price == null) {
            adView.priceView?.visibility = View.INVISIBLE
        } else {
            adView.priceView?.visibility = View.VISIBLE
            (adView.priceView as TextView).text = nativeAd.price
        }

        if (nativeAd.store == null) {
            adView.storeView?.visibility = View.INVISIBLE
        } else {
            adView.storeView?.visibility = View.VISIBLE
            (adView.storeView as TextView).text = nativeAd.store
        }

        // starRating is a Double and is converted to Float for the RatingBar.
        if (nativeAd.starRating == null) {
            adView.starRatingView?.visibility = View.INVISIBLE
        } else {
            (adView.starRatingView as RatingBar).rating = nativeAd.starRating!!.toFloat()
            adView.starRatingView!!.visibility = View.VISIBLE
        }

        if (nativeAd.advertiser == null) {
            // Unlike the other assets, the advertiser view must exist in the layout, or !! throws.
            adView.advertiserView!!.visibility = View.INVISIBLE
        } else {
            (adView.advertiserView as TextView).text = nativeAd.advertiser
            adView.advertiserView!!.visibility = View.VISIBLE
        }

        adView.setNativeAd(nativeAd)

        val videoController = nativeAd.mediaContent?.videoController
        if (videoController!!.hasVideoContent()) {
            // VideoLifecycleListener overrides nothing; it is attached only to ads that carry
            // video.
            videoController.setVideoLifecycleCallbacks(VideoLifecycleListener())
        }
    }

    private fun populateFacebookNativeAd(
        nativeAd: com.facebook.ads.NativeAd,
        nativeAdLayout: NativeAdLayout
    ) {
        // Detaches views registered for an earlier ad before this one is bound.
        nativeAd.unregisterView()

        // Add the Ad Choices icon
        // Requires nativeAdContainer to have been set already; when it is null this throws.
        val adView = nativeAdContainer!!
        val adChoicesContainer = adView.findViewById<LinearLayout>(ResourceIds.adChoicesContainer)
        val adOptionsView = AdOptionsView(activity, nativeAd, nativeAdLayout)
        adChoicesContainer.removeAllViews()
        // Index 0 puts the ad choices view first in its container.
        adChoicesContainer.addView(adOptionsView, 0)

        // Create native UI using the ad metadata.
        val nativeAdMedia =
            adView.findViewById<com.facebook.ads.MediaView>(ResourceIds.nativeAdMedia)
        val nativeAdTitle = adView.findViewById<TextView>(ResourceIds.nativeAdTitle)
        val nativeAdIcon =
            adView.findViewById<com.facebook.ads.MediaView>(ResourceIds.nativeAdIcon)
        val nativeAdBody = adView.findViewById<TextView>(ResourceIds.nativeAdBody)
        val nativeAdSocialContext = adView.findViewById<TextView>(ResourceIds.nativeAdSocialContext)
        val sponsoredLabel = adView.findViewById<TextView>(ResourceIds.nativeAdSponsoredLabel)
        val nativeAdCallToAction = adView.findViewById<Button>(ResourceIds.nativeAdCallToAction)

        // Set the Text.
        nativeAdTitle.text = nativeAd.advertiserName
        nativeAdBody.text = nativeAd.adBodyText
        nativeAdSocialContext.text = nativeAd.adSocialContext
        // Without a call to action the button becomes INVISIBLE and keeps its place in the layout.
        nativeAdCallToAction.visibility =
            if (nativeAd.hasCallToAction()) View.VISIBLE else View.INVISIBLE
        nativeAdCallToAction.text = nativeAd.adCallToAction
        sponsoredLabel.text = nativeAd.sponsoredTranslation
    }

    private fun populateFacebookNativeBannerAd(
        nativeBannerAd: com.facebook.ads.NativeBannerAd,
        nativeAdLayout: NativeAdLayout,
        context: Context
    ) {
        // Detaches any earlier view registration first.
        nativeBannerAd.unregisterView()

        val inflater = LayoutInflater.from(context)

        // A new container is inflated on every call, with nativeAdLayout supplying layout params.
        nativeBannerContainer =
            inflater.inflate(LayoutResourceIds.nativeBannerAdLayout, nativeAdLayout, false) as LinearLayout
        val adChoicesContainer =
            nativeBannerContainer!!.findViewById<RelativeLayout>(ResourceIds.adChoicesContainer)
        val adOptionsView = AdOptionsView(context, nativeBannerAd, nativeAdLayout)
        adChoicesContainer.removeAllViews()
        adChoicesContainer.addView(adOptionsView, 0)

        val adView = nativeBannerContainer!!
        val nativeAdTitle = adView.findViewById<TextView>(ResourceIds.nativeAdTitle)
        val nativeAdSocialContext = adView.findViewById<TextView>(ResourceIds.nativeAdSocialContext)
        val sponsoredLabel = adView.findViewById<TextView>(ResourceIds.nativeAdSponsoredLabel)
        val nativeAdIconView = adView.findViewById<com.facebook.ads.MediaView>(ResourceIds.nativeBannerIconView)
        val nativeAdCallToAction = adView.findViewById<Button>(ResourceIds.nativeAdCallToAction)

        // Setting the Text.
        nativeAdCallToAction.text = nativeBannerAd.adCallToAction
        nativeAdCallToAction.visibility =
            if (nativeBannerAd.hasCallToAction()) View.VISIBLE else View.INVISIBLE
        nativeAdTitle.text = nativeBannerAd.advertiserName
        nativeAdSocialContext.text = nativeBannerAd.adSocialContext
        sponsoredLabel.text = nativeBannerAd.sponsoredTranslation
 }

    /**
     * First native slot: loads from the AdMob native unit id resource, renders through
     * onFirstNativeAdLoaded and falls back to a Facebook native ad on failure.
     */
    fun loadAdMobNativeAd(
        adContainer: FrameLayout,
        nativeAdLayout: NativeAdLayout,
        layoutResId: Int,
        shimmerTextView: ShimmerTextView
    ) {
        val adLoaderBuilder =
            AdLoader.Builder(activity, activity.resources.getString(
                StringResourceIds.admobNativeAdUnitId
            ))

        adLoaderBuilder.forNativeAd { nativeAd ->
            onFirstNativeAdLoaded(this, layoutResId, adContainer, nativeAd)
        }

        // Default video options, carried to the loader inside the NativeAdOptions.
        val videoOptions = VideoOptions.Builder().build()
        val adOptions = NativeAdOptions.Builder()
            .setVideoOptions(videoOptions)
            .build()
        adLoaderBuilder.withNativeAdOptions(adOptions)

        val adLoader = adLoaderBuilder.withAdListener(object : AdListener() {
            @SuppressLint("LogNotTimber")
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                String.format(
                    "domain: %s, code: %d, message: %s",
                    loadAdError.domain,
                    loadAdError.code, loadAdError.message
                )

                // The shimmer stays visible through the fallback; FacebookNativeAdListener hides
                // it on load or error.
                loadFacebookNativeAd(nativeAdLayout, shimmerTextView)
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                // Hides the placeholder once AdMob delivers.
                shimmerTextView.visibility = View.GONE
            }
        }).build()
        adLoader.loadAd(AdRequest.Builder().build())
    }
    /**
     * Each call replaces the stored banner ad, so a late result from an earlier request fails the
     * identity check in its listener.
     */
    fun loadFacebookNativeBannerAd(
        context: Context,
        shimmerTextView: ShimmerTextView,
        nativeAdLayout: NativeAdLayout
    ) {
        this.facebookNativeBannerAd =
            NativeBannerAd(context, context.resources.getString(StringResourceIds.facebookNativeBannerPlacementId))
        val nativeAdListener = FacebookNativeBannerAdListener(
            shimmerTextView, this, nativeAdLayout, context
        )

        this.facebookNativeBannerAd!!.loadAd(
            this.facebookNativeBannerAd!!.buildLoadAdConfig().withAdListener(nativeAdListener)
                .build()
        )
    }
    /**
     * Adds a fresh AdView to the container now and requests its ad from a global layout listener
     * that stays registered; loadFirstAdaptiveBanner ignores every call after the first.
     */
    fun addFirstAdaptiveBanner(adaptiveBannerContainer: FrameLayout, shimmerTextView: ShimmerTextView) {
        firstAdaptiveBannerView = AdView(activity)
        adaptiveBannerContainer.addView(firstAdaptiveBannerView)
        adaptiveBannerContainer.viewTreeObserver
            .addOnGlobalLayoutListener {
                loadFirstAdaptiveBanner(this, adaptiveBannerContainer, shimmerTextView)
            }
    }

    /**
     * Also called by AdMobAdListener when the first banner fails; the new view goes into the same
     * container, next to the failed one.
     */
    fun addSecondAdaptiveBanner(adaptiveBannerContainer: FrameLayout, shimmerTextView: ShimmerTextView) {
        secondAdaptiveBannerView = AdView(activity)
        adaptiveBannerContainer.addView(secondAdaptiveBannerView)
        adaptiveBannerContainer.viewTreeObserver
            .addOnGlobalLayoutListener {
                loadSecondAdaptiveBanner(this, adaptiveBannerContainer, shimmerTextView)
            }
    }

    /**
     * Requests a collapsible banner by passing "collapsible" = "bottom" as an AdMob network extra
     * on the request.
     */
    fun loadCollapsibleBanner(adView: AdView?, shimmerTextView: ShimmerTextView) {
        collapsibleBannerView = adView

        val extras = Bundle()
        extras.putString("collapsible", "bottom")

        val adRequestBuilder = AdRequest.Builder()
        val collapsibleAdRequest = adRequestBuilder.addNetworkExtrasBundle(
            AdMobAdapter::class.java,
            extras
        ).build()
        collapsibleBannerView?.loadAd(collapsibleAdRequest)

        collapsibleBannerView?.setAdListener(object : AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                // On failure the banner is hidden and the shimmer made visible again as the
                // placeholder.
                adView?.visibility = View.GONE
                shimmerTextView.visibility = View.VISIBLE
            }

            override fun onAdLoaded() {
                // Reads back, through the companion getter, the view stored at the start of this
                // call.
                getCollapsibleBannerView(this@NativeAdManager)?.visibility = View.VISIBLE
                shimmerTextView.visibility = View.GONE
            }

            override fun onAdClosed() {
            }

            override fun onAdOpened() {
            }

            override fun onAdClicked() {
            }
        })
    }

    /**
     * Adds a 50 dp Facebook banner to the container before requesting it; FacebookBannerAdListener
     * hides the shimmer on either outcome.
     */
    fun loadFacebookBannerAd(
        adContainer: LinearLayout,
        shimmerTextView: ShimmerTextView
    ) {
        val adListener = FacebookBannerAdListener(shimmerTextView)

        facebookBannerAdView = com.facebook.ads.AdView(
            activity, activity.resources.getString(StringResourceIds.facebookBannerPlacementId), AdSize.BANNER_HEIGHT_50
        )

        // Add the ad view to your activity layout
        adContainer.addView(facebookBannerAdView)

        // Request an ad
        facebookBannerAdView?.loadAd(
            facebookBannerAdView!!.buildLoadAdConfig().withAdListener(adListener).build()
        )
    }
    /**
     * Each call replaces facebookNativeAd, so FacebookNativeAdListener binds only the most recent
     * request.
     */
    fun loadFacebookNativeAd(nativeAdLayout: NativeAdLayout, shimmerTextView: ShimmerTextView) {
        this.facebookNativeAd =
            com.facebook.ads.NativeAd(activity, activity.resources.getString(StringResourceIds.facebookNativePlacementId))
        val nativeAdListener = FacebookNativeAdListener(shimmerTextView, this, nativeAdLayout)

        this.facebookNativeAd?.loadAd(
            this.facebookNativeAd!!.buildLoadAdConfig().withAdListener(nativeAdListener).build()
        )
    }

    /**
     * Second native slot: renders through onSecondNativeAdLoaded, and on failure
     * AdMobNativeAdListener only hides the shimmer.
     */
    fun loadAdMobNativeBannerAd(
        adContainer: FrameLayout,
        nativeAdLayout: NativeAdLayout,
        layoutResId: Int,
        shimmerTextView: ShimmerTextView
    ) {
        val adLoaderBuilder =
            AdLoader.Builder(activity, activity.resources.getString(
                StringResourceIds.admobNativeBannerAdUnitId
            ))

        adLoaderBuilder.forNativeAd { nativeAd ->
            onSecondNativeAdLoaded(this, layoutResId, adContainer, nativeAd)
        }

        val videoOptions = VideoOptions.Builder().build()
        val adOptions = NativeAdOptions.Builder()
            .setVideoOptions(videoOptions)
            .build()
        adLoaderBuilder.withNativeAdOptions(adOptions)

        val adLoader = adLoaderBuilder
            .withAdListener(AdMobNativeAdListener(shimmerTextView)).build()
        adLoader.loadAd(AdRequest.Builder().build())

    }

    /**
     * Sets unit id and size on the first banner, then loads; failures go to AdMobAdListener, which
     * starts the second banner.
     */
    private fun requestFirstAdaptiveBanner(
        adaptiveBannerContainer: FrameLayout,
        shimmerTextView: ShimmerTextView
    ) {
        firstAdaptiveBannerView?.adUnitId = adUnitId

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            firstAdaptiveBannerView?.adSize = getAdaptiveBannerSize()
        } else {
            firstAdaptiveBannerView?.adSize = getAdaptiveBannerSize()
        }

        val adRequest = AdRequest.Builder().build()
        firstAdaptiveBannerView?.loadAd(adRequest)
        firstAdaptiveBannerView?.adListener = AdMobAdListener(
            shimmerTextView,
            this,
            adaptiveBannerContainer
        )
    }

    private fun requestSecondAdaptiveBanner(
        adaptiveBannerContainer: FrameLayout,
        shimmerTextView: ShimmerTextView
    ) {
        // Same as the first request, but failures go to AdMobBannerListener, which ends the chain.
        secondAdaptiveBannerView?.adUnitId = adUnitId

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            secondAdaptiveBannerView?.adSize = getAdaptiveBannerSize()
        } else {
            secondAdaptiveBannerView?.adSize = getAdaptiveBannerSize()
        }

        val adRequest = AdRequest.Builder().build()
        secondAdaptiveBannerView?.loadAd(adRequest)
        secondAdaptiveBannerView?.adListener = AdMobBannerListener(shimmerTextView,  this)

    }
    /**
     * Converts the display width from pixels to dp, truncating: 1080 px at density 2.75 gives
     * 392.7, so 392 dp, then asks for an anchored adaptive banner of that width for the current
     * orientation.
     */
    private fun getAdaptiveBannerSize(): com.google.android.gms.ads.AdSize {
        val display = activity.windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        val widthPixels = outMetrics.widthPixels.toFloat()
        val density = outMetrics.density
        val adWidth = (widthPixels / density).toInt()

        return com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
    }


    /**
     * Empty subclass keeping the default no-op callbacks.
     */
    class VideoLifecycleListener : VideoController.VideoLifecycleCallbacks()
    /***
     * AdMob listeners
     * ****/
    class AdMobAdListener(private val view: ShimmerTextView, private val nativeAdManager: NativeAdManager, private val layout: FrameLayout) :
        AdListener() {
        /**
         * The failed first banner's reference is dropped and the second banner is added to the
         * same container with the same shimmer, which stays visible until that one finishes.
         */
        override fun onAdFailedToLoad(adError: LoadAdError) {
            nativeAdManager.firstAdaptiveBannerView = null
            nativeAdManager.addSecondAdaptiveBanner(layout,view)

        }
        override fun onAdLoaded(){
            view.visibility = View.GONE
        }
        override fun onAdClosed() {
        }
        override fun onAdClicked() {}

        override fun onAdOpened() {}
    }

    class AdMobBannerListener(private val view: ShimmerTextView,
        private val nativeAdManager: NativeAdManager) :
        AdListener() {
        /**
         * End of the adaptive chain: the shimmer and the second banner are hidden and the view
         * reference dropped.
         */
        override fun onAdFailedToLoad(adError: LoadAdError) {
            view.visibility = View.GONE
            nativeAdManager.secondAdaptiveBannerView?.visibility = View.GONE
            nativeAdManager.secondAdaptiveBannerView = null
        }
        override fun onAdLoaded() {
            view.visibility = View.GONE
        }
        override fun onAdClosed() {
        }
        override fun onAdClicked() {}

        override fun onAdOpened() {}
    }
    /**
     * Hides the shimmer on failure and once loaded. No fallback banner is tried.
     */
    class AdMobNativeAdListener(private val view: ShimmerTextView) : AdListener() {
        @SuppressLint("LogNotTimber")
        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
              String.format(
                "domain: %s, code: %d, message: %s",
                loadAdError.domain,
                loadAdError.code,
                loadAdError.message
            )
            // Hide the shimmer effect after failure
            view.visibility = View.GONE
        }

        override fun onAdLoaded() {
            super.onAdLoaded()
            // Hide the shimmer effect
            view.visibility = View.GONE
        }

    }


    /***
     * Facebook Native Ads
     * ****/
    class FacebookNativeAdListener(      private val view: ShimmerTextView,
                                         private val nativeAdManager: NativeAdManager,
                                         private val layout: NativeAdLayout ) : com.facebook.ads.NativeAdListener {
        /**
         * The shimmer is hidden whether or not the ad matches; only the manager's current ad is
         * bound to the layout.
         */
        override fun onAdLoaded(ad: Ad) {
            view.visibility = View.GONE
            if (nativeAdManager.facebookNativeAd != null && nativeAdManager.facebookNativeAd === ad) {
                registerFacebookNativeAd(nativeAdManager, nativeAdManager.facebookNativeAd!!, layout)
            } // Ad loaded

        }

        override fun onError(ad: Ad, adError: AdError) {
            view.visibility = View.GONE
        }

        override fun onAdClicked(ad: Ad) {}
        override fun onLoggingImpression(ad: Ad) {}
        override fun onMediaDownloaded(ad: Ad) {}
    }
    /**
     * Hides the shimmer when the banner loads or errors; clicks and impressions are ignored.
     */
    class FacebookBannerAdListener(private val view: ShimmerTextView) : com.facebook.ads.AdListener {
        override fun onAdClicked(ad: Ad?) {

        }
        override fun onLoggingImpression(ad: Ad?) {

        }

        override fun onAdLoaded(ad: Ad?) {
            view.visibility = View.GONE
        }

        override fun onError(ad: Ad?, adError: AdError?) {
            view.visibility = View.GONE
        }

    }
    class FacebookNativeBannerAdListener(     private val view: ShimmerTextView,
                                              private val nativeAdManager: NativeAdManager,
                                              private val layout: NativeAdLayout,
                                              private val context: Context)    : com.facebook.ads.NativeAdListener {
        override fun onAdLoaded(ad: Ad) {
            // Only for the current ad are the views bound, the layout shown and the shimmer
            // hidden; a stale ad is ignored and the shimmer stays.
            if (nativeAdManager.facebookNativeBannerAd != null && nativeAdManager.facebookNativeBannerAd === ad) {
                registerFacebookNativeBannerAd(nativeAdManager, nativeAdManager.facebookNativeBannerAd!!, layout, context) // Ad loaded
                layout.visibility = FrameLayout.VISIBLE
                view.visibility = View.GONE
            }
        }

        /**
         * On error the placeholder is hidden and the layout is left as it is.
         */
        override fun onError(ad: Ad, adError: AdError) {
            view.visibility = View.GONE
        }

        override fun onAdClicked(ad: Ad) {}
        override fun onLoggingImpression(ad: Ad) {}
        override fun onMediaDownloaded(ad: Ad) {}
    }
}
