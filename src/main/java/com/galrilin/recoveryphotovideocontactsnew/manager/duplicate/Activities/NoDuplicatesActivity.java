/*
 * Shows a result screen whose title comes from the "name" intent extra, with a close button, a
 * close image and a home button that each finish it. The class also holds ad helpers built on the
 * Google Mobile Ads SDK: an adaptive banner size calculation, a banner loader, a native ad loader
 * that falls back to the banner on failure, and an interstitial loader that shows its ad as soon
 * as it arrives and then performs the default back navigation. onCreate wires only the screen
 * controls; the ad helpers and qrekago are separate entry points.
 */
package com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Activities;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.google.ads.mediation.admob.AdMobAdapter;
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
import com.google.android.gms.ads.nativead.NativeAd;
import com.galrilin.recoveryphotovideocontactsnew.MyApp;
import com.galrilin.recoveryphotovideocontactsnew.ResourceIdGroupH;
import com.galrilin.recoveryphotovideocontactsnew.ResourceIds;
import com.galrilin.recoveryphotovideocontactsnew.StringIds;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;

public class NoDuplicatesActivity extends AppCompatActivity {
    private static final String LOG_TAG = "SignInActivity";
    private InterstitialAd interstitialAd;
    /**
     * True only while the interstitial is on screen; set when it is shown and cleared when it is
     * dismissed or fails to show.
     */
    private boolean adShown = false;
    AppCompatButton closeButton;
    String title;
    TextView titleText;
    ImageView closeImage;
    private Dialog pendingDialog, loadingDialog;
    private FrameLayout adContainer;

    /**
     * Computes an anchored adaptive banner size for the current orientation from the container
     * width in dp.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        // Dividing pixels by the screen density gives dp. For example, 1080 px at density 2.75
        // gives 392 dp.
        float density = outMetrics.density;

        // Before layout the container reports a width of 0, so the full screen width in pixels is
        // used instead.
        float adWidthPixels = adContainer.getWidth();
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        int adWidth = (int) (adWidthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Creates a fixed-size BANNER AdView, replaces anything in the container with it and requests
     * an ad. The "collapsible" = "bottom" pair goes to the AdMob adapter as a network extras
     * bundle. Only a load failure has a handler, and it reveals the placeholder image.
     */
    private void loadBannerAd() {
        adContainer = findViewById(ResourceIds.bannerContainer);
        AdView mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId(MyApp.adUnitId9);

        adContainer.removeAllViews();
        adContainer.addView(mAdView);

        Bundle extras = new Bundle();
        extras.putString("collapsible", "bottom");

        AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();
        mAdView.loadAd(adRequest);

        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                ImageView adLabel = findViewById(ResourceIds.adPlaceholderImage);
                adLabel.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdImpression() {

            }

            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdClicked() {

            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIdGroupH.activityNoDuplicates);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getResources().getColor(StringIds.statusBarColor));

        if (MyApp.adsEnabled) {
            ((TemplateView) findViewById(ResourceIds.nativeTemplate)).setVisibility(View.GONE);
        }

        closeButton = findViewById(ResourceIds.closeButton);
        closeImage = findViewById(ResourceIds.closeImage);
        titleText = findViewById(ResourceIds.titleText);

        // The "name" extra must be present, since a missing extra gives null and isEmpty would
        // throw; an empty title keeps the layout's text.
        title = getIntent().getStringExtra("name");

        if (!title.isEmpty()) {
            titleText.setText(title);
        }

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        findViewById(ResourceIds.homeButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Opens an external web page with ACTION_VIEW; the View parameter suits its use as a layout
     * onClick handler.
     */
    public void qrekago(View view) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://203.mark.qureka.com/intro/question")));
    }

    /**
     * Initialises the Mobile Ads SDK, then requests a native ad. On success the ad fills the
     * template view with default styles; on failure loadBannerAd is called, so the banner is the
     * fallback.
     */
    public void loadNativeAd() {
        MobileAds.initialize(this);

        AdLoader adLoader = new AdLoader.Builder(this, MyApp.adUnitId4)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd adModel) {
                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

                        TemplateView template = findViewById(ResourceIds.nativeTemplate);
                        template.setStyles(styles);
                        template.setNativeAd(adModel);

                    }
                })
                .withAdListener(
                        new AdListener() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError adError) {
                                loadBannerAd();
                            }

                        })
                .build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Creates a new non-cancelable loading dialog on each call and keeps it in loadingDialog so
     * the ad callbacks can dismiss it.
     */
    private void showLoadingDialog() {
        loadingDialog = new Dialog(this);
        loadingDialog.setContentView(ResourceIdGroupH.dialogLoading);
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    /**
     * The loading dialog covers the wait for the interstitial. Every outcome ends in the base
     * class back handling, called through NoDuplicatesActivity.super so this class's onBackPressed
     * override is bypassed. A load failure dismisses the dialog and goes back at once, showing the
     * ad dismisses the dialog, and the ad's dismissal or failure to show then leads back.
     */
    public void loadInterstitialAd() {
        showLoadingDialog();
        AdRequest adRequest = new AdRequest.Builder().build();


        InterstitialAd.load(this, MyApp.adUnitId1,
                adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d(LOG_TAG, loadAdError.toString());
                        interstitialAd = null;
                        loadingDialog.dismiss();
                        NoDuplicatesActivity.super.onBackPressed();
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;

                        Log.i(LOG_TAG, "onAdLoaded");

                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                interstitialAd = null;
                                adShown = false;

                                NoDuplicatesActivity.super.onBackPressed();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                interstitialAd = null;
                                adShown = false;

                                loadingDialog.dismiss();

                                NoDuplicatesActivity.super.onBackPressed();
                            }


                            @Override
                            public void onAdShowedFullScreenContent() {
                                adShown = true;
                                loadingDialog.dismiss();
                            }
                        });

                        // The ad is shown right after loading, once the content callback is
                        // attached so that every show outcome is handled.
                        interstitialAd.show(NoDuplicatesActivity.this);

                    }
                });
    }

    /**
     * Adds nothing to the default back behaviour; no interstitial is shown on a back press.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
