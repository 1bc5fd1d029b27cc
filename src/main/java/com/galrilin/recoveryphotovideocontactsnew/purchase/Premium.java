/*
 * Runs a paywall screen that shows paid-plan buttons with stored prices, hands taps to a billing
 * helper, and surrounds the screen with Google and Facebook ads. onCreate sends the user to a
 * guide on first launch. Otherwise it initializes Mobile Ads and loads a native ad, which falls
 * back to an adaptive banner and then to a Facebook banner. It also preloads a rewarded ad and
 * reveals the reward text once that load ends or five seconds pass. Back presses and taps on the
 * reward text show the rewarded ad if one is held, or else load interstitials with a retry count
 * before opening DoneReward. The ad objects, the shared progress dialog and rewardStatus are kept
 * in fields that the asynchronous ad callbacks read and clear.
 */
package com.galrilin.recoveryphotovideocontactsnew.purchase;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import com.facebook.ads.AdSize;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.galrilin.recoveryphotovideocontactsnew.ColorIds;
import com.galrilin.recoveryphotovideocontactsnew.DrawableIds;
import com.galrilin.recoveryphotovideocontactsnew.LayoutIds;
import com.galrilin.recoveryphotovideocontactsnew.MyApp;
import com.galrilin.recoveryphotovideocontactsnew.ResourceIds;
import com.galrilin.recoveryphotovideocontactsnew.StringResourceIds;
import com.galrilin.recoveryphotovideocontactsnew.activities.DoneReward;
import com.galrilin.recoveryphotovideocontactsnew.activities.GuideActivity;
import androidx.appcompat.app.AppCompatActivity;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Acts as its own click listener for the plan buttons and close image, and as the reward listener
 * for the rewarded interstitial.
 */
public class Premium extends AppCompatActivity implements View.OnClickListener, OnUserEarnedRewardListener {

    private static final String TAG = "PremiumActivity";
    private Button lifetimeButton;
    private Button weeklyButton;
    private Button yearlyButton;
    String lifetimePrice;
    String weeklyPrice;
    String yearlyPrice;
    ImageView closeImage;
    RewardedInterstitialAd rewardedInterstitialAd;
    /**
     * Static, and replaced by each onCreate that gets past the first-launch check, so it points at
     * the helper built by the latest such instance. onClick depends on it being set.
     */
    public static PurchaseManager billingHelper;
    private RewardedAd rewardedAd;
    private InterstitialAd interstitialAd;
    private AdView bannerAdView;
    LinearLayout loadingLayout;
    private FrameLayout adContainer;
    /**
     * Shared by showProgressDialogForReward and showAdLoadingDialog, and also by
     * showProgressDialog. Each call replaces the reference, so a later dismiss() closes only the
     * most recently created dialog.
     */
    private Dialog progressDialog;
    private boolean adLoading = false;
    private Dialog choiceDialog;
    private TextView rewardTextView;

    private static final String AD_UNIT_ID = "YOUR_AD_UNIT_ID";

    /**
     * Raised on each interstitial load or show failure, and DoneReward opens once it exceeds 4.
     * Starting from 1, failures take it to 2, 3 and 4 (each triggers a new attempt), and the
     * fourth failure makes it 5, which ends the attempts.
     */
    int retryCount = 1; // Initialize retry count variable

    private com.facebook.ads.AdView facebookAdView;
    private boolean adShown = false;
    private FirebaseAnalytics analytics;

    /**
     * 0 until onRewardEarned sets it to 1. The rewarded ad's dismissal callback reads it to choose
     * between leaving for DoneReward and preloading another ad.
     */
    int rewardStatus = 0;

