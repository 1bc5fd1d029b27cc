/*
 * Sets up the app process once at start. onCreate fills the public static ad unit ids, the
 * language code and the premium flags, and starts the push, ad and analytics SDKs. A listener on
 * the purchase preferences keeps the premium flags current. After startup, a delayed call syncs
 * subscriptions, and a process lifecycle observer schedules the exclusive offer notification
 * whenever the app comes to the foreground. The inner handler stores the key and url carried by an
 * opened push in statics and uses the key to start one of four screens.
 */
package com.galrilin.recoveryphotovideocontactsnew;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.work.Configuration;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.onesignal.OSNotificationAction;
import com.onesignal.OSNotificationOpenedResult;
import com.onesignal.OneSignal;
import com.galrilin.recoveryphotovideocontactsnew.ads.AppOpenAdManager;
import com.galrilin.recoveryphotovideocontactsnew.activities.AppLoadingActivity;
import com.galrilin.recoveryphotovideocontactsnew.activities.Premium2;
import com.galrilin.recoveryphotovideocontactsnew.purchase.SubsEntitlementSync;

import java.util.Map;
import java.util.Random;

import org.json.JSONObject;

public class MyApp extends Application implements Configuration.Provider {





    /**
     * Set as the first step of onCreate, so getAppContext, getInstance and checkPurchases return
     * or pass null before the Application has been created.
     */
    private static MyApp instance;
    /**
     * Every name of the premium state: each mirrors the stored is_purchase flag (refreshPremiumState).
     */
    public static boolean adsEnabled, isPremium, X, adsDisabled, isPurchased;
    public static String adUnitId1;
    public static String adUnitId2;
    public static String adUnitId3;
    public static String adUnitId4;
    public static String adUnitId5;
    public static String adUnitId6;
    public static String adUnitId7;
    public static String adUnitId8;
    public static String adUnitId9;
    public static String adUnitId10;
    public static String adUnitId11;
    public static String bannerAdUnitId, nativeAdUnitId, interstitialAdUnitId, backInterstitialAdUnitId,
            fallbackAdUnitId, appOpenAdUnitId, LangCodeMyApp, webUrl;
    public static int sessionCount= 1;
    private static final String ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID";
    private static AppOpenAdManager openAdManager;
    public static String languageCode;
    /**
     * This is 1 only when no stored language was found and en was applied; otherwise it keeps the
     * int default of 0.
     */
    public static int defaultLanguageApplied;

    public static String oneSignalCustomKey;
    public static  String oneSignalUrl;
    public static String notificationExtra;
    private FirebaseAnalytics firebaseAnalytics;
    Context appContext;
    private SharedPreferences.OnSharedPreferenceChangeListener purchaseListener;

    /**
     * Public route to the private subscription sync; it passes instance, so it needs onCreate to
     * have run first.
     */
    public static void refreshPurchases() {
        checkPurchases();
    }

    /**
     * Static bridge that forwards a lifecycle event to the given app's onAppStart, which acts only
     * on ON_START.
     */
    public static void onLifecycleEvent(MyApp app, LifecycleOwner owner, Lifecycle.Event event) {
        app.onAppStart(owner, event);
    }

    public static Context getAppContext() {
        return instance;
    }

    public static MyApp getInstance() {
        return instance;
    }
    /**
     * Picks a uniform index from 0 to length-1, so three entries give 0, 1 or 2; an empty array
     * makes nextInt throw IllegalArgumentException.
     */
    private String pickRandom(String[] array) {
            Random random = new Random();
            int randomIndex = random.nextInt(array.length);
            return array[randomIndex];
    }

    /**
     * Sets every premium flag from the one stored purchase state.
     */
    public static void refreshPremiumState(Context context) {
        // Reads is_purchase from the preferences file named by the string resource; a missing key
        // counts as not purchased.
        isPurchased = context.getSharedPreferences(context.getString(StringResourceIds.purchasePrefsName), MODE_PRIVATE)
                .getBoolean("is_purchase", false);
        // isPurchased is assigned first, so the chain copies the freshly read value into the other
        // four.
        adsEnabled = isPremium = X = adsDisabled = isPurchased;
    }

