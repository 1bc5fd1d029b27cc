/*
 * Chooses a recovery or scanner flow and gates entry to it behind storage access and an ad or
 * premium prompt. The int extra "position" picks the mode: 5, also the default, is scanner mode,
 * and any other value is recovery mode. Grid selections arrive through onPositionSelected, and
 * card clicks go through the companion's static handlers into checkPermissionsThen. Both paths
 * check storage access first. When MyApp.adsEnabled is false they park the follow-up in
 * pendingAction or pendingPosition and show the premium dialog. runPendingAction later drains that
 * state once an interstitial fails to load or the flow otherwise resumes.
 */
package com.galrilin.recoveryphotovideocontactsnew.activities

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.ads.nativetemplates.NativeTemplateStyle
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.DexterError
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.onesignal.OneSignal
import com.galrilin.recoveryphotovideocontactsnew.MyApp
import com.galrilin.recoveryphotovideocontactsnew.R
import com.galrilin.recoveryphotovideocontactsnew.adapters.MediaTypeAdapter
import com.galrilin.recoveryphotovideocontactsnew.adapters.PositionListener
import com.galrilin.recoveryphotovideocontactsnew.ads.NativeAdManager
import com.galrilin.recoveryphotovideocontactsnew.ads.AdMobInterstitialHelper
import com.galrilin.recoveryphotovideocontactsnew.launch.SignInActivity
import com.galrilin.recoveryphotovideocontactsnew.purchase.Premium
import com.galrilin.recoveryphotovideocontactsnew.purchase.PurchaseHelper
import com.galrilin.recoveryphotovideocontactsnew.utils.ColorPalette
import app.binding.CardListBinding
import dialogs.ManageStorageDialog
import dialogs.PermissionDeniedDialog
import java.util.Locale

/**
 * Receives grid taps through PositionListener and card taps through listeners created in onCreate,
 * so both entry paths need the same permission and ad checks kept in step.
 */