    /**
     * Requires a non-null rewardedAd, which showRewardedOrInterstitial checks first. The callback
     * is attached before show() so that the dismissal and failure events are caught.
     */
    private void showRewardedAd() {
        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // With the field null and no reload started here, the next retry tap or back press
                // takes the interstitial path.
                rewardedAd = null;
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                // A shown rewarded ad cannot be shown again, so the field is cleared. If no reward
                // was earned, a fresh ad is loaded so the next retry has one to show.
                rewardedAd = null;
                if (rewardStatus == 1) {
                    navigateToDoneReward();
                } else {
                    loadRewardedAd();
                }
            }
        });

        // Rewards go through the lambda to onRewardEarned, not to this class's onUserEarnedReward,
        // which only logs.
        rewardedAd.show(this, rewardItem -> onRewardEarned(rewardItem));
    }

    private void navigateToDoneReward() {
        launchDoneReward();
    }

    /**
     * Loads an interstitial and shows it as soon as it arrives. Every ending (load failure, show
     * failure or dismissal) falls through to the default back behaviour. Success keeps the loading
     * dialog up until the ad is on screen.
     */
    public void loadAndShowInterstitialOnBack() {
        showAdLoadingDialog();

        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, MyApp.adUnitId1, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
                Log.i(TAG, "onAdLoaded");
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        interstitialAd = null;
                        adShown = false;
                        // Calling the superclass version skips this class's onBackPressed
                        // override, which would otherwise start another ad instead of leaving.
                        Premium.super.onBackPressed();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        interstitialAd = null;
                        adShown = false;
                        progressDialog.dismiss();
                        Premium.super.onBackPressed();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        adShown = true;
                        // The dialog is closed only once the ad covers the screen, so nothing
                        // blank shows in between.
                        progressDialog.dismiss();
                    }
                });
                interstitialAd.show(Premium.this);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Log.d(TAG, adError.toString());
                interstitialAd = null;
                progressDialog.dismiss();
                Premium.super.onBackPressed();
            }
        });
    }

    void handleRetryClick(View view) {
        // Sends a tap on the reward text into the same rewarded-or-interstitial choice used by
        // back presses.
        showRewardedOrInterstitial();
    }

    void onLaterClick(View view) {
        // Needs choiceDialog to have been created by showChoiceDialog. Otherwise the field is null
        // and this throws.
        choiceDialog.dismiss();
    }

    void onNoThanksClick(View view) {
        choiceDialog.dismiss();
    }

    void onCloseDialogClick(View view) {
        choiceDialog.dismiss();
    }

    private void onRewardEarned(RewardItem rewardItem) {
        // Records only that a reward happened. The reward amount in rewardItem is not used.
        rewardStatus = 1;

    }

    /**
     * Turns the container width from pixels into dp by dividing by the screen density, then
     * requests an anchored adaptive banner of that width. For example, an unmeasured container on
     * a 1080 px screen at density 2.75 gives 1080 / 2.75 = 392.7, which becomes 392 dp. Requires
     * adContainer to be assigned first.
     */
    private com.google.android.gms.ads.AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        // Fall back to the screen width while the container is not laid out yet
        float adWidthPixels = adContainer.getWidth();
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // The int cast truncates, so the banner is never wider than the space it measured.
        int adWidth = (int) (adWidthPixels / density);
        return com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Must run after setContentView, because every view here comes from the inflated layout.
     * Prices and the current plan come from PurchaseHelper. Only the weekly and yearly buttons can
     * be disabled, and the lifetime button is always left enabled.
     */
    private void initViews() {
        closeImage = findViewById(ResourceIds.imageClose);
        closeImage.setOnClickListener(this);
        lifetimeButton = findViewById(ResourceIds.buttonLifetime);
        lifetimePrice = PurchaseHelper.getPrice(PurchaseHelper.PRODUCT_LIFETIME, this);
        // The empty default matches neither product, so when no plan is stored, no button is
        // disabled.
        String currentPlan = PurchaseHelper.getPreferences(this).getString(PurchaseHelper.KEY_CURRENT_PLAN, "");
        weeklyButton = findViewById(ResourceIds.buttonWeekly);
        weeklyPrice = PurchaseHelper.getPrice(PurchaseHelper.PRODUCT_WEEKLY, this);
        yearlyButton = findViewById(ResourceIds.buttonYearly);
        yearlyPrice = PurchaseHelper.getPrice(PurchaseHelper.PRODUCT_YEARLY, this);

        // Disable the button of the plan that is already active
        if (currentPlan.equals(PurchaseHelper.PRODUCT_WEEKLY)) {
            weeklyButton.setEnabled(false);
            weeklyButton.setBackground(getResources().getDrawable(DrawableIds.buttonDisabled));
            weeklyButton.setTextColor(getResources().getColor(ColorIds.textDisabled));
        }
        if (currentPlan.equals(PurchaseHelper.PRODUCT_YEARLY)) {
            yearlyButton.setEnabled(false);
            yearlyButton.setBackground(getResources().getDrawable(DrawableIds.buttonDisabled));
            yearlyButton.setTextColor(getResources().getColor(ColorIds.textDisabled));
        }
        // Labels and listeners are set even on disabled buttons. A disabled button does not
        // deliver clicks, so onClick never sees it.
        updateButtonLabels();
    }

    /**
     * Reached only when the native ad fails to load. It places an AdMob banner in bannerContainer,
     * and if that banner also fails, a Facebook banner is added to a separate container.
     */
    private void loadBannerAd() {
        // Must come before getAdSize, which reads adContainer's width.
        adContainer = findViewById(ResourceIds.bannerContainer);
        AdView adView = new AdView(this);
        adView.setAdSize(getAdSize());
        adView.setAdUnitId(MyApp.adUnitId9);
        // Clears any earlier banner so that repeated calls do not stack ad views.
        adContainer.removeAllViews();
        adContainer.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Fall back to a Facebook banner when the AdMob banner fails
                loadFacebookBanner();
            }

            @Override
            public void onAdImpression() {
            }

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClicked() {
            }
        });


    }



    /**
     * Does nothing while an ad is already held, so a loaded ad is never thrown away. Both outcomes
     * reveal the reward text, which lets the user tap it whether or not an ad is ready. The tap
     * then shows this ad or falls back to an interstitial.
     */
    private void loadRewardedAd() {
        if (rewardedAd == null) {
            AdRequest adRequest = new AdRequest.Builder().build();
            RewardedAd.load(this, MyApp.adUnitId8, adRequest, new RewardedAdLoadCallback() {
                @Override
                public void onAdLoaded(RewardedAd ad) {
                    rewardedAd = ad;
                    // rewardTextView and loadingLayout are assigned in onCreate before this load
                    // is started, so they are set when the callback runs.
                    rewardTextView.setVisibility(View.VISIBLE);
                    loadingLayout .setVisibility(View.GONE);


                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    rewardedAd = null;
                    rewardTextView.setVisibility(View.VISIBLE);
                    loadingLayout .setVisibility(View.GONE);

                }
            });
        }
    }



    /**
     * Blocks the screen for 8000 ms, then refreshes the plan buttons and closes the dialog. No ad
     * or billing event ends it earlier.
     */
    private void showProgressDialog() {
        progressDialog = new Dialog(this);
        progressDialog.setContentView(LayoutIds.dialogLoading);
        progressDialog.setCancelable(false);
        progressDialog.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                updateButtonLabels();
                progressDialog.dismiss();

            }
        }, 8000);
    }





    private void launchDoneReward() {
        Intent intent = new Intent(this, DoneReward.class);
        // NEW_TASK with CLEAR_TASK removes every activity in the task, so DoneReward is left alone
        // and back cannot return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }


    /**
     * Lowercases the code and applies the locale twice, once through setLocale and once through
     * the deprecated locale field, updating resources after each. onCreate calls it before
     * setContentView so the layout inflates with the chosen strings. A null lang throws at
     * toLowerCase.
     */
    private void setLocale(String lang) {
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        Locale locale = new Locale(lang.toLowerCase());
        conf.setLocale(locale);
        res.updateConfiguration(conf, dm);
        conf.locale = new Locale(lang.toLowerCase());
        res.updateConfiguration(conf, dm);
    }

    /**
     * Non-cancelable, so the user cannot close it while an ad loads. The ad callbacks are what
     * dismiss it.
     */
    private void showProgressDialogForReward() {
        progressDialog = new Dialog(this);
        progressDialog.setContentView(LayoutIds.dialogLoading);
        progressDialog.setCancelable(false);
        progressDialog.show();

    }



    private void showAdLoadingDialog() {
        progressDialog = new Dialog(this);
        progressDialog.setContentView(LayoutIds.dialogLoading);
        progressDialog.setCancelable(false);
        progressDialog.show();


    }

    /**
     * Cancelable, and all three buttons only dismiss it. The one named retry is also wired to
     * onCloseDialogClick, so it does no retrying.
     */
    private void showChoiceDialog() {
        choiceDialog = new Dialog(this);
        choiceDialog.setContentView(LayoutIds.dialogChoice);
        choiceDialog.setCancelable(true);

        // Initialize views
        Button buttonLater = choiceDialog.findViewById(ResourceIds.buttonLater);
        Button buttonRetry = choiceDialog.findViewById(ResourceIds.buttonRetry);
        TextView buttonNoThanks = choiceDialog.findViewById(ResourceIds.buttonNoThanks);

        // Set onClickListeners for buttons
        buttonNoThanks.setOnClickListener(view -> onNoThanksClick(view));
        buttonLater.setOnClickListener(view -> onLaterClick(view));
        buttonRetry.setOnClickListener(view -> onCloseDialogClick(view));

        // Show the dialog
        if (!isFinishing()) {
            choiceDialog.show();
        }
    }

    private void showRewardedOrInterstitial() {
// A rewarded ad is preferred when one is already loaded. Otherwise an interstitial is loaded on
// demand, which goes through the retry counter.
if (rewardedAd != null ) {
    showRewardedAd();
}else {
    loadAndShowInterstitial();
}
    }

    /**
     * Fills the nativeTemplate view of the activity layout with the default template style. If the
     * load fails, the banner chain in loadBannerAd takes over.
     */
    public void loadNativeAd() {
        MobileAds.initialize(this);
        AdLoader.Builder builder = new AdLoader.Builder(this, MyApp.adUnitId4);

        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                NativeTemplateStyle adLoaderParams = new NativeTemplateStyle.Builder().build();
                TemplateView template = findViewById(ResourceIds.nativeTemplate);
                template.setStyles(adLoaderParams);
                template.setNativeAd(nativeAd);
            }
        }).withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                loadBannerAd();
            }
        }).build().loadAd(new AdRequest.Builder().build());
    }

    /**
     * Places the ad into the template inside choiceDialog, so the dialog must already exist and
     * contain that view. There is no failure listener, so a failed load leaves the template empty.
     */
    public void loadNativeAdFromResources() {
        MobileAds.initialize(this);
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(StringResourceIds.nativeAdUnitId));

        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                NativeTemplateStyle adLoaderParams = new NativeTemplateStyle.Builder().build();
                TemplateView template = choiceDialog.findViewById(ResourceIds.nativeTemplate);
                template.setStyles(adLoaderParams);
                template.setNativeAd(nativeAd);
            }
        }).build().loadAd(new AdRequest.Builder().build());
    }

    public void blue(View view) {
        // Opens the choice dialog. The View parameter fits the shape of a click handler and is not
        // used.
        showChoiceDialog();
    }


    /**
     * addFlags adds to the existing flags, so the intent carries CLEAR_TOP, NEW_TASK and
     * CLEAR_TASK together. This leaves DoneReward as the only activity in its task.
     */
    public void launchDoneRewardWithFlags() {
        Intent intent = new Intent(Premium.this, DoneReward.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
    /**
     * The view is kept in a field so that onDestroy can release it. Each call adds one more 50 dp
     * banner to facebookBannerContainer.
     */
    public void loadFacebookBanner() {
        facebookAdView = new com.facebook.ads.AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(ResourceIds.facebookBannerContainer);
        adContainer.addView(facebookAdView);
        facebookAdView.loadAd();
    }



    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        Log.i(TAG, "User earned reward.");
    }

    /**
     * Each attempt opens a new loading dialog and requests a new interstitial. Load and show
     * failures raise retryCount and either start another attempt or, past 4, open DoneReward. A
     * successful show leads to DoneReward when the ad is dismissed.
     */
    public void loadAndShowInterstitial() {

        showProgressDialogForReward();
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, MyApp.adUnitId1, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                interstitialAd = null;
                progressDialog.dismiss();
                retryCount++;
                if (retryCount > 4) {
                    launchDoneRewardWithFlags();
                } else {
                    loadAndShowInterstitial();
                }
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
                progressDialog.dismiss();
                interstitialAd.show(Premium.this);

                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.d(TAG, "Ad dismissed fullscreen content.");
                        interstitialAd = null;
                        // Opens DoneReward on a cleared task, so the user does not come back to
                        // this screen after the ad.
                        Intent intent = new Intent(Premium.this, DoneReward.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        Log.e(TAG, "Ad failed to show fullscreen content.");
                        interstitialAd = null;
                        progressDialog.dismiss();
                        retryCount++;
                        if (retryCount > 4) {
                            launchDoneRewardWithFlags();
                        } else {
                            loadAndShowInterstitial();
                        }
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.d(TAG, "Ad showed fullscreen content.");
                    }

                    @Override
                    public void onAdImpression() {
                        Log.d(TAG, "Ad recorded an impression.");
                    }

                    @Override
                    public void onAdClicked() {
                        // Called when a click is recorded for an ad.
                        Log.d(TAG, "Ad was clicked.");
                    }
                });


            }
        });
    }


    /**
     * Resolves a hostname on a single background thread and blocks the caller for at most 750 ms.
     * A timeout, an interruption, a thrown task error or an unknown host leaves ipAddr null, which
     * makes the result false.
     */
    public boolean isInternetAvailable() {
        InetAddress ipAddr = null;
        try {
            // Create an executor service
            ExecutorService executorService = Executors.newSingleThreadExecutor();

            // Submit the task to the executor service
            Future<InetAddress> future = executorService.submit(new Callable<InetAddress>() {
                @Override
                public InetAddress call() {
                    try {
                        return InetAddress.getByName("google.com");
                    } catch (UnknownHostException e) {
                        return null;
                    }
                }
            });

            // Wait for the task to complete or timeout after 750 milliseconds
            ipAddr = future.get(750, TimeUnit.MILLISECONDS);

            // Cancel the task
            future.cancel(true);
        } catch (InterruptedException | ExecutionException | TimeoutException e) {
        }

        // True only when the lookup returned an address before the timeout.
        return ipAddr != null && !ipAddr.equals("");
    }

    /**
     * Sets is_purchase to true when either a lifetime purchase or a subscription is reported. It
     * never writes false, so a value stored earlier stays until something else changes it. apply()
     * saves the change asynchronously.
     */
    public void savePurchaseStatus() {
        boolean isLifetime = PurchaseHelper.hasPurchase(this);
        if (isLifetime) {
            // Lifetime purchase exists, store the value in shared preferences
            SharedPreferences preferences = getSharedPreferences( getString(StringResourceIds.preferenceFile), MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("is_purchase", true);
            editor.apply();
        }

        boolean hasSubscription = PurchaseHelper.isSubscribed(this);
        if (hasSubscription) {
            // Subscription purchase exists, store the value in shared preferences
            SharedPreferences preferences = getSharedPreferences( getString(StringResourceIds.preferenceFile), MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("is_purchase", true);
            editor.apply();
        }
    }

    /**
     * Loads a rewarded interstitial and shows it at once, with this activity as its reward
     * listener. Dismissal opens DoneReward whether or not a reward was earned. A failure to load
     * or to show falls back to loadAndShowInterstitial and its retry counter.
     */
    public void loadInterstitialForPurchase() {

        // Show progress dialog while loading the ad
        showProgressDialogForReward();

        // Create an AdRequest
        AdRequest adRequest = new AdRequest.Builder().build();

        // Load the rewarded interstitial ad
        RewardedInterstitialAd.load(this, getString(StringResourceIds.rewardedInterstitialAdUnitId),
                adRequest, new RewardedInterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(RewardedInterstitialAd ad) {
                        // The rewarded interstitial ad has been loaded
                        rewardedInterstitialAd = ad;

                        // Dismiss the progress dialog
                        progressDialog.dismiss();

                        rewardedInterstitialAd.show(
                                Premium.this,
                                Premium.this
                        );

                        // Set up a FullScreenContentCallback to handle the ad's full-screen behavior
                        rewardedInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                Log.d(TAG, "Ad dismissed fullscreen content.");
                                rewardedInterstitialAd = null;
                                launchDoneReward();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                Log.e(TAG, "Ad failed to show fullscreen content.");
                                rewardedInterstitialAd = null;
                                // Falls back to a plain interstitial, so the user still reaches
                                // DoneReward through that path.
                                loadAndShowInterstitial();
                            }

                            @Override
                            public void onAdImpression() {
                                // Called when an impression is recorded for an ad.
                                Log.d(TAG, "Ad recorded an impression.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when ad is shown.
                                Log.d(TAG, "Ad showed fullscreen content.");
                            }

                            @Override
                            public void onAdClicked() {
                                // Called when a click is recorded for an ad.
                                Log.d(TAG, "Ad was clicked.");
                            }
                        });

                    }



                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // The ad failed to load
                        Log.d(TAG, loadAdError.toString());
                        rewardedInterstitialAd = null;

                        // Dismiss the progress dialog
                        progressDialog.dismiss();
                        loadAndShowInterstitial();
                    }
                });
    }


    // this method will be called every time the `Back` button of the device is pressed.
    @Override
    public void onBackPressed() {

        // Back does not close this screen. It starts the rewarded-or-interstitial path, which ends
        // in DoneReward or in another ad load.
        showRewardedOrInterstitial();

    }


    @Override
    public void onClick(View v) {
        // Matches on view IDs and relies on billingHelper having been set in onCreate. Lifetime
        // uses a one-time purchase, while weekly and yearly pass their product ID to the
        // subscription flow.
        if (lifetimeButton.getId() == v.getId()) {
            billingHelper.purchaseLifetime();

        } else if (weeklyButton.getId() == v.getId()) {
            billingHelper.purchaseSubscription(PurchaseHelper.PRODUCT_WEEKLY);
        } else if (yearlyButton.getId() == v.getId()) {
            billingHelper.purchaseSubscription(PurchaseHelper.PRODUCT_YEARLY);
        } else if (closeImage.getId() == v.getId()) {
            // Calls the superclass version so the close image leaves without going through the ad
            // path in this class's onBackPressed.
            super.onBackPressed();
        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The locale has to be set before setContentView, or the layout would inflate with the
        // previous language's strings.
        setLocale(MyApp.languageCode);
        setContentView(LayoutIds.activityPremium);

        SharedPreferences prefs = getSharedPreferences("GuidePrefs", MODE_PRIVATE);
        // A missing key counts as a first launch. The guide opens and this activity finishes,
        // skipping every ad and billing step below.
        boolean isFirstLaunch = prefs.getBoolean("isFirstLaunch", true);

        if (isFirstLaunch) {
            Intent intent = new Intent(Premium.this, GuideActivity.class);
            startActivity(intent);
            finish();
        } else {

            // The callback only logs each mediation adapter's description and latency. Nothing
            // below waits for it.
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                    Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();

                    for (String adapterClass :statusMap.keySet()) {
                        AdapterStatus status = statusMap.get(adapterClass);
                        Log.d("MyApp", String.format(
                                "Adapter name: %s, Description: %s, Latency: %d",
                                adapterClass, status.getDescription(), status.getLatency()
                        ));
                    }
                }
            });


            analytics = FirebaseAnalytics.getInstance(this);

            loadNativeAd();

            // A fallback that reveals the reward text after 5000 ms even if the rewarded load has
            // not finished. rewardTextView and loadingLayout are assigned later in this same
            // onCreate, before the delay runs out.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    rewardTextView.setVisibility(View.VISIBLE); // Set the TextView visible again after 5 seconds
                    loadingLayout.setVisibility(View.GONE); // Hide the loadingLayout after 5 seconds
                }
            }, 5000); // 5000 milliseconds = 5 seconds

            if (getSupportActionBar() != null) {
                getSupportActionBar().hide();
            }

            // Created before initViews, so the plan buttons never act on a null helper.
            billingHelper = new PurchaseManager(this, this);
            // Must be assigned before loadRewardedAd and before the listener below, both of which
            // use it.
            rewardTextView = findViewById(ResourceIds.textReward);

            savePurchaseStatus();
            loadingLayout = findViewById(ResourceIds.loadingLayout);

            initViews();

            // Starts the rewarded preload. Its callbacks, or the 5 s fallback above, reveal the
            // reward text.
            loadRewardedAd();

            rewardTextView.setOnClickListener(view -> handleRetryClick(view));


            // On API 33 and above, the registered callback opens DoneReward on a cleared task and
            // then shows an interstitial if one is already held.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                OnBackInvokedCallback onBackInvokedCallback = new OnBackInvokedCallback() {
                    @Override
                    public void onBackInvoked() {
                        Intent intent = new Intent(Premium.this, DoneReward.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);

                        if (interstitialAd != null) {
                            interstitialAd.show(Premium.this);
                        } else {
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        }
                    }
                };
                // Registered at default priority for the lifetime of this activity. It is never
                // unregistered in this class.
                getOnBackInvokedDispatcher().registerOnBackInvokedCallback(
                        OnBackInvokedDispatcher.PRIORITY_DEFAULT,
                        onBackInvokedCallback);
            }
        }
    }

    /**
     * The Facebook banner exists only if loadFacebookBanner ran, hence the null check before
     * releasing it.
     */
    @Override
    public void onDestroy() {
        // Destroy the Facebook ad view
        if (facebookAdView != null) {
            facebookAdView.destroy();
        }

        // Call super onDestroy
        super.onDestroy();
    }
    /**
     * Must run after initViews has looked up the buttons and read the prices. It also sets this
     * activity as the click listener for all three plan buttons.
     */
    public void updateButtonLabels() {

        lifetimeButton.setText(lifetimePrice);
        lifetimeButton.setOnClickListener(this);
        weeklyButton.setText(weeklyPrice);
        weeklyButton.setOnClickListener(this);
        yearlyButton.setText(yearlyPrice);
        yearlyButton.setOnClickListener(this);
    }

}
