/*
 * Runs a premium upsell screen that offers paid products and, as an alternative, ads that end by
 * sending the user to DoneReward. onCreate sets the locale and layout, starts a native ad load
 * that falls back to a banner, restores the stored purchase flag, binds the price buttons and
 * preloads a rewarded ad while a loading layout hides the reward button. The back callback and
 * handleRewardClick try the preloaded rewarded ad first and otherwise load an interstitial on
 * demand. Failed interstitials are retried until a shared counter passes four, and then DoneReward
 * opens without an ad. Anonymous ad callbacks reach the activity's private state through static
 * accessors that take the instance.
 */
package com.galrilin.recoveryphotovideocontactsnew.purchase;

import android.app.Dialog;
import android.content.Intent;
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
import android.widget.Toast;
import android.window.OnBackInvokedCallback;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.galrilin.recoveryphotovideocontactsnew.ColorIds;
import com.galrilin.recoveryphotovideocontactsnew.DrawableIds;
import com.galrilin.recoveryphotovideocontactsnew.LayoutIds;
import com.galrilin.recoveryphotovideocontactsnew.MyApp;
import com.galrilin.recoveryphotovideocontactsnew.ResourceIds;
import com.galrilin.recoveryphotovideocontactsnew.activities.DoneReward;
import com.galrilin.recoveryphotovideocontactsnew.StringResourceIds;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Acts as its own click listener for the price and back buttons, and as the reward listener passed
 * when a rewarded interstitial is shown.
 */
public class PremiumFree extends AppCompatActivity implements View.OnClickListener, OnUserEarnedRewardListener {
    ImageView backButton;
    /**
     * Static and replaced with a new PurchaseManager on every onCreate, so it refers to the most
     * recently created screen; onClick uses it for all three price buttons.
     */
    public static PurchaseManager purchaseHelper;
    /**
     * Holds a loaded rewarded ad, or null when none is ready; null makes showRewardOrInterstitial
     * fall back to an interstitial, and the field is cleared after dismissal or a failure to show.
     */
    private RewardedAd rewardedAd;
    private Dialog optionsDialog;
    LinearLayout loadingLayout;

    private Button rewardButton;
    private Button purchaseButton;
    private Button firstPlanButton;
    private Button lowestPriceButton;
    String purchaseLabel;
    String lowestPriceLabel;
    String firstPlanLabel;
    /**
     * Overwritten by each showLoadingDialog or showLoadingThenHide call; callbacks dismiss
     * whichever dialog is held here at the moment they run.
     */
    private Dialog loadingDialog;
    RewardedInterstitialAd rewardedInterstitialAd;
    private static final String LOG_TAG = "PremiumActivity";
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

    /**
     * Shared by interstitial load and show failures and pre-incremented before the check, so
     * starting at 1 allows retries at values 2, 3 and 4, and the failure that takes it to 5 opens
     * DoneReward instead.
     */
    int retryCount = 1;
    private boolean adLoadPending = false;
    private FrameLayout adContainer;
    private AdView adView;

