/*
 * Shows the web page at MyApp.webUrl in a WebView and places ads around it. onCreate sets the
 * layout, then starts three ad loads: an interstitial kept for the back action, a second
 * interstitial that is shown as soon as it arrives, and a native ad placed in a template view. If
 * the native ad fails, a banner is loaded into a container instead, and if the banner also fails,
 * a fallback image is made visible. The two interstitials sit in fields that the load callbacks
 * write and the back handlers read. The layout must be set before any load starts, because the
 * callbacks look up their views by id.
 */
package com.galrilin.recoveryphotovideocontactsnew;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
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
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.concurrent.TimeUnit;

public class Wbopen extends Activity {
    LottieAnimationView lottieView;
    /**
     * Set by loadInterstitialAd from the back-ad unit and shown by either back handler. It is null
     * until that load succeeds, and after a failed load.
     */
    private InterstitialAd backInterstitialAd;
    /**
     * Set by loadAppOpenAd when its interstitial loads, and reset to null once that ad is
     * dismissed or fails to show.
     */
    private InterstitialAd interstitialAd;
    private AdView adView;

    /**
     * Assigned only in loadBannerAd and read by computeAdSize, so computeAdSize needs loadBannerAd
     * to have run first or it dereferences null.
     */
    private FrameLayout adContainer;
    /**
     * Copied from MyApp.webUrl in onCreate. Inside onPageFinished, the name url refers to that
     * method's parameter, not this field.
     */
    String url;


    /**
     * These static helpers take the activity explicitly; the anonymous ad callbacks call them with
     * Wbopen.this to reach its fields and the banner loader.
     */
    public static InterstitialAd getInterstitialAd(Wbopen ac) {
        return ac.interstitialAd;
    }

    public static InterstitialAd getBackInterstitialAd(Wbopen ac) {
        return ac.backInterstitialAd;
    }

    public static void setInterstitialAd(Wbopen ac, InterstitialAd interstitialAd) {
        ac.interstitialAd = interstitialAd;
    }

    public static void setBackInterstitialAd(Wbopen ac, InterstitialAd interstitialAd) {
        ac.backInterstitialAd = interstitialAd;
    }

    public static void reloadBannerAd(Wbopen ac) {
        ac.loadBannerAd();
    }


