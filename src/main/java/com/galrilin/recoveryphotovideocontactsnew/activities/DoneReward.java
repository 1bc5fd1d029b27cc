/*
 * Shows a reward-completion screen. It sets the app language, inflates the layout and requests a
 * native ad; two seconds later it reveals an animated message and asks the Play in-app review API
 * for a review flow. A failed native ad falls back to an adaptive banner, sized from the container
 * width or else the screen width. One button opens a dismissible dialog whose three controls all
 * close it. Another button stores a static flag and, depending on a stored preference, opens
 * either the main screen or AllowNoTi, clearing the task either way.
 */
package com.galrilin.recoveryphotovideocontactsnew.activities;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.galrilin.recoveryphotovideocontactsnew.AttrIds;
import com.galrilin.recoveryphotovideocontactsnew.LayoutIds;
import com.galrilin.recoveryphotovideocontactsnew.MyApp;
import com.galrilin.recoveryphotovideocontactsnew.ResourceIds;
import com.galrilin.recoveryphotovideocontactsnew.StringResourceIds;

import java.util.Locale;

public class DoneReward extends AppCompatActivity {
    private Dialog dialog;
    /**
     * Static, so it is shared by every instance and outlives this activity; shooo sets it to 1
     * before navigating away, and nothing in this class resets it.
     */
    public static int navigated = 0;
    Animation animation;

    TextView textView;

    private AdView adView;
    private FrameLayout adContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView so the layout's strings are resolved with the app language
        // rather than the device one.
        setAppLanguage(MyApp.languageCode);
        setContentView(LayoutIds.activityDoneReward);
        loadNativeAd();

        animation = AnimationUtils.loadAnimation(getApplicationContext(), AttrIds.messageAnimation);

        textView = findViewById(ResourceIds.messageText);

        // Handler() binds to this thread's Looper, so the runnable runs on the main thread after
        // 2000 ms; the review request waits until the message has appeared, so any review prompt
        // comes two seconds into the screen rather than at launch.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {

                textView.setVisibility(View.VISIBLE);
                textView.startAnimation(animation);