class MediaTypeActivity : BillingActivity(), PositionListener {
    private lateinit var binding: CardListBinding
    private lateinit var adapter: MediaTypeAdapter
    private lateinit var titleArray: Array<String>
    private var isStored = false
    /**
     * Counts openNextScreen calls. Starting at 1 makes the first selection go through the
     * loading-ad screen.
     */
    private var switchCounter = 1
    /**
     * Mode flag read from the launching intent: 5 means scanner mode, and any other value means
     * recovery mode.
     */
    private var position = 0
    lateinit var mAdView: AdView
    private lateinit var adHelper: NativeAdManager
    /**
     * Deferred work set by checkPermissionsThen. It is consumed and cleared by runPendingAction,
     * so each stored action runs at most once.
     */
    private var pendingAction: (() -> Unit)? = null
    private var rewardedAd: RewardedAd? = null
    private var tag = "MainActivity"
    /**
     * Created only by showLoadingDialog and dismissed from the interstitial load callbacks when
     * present.
     */
    var loadingDialog: Dialog? = null
    private var interstitialAd: InterstitialAd? = null
    /**
     * Grid position kept for runPendingAction's fallback when no pendingAction is stored.
     */
    private var pendingPosition: Int = 0
    companion object {
        @SuppressLint("StaticFieldLeak")
        private val adUnitId = MyApp.adUnitId9
        private val nativeAdUnitId = MyApp.adUnitId4

        @JvmStatic fun onCloseClick(activity: MediaTypeActivity, view: View) = activity.finish()
        /**
         * The new intent carries no "position" extra, so the restarted screen always opens in
         * scanner mode (default 5).
         */
        @JvmStatic fun onRestartClick(activity: MediaTypeActivity, view: View) {
            activity.startActivity(Intent(activity, MediaTypeActivity::class.java))
            activity.finish()
        }
        /**
         * Both option handlers pass a lambda through checkPermissionsThen, so the target screen
         * opens only after the storage and premium checks.
         */
        @JvmStatic fun onFirstOptionClick(activity: MediaTypeActivity, view: View) =
            activity.checkPermissionsThen { onRecentlyDeletedAction(activity) }
        @JvmStatic fun onSecondOptionClick(activity: MediaTypeActivity, view: View) =
            activity.checkPermissionsThen { onThumbnailsAction(activity) }
        @JvmStatic fun onRecentlyDeletedAction(activity: MediaTypeActivity): Any =
            activity.startActivity(Intent(activity, RecentlyDeletedActivity::class.java))
        @JvmStatic fun onThumbnailsAction(activity: MediaTypeActivity): Any =
            activity.startActivity(Intent(activity, ThumbnailActivity::class.java))
        @JvmStatic fun onSignInClick(activity: MediaTypeActivity, dialog: AlertDialog, view: View) {
            // NEW_TASK together with CLEAR_TASK empties the current task, leaving the sign-in
            // screen as its only activity.
            activity.startActivity(Intent(activity, SignInActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            })
            dialog.dismiss()
        }
        @JvmStatic fun onOfferClick(activity: MediaTypeActivity, dialog: AlertDialog, view: View) {
            // If the paywall is already in the task, the activities above it are removed.
            activity.startActivity(Intent(activity, Premium::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
            dialog.dismiss()
        }
        @JvmStatic fun onWatchAdClick(activity: MediaTypeActivity, dialog: AlertDialog, view: View) {
            activity.loadRewardedAd()
            dialog.dismiss()
        }
        @JvmStatic fun onNativeAdLoaded(activity: MediaTypeActivity, nativeAd: NativeAd) {
            // Shows the loaded native ad in the template view
            val template = activity.findViewById<TemplateView>(R.id.native_template)
            // A style built with no options, so the template keeps its default look.
            template.setStyles(NativeTemplateStyle.Builder().build())
            template.setNativeAd(nativeAd)
        }
        @JvmStatic fun onPermissionError(activity: MediaTypeActivity, error: DexterError) =
            activity.showPermissionError(error)
    }

    /** The reward of a rewarded ad: only logged; the dismissal callback continues the action. */
    object RewardedAdHandler {
        @JvmStatic fun onUserEarnedReward(activity: MediaTypeActivity, reward: RewardItem) {
            Log.d(activity.getTag(), "User earned the reward.")
        }
    }

    fun getTag(): String = tag
    /**
     * The field is cleared before the action runs, so a nested call to runPendingAction from
     * inside the action cannot run it twice. With no action stored, the last grid position is
     * opened instead.
     */
    fun runPendingAction() {
        val action = pendingAction
        pendingAction = null
        if (action != null) {
            action()
        } else {
            // fallback if only pendingPosition is set
           openNextScreen(pendingPosition)
        }
    }
    /**
     * Applies the locale twice, once through setLocale and once through the older locale field.
     * Each change is pushed with updateConfiguration. The language code is lowercased first, so
     * "EN" and "en" give the same locale.
     */
    private fun setAppLocale(languageCode: String) {
        val resources: Resources = resources
        val displayMetrics = resources.displayMetrics
        val configuration = resources.configuration
        configuration.setLocale(Locale(languageCode.lowercase(Locale.getDefault())))
        resources.updateConfiguration(configuration, displayMetrics)
        configuration.locale = Locale(languageCode.lowercase(Locale.getDefault()))
        resources.updateConfiguration(configuration, displayMetrics)
    }
    /**
     * Fallback used only when the native ad fails in loadInterstitialAd. Existing children are
     * removed first, so repeated failures do not stack banners.
     */
    private fun loadBannerAd() {
        val adContainer = findViewById<FrameLayout>(R.id.banner_container)
        adContainer.removeAllViews()
        // Sizes an anchored adaptive banner to the full screen width in dp from getScreenWidthDp.
        val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
            this,
            getScreenWidthDp()
        )
        val adView = AdView(this)
        adView.adUnitId = MyApp.adUnitId9
        adView.setAdSize(adSize)
        adView.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        // The "collapsible" extra with value "bottom" asks AdMob for a collapsible banner anchored
        // at the bottom.
        val adRequest = AdRequest.Builder().addNetworkExtrasBundle(
            AdMobAdapter::class.java, Bundle().apply { putString("collapsible", "bottom") }
        ).build()
        adView.loadAd(adRequest)
        adContainer.addView(adView)

    }

    /**
     * The dialog cannot be cancelled by the user, so it stays until code dismisses it through
     * loadingDialog.
     */
    private fun showLoadingDialog() {
        loadingDialog = Dialog(this).apply {
            setContentView(R.layout.dialog_loading)
            setCancelable(false)
            show()
        }
    }

    private fun showManageStorageDialog() {
        ManageStorageDialog(this).show()
    }

    private fun showPermissionDeniedDialog() {
        PermissionDeniedDialog(this).apply {
            show()
            // The layout is set after show(). The dialog fills the screen width, and its height
            // wraps its content.
            window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    /**
     * Both target screens read the selected grid position from the "position" extra.
     */
    private fun startWithPosition(intent: Intent, position: Int) {
        intent.putExtra("position", position)
        startActivity(intent)
    }

    /**
     * Used only below Android R. From R onward, all-files access is checked with
     * isExternalStorageManager instead.
     */
    private fun requestStoragePermissions() {
        val permissions = listOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        Dexter.withContext(this)
            .withPermissions(permissions)
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    // With every permission granted, the flow goes on the same way as
                    // checkPermissionsThen. It shows the premium dialog when ads are disabled and
                    // otherwise runs the pending work. A denial of either permission shows the
                    // denied dialog.
                    if (report.areAllPermissionsGranted()) {
                        try {
                            if (!MyApp.adsEnabled) showPremiumDialog()
                            else runPendingAction()
                        } catch (e: IllegalStateException) {
                            // An IllegalStateException raised while showing the dialog or running
                            // the action is printed and not rethrown.
                            e.printStackTrace()
                        }
                    } else {
                        showPermissionDeniedDialog()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>,
                    token: PermissionToken
                ) {
                    // Continues straight to the system prompt without showing an explanation.
                    token.continuePermissionRequest()
                }
            })
            .withErrorListener(MediaTypeAdListener(this))
            .onSameThread()
            .check()
    }

    fun showPermissionError(error: DexterError) {
        Toast.makeText(this, resources.getString(R.string.permission_error), Toast.LENGTH_SHORT).show()
    }

    private fun getScreenWidthDp(): Int {
        val displayMetrics = resources.displayMetrics
        // Converts pixels to dp and truncates. For example, 1080 px at density 2.625 gives 411.43,
        // returned as 411.
        val screenWidthDp = displayMetrics.widthPixels / displayMetrics.density
        return screenWidthDp.toInt()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the layout is inflated, so views and titles use the chosen language.
        setAppLocale( MyApp.languageCode)
            OneSignal.promptForPushNotifications()

        binding = CardListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        sharedPreferences = getSharedPreferences(resources.getString(R.string.prefs_name), Context.MODE_PRIVATE)
        // A missing extra gives 5, which selects scanner mode.
        position = intent.getIntExtra("position", 5)
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        binding.toolbar.setNavigationOnClickListener { finish() }
        adHelper = NativeAdManager(this)
        // In scanner mode the first card is hidden. In recovery mode the second and third cards
        // and the title text are hidden instead.
        if (position == 5) {
            binding.cardFirst.setVisibility(View.GONE)
        }

        titleArray = if (position == 5) {
            title = resources.getString(R.string.scanner_title)
            resources.getStringArray(R.array.scanner_titles)
        } else {
            binding.cardSecond.setVisibility(View.GONE)
            binding.cardThird.setVisibility(View.GONE)
            binding.titleText.visibility = View.GONE
            binding.titleText.visibility = View.GONE
            title = resources.getString(R.string.recovery_title)
            resources.getStringArray(R.array.recovery_titles)
        }
        val colors = ColorPalette.colors
        // The adapter gets this activity as its PositionListener, so taps reach
        // onPositionSelected.
        adapter = MediaTypeAdapter(colors, titleArray, 2, this)
        // Two columns, matching the 2 passed to the adapter.
        binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        binding.recyclerView.adapter = adapter
        // With ads disabled a native ad is requested. Otherwise its template view is hidden.
        if (!MyApp.adsEnabled) {
         loadInterstitialAd()
        } else {
            findViewById<TemplateView>(R.id.native_template).visibility = View.GONE
        }
        // Each card gets its own listener index, 1 to 3, for the first, second and third card.
        binding.cardFirst.setOnClickListener(MediaTypeClickListener(this, 1))
        binding.cardSecond.setOnClickListener(MediaTypeClickListener(this, 2))
        binding.cardThird.setOnClickListener(MediaTypeClickListener(this, 3))
    }

    private fun hasReadStoragePermission(): Boolean {
        val permission = Manifest.permission.READ_EXTERNAL_STORAGE
        return ContextCompat.checkSelfPermission(
            this,
            permission
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun hasWriteStoragePermission(): Boolean {
        val permission = Manifest.permission.WRITE_EXTERNAL_STORAGE
        return ContextCompat.checkSelfPermission(
            this,
            permission
        ) == PackageManager.PERMISSION_GRANTED
    }

    override fun onResume() {
        super.onResume()
        // Preferences are re-read on each resume, so changes made on other screens, such as a
        // purchase, take effect here.
        sharedPreferences = getSharedPreferences(resources.getString(R.string.prefs_name), Context.MODE_PRIVATE)
        isStored = sharedPreferences.getBoolean("is_stored", false)
        // Preloads a high-priority interstitial only while "is_purchase" is false. getInstance may
        // return null, and then nothing is loaded.
        if (!sharedPreferences.getBoolean("is_purchase", false)) {
            AdMobInterstitialHelper.factory.getInstance(this)?.loadHighPriorityAd()
        }
    }

    private fun openNextScreen(position: Int) {
        // Even counts open the target screen directly, chosen by mode. Odd counts route through
        // LoadingAdActivity. Example: the counter starts at 1, so the first tap goes to the ad
        // screen and the counter becomes 2. The second tap opens the screen directly and the
        // counter becomes 3.
        if (switchCounter % 2 == 0) {
            if (this.position == 5) {
                startWithPosition(Intent(this, ScannerActivity::class.java), position)
            } else {
                startWithPosition(Intent(this, RecoveredActivity::class.java), position)
            }
        } else {
            // Passes the grid position as "activity" and this screen's mode as "mainPosition", so
            // the loading screen knows where to go afterward.
            startActivity(
                Intent(this, LoadingAdActivity::class.java)
                    .putExtra("activity", position)
                    .putExtra("isGoogle", true)
                    .putExtra("mainPosition", this.position)
                    .putExtra("is_scanned", false)
            )
        }
        switchCounter++
    }

    /**
     * Entry point for card actions. Without all-files access on Android R and later it only shows
     * the manage-storage dialog and returns. The action is not saved in pendingAction in that
     * case.
     */
    fun checkPermissionsThen(action: () -> Unit) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                showManageStorageDialog()
                return
            }

            if (!MyApp.adsEnabled) {
                pendingAction = action
                showPremiumDialog()
            } else action()
        } else {
            // Both legacy permissions must be granted. Otherwise the action is stored before the
            // request, so the grant callback can run it through runPendingAction.
            val allGranted = hasWriteStoragePermission() && hasReadStoragePermission()
            if (allGranted) {
                if (!MyApp.adsEnabled) {
                    pendingAction = action
                    showPremiumDialog()
                } else action()
            } else {
                pendingAction = action
                requestStoragePermissions()
            }
        }
    }

