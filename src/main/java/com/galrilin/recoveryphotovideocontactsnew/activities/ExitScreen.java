/*
 * Exit confirmation screen that fills its three texts from string resources. When MyApp.adsEnabled
 * is false it requests a native ad and falls back to a fixed-size banner on failure; when the flag
 * is true the native template is hidden instead. One button finishes the activities sharing this
 * task's affinity to leave the app, and another returns to the main screen in a fresh task.
 */
package com.galrilin.recoveryphotovideocontactsnew.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.galrilin.recoveryphotovideocontactsnew.LayoutIds;
import com.galrilin.recoveryphotovideocontactsnew.MyApp;
import com.galrilin.recoveryphotovideocontactsnew.ResourceIds;
import com.galrilin.recoveryphotovideocontactsnew.StringResourceIds;

public class ExitScreen extends BaseActivity {
    Animation animation;

    TextView textView;
    String flag = "yes";
    int state = 1;

    LottieAnimationView  lottieView  ;


    private FrameLayout adContainer;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutIds.activityExitScreen);

        TextView titleText=findViewById(ResourceIds.exitTitleText);
        TextView subtitleText=findViewById(ResourceIds.exitSubtitleText);
        TextView messageText=findViewById(ResourceIds.messageText);
         titleText.setText(StringResourceIds.exitTitle);
        subtitleText.setText(StringResourceIds.exitSubtitle);
        messageText.setText(StringResourceIds.exitMessage);

        // The native ad is requested only when the flag is false; with the flag true no ad load
        // starts and the template is hidden straight away.
        if (!MyApp.adsEnabled){
            loadNativeAd();


        }else {
            TemplateView nativeTemplate =findViewById(ResourceIds.nativeTemplate);
            nativeTemplate.setVisibility(View.GONE);
        }

    }

    private AdSize createAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        float adWidth = adContainer.getWidth();
        if (adWidth == 0) {
            adWidth = outMetrics.widthPixels;
        }
        int adWidthDp = (int) (adWidth / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidthDp);
    }
    private void loadBannerAd() {
        adContainer = findViewById(ResourceIds.bannerContainer);

        // Create and configure your AdView (Google Ads)
        AdView mAdView = new AdView(this);
        // Uses the fixed BANNER size rather than an adaptive one, so adContainer's width is not
        // consulted here.
        mAdView.setAdSize(AdSize.BANNER);// Set the ad size
        mAdView.setAdUnitId(MyApp.adUnitId9);  // Set the ad unit ID

        // Clear existing ads and add new one
        adContainer.removeAllViews();
        adContainer.addView(mAdView);

        // Request a banner ad
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);  // Load the ad
        // If the banner also fails, the native template is hidden so no empty ad space is left;
        // onAdLoaded hides it as well.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                TemplateView nativeTemplate =findViewById(ResourceIds.nativeTemplate);
                nativeTemplate.setVisibility(View.GONE);
            }

            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdImpression() {

            }

            @Override
            public void onAdLoaded() {
                TemplateView nativeTemplate =findViewById(ResourceIds.nativeTemplate);
                nativeTemplate.setVisibility(View.GONE);
            }

            @Override
            public void onAdClicked() {

            }
        });
    }
    /**
     * Takes a View so it can serve as a click handler; finishAffinity closes this activity and
     * those beneath it in the task that share its affinity.
     */
    public void exitt(View view) {

        finishAffinity();

    }


    /**
     * Initializes MobileAds, then requests one native ad for the screen's template; only a failed
     * load reaches loadBannerAd, so the banner is not requested while a native ad is on the way.
     */
    public void loadNativeAd() {
        MobileAds.initialize(this);

        String adUnitId =  MyApp.adUnitId5;

        // Initialize the AdLoader
        new AdLoader.Builder(ExitScreen.this, adUnitId)
                        .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                            @Override
                            public void onNativeAdLoaded(NativeAd nativeAd) {
                                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                                TemplateView template = findViewById(ResourceIds.nativeTemplate);

                                // Attach the NativeAd to the TemplateView
                                template.setStyles(styles);
                                template.setNativeAd(nativeAd);
                            }
                        })
                        .withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError adError) {
                                // Handle loading failure
                                loadBannerAd();
                            }
                        })
                        .build().loadAd(new AdRequest.Builder().build());
    }

    /**
     * Returns to AppMainActivity; the task-clearing flags drop this screen and anything below it,
     * so Back from the main screen does not reopen the exit prompt.
     */
    public void nooo(View view) {

        Intent intent = new Intent(this, AppMainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