                // Request the in-app review
                requestInAppReview();
            }
        }, 2000);

    }

    /**
     * Asks Play for a ReviewInfo asynchronously; the finished task, successful or not, is handed
     * to launchReview, so nothing is launched from this method itself.
     */
    public void requestInAppReview() {
        // Create ReviewManager instance
        ReviewManager reviewManager = ReviewManagerFactory.create(this);

        // Request the review flow
        Task<ReviewInfo> request = reviewManager.requestReviewFlow();

        request.addOnCompleteListener(task -> launchReview(reviewManager, task));
    }

    /**
     * Receives the finished request task. The review dialog is launched only when the request
     * succeeded; otherwise nothing happens.
     */
    private void launchReview(ReviewManager reviewManager, Task<ReviewInfo> task) {
        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = task.getResult();
            // Launch the in-app review dialog
            Task<Void> flow = reviewManager.launchReviewFlow(this, reviewInfo);
            // The completion callback is empty, so the flow's outcome changes nothing on this
            // screen.
            flow.addOnCompleteListener(flowTask -> {
                // Review flow completed
            });
        }
    }

    /**
     * Takes a View so it can act as a click handler; it only opens the dialog.
     */
    public void blue(View view) {
        showDialog();
    }

    private void showDialog() {
        // A new Dialog is built on each call and replaces the field, so the dismiss handlers
        // always act on the most recently created dialog.
        dialog = new Dialog(this);
        dialog.setContentView(LayoutIds.doneRewardDialog);
        dialog.setCancelable(true);

        // Find dialog elements and set click listeners
        Button dismissButton = dialog.findViewById(ResourceIds.dialogDismissButton);
        Button cancelButton = dialog.findViewById(ResourceIds.dialogCancelButton);
        TextView closeButton = dialog.findViewById(ResourceIds.dialogCloseText);

        // All three controls end the same way, closing the dialog; they differ only in which
        // handler they route through.
        closeButton.setOnClickListener(this::onCloseClick);
        cancelButton.setOnClickListener(this::onCancelClick);
        dismissButton.setOnClickListener(this::onDismissClick);

        // Only show the dialog while the activity is not finishing
        if (!isFinishing()) {
            dialog.show();
        }
    }

    // Static entry points for DoneRewardClickListener, in the order showDialog binds the controls.
    public static void onFirstButtonClick(DoneReward activity, View view) {
        activity.onCloseClick(view);
    }

    public static void onSecondButtonClick(DoneReward activity, View view) {
        activity.onCancelClick(view);
    }

    public static void onThirdButtonClick(DoneReward activity, View view) {
        activity.onDismissClick(view);
    }

    /**
     * Requires showDialog to have run first, since it dismisses the dialog stored in the field.
     */
    private void onDismissClick(View view) {
        // Handle dismiss action
        dialog.dismiss();  // Close the dialog
    }

    private void onCancelClick(View view) {
        // Handle cancel action
        dialog.dismiss();  // Close the dialog
    }

    private void onCloseClick(View view) {
        // Handle close action
        dialog.dismiss();  // Close the dialog
    }


    private void loadBannerAd() {
        adContainer = findViewById(ResourceIds.bannerContainer);

        // Create and configure your AdView (Google Ads)
        AdView mAdView = new AdView(this);
        // createAdSize reads adContainer, so the container must be looked up first as above; with
        // the two steps reversed the field would still be null on a first call.
        mAdView.setAdSize(createAdSize());  // Set the ad size
        mAdView.setAdUnitId(MyApp.adUnitId9);  // Set the ad unit ID

        // Clear existing ads and add new one
        adContainer.removeAllViews();
        adContainer.addView(mAdView);

        // Request a banner ad
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);  // Load the ad
    }

    /**
     * Converts the available width to dp for an anchored adaptive banner. If the container has not
     * been laid out yet its width is 0 and the full screen width is used instead; for example,
     * 1080 px at density 2.75 gives 392.7, which is truncated to 392 dp.
     */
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
    /**
     * Takes a View so it can act as a click handler. Reads "allow" from the preference file,
     * defaulting to 0 when absent: 1 opens AppMainActivity, and any other value opens AllowNoTi.
     * Both intents clear the existing task, so the started screen becomes its root and Back does
     * not return here.
     */
    public void shooo(View view) {
        navigated=1;
        SharedPreferences pref = getSharedPreferences("MyAllSharedPref", 0);
        int allow = pref.getInt("allow", 0);

        if (allow == 1) {
            Intent intent = new Intent(this, AppMainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, AllowNoTi.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }



    }

    /**
     * Each call initializes MobileAds and builds a fresh loader. A loaded ad is shown in the
     * layout's template view, and only a load failure triggers loadBannerAd, so the banner is
     * requested just when the native ad is unavailable.
     */
    public void loadNativeAd() {
        MobileAds.initialize(this);

        String adUnitId =MyApp.adUnitId4;

        // Initialize the AdLoader
        new AdLoader.Builder(this, adUnitId)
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

                                loadBannerAd();
                            }
                        })
                        .build().loadAd(new AdRequest.Builder().build());
    }
    /**
     * Fills the template inside the dialog rather than the activity layout, so it expects
     * showDialog to have created the dialog first. The ad unit ID comes from a string resource,
     * and no fallback runs on failure.
     */
    public void loadSecondNativeAd() {
        MobileAds.initialize(this);

        String adUnitId = getString(StringResourceIds.dialogNativeAdUnitId);

        // Initialize the AdLoader
        new AdLoader.Builder(DoneReward.this, adUnitId)
                        .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                            @Override
                            public void onNativeAdLoaded(NativeAd nativeAd) {
                                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                                TemplateView template = dialog.findViewById(ResourceIds.nativeTemplate);

                                // Attach the NativeAd to the TemplateView
                                template.setStyles(styles);
                                template.setNativeAd(nativeAd);
                            }
                        })
                        .build().loadAd(new AdRequest.Builder().build());
    }
    /**
     * Lowercases the code, so "EN" becomes "en", and builds a Locale from it. The locale is
     * applied to the resources' configuration twice, once through setLocale and once through the
     * locale field, each followed by updateConfiguration.
     */
    private void setAppLanguage(String languageCode) {
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        Locale locale = new Locale(languageCode.toLowerCase());
        conf.setLocale(locale);
        res.updateConfiguration(conf, dm);
        conf.locale = new Locale(languageCode.toLowerCase());
        res.updateConfiguration(conf, dm);
    }
}