    /**
     * Converts the container width from pixels to density-independent units for the adaptive
     * banner API. Before layout the container reports width 0, so the screen width is used
     * instead: 1080 pixels at density 2.75 gives 1080 / 2.75 = 392.7, truncated to 392. Needs
     * adContainer assigned first, which loadBannerAd2 does before calling this.
     */
    private AdSize computeAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        float density = metrics.density;
        float width = adContainer.getWidth();
        if (width == 0) {
            width = metrics.widthPixels;
        }
        int adWidth = (int) (width / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Reads price labels for the three products, then applies the labels and listeners through
     * setButtonLabels, so all three buttons must be found before that last call.
     */
    private void initViews() {
        backButton = (ImageView) findViewById(ResourceIds.backButton);
        backButton.setOnClickListener(this);

        purchaseButton = findViewById(ResourceIds.purchaseButton);
        purchaseLabel = PurchaseHelper.getPriceLabel(PurchaseHelper.purchaseProductId, this);

        String purchasedPlan = PurchaseHelper.getPrefs(this).getString(PurchaseHelper.purchasedPlanKey, "");
        firstPlanButton = findViewById(ResourceIds.firstPlanButton);
        firstPlanLabel = PurchaseHelper.getPriceLabel(PurchaseHelper.firstPlanProductId, this);

        lowestPriceButton = findViewById(ResourceIds.lowestPriceButton);
        lowestPriceLabel = PurchaseHelper.getPriceLabel(PurchaseHelper.lowestPriceProductId, this);

        // The stored plan id is compared with each plan id; on a match that button is disabled and
        // given the disabled drawable and text colour so it also looks inactive.
        if (purchasedPlan.equals(PurchaseHelper.firstPlanProductId)) {
            firstPlanButton.setEnabled(false);
            firstPlanButton.setBackground(getResources().getDrawable(DrawableIds.disabledButton));
            firstPlanButton.setTextColor(getResources().getColor(ColorIds.disabledText));
        }

        if (purchasedPlan.equals(PurchaseHelper.lowestPriceProductId)) {
            lowestPriceButton.setEnabled(false);
            lowestPriceButton.setBackground(getResources().getDrawable(DrawableIds.disabledButton));
            lowestPriceButton.setTextColor(getResources().getColor(ColorIds.disabledText));
        }
        setButtonLabels();
    }

    // Lambda-style Activity callbacks
    public static void onChoiceOneClicked(PremiumFree instance, View v) {
        // Each of the three choice handlers only dismisses the options dialog; the view argument
        // is not used.
        instance.dismissChoiceOne(v);
    }

    public static void onChoiceTwoClicked(PremiumFree instance, View v) {
        instance.dismissChoiceTwo(v);
    }

    public static void onChoiceThreeClicked(PremiumFree instance, View v) {
        instance.dismissChoiceThree(v);
    }

    public static void onRewardEarnedStatic(RewardItem rewardItem) {
        // Forwards to handleRewardEarned, so a reward arriving through this path has no effect
        // here.
        handleRewardEarned(rewardItem);
    }

    public static void onRewardViewClicked(PremiumFree instance, View view) {
        // Takes the same route as the back callback: the rewarded ad if one is held, otherwise an
        // interstitial.
        instance.handleRewardClick(view);
    }

    // Accessors used by the anonymous callbacks

    public static Dialog getLoadingDialog(PremiumFree a) {
        return a.loadingDialog;
    }

    public static Button getRewardButton(PremiumFree a) {
        return a.rewardButton;
    }

    public static InterstitialAd getInterstitialAd(PremiumFree a) {
        return a.interstitialAd;
    }

    public static Dialog getOptionsDialog(PremiumFree a) {
        return a.optionsDialog;
    }

    public static void setInterstitialAd(PremiumFree a, InterstitialAd ad) {
        a.interstitialAd = ad;
    }

    public static void setRewardedAd(PremiumFree a, RewardedAd ad) {
        a.rewardedAd = ad;
    }

    public static void refreshBannerAd(PremiumFree a) {
        // Used when the native ad fails to load, so that a banner takes its place.
        a.loadBannerAd2();
    }

    public static void openDoneRewardFromAd(PremiumFree a) {
        // This and openDoneRewardFromReward both end in startDoneRewardActivity; this one runs
        // after the rewarded interstitial is dismissed, the other after the rewarded ad.
        a.startDoneRewardActivity();
    }

    public static void showRewardOnBack(PremiumFree a) {
        // Called from the OnBackPressedCallback registered in onCreate.
        a.showRewardOrInterstitial();
    }

    public static void openDoneRewardFromReward(PremiumFree a) {
        a.navigateToDoneReward();
    }

    private void handleRewardClick(View v) {
        showRewardOrInterstitial();
    }

    private void dismissChoiceOne(View v) {
        optionsDialog.dismiss();
    }

    private void dismissChoiceTwo(View v) {
        optionsDialog.dismiss();
    }

    private void dismissChoiceThree(View v) {
        optionsDialog.dismiss();
    }

    private static void handleRewardEarned(RewardItem rewardItem) {
        // Intentionally empty.
    }

    /**
     * Builds a fresh AdView on each call and clears the container first, so repeated calls replace
     * the banner rather than stack banners. The container is looked up before computeAdSize runs
     * because that method reads its width.
     */
    private void loadBannerAd2() {
        adContainer = findViewById(ResourceIds.bannerContainer);
        BaseAdView bannerView = new AdView(this);
        bannerView.setAdSize(computeAdSize());
        bannerView.setAdUnitId(MyApp.adUnitId9);
        adContainer.removeAllViews();
        adContainer.addView(bannerView);
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerView.loadAd(adRequest);
    }

    /**
     * Starts a load only when no rewarded ad is held. Success and failure both reveal the reward
     * button and hide the loading layout, so the button appears either way; a failure leaves
     * rewardedAd null, which later sends showRewardOrInterstitial to an interstitial.
     */
    private void loadRewardedAd() {
        if (rewardedAd == null) {
            AdRequest adRequest = new AdRequest.Builder().build();
            RewardedAd.load(
                this,
                MyApp.adUnitId8,
                adRequest,
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(RewardedAd ad) {
                        onRewardedAdLoaded(ad);
                    }

                    // Not an SDK override; it is reached only from onAdLoaded above.
                    public void onRewardedAdLoaded(RewardedAd ad) {
                        setRewardedAd(PremiumFree.this, ad);
                        getRewardButton(PremiumFree.this).setVisibility(View.VISIBLE);
                        loadingLayout.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        setRewardedAd(PremiumFree.this, null);
                        getRewardButton(PremiumFree.this).setVisibility(View.VISIBLE);
                        loadingLayout.setVisibility(View.GONE);
                    }
                }
            );
        }
    }

