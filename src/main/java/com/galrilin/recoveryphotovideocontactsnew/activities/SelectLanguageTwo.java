/*
 * Shows a language picker after a two-second loading animation. On Next, it stores the chosen code
 * and restarts the task at SetupLanguage. Ads depend on MyApp.isPremium: free users get a native
 * ad that falls back to an adaptive collapsible banner if it fails to load. For free users, Back
 * loads and shows an interstitial, and its dismissal, show failure or load failure each complete
 * the default back action. Static getter and setter bridges let the anonymous ad callbacks reach
 * private fields, and the adClosed flag stops Back from starting a second ad while one is on
 * screen.
 */
package com.galrilin.recoveryphotovideocontactsnew.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.galrilin.recoveryphotovideocontactsnew.MyApp;
import com.galrilin.recoveryphotovideocontactsnew.R;

public class SelectLanguageTwo extends AppCompatActivity {

    /**
     * Hidden until the delayed reveal in onCreate. Its checked-change listener copies the chosen
     * button's text into selectedLanguageLabel.
     */
    private RadioGroup languageGroup;
    Animation fadeInAnimation;
    Animation slideInAnimation;
    TextView loadingText;
    LottieAnimationView loadingAnimation;
    /**
     * Holds the visible text of the checked radio button, or the sentinel "null" until one is
     * checked. next() compares it with label string resources resolved by this activity, so both
     * sides come from the same locale.
     */
    String selectedLanguageLabel = "null";
    private boolean unusedFlag = false;
    /**
     * Set by next() just before saving; saveLanguageCode writes whatever it holds at that moment.
     */
    String languageCode = "";
    Context currentContext;
    Resources currentResources;

    private static final String adUnitId = "ca-app-pub-0000000000000000/0000000000";
    private static final String TAG = "SignInActivity";

    /**
     * Created fresh by each loadAndShowInterstitial call and made non-cancelable, so it stays up
     * until an interstitial callback dismisses it.
     */
    private Dialog loadingDialog;
    private Dialog unusedDialog;
    /**
     * Holds the loaded interstitial only between its load and its dismissal or show failure. A
     * load failure, a dismissal and a show failure each reset it to null.
     */
    private InterstitialAd interstitialAd;
    /**
     * True while an interstitial is on screen. onBackPressed does nothing while it is set, so
     * repeated Back presses cannot stack ads.
     */
    private boolean adClosed = false;

    // Banner
    private AdView adView;
    /**
     * Assigned in loadBannerAd before createAdSize reads its width; createAdSize must not run
     * before that assignment.
     */
    private FrameLayout adContainer;

    public SelectLanguageTwo() {
    }

    /* ─────────────────────────────────────────────────────────────
       Getter bridges for inner-class access
       ───────────────────────────────────────────────────────────── */
    public static Dialog getLoadingDialog(SelectLanguageTwo activity) {
        // Returns the current dialog, which is null until showLoadingDialog has run; the callbacks
        // call dismiss on it directly.
        return activity.loadingDialog;
    }

    public static InterstitialAd getInterstitialAd(SelectLanguageTwo activity) {
        return activity.interstitialAd;
    }

    public static RadioGroup getLanguageGroup(SelectLanguageTwo activity) {
        return activity.languageGroup;
    }

    public static void setAdClosed(SelectLanguageTwo activity, boolean value) {
        activity.adClosed = value;
    }

    public static void setInterstitialAd(SelectLanguageTwo activity, InterstitialAd ad) {
        activity.interstitialAd = ad;
    }

    public static void loadBannerAdStatic(SelectLanguageTwo activity) {
        // Reached from the native ad's load-failure listener, so a banner is requested only when
        // the native ad fails.
        activity.loadBannerAd();
    }

    public static void onAdDismissedBack(SelectLanguageTwo activity) {
        // The three back bridges each finish the back action that the interstitial deferred,
        // whether the ad was dismissed, failed to show or failed to load.
        activity.callSuperOnBackPressed();
    }

    public static void onAdShowFailedBack(SelectLanguageTwo activity) {
        activity.callSuperOnBackPressed();
    }

    public static void onAdLoadFailedBack(SelectLanguageTwo activity) {
        activity.callSuperOnBackPressed();
    }