    // WorkManager starts on demand with this configuration (the manifest has no WorkManager initializer).
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }

    private static void checkPurchases() {
        SubsEntitlementSync.syncSubscriptions(instance);
    }

    /**
     * The scheduler runs only for ON_START; every other process event passes through with no
     * effect.
     */
    private void onAppStart(LifecycleOwner owner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            ExclusiveOfferNotificationScheduler.schedule(this);
        }
    }

    @Override
    public void onCreate() {
        // Assigned before super.onCreate so the static accessors already return this app to
        // anything that runs during the rest of startup.
        instance = this;
        super.onCreate();
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        adUnitId1 = "YOUR_AD_UNIT_ID_1";
        adUnitId2 = "YOUR_AD_UNIT_ID_2";
        adUnitId3 = "YOUR_AD_UNIT_ID_3";
        adUnitId4 = "YOUR_AD_UNIT_ID_4";
        adUnitId5 = "YOUR_AD_UNIT_ID_5";
        adUnitId6 = "YOUR_AD_UNIT_ID_6";
        adUnitId7 = "YOUR_AD_UNIT_ID_7";
        adUnitId8 = "YOUR_AD_UNIT_ID_8";
        adUnitId9 = "YOUR_AD_UNIT_ID_9";
        adUnitId10 = "YOUR_AD_UNIT_ID_10";
        // Several roles share the numbered ids: banner uses 9, native and fallback use 4,
        // interstitial and back interstitial use 1, and app open uses 7.
        bannerAdUnitId = adUnitId9;
        nativeAdUnitId = fallbackAdUnitId = adUnitId4;
        interstitialAdUnitId = backInterstitialAdUnitId = adUnitId1;
        appOpenAdUnitId = adUnitId7;


        // Mode 0 is MODE_PRIVATE; langCode holds the stored language choice.
        SharedPreferences pref = getSharedPreferences("MyShared", 0);
        languageCode =  pref.getString("langCode","");
        // A missing or empty langCode falls back to en and records that the default was used;
        // LangCodeMyApp then mirrors whichever code was chosen.
        if(languageCode.length() == 0){
            languageCode="en";
            defaultLanguageApplied =1;
        }
        LangCodeMyApp = languageCode;
        // Sets verbose SDK logging to logcat and no on-screen log alerts.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);
        // Opened pushes are routed to the inner handler below, which reads customkey and url from
        // the push data.
        OneSignal.setNotificationOpenedHandler(new NotificationOpenedHandler());

        // Unsubscribes the device from push when the user turns notifications off.
        OneSignal.unsubscribeWhenNotificationsAreDisabled(true);

        OneSignal.initWithContext(instance);

        OneSignal.setAppId(ONESIGNAL_APP_ID);


        // Initialization is asynchronous; the callback only logs each adapter's description and
        // latency, and nothing here waits for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.getDescription(), status.getLatency()));
                }
            }
        });
        // Automatic app event logging is enabled before the SDK is initialized and the activation
        // is recorded.
        FacebookSdk.setAutoLogAppEventsEnabled(true);
        FacebookSdk.sdkInitialize(getApplicationContext());

        AppEventsLogger.activateApp(this);


        AppEventsLogger logger = AppEventsLogger.newLogger(this);
        // The activation event name is also logged explicitly through a separate logger.
        logger.logEvent("fb_mobile_activate_app");

        // This is the same file that refreshPremiumState reads, so the listener below sees every
        // write to it.
        SharedPreferences  sharedPreferences =  getSharedPreferences(getString(StringResourceIds.purchasePrefsName), MODE_PRIVATE);

         refreshPremiumState(this);
        // Any writer of is_purchase refreshes the premium flags (the prefs hold the listener weakly).
        purchaseListener = (prefs, key) -> refreshPremiumState(this);
        // The listener ignores the key, so a change to any entry in this file re-reads
        // is_purchase.
        sharedPreferences.registerOnSharedPreferenceChangeListener(purchaseListener);

        // When the scheduler reports that the offer should be suppressed, pending offer work is
        // cancelled at startup.
        boolean shouldSuppressWorkScheduling = ExclusiveOfferNotificationScheduler.shouldSuppressExclusiveOfferNotification(this);
        if (shouldSuppressWorkScheduling){
            ExclusiveOfferNotificationScheduler.cancelExclusiveOfferNotificationWork(this);

        }

        // Uses the flag read just above, so a purchased user gets no app open ad manager in this
        // process start.
        if(!isPurchased){
            AppOpenAdManager appOpenAdManager = new AppOpenAdManager(instance);
        }

        // Runs the subscription sync 1200 ms later on the main thread, after onCreate has
        // returned.
        new Handler(Looper.getMainLooper()).postDelayed(() -> refreshPurchases(),1200);


        // Observes the whole process rather than one activity, so onAppStart gets ON_START when
        // the app's first activity starts after the app was in the background.
        ProcessLifecycleOwner.get().getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> onAppStart(owner, event));

    }

    /**
     * An inner, non-static class, so it can call the app's getBaseContext and startActivity.
     */
    public class NotificationOpenedHandler implements OneSignal.OSNotificationOpenedHandler {

        @Override
        public void notificationOpened(OSNotificationOpenedResult result) {
            OSNotificationAction.ActionType actionType = result.getAction().getType();
            JSONObject data = result.getNotification().getAdditionalData();




            // optString with a null fallback stores null for an absent key; a push without extra
            // data leaves both statics at their earlier values.
            if (data != null) {
                oneSignalCustomKey = data.optString("customkey", null);
                oneSignalUrl = data.optString("url", null);
                if (oneSignalCustomKey != null)
                    Log.i("OneSignalExample", "customkey set with value: " + oneSignalCustomKey);
                Log.i("OneSignalExample", "customkey set with value: " + oneSignalUrl);

            }

            if (actionType == OSNotificationAction.ActionType.ActionTaken)
                Log.i("OneSignalExample", "Button pressed with id: " + result.getAction().getActionId());

            // Opens the screen selected by the notification's custom key.
            if ("786".equals(oneSignalCustomKey)) {
                // The page Wbopen shows is the url the push carries.
                webUrl = oneSignalUrl;
                Intent intent = new Intent(getBaseContext(), Wbopen.class);
                // NEW_TASK lets an Application context start an activity; REORDER_TO_FRONT brings
                // an existing instance of that screen forward instead of stacking another one.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
            }
            else if ("2".equals(oneSignalCustomKey)) {
                // Key 2 opens the loading screen, key 3 the premium screen, and key 1 opens
                // Notify, which opens the stored url; any other key, or null, starts nothing.
                Intent intent = new Intent(getBaseContext(), AppLoadingActivity.class);

                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
            }
            else if ("3".equals(oneSignalCustomKey)) {
                Intent intent = new Intent(getBaseContext(), Premium2.class);

                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
            }
            else if ("1".equals(oneSignalCustomKey)) {
                Intent intent = new Intent(getBaseContext(), Notify.class);

                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
            }
        }
    }
}