    /**
     * Shows a non-cancelable loading dialog. After 8000 ms on this thread's Handler, it refreshes
     * the button labels and dismisses whatever dialog loadingDialog holds by then, which may be a
     * newer one if another call replaced the field in the meantime.
     */
    private void showLoadingThenHide() {
        loadingDialog = new Dialog(this);
        loadingDialog.setContentView(LayoutIds.loadingDialog);
        loadingDialog.setCancelable(false);
        loadingDialog.show();
        new Handler().postDelayed(
            new Runnable() {
                @Override
                public void run() {
                    setButtonLabels();
                    getLoadingDialog(PremiumFree.this).dismiss();
                }
            },
            8000L
        );
    }

    private void startDoneRewardActivity() {
        // NEW_TASK with CLEAR_TASK removes every activity in the task, this one included, so
        // DoneReward starts alone and back does not return here.
        Intent intent = new Intent(this, DoneReward.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * Lowercases the code with the default locale, so "EN" becomes "en". The locale is applied
     * through both setLocale and the older locale field, and the configuration is pushed to the
     * resources after each. onCreate calls this before setContentView so the layout inflates with
     * the chosen language's resources.
     */
    private void setAppLocale(String localeCode) {
        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();
        config.setLocale(new Locale(localeCode.toLowerCase()));
        resources.updateConfiguration(config, displayMetrics);

        // Deprecated way as well
        config.locale = new Locale(localeCode.toLowerCase());
        resources.updateConfiguration(config, displayMetrics);
    }

    /**
     * Non-cancelable so back cannot close it; callers dismiss it through getLoadingDialog once the
     * ad loads or fails.
     */
    private void showLoadingDialog() {
        loadingDialog = new Dialog(this);
        loadingDialog.setContentView(LayoutIds.loadingDialog);
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    /**
     * Rebuilds the options dialog on each call. The three controls get PremiumFreeClickListener
     * instances that differ only in the integer passed with this activity.
     */
    private void showOptionsDialog() {
        optionsDialog = new Dialog(this);
        optionsDialog.setContentView(LayoutIds.optionsDialog);
        // Unlike the loading dialogs, this one can be closed with back.
        optionsDialog.setCancelable(true);
        Button closeBtn = optionsDialog.findViewById(ResourceIds.closeButton);
        Button retryBtn = optionsDialog.findViewById(ResourceIds.retryButton);
        TextView restoreBtn = optionsDialog.findViewById(ResourceIds.restoreText);

        restoreBtn.setOnClickListener(new PremiumFreeClickListener(this, 0));
        closeBtn.setOnClickListener(new PremiumFreeClickListener(this, 1));
        retryBtn.setOnClickListener(new PremiumFreeClickListener(this, 2));

        // Skips showing a window for an activity that is already finishing.
        if (!isFinishing()) {
            optionsDialog.show();
        }
    }

    /**
     * Prefers the preloaded rewarded ad; when none is held, it loads and shows an interstitial on
     * demand instead.
     */
    private void showRewardOrInterstitial() {
        if (rewardedAd != null) {
            showRewardedAd();
        } else {
            showInterstitialAd();
        }
    }

    /**
     * Assumes rewardedAd is non-null, which showRewardOrInterstitial checks. The content callback
     * is set before show so that dismissal and failure are caught. Dismissal clears the field and
     * opens DoneReward, while failure only clears it and shows a toast, leaving the user on this
     * screen.
     */
    private void showRewardedAd() {
        rewardedAd.setFullScreenContentCallback(
            new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    setRewardedAd(PremiumFree.this, null);
                    openDoneRewardFromReward(PremiumFree.this);
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    setRewardedAd(PremiumFree.this, null);
                    Toast.makeText(PremiumFree.this, "Reward Fail To Load", Toast.LENGTH_LONG).show();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // no-op
                }
            }
        );

        // BillingCallbacks is passed as the reward listener for this show.
        rewardedAd.show(this, new BillingCallbacks());
    }

    private void navigateToDoneReward() {
        startDoneRewardActivity();
    }

    /**
     * Loads a native ad into the template view in the activity layout; if loading fails, a banner
     * is built instead through refreshBannerAd.
     */
    public void loadNativeAds() {
        MobileAds.initialize(this);

        new AdLoader.Builder(this, MyApp.adUnitId4)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        NativeTemplateStyle params = new NativeTemplateStyle.Builder().build();
                        TemplateView template = findViewById(ResourceIds.nativeTemplate);
                        template.setStyles(params);
                        template.setNativeAd(nativeAd);
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        refreshBannerAd(PremiumFree.this);
                    }
                })
                .build().loadAd(new AdRequest.Builder().build());
    }

    /**
     * Looks the template up in the options dialog, not the activity layout, so optionsDialog must
     * already exist when the ad arrives. No failure listener is set, so a failed load leaves the
     * dialog's template unchanged.
     */
    public void loadSecondNativeAd() {
        MobileAds.initialize(this);

        new AdLoader.Builder(this, getString(StringResourceIds.nativeAdUnitId))
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        NativeTemplateStyle params = new NativeTemplateStyle.Builder().build();
                        TemplateView template = getOptionsDialog(PremiumFree.this).findViewById(ResourceIds.nativeTemplate);
                        template.setStyles(params);
                        template.setNativeAd(nativeAd);
                    }
                })
                .build().loadAd(new AdRequest.Builder().build());
    }

    /**
     * Adds CLEAR_TOP to the NEW_TASK and CLEAR_TASK flags that startDoneRewardActivity uses; it
     * runs once interstitial retries run out.
     */
    public void openDoneRewardWithFlags() {
        Intent intent = new Intent(this, DoneReward.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * Shows the loading dialog, loads a fresh interstitial and shows it as soon as it arrives.
     * Dismissal clears the field and opens DoneReward with a cleared task. Load and show failures
     * both go through retryCount: three retries are allowed, then DoneReward opens without an ad.
     */
    public void showInterstitialAd() {
        showLoadingDialog();
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(
            this,
            MyApp.adUnitId1,
            adRequest,
            new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd ad) {
                    onInterstitialLoaded(ad);
                }

                public void onInterstitialLoaded(InterstitialAd interstitialAd) {
                    setInterstitialAd(PremiumFree.this, interstitialAd);
                    // The loading dialog closes before the ad is shown, so it does not remain
                    // behind the full-screen content.
                    getLoadingDialog(PremiumFree.this).dismiss();
                    getInterstitialAd(PremiumFree.this).show(PremiumFree.this);
                    getInterstitialAd(PremiumFree.this).setFullScreenContentCallback(
                        new FullScreenContentCallback() {
                            @Override
                            public void onAdClicked() {
                                Log.d(LOG_TAG, "Ad was clicked.");
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                Log.d(LOG_TAG, "Ad dismissed fullscreen content.");
                                setInterstitialAd(PremiumFree.this, null);
                                Intent intent = new Intent(PremiumFree.this, DoneReward.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                Log.e(LOG_TAG, "Ad failed to show fullscreen content.");
                                setInterstitialAd(PremiumFree.this, null);

                                // retryCount is not reset anywhere in this class, so retries used
                                // in one attempt reduce the number left for a later one, including
                                // attempts that start from the rewarded interstitial fallback.
                                if (++retryCount <= 4) {
                                    showInterstitialAd();
                                } else {
                                    openDoneRewardWithFlags();
                                }
                            }

                            @Override
                            public void onAdImpression() {
                                Log.d(LOG_TAG, "Ad recorded an impression.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                Log.d(LOG_TAG, "Ad showed fullscreen content.");
                            }
                        }
                    );
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // The load-failure path mirrors the show-failure path above and shares the
                    // same counter.
                    setInterstitialAd(PremiumFree.this, null);

                    if (++retryCount <= 4) {
                        showInterstitialAd();
                    } else {
                        openDoneRewardWithFlags();
                    }
                }
            }
        );
    }

    private InterstitialAd interstitialAd;

    /**
     * A public View handler, the shape that layout onClick attributes use; it opens the options
     * dialog.
     */
    public void blue(View v) {
        showOptionsDialog();
    }

    // Resolves a host with a 750 ms timeout to check connectivity.
    public boolean hasInternetConnection() {
        boolean[] result = { true };

        try {
            Object future =
                Executors.newSingleThreadExecutor()
                    .submit(
                        new Callable<Object>() {
                            @Override
                            public Object call() {
                                try {
                                    return InetAddress.getByName("google.com");
                                } catch (UnknownHostException e) {
                                    return null;
                                }
                            }
                        }
                    );

            // Blocks the calling thread for up to 750 ms on a new single-thread executor. A null
            // address from UnknownHostException, or an interruption, execution error or timeout,
            // yields false. The task is cancelled once get returns.
            InetAddress address = (InetAddress) ((Future) future).get(750L, TimeUnit.MILLISECONDS);
            ((Future) future).cancel(true);

            if (address != null && !address.equals("")) {
                result[0] = true;
            } else {
                result[0] = false;
            }
        } catch (InterruptedException | ExecutionException | TimeoutException e) {
            result[0] = false;
        }

        return result[0];
    }

    /**
     * Writes is_purchase = true to the named preferences when either a one-time purchase or a
     * subscription is found. It only ever writes true, so a stored true is never cleared here.
     */
    public void restorePurchaseState() {
        if (PurchaseHelper.hasPurchase(this)) {
            getSharedPreferences(getString(StringResourceIds.prefsFileName), MODE_PRIVATE)
                .edit()
                .putBoolean("is_purchase", true)
                .apply();
        }

        if (PurchaseHelper.isSubscribed(this)) {
            getSharedPreferences(getString(StringResourceIds.prefsFileName), MODE_PRIVATE)
                .edit()
                .putBoolean("is_purchase", true)
                .apply();
        }
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        Log.i(LOG_TAG, "User earned reward.");
    }

    /**
     * Follows the same shape as showInterstitialAd but for a rewarded interstitial. Any load or
     * show failure falls back to showInterstitialAd, and dismissal opens DoneReward with a cleared
     * task.
     */
    public void loadRewardedInterstitial() {
        showLoadingDialog();
        RewardedInterstitialAd.load(
            this,
            getString(StringResourceIds.rewardedAdUnitId),
            new AdRequest.Builder().build(),
            new RewardedInterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(RewardedInterstitialAd ad) {
                    onRewardedInterstitialLoaded(ad);
                }

                public void onRewardedInterstitialLoaded(RewardedInterstitialAd ad) {
                    rewardedInterstitialAd = ad;
                    getLoadingDialog(PremiumFree.this).dismiss();
                    rewardedInterstitialAd.show(PremiumFree.this, PremiumFree.this);
                    rewardedInterstitialAd.setFullScreenContentCallback(
                        new FullScreenContentCallback() {
                            @Override
                            public void onAdClicked() {
                                Log.d(LOG_TAG, "Ad was clicked.");
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                Log.d(LOG_TAG, "Ad dismissed fullscreen content.");
                                rewardedInterstitialAd = null;
                                openDoneRewardFromAd(PremiumFree.this);
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                Log.e(LOG_TAG, "Ad failed to show fullscreen content.");
                                rewardedInterstitialAd = null;
                                showInterstitialAd();
                            }

                            @Override
                            public void onAdImpression() {
                                Log.d(LOG_TAG, "Ad recorded an impression.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                Log.d(LOG_TAG, "Ad showed fullscreen content.");
                            }
                        }
                    );
                }

                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    Log.d(LOG_TAG, adError.toString());
                    rewardedInterstitialAd = null;
                    // Dismissed before showInterstitialAd creates its own loading dialog and
                    // overwrites the field.
                    getLoadingDialog(PremiumFree.this).dismiss();
                    showInterstitialAd();
                }
            }
        );
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id. The three price buttons get this listener in setButtonLabels and
        // the back button gets it in initViews.
        if (purchaseButton.getId() == v.getId()) {
            purchaseHelper.purchase();
        } else if (firstPlanButton.getId() == v.getId()) {
            purchaseHelper.purchasePlan(PurchaseHelper.firstPlanProductId);
        } else if (lowestPriceButton.getId() == v.getId()) {
            purchaseHelper.purchasePlan(PurchaseHelper.lowestPriceProductId);
        } else if (backButton.getId() == v.getId()) {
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
        // Applied before setContentView so the layout is inflated with the chosen language's
        // resources.
        setAppLocale(MyApp.languageCode);
        setContentView(LayoutIds.activityPremiumFree);

        // The completion listener only logs each adapter's name, description and latency; the ad
        // loads below start without waiting for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Map statusMap = initializationStatus.getAdapterStatusMap();
                for (Object adapterClass : statusMap.keySet()) {
                    AdapterStatus status = (AdapterStatus) statusMap.get((String) adapterClass);
                    Log.d(
                        "MyApp",
                        String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass,
                            status.getDescription(),
                            status.getLatency()
                        )
                    );
                }
            }
        });

        // Registered for this activity's lifecycle and enabled from the start, so back shows an ad
        // instead of closing the screen.
        OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                showRewardOnBack(PremiumFree.this);
            }
        };
        getOnBackPressedDispatcher().addCallback(this, backCallback);

        loadNativeAds();
        // Fallback timer: after 5000 ms the reward button is revealed and the loading layout
        // hidden even if the rewarded ad has not reported back. loadingLayout and rewardButton are
        // assigned further down, well before this runs.
        new Handler().postDelayed(
            new Runnable() {
                @Override
                public void run() {
                    getRewardButton(PremiumFree.this).setVisibility(View.VISIBLE);
                    loadingLayout.setVisibility(View.GONE);
                }
            },
            5000L
        );

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        // Created before initViews so that purchases work as soon as setButtonLabels attaches the
        // click listeners.
        purchaseHelper = new PurchaseManager(this, this);
        rewardButton = findViewById(ResourceIds.rewardButton);

        restorePurchaseState();
        loadingLayout = findViewById(ResourceIds.loadingLayout);
        initViews();
        // Called only after loadingLayout and rewardButton are found, because its callbacks use
        // both.
        loadRewardedAd();
        findViewById(ResourceIds.rewardButton).setOnClickListener(new PremiumFreeClickListener(this, 3));

        // On API 33 and later, an OnBackInvokedCallback is also registered through
        // MessagingBundleReader.registerBackCallback. It starts DoneReward with a cleared task and
        // then shows a held interstitial if there is one.
        if (Build.VERSION.SDK_INT >= 33) {
            OnBackInvokedCallback backAction = new OnBackInvokedCallback() {
                public void onBackInvoked() {
                    Intent intent = new Intent(PremiumFree.this, DoneReward.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);

                    if (getInterstitialAd(PremiumFree.this) != null) {
                        getInterstitialAd(PremiumFree.this).show(PremiumFree.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }
            };
            MessagingBundleReader.registerBackCallback(getOnBackInvokedDispatcher(), backAction);
        }
    }

    /**
     * Applies the labels read in initViews and attaches this activity as the click listener. The
     * lowest-price button gets fixed text rather than lowestPriceLabel. Called from initViews and
     * again from the delayed task in showLoadingThenHide.
     */
    public void setButtonLabels() {
        purchaseButton.setText(purchaseLabel);
        purchaseButton.setOnClickListener(this);

        firstPlanButton.setText(firstPlanLabel);
        firstPlanButton.setOnClickListener(this);

        lowestPriceButton.setText("Lowest Price");
        lowestPriceButton.setOnClickListener(this);
    }
}