    /**
     * Returns an anchored adaptive banner size for the current orientation, with the container
     * width converted from pixels to dp. For example, a 1080 px container at density 2.75 gives
     * 1080 / 2.75 = 392.7, truncated to 392 dp.
     */
    private AdSize computeAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = adContainer.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            // A container that hasn't been laid out yet reports width 0, so the full display width
            // in pixels is used rather than computing a size from zero.
            adWidthPixels = outMetrics.widthPixels;
        }

        // The cast truncates toward zero rather than rounding.
        int adWidth = (int) (adWidthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }


    String logTag = "Adload";
    int adFlag = 1;

    /**
     * Builds a new fixed-size banner on every call and puts it in the container. Clearing the
     * container first means a repeated call, for example after another native-ad failure, replaces
     * the earlier banner instead of adding a second one.
     */
    private void loadBannerAd() {

        // Create a new ad view.
        adContainer = findViewById(ResourceIds.resourceIdG);


        // This local variable hides the adView field, so afterwards the banner is reachable only
        // through the container.
        BaseAdView adView = new AdView(this);

        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(MyApp.bannerAdUnitId);

        // Replace ad container with new ad view.
        adContainer.removeAllViews();
        adContainer.addView(adView);

        // Start loading the ad in the background.

        adView.loadAd(new AdRequest.Builder().build());


        // Handle ad events
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                // When the banner request fails, a fallback image in the layout is made visible in
                // its place.
                ImageView fallbackBannerImage = findViewById(ResourceIds.resourceIdLowerN6);
                fallbackBannerImage.setVisibility(View.VISIBLE);
                // Code to execute when an ad request fails.
            }

            @Override
            public void onAdImpression() {
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClicked() {
                // Code to execute when the user clicks an ad.
            }
        });

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the ad loads and view lookups below, because every
        // findViewById here and in the ad callbacks searches this layout.
        setContentView(ResourceIdGroupH.resourceIdC1);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // All three loads are asynchronous, so the order of these calls does not decide the order
        // in which their callbacks arrive.
        loadInterstitialAd();
        loadAppOpenAd();
        loadNativeAd();


        url = MyApp.webUrl;

        WebView mWebView = (WebView) findViewById(ResourceIds.resourceIdMb);
        // Overview mode with a wide viewport lets pages wider than the screen zoom out to fit.
        // JavaScript has to stay enabled, or the script injected in onPageFinished won't run.
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setJavaScriptEnabled(true);


        // Setting a WebViewClient keeps link navigation inside this WebView instead of handing it
        // to an external browser.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // Inject JavaScript to make content responsive
                String js = "javascript:(function() {" +
                        "/* Add viewport meta tag */" +
                        "var meta = document.createElement('meta');" +
                        "meta.name = 'viewport';" +
                        "meta.content = 'width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no';" +
                        "document.getElementsByTagName('head')[0].appendChild(meta);" +
                        "/* Make images and videos responsive */" +
                        "var style = document.createElement('style');" +
                        "style.innerHTML = 'img, video, iframe { max-width: 100% !important; height: auto !important; }';" +
                        "document.head.appendChild(style);" +
                        "})()";

                // Loading a javascript: URL runs the script in the current page. It adds a
                // viewport meta tag and a style that caps images, videos and iframes at the page
                // width, and it does this again after every finished page load.
                view.loadUrl(js);
            }
        });

        mWebView.loadUrl(url);



        lottieView = findViewById(ResourceIds.resourceIdP);
        // The animation view is started explicitly here once the layout has been set.
        lottieView.playAnimation();


        // The OnBackInvokedDispatcher API exists only from API 33; older versions handle back
        // through onBackPressed instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getOnBackInvokedDispatcher().registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, new OnBackInvokedCallback() {
                @Override
                public void onBackInvoked() {
                    // Shows the back ad if it has loaded, otherwise only logs. This callback does
                    // not finish the activity itself.
                    if (backInterstitialAd != null) {
                        backInterstitialAd.show(Wbopen.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");

                    }

                }
            });
        }


    }

    private void scheduleReopenWork() {
        // Reopen this activity after a one minute delay
        OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(AppReopenWorker.class)
                .setInitialDelay(1L, TimeUnit.MINUTES)
                .build();

        WorkManager
                .getInstance(this)
                .enqueue(workRequest);
    }


    /**
     * Starts Wbopen from the application context. FLAG_ACTIVITY_NEW_TASK is required because that
     * context has no activity task to launch into. The worker reports success once startActivity
     * returns.
     */
    public static class AppReopenWorker extends Worker {

        public AppReopenWorker(@NonNull Context context, @NonNull WorkerParameters params) {
            super(context, params);
        }

        @NonNull
        @Override
        public ListenableWorker.Result doWork() {
            Context context = getApplicationContext();

            // Reopen Wbopen Activity
            Intent intent = new Intent(context, Wbopen.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);

            return ListenableWorker.Result.success();
        }
    }


    /**
     * Initializes the Mobile Ads SDK and requests one native ad. A loaded ad goes into the
     * template view with default styling; a failed load falls back to the banner through
     * reloadBannerAd.
     */
    public void loadNativeAd() {

        MobileAds.initialize(this);


        AdLoader adLoader = new AdLoader.Builder(this, MyApp.nativeAdUnitId)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {

                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

                        // This lookup relies on the layout set in onCreate, so the ad has to
                        // arrive while this activity's views exist.
                        TemplateView nativeTemplate = findViewById(ResourceIds.resourceIdLowerJ5);

                        nativeTemplate.setStyles(styles);
                        nativeTemplate.setNativeAd(nativeAd);

                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                        reloadBannerAd(Wbopen.this);
                    }
                }).build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Loads an interstitial from MyApp.interstitialAdUnitId, not an app-open ad format, and shows
     * it as soon as it loads, with no user action needed.
     */
    public void loadAppOpenAd() {


        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        AdRequest adRequest = new AdRequest.Builder().build();


        InterstitialAd.load(this, MyApp.interstitialAdUnitId, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d(logTag, loadAdError.toString());
                // After a failed load the field stays null, so no ad is shown from this request.
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {

                setInterstitialAd(Wbopen.this, ad);
                Log.i(logTag, "onAdLoaded");
                ad.show(Wbopen.this);


                // The content callback is attached to the ad just stored. Dismissing it or failing
                // to show it clears the field, so each loaded ad is used once.
                getInterstitialAd(Wbopen.this).setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        Log.d(logTag, "Ad dismissed fullscreen content.");
                        setInterstitialAd(Wbopen.this, null);
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when fullscreen content failed to show.
                        Log.e(logTag, "Ad failed to show fullscreen content.");
                        setInterstitialAd(Wbopen.this, null);
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        Log.d(logTag, "Ad showed fullscreen content.");
                    }

                    @Override
                    public void onAdImpression() {
                        // Called when an impression is recorded for an ad.
                        Log.d(logTag, "Ad recorded an impression.");
                    }

                    @Override
                    public void onAdClicked() {
                        // Called when ad is clicked.
                        Log.d(logTag, "Ad was clicked.");
                    }
                });


            }

        });
    }

    /**
     * Loads the interstitial reserved for back navigation. It is only stored here; the back
     * handlers are what show it.
     */
    public void loadInterstitialAd() {
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        AdRequest adRequest = new AdRequest.Builder().build();


        InterstitialAd.load(this, MyApp.backInterstitialAdUnitId, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d(logTag, loadAdError.toString());
                backInterstitialAd = null;
            }

            @Override
            public void onAdLoaded(@NonNull InterstitialAd ad) {

                setBackInterstitialAd(Wbopen.this, ad);
                Log.i(logTag, "onAdLoaded");

            }

        });
    }


    /**
     * Opens the link in whatever app handles ACTION_VIEW for it. startActivity throws
     * ActivityNotFoundException if no app can handle the URI.
     */
    public void openQuizLink() {
        Intent quizLink = new Intent(Intent.ACTION_VIEW, Uri.parse("https://quiz.example/intro/question"));
        startActivity(quizLink);
    }

    /**
     * Shows the back ad if it has loaded, then always calls super.onBackPressed. In the default
     * case that finishes the activity, whether or not an ad was shown.
     */
    @Override
    public void onBackPressed() {

        if (backInterstitialAd != null) {
            backInterstitialAd.show(Wbopen.this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");

        }


        super.onBackPressed();

    }


    /**
     * Opens the same link as openQuizLink. The single View parameter matches the signature of a
     * handler named in a layout's android:onClick attribute.
     */
    public void qrekagot(View v) {

        Intent quizLink = new Intent(Intent.ACTION_VIEW, Uri.parse("https://quiz.example/intro/question"));
        startActivity(quizLink);


    }
}