    override fun onPositionSelected(position: Int) {
        // Clears any card action, so a later runPendingAction falls back to openNextScreen with
        // this position.
        pendingAction = null
        pendingPosition = position


        // Mirrors checkPermissionsThen but stores only the position. When it is already allowed
        // and ads are enabled, it opens the next screen at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                showManageStorageDialog()
            } else {
                if (!MyApp.adsEnabled) {
                    showPremiumDialog()
                    // runPendingAction will handle openNextScreen(pendingPosition)
                } else {
                    openNextScreen(position)
                }
            }
        } else {
            val allGranted = hasWriteStoragePermission() && hasReadStoragePermission()
            if (allGranted) {
                if (!MyApp.adsEnabled) {
                    showPremiumDialog()
                } else {
                    openNextScreen(position)
                }
            } else {
                requestStoragePermissions()
            }
        }
    }

    /**
     * The dialog is built with setCancelable(true), so it can be closed with back without any
     * option. In that case any pending action or position just stays stored.
     */
    private fun showPremiumDialog() {
        val view = LayoutInflater.from(this).inflate(R.layout.layout_ids_for_month_offer, null)
        val builder = AlertDialog.Builder(this)
            .setView(view)
            .setCancelable(true)
        val dialog = builder.create()

// Buttons
        val watchAdButton = view.findViewById<AppCompatButton>(R.id.watch_ad_button)
        val signInButton = view.findViewById<TextView>(R.id.sign_in_text)
        val premiumButton = view.findViewById<AppCompatButton>(R.id.premium_button)

// Localized text for watchAdButton
        val localizedPrice = PurchaseHelper.getPrice(this)!!
        watchAdButton.text = if (localizedPrice.isNotEmpty()) {
            getString(R.string.watch_ad_price, localizedPrice)
        } else {
            getString(R.string.watch_ad)
        }

// Click listeners
        premiumButton.setOnClickListener(MediaTypeMenuClickListener(this, dialog, 1))
        watchAdButton.setOnClickListener(MediaTypeMenuClickListener(this, dialog, 2))
        signInButton.setOnClickListener(MediaTypeMenuClickListener(this, dialog, 0))

// Show dialog
        dialog.show()

// Custom window styling
        dialog.window?.apply {
            // The transparent window background means only the inflated layout's own background is
            // visible.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            attributes = attributes.apply {
                // Width is set to 92% of the screen and truncated. For example, 1080 px gives
                // 993.6, so 993.
                width = (resources.displayMetrics.widthPixels * 0.92f).toInt()
            }
        }

    }

    /**
     * Despite its name, this loads a native ad with nativeAdUnitId. If that ad fails, the banner
     * is loaded instead.
     */
    fun loadInterstitialAd() {
        MobileAds.initialize(this)
        val adLoader = AdLoader.Builder(this, nativeAdUnitId)
            .forNativeAd(MediaTypeAdListener(this))
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    loadBannerAd()
                }
            })
            .build()
        adLoader.loadAd(AdRequest.Builder().build())
    }
    /**
     * Loads a real interstitial with adUnitId1. Either outcome leads on to the pending work,
     * directly on failure or through the full-screen callback after it is shown.
     */
    fun loadInterstitial() {
        val adRequest = AdRequest.Builder().build()

        InterstitialAd.load(
            this,
            MyApp.adUnitId1,
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d( tag, "adError?.toString()")
                    // On failure the ad is cleared, the loading dialog is closed, and the pending
                    // work runs, so the user continues without an ad.
                    setInterstitialAd(null)
                    loadingDialog?.dismiss()
                    runPendingAction()
                }

                override fun onAdLoaded(ad: InterstitialAd) {
                    Log.d(tag, "Ad was loaded.")
                    setInterstitialAd(ad)
                    // Set before show(), so the dismissal that continues the action reaches it.
                    getInterstitialAd()?.setFullScreenContentCallback(
                        MediaTypeInterstitialCallback(this@MediaTypeActivity)
                    )

                    // The ad was just stored, so this null check passes after a successful load.
                    // The loading dialog is closed before the ad is shown.
                    if (getInterstitialAd() != null) {
                        loadingDialog?.dismiss()
                        getInterstitialAd()?.show(this@MediaTypeActivity)
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.")
                    }

                }
            }
        )
    }
     fun getInterstitialAd(): InterstitialAd? {
        return interstitialAd
    }
     fun setInterstitialAd(ad: InterstitialAd?) {
        interstitialAd = ad
    }
    /**
     * Shows the blocking loading dialog first. Closing it is left to the load callback or to
     * loadInterstitial's callbacks.
     */
    fun loadRewardedAd() {
        showLoadingDialog()
        val adRequest = AdRequest.Builder().build()

        RewardedAd.load(
            this,
            MyApp.adUnitId8,
            adRequest,
            MediaTypeRewardedLoadCallback(this)
        )
    }
    /**
     * Accessor pair that lets the load callback store the loaded rewarded ad on this activity.
     */
    fun getRewardedAd(): RewardedAd? {
        return rewardedAd
    }
     fun setRewardedAd(ad: RewardedAd?) {
        rewardedAd = ad
    }
}