    /* ─────────────────────────────────────────────────────────────
       Adaptive banner helpers
       ───────────────────────────────────────────────────────────── */
    private AdSize createAdSize() {
        // Uses the container's laid-out width when it has one. Before layout, getWidth() returns
        // 0, so the full screen width is used instead.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        float adWidthPixels = adContainer.getWidth();
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }
        // Converts pixels to dp for the adaptive size. For example, 1080 px at density 2.75 gives
        // 392.7, which the int cast truncates to 392 dp.
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    private void loadBannerAd() {
        // The container is looked up first because createAdSize, called two lines later, reads its
        // width.
        adContainer = findViewById(R.id.bannerContainer);
        AdView bannerView = new AdView(this);
        bannerView.setAdSize(createAdSize());
        bannerView.setAdUnitId(MyApp.bannerAdUnitId);
        // Clears any earlier child views, so a repeated call replaces the banner instead of adding
        // another.
        adContainer.removeAllViews();
        adContainer.addView(bannerView);
        Bundle extras = new Bundle();
        // The "collapsible" extra with value "bottom" asks AdMob for a collapsible banner anchored
        // to the bottom edge.
        extras.putString("collapsible", "bottom");
        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();
        bannerView.loadAd(adRequest);
    }

    /* ─────────────────────────────────────────────────────────────
       Loading dialog
       ───────────────────────────────────────────────────────────── */
    private void showLoadingDialog() {
        // Each call builds a new dialog and replaces the previous reference.
        loadingDialog = new Dialog(this);
        loadingDialog.setContentView(R.layout.dialog_loading);
        // Non-cancelable, so Back cannot dismiss it while the interstitial is loading.
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    /* ─────────────────────────────────────────────────────────────
       Native ad loader
       ───────────────────────────────────────────────────────────── */
    public void loadNativeAd() {
        // onCreate calls this before its own initialize, so this is the first initialization
        // started on this screen.
        MobileAds.initialize(this);
        new AdLoader.Builder(this, MyApp.nativeAdUnitId)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        NativeTemplateStyle templateStyle = new NativeTemplateStyle.Builder().build();
                        // Looked up when the ad arrives, which relies on onCreate having set the
                        // layout before it called loadNativeAd.
                        TemplateView nativeTemplate = findViewById(R.id.nativeTemplateView);
                        nativeTemplate.setStyles(templateStyle);
                        nativeTemplate.setNativeAd(nativeAd);
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adLoadError) {
                        // A native failure falls back to a banner in bannerContainer; the native
                        // ad is not retried.
                        loadBannerAdStatic(SelectLanguageTwo.this);
                    }
                })
                .build().loadAd(new AdRequest.Builder().build());
    }

    /* ─────────────────────────────────────────────────────────────
       Save language + open setup — shared by all branches
       ───────────────────────────────────────────────────────────── */
    public void saveLanguageAndOpenSetup() {
        // Records in "MyAllSharedPref" that a language choice was made, stored as the int 1;
        // commit writes it synchronously.
        SharedPreferences prefs = getSharedPreferences("MyAllSharedPref", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("language", 1);
        editor.commit();

        // saveLanguageCode also commits, so "langCode" is already stored when SetupLanguage, a
        // BaseActivity, reads it in attachBaseContext during launch.
        saveLanguageCode();

        Intent intent = new Intent(SelectLanguageTwo.this, SetupLanguage.class);
        // NEW_TASK together with CLEAR_TASK removes every activity in the task. SetupLanguage
        // becomes the root and Back cannot return here; finish() then ends this instance as well.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /* ─────────────────────────────────────────────────────────────
       Interstitial loader + show
       ───────────────────────────────────────────────────────────── */
    public void loadAndShowInterstitial() {
        // Shows the blocking dialog first. Each later path dismisses it: a successful show, a
        // failed load or a failed show.
        showLoadingDialog();
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, MyApp.interstitialAdUnitId, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d(TAG, loadAdError.toString());
                        // On a load failure the reference is cleared, the dialog is dismissed and
                        // the back action completes, so a failed load still lets the user leave.
                        setInterstitialAd(SelectLanguageTwo.this, null);
                        getLoadingDialog(SelectLanguageTwo.this).dismiss();
                        onAdLoadFailedBack(SelectLanguageTwo.this);
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        setInterstitialAd(SelectLanguageTwo.this, ad);
                        Log.i(TAG, "onAdLoaded");
                        // The callback is attached before show(), so the showed, dismissed and
                        // failed-to-show events are all observed.
                        getInterstitialAd(SelectLanguageTwo.this)
                                .setFullScreenContentCallback(new FullScreenContentCallback() {
                                    // Drops the ad and falls back to the default back behaviour
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        setInterstitialAd(SelectLanguageTwo.this, null);
                                        // Clearing adClosed lets onBackPressed act again; if it
                                        // stayed true, every later Back press would be ignored.
                                        setAdClosed(SelectLanguageTwo.this, false);
                                        onAdDismissedBack(SelectLanguageTwo.this);
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        setInterstitialAd(SelectLanguageTwo.this, null);
                                        setAdClosed(SelectLanguageTwo.this, false);
                                        // The dialog is dismissed here because
                                        // onAdShowedFullScreenContent, which normally does it,
                                        // never ran.
                                        getLoadingDialog(SelectLanguageTwo.this).dismiss();
                                        onAdShowFailedBack(SelectLanguageTwo.this);
                                    }

                                    // Marks the ad as on screen and hides the loading dialog
                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        setAdClosed(SelectLanguageTwo.this, true);
                                        getLoadingDialog(SelectLanguageTwo.this).dismiss();
                                    }
                                });
                        // The ad is shown as soon as it loads, with no separate trigger, while the
                        // loading dialog is still up.
                        getInterstitialAd(SelectLanguageTwo.this).show(SelectLanguageTwo.this);
                    }
                });
    }

    /* ─────────────────────────────────────────────────────────────
       Save language code to prefs
       ───────────────────────────────────────────────────────────── */
    public void saveLanguageCode() {
        SharedPreferences prefs = getSharedPreferences("MyShared", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // Writes the chosen code under "langCode", the key BaseActivity reads when attaching, and
        // "ccod" as "1"; commit blocks until both are written.
        editor.putString("langCode", languageCode);
        editor.putString("ccod", "1");
        editor.commit();
    }

    /* ─────────────────────────────────────────────────────────────
       Next button
       ───────────────────────────────────────────────────────────── */
    public void next(View view) {
        // Shows a reminder when nothing is checked but does not return, so the label comparisons
        // below still run.
        if (selectedLanguageLabel.equals("null")) {
            Toast.makeText(this, R.string.selectLanguageMessage, Toast.LENGTH_SHORT).show();
        }

        // Each branch compares the label with one localized string, sets the matching code, builds
        // a localized context and then saves and opens SetupLanguage. For example, if the checked
        // radio's text equals R.string.langEs, languageCode becomes "es" and SetupLanguage starts
        // with the task cleared.
        if (selectedLanguageLabel.equals(getString(R.string.langEn))) {
            languageCode = "en";
            currentContext = LocaleHelper.setLocale(this, "en");
            currentResources = currentContext.getResources();
            saveLanguageAndOpenSetup();
        }
        if (selectedLanguageLabel.equals(getString(R.string.langHi))) {
            languageCode = "hi";
            currentContext = LocaleHelper.setLocale(this, "hi");
            currentResources = currentContext.getResources();
            saveLanguageAndOpenSetup();
        }
        if (selectedLanguageLabel.equals(getString(R.string.langEs))) {
            languageCode = "es";
            currentContext = LocaleHelper.setLocale(this, "es");
            currentResources = currentContext.getResources();
            saveLanguageAndOpenSetup();
        }
        if (selectedLanguageLabel.equals(getString(R.string.langTa))) {
            languageCode = "ta";
            currentContext = LocaleHelper.setLocale(this, "ta");
            currentResources = currentContext.getResources();
            saveLanguageAndOpenSetup();
        }
        if (selectedLanguageLabel.equals(getString(R.string.langZh))) {
            languageCode = "zh";
            currentContext = LocaleHelper.setLocale(this, "zh");
            currentResources = currentContext.getResources();
            saveLanguageAndOpenSetup();
        }
        if (selectedLanguageLabel.equals(getString(R.string.langMr))) {
            languageCode = "mr";
            currentContext = LocaleHelper.setLocale(this, "mr");
            currentResources = currentContext.getResources();
            saveLanguageAndOpenSetup();
        }
        if (selectedLanguageLabel.equals(getString(R.string.langBn))) {
            languageCode = "bn";
            currentContext = LocaleHelper.setLocale(this, "bn");
            currentResources = currentContext.getResources();
            saveLanguageAndOpenSetup();
        }
        if (selectedLanguageLabel.equals(getString(R.string.langPt))) {
            languageCode = "pt";
            currentContext = LocaleHelper.setLocale(this, "pt");
            currentResources = currentContext.getResources();
            saveLanguageAndOpenSetup();
        }
        if (selectedLanguageLabel.equals(getString(R.string.langJa))) {
            languageCode = "ja";
            currentContext = LocaleHelper.setLocale(this, "ja");
            currentResources = currentContext.getResources();
            saveLanguageAndOpenSetup();
        }
        if (selectedLanguageLabel.equals(getString(R.string.langTe))) {
            languageCode = "te";
            currentContext = LocaleHelper.setLocale(this, "te");
            currentResources = currentContext.getResources();
            saveLanguageAndOpenSetup();
        }
        if (selectedLanguageLabel.equals(getString(R.string.langIn))) {
            languageCode = "in";
            currentContext = LocaleHelper.setLocale(this, "in");
            currentResources = currentContext.getResources();
            saveLanguageAndOpenSetup();
        }
        if (selectedLanguageLabel.equals(getString(R.string.langKo))) {
            languageCode = "ko";
            currentContext = LocaleHelper.setLocale(this, "ko");
            currentResources = currentContext.getResources();
            saveLanguageAndOpenSetup();
        }
        if (selectedLanguageLabel.equals(getString(R.string.langVi))) {
            languageCode = "vi";
            currentContext = LocaleHelper.setLocale(this, "vi");
            currentResources = currentContext.getResources();
            saveLanguageAndOpenSetup();
        }
        if (selectedLanguageLabel.equals(getString(R.string.langRu))) {
            languageCode = "ru";
            currentContext = LocaleHelper.setLocale(this, "ru");
            currentResources = currentContext.getResources();
            saveLanguageAndOpenSetup();
        }
        if (selectedLanguageLabel.equals(getString(R.string.langFr))) {
            languageCode = "fr";
            currentContext = LocaleHelper.setLocale(this, "fr");
            currentResources = currentContext.getResources();
            saveLanguageAndOpenSetup();
        }
        if (selectedLanguageLabel.equals(getString(R.string.langDe))) {
            languageCode = "de";
            currentContext = LocaleHelper.setLocale(this, "de");
            currentResources = currentContext.getResources();
            saveLanguageAndOpenSetup();
        }
    }

    /* ─────────────────────────────────────────────────────────────
       Back press → show interstitial
       ───────────────────────────────────────────────────────────── */
    @Override
    public void onBackPressed() {
        // Free users with no ad on screen get an interstitial, and the back action finishes later
        // from its callback. Premium users leave at once. While adClosed is true, Back does
        // nothing for either group. For example, isPremium false and adClosed false loads an ad,
        // while isPremium true and adClosed false calls super.
        if (!MyApp.isPremium && !adClosed) {
            loadAndShowInterstitial();
        } else if (!adClosed) {
            super.onBackPressed();
        }
    }

    /* ─────────────────────────────────────────────────────────────
       onCreate
       ───────────────────────────────────────────────────────────── */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_language_two);

        SharedPreferences prefs = getSharedPreferences("MyAllSharedPref", MODE_PRIVATE);
        prefs.getInt("language", 0);

        // Premium users get the native template set to GONE, so it takes no layout space; free
        // users load an ad into it.
        if (!MyApp.isPremium) {
            loadNativeAd();
        } else {
            TemplateView nativeContainer = findViewById(R.id.nativeTemplateView);
            nativeContainer.setVisibility(View.GONE);
        }

        fadeInAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in);
        slideInAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_in);

        languageGroup = findViewById(R.id.languageRadioGroup);
        loadingText = findViewById(R.id.loadingText);
        loadingAnimation = findViewById(R.id.loadingAnimation);

        // The loading animation plays while the radio group stays hidden, until the delayed task
        // below swaps them.
        loadingAnimation.playAnimation();

        languageGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Stores the checked button's visible text, not its id, so next() must match on
                // text.
                RadioButton selectedRadioButton = findViewById(checkedId);
                selectedLanguageLabel = selectedRadioButton.getText().toString();
            }
        });

        // Starts initialization with an empty completion listener; the ad loads started earlier do
        // not wait for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // After 2000 ms the loading text and animation are hidden and the radio group appears with
        // the slide-in animation, so no language can be picked during the first two seconds.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadingText.setVisibility(View.GONE);
                loadingAnimation.setVisibility(View.GONE);
                getLanguageGroup(SelectLanguageTwo.this).setVisibility(View.VISIBLE);
                getLanguageGroup(SelectLanguageTwo.this).startAnimation(slideInAnimation);
            }
        }, 2000);
    }

    // Lets the static helpers fall back to the default back behaviour
    private void callSuperOnBackPressed() {
        super.onBackPressed();
    }
}
