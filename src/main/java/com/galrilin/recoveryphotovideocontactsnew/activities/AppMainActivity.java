/*
 * Builds the home screen in onCreate. Each button gets an AppMainClickListener. Without a
 * purchase, onCreate also starts the ad SDK, loads a native ad, requests the yearly intro price
 * for the premium card and shows the intro dialog on a fresh creation. Routes pass through
 * withStorageAccess or a permission check before openWithAd. For non-buyers, openWithAd shows a
 * progress dialog, loads an interstitial and opens the target through one PendingTask. Whichever
 * of ad close, ad failure or the 4 s timeout comes first runs the task.
 */
package com.galrilin.recoveryphotovideocontactsnew.activities;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.galrilin.recoveryphotovideocontactsnew.ads.NativeAdManager;
import com.galrilin.recoveryphotovideocontactsnew.MyApp;
import com.galrilin.recoveryphotovideocontactsnew.R;
import com.galrilin.recoveryphotovideocontactsnew.StringResourceIds;
import com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Activities.DashboardActivity;
import com.galrilin.recoveryphotovideocontactsnew.messagerecovery.MessageRecoveryActivity;
import com.galrilin.recoveryphotovideocontactsnew.purchase.PriceCallback;
import com.galrilin.recoveryphotovideocontactsnew.purchase.PurchaseHelper;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.button.MaterialButton;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Home screen: one button per job. Buttons are wired through AppMainClickListener, whose codes 0 to
 * 10 pick the handler; the other entries (duplicates, WhatsApp, messages, language) share the
 * catch-all code and are told apart by view id. Without a purchase an interstitial may run before
 * a screen opens, and the intro offer dialog is shown once per launch.
 */
public class AppMainActivity extends BaseActivity {
    private static final String TAG = "AppMainActivity";
    /**
     * One past the last index of the numbered buttons (0 to 10), so this shared code never
     * collides with a numbered route.
     */
    private static final int CODE_SETTINGS = 11;
    /**
     * How long openWithAd waits for an interstitial before opening the screen without one.
     */
    private static final long AD_TIMEOUT_MS = 4000;

    /**
     * Main-thread handler that holds the ad timeout. onDestroy clears it, so a queued task cannot
     * start an activity after this screen is gone.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TemplateView nativeTemplate;
    /**
     * Only one progress dialog is tracked at a time. dismissProgress closes it and sets the field
     * back to null.
     */
    private Dialog progressDialog;

    /**
     * Opens its intent once: either after the interstitial closes, after the ad fails, or when the
     * wait for the ad times out, whichever comes first.
     */
    public static final class PendingTask implements Runnable {
        private final AppMainActivity activity;
        private final Intent intent;
        /**
         * Makes run one-shot. The timeout and both full-screen callbacks can all reach run, and
         * only the first caller opens the intent.
         */
        private boolean done;

        public PendingTask(AppMainActivity activity, Intent intent) {
            this.activity = activity;
            this.intent = intent;
        }

        @Override
        public void run() {
            if (done) return;
            done = true;
            activity.dismissProgress();
            // isFinishing stops a launch from a screen that is already closing, for example when
            // the timeout fires after the activity has begun to finish.
            if (!activity.isFinishing()) activity.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_main);
        nativeTemplate = findViewById(R.id.home_native_template);

        // Position in this array is the code handed to AppMainClickListener, so it decides which
        // route a button gets. Inserting a button shifts the code of every button after it.
        int[] ids = {R.id.home_btn_latest_premium, R.id.home_btn_premium, R.id.home_btn_photos,
                R.id.home_btn_videos, R.id.home_btn_audios, R.id.home_btn_documents,
                R.id.home_btn_contacts, R.id.home_btn_compress, R.id.home_btn_recently_deleted,
                R.id.home_btn_thumbnails, R.id.home_btn_recovered};
        for (int i = 0; i < ids.length; i++) {
            findViewById(ids[i]).setOnClickListener(new AppMainClickListener(this, i));
        }
        // These four share CODE_SETTINGS and are told apart in onSettingsClick by view id. A
        // button added here also needs its own branch there, or it falls through to the language
        // screen.
        int[] others = {R.id.home_btn_duplicates, R.id.home_btn_whatsapp, R.id.home_btn_messages,
                R.id.home_btn_language};
        for (int id : others) {
            findViewById(id).setOnClickListener(new AppMainClickListener(this, CODE_SETTINGS));
        }

        // With a purchase, none of the ad or offer setup runs: the premium card is hidden, and no
        // ad or billing requests are made.
        if (isPremium()) {
            findViewById(R.id.home_premium_card).setVisibility(View.GONE);
        } else {
            MobileAds.initialize(this, new InitCallbackDispatcher(3));
            loadNativeAd();
            requestIntroPrice(new IntroPriceCallback(this, findViewById(R.id.home_intro_price),
                    findViewById(R.id.home_intro_detail)));
            // savedInstanceState is null only on a fresh creation, so recreation after rotation or
            // process restore does not show the intro dialog again.
            if (savedInstanceState == null) showIntroDialog();
        }
    }

    @Override
    public void onBackPressed() {
        // The exit screen offers leaving the app or coming back here.
        startActivity(new Intent(this, ExitScreen.class));
    }

    @Override
    protected void onDestroy() {
        // Dropping queued callbacks keeps a pending timeout task from running after destroy.
        // Dismissing the dialog keeps its window from outliving the activity.
        handler.removeCallbacksAndMessages(null);
        dismissProgress();
        super.onDestroy();
    }

    private boolean isPremium() {
        return PurchaseHelper.isPurchased(this);
    }

    // ---- routes (AppMainClickListener) ----

    public static void onLatestPremiumClick(AppMainActivity activity, View view) {
        // Fully qualified because it is the purchase package's Premium, a different class from the
        // Premium in this package that onPremiumClick opens.
        activity.startActivity(new Intent(activity, com.galrilin.recoveryphotovideocontactsnew.purchase.Premium.class));
    }

    public static void onPremiumClick(AppMainActivity activity, View view) {
        activity.startActivity(new Intent(activity, Premium.class));
    }

    public static void onPhotosClick(AppMainActivity activity, View view) {
        // The four scan routes pass 0 for photos, 1 for videos, 2 for audios and 3 for documents.
        activity.openScanner(0);
    }

    public static void onVideosClick(AppMainActivity activity, View view) {
        activity.openScanner(1);
    }

    public static void onAudiosClick(AppMainActivity activity, View view) {
        activity.openScanner(2);
    }

    public static void onDocumentsClick(AppMainActivity activity, View view) {
        activity.openScanner(3);
    }

    public static void onContactsClick(AppMainActivity activity, View view) {
        // ContactBackupActivity closes itself without READ_CONTACTS, so it is asked for first.
        Dexter.withContext(activity)
                .withPermissions(Manifest.permission.READ_CONTACTS)
                .withListener(activity.permissionListener(new Intent(activity, ContactBackupActivity.class), R.string.home_contacts_permission_denied))
                .withErrorListener(new AppMainErrorListener(activity, 1))
                .check();
    }

    public static void onCompressClick(AppMainActivity activity, View view) {
        // Compress, recently deleted and thumbnails need only storage access. They open their
        // screen directly, not through LoadingAdActivity.
        activity.withStorageAccess(new Intent(activity, CompressPhotosActivity.class));
    }

    public static void onRecentlyDeletedClick(AppMainActivity activity, View view) {
        activity.withStorageAccess(new Intent(activity, RecentlyDeletedActivity.class));
    }

    public static void onThumbnailsClick(AppMainActivity activity, View view) {
        activity.withStorageAccess(new Intent(activity, ThumbnailActivity.class));
    }

    /** Recovered files: LoadingAdActivity forwards type 6 to MediaTypeActivity's recovery chooser, which opens RecoveredActivity. */
    public static void onRecoveredClick(AppMainActivity activity, View view) {
        activity.withStorageAccess(new Intent(activity, LoadingAdActivity.class)
                .putExtra("activity", 6)
                .putExtra("isGoogle", true));
    }

    /** Catch-all route: the remaining home entries, told apart by the clicked view. */
    public static void onSettingsClick(AppMainActivity activity, View view) {
        // Only the first three ids are matched. Any other view, not just the language button,
        // opens SelectLanguageTwo.
        int id = view.getId();
        Class<? extends Activity> target;
        if (id == R.id.home_btn_duplicates) {
            target = DashboardActivity.class;
        } else if (id == R.id.home_btn_whatsapp) {
            target = com.galrilin.recoveryphotovideocontactsnew.manager.data.MainActivity.class;
        } else if (id == R.id.home_btn_messages) {
            target = MessageRecoveryActivity.class;
        } else {
            target = SelectLanguageTwo.class;
        }
        // These four entries skip withStorageAccess and go straight to the interstitial step.
        activity.openWithAd(new Intent(activity, target));
    }

    /** Scan for one media type: LoadingAdActivity forwards type 0-3 with mainPosition 5 to the scanner. */
    private void openScanner(int type) {
        withStorageAccess(new Intent(this, LoadingAdActivity.class)
                .putExtra("activity", type)
                .putExtra("isGoogle", true)
                .putExtra("mainPosition", 5)
                .putExtra("is_scanned", false));
    }

    // ---- storage access ----

    private void withStorageAccess(Intent intent) {
        // From API 30, broad file access needs the all-files special access instead of runtime
        // storage permissions. Dexter is used only below that level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                openWithAd(intent);
            } else {
                // Tries the per-app access page first. If starting it throws, the general
                // all-files access list is the fallback.
                Intent settings = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                        Uri.parse("package:" + getPackageName()));
                try {
                    startActivity(settings);
                } catch (Exception e) {
                    startActivity(new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION));
                }
            }
            // After sending the user to settings nothing opens and no result is awaited, so the
            // user must tap the button again once access is granted.
            return;
        }
        // Below API 30, both read and write storage are requested, and the screen opens only if
        // every one of them is granted.
        Dexter.withContext(this)
                .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(permissionListener(intent, R.string.home_permission_denied))
                .withErrorListener(new AppMainErrorListener(this, 0))
                .check();
    }

    private MultiplePermissionsListener permissionListener(Intent next, int deniedMessage) {
        return new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                if (report.areAllPermissionsGranted()) {
                    openWithAd(next);
                } else {
                    showPermissionDeniedDialog(deniedMessage);
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken token) {
                // Goes straight on to the system prompt without showing a rationale first.
                token.continuePermissionRequest();
            }
        };
    }

    private void showPermissionDeniedDialog(int message) {
        // The positive button opens the app's system details page so a denied permission can be
        // granted by hand. Cancel only closes the dialog.
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(R.string.home_open_settings, (dialog, which) -> startActivity(
                        new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getPackageName()))))
                .setNegativeButton(android.R.string.cancel, new ActivityDialogClickListener(0))
                .show();
    }

    public static void onDialogButtonClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Both permission error callbacks show the same toast and differ only in their log text.
     */
    public static void onPermissionError(AppMainActivity activity, DexterError error) {
        Log.e(TAG, "storage permission request failed: " + error);
        Toast.makeText(activity, R.string.home_permission_error, Toast.LENGTH_SHORT).show();
    }

    public static void onPermissionRequestError(AppMainActivity activity, DexterError error) {
        Log.e(TAG, "contacts permission request failed: " + error);
        Toast.makeText(activity, R.string.home_permission_error, Toast.LENGTH_SHORT).show();
    }

    // ---- interstitial before a screen (no purchase only) ----

    private void openWithAd(Intent intent) {
        // With a purchase the screen opens at once: no dialog, no ad and no timeout.
        if (isPremium()) {
            startActivity(intent);
            return;
        }
        // A single task per call is both posted as the timeout and called by the ad callbacks. Its
        // done flag lets the first caller win.
        PendingTask task = new PendingTask(this, intent);
        progressDialog = new Dialog(this);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.dialog_home_progress);
        // Not cancelable, so back cannot close the dialog. The user waits for the ad, an ad
        // failure or the 4 s timeout.
        progressDialog.setCancelable(false);
        // Registered before show, so the listener runs on every dismissal, including the one made
        // through dismissProgress.
        progressDialog.setOnDismissListener(new DialogDismissListener(handler, task, 0));
        progressDialog.show();
        // Without an answer from the ad network the screen still opens after the timeout.
        handler.postDelayed(task, AD_TIMEOUT_MS);
        InterstitialAd.load(this, MyApp.adUnitId1, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                // A load that arrives after the task has already run, or after the activity has
                // begun finishing, is ignored. The ad then never covers the next screen.
                if (task.done || isFinishing()) return;
                // The dialog is closed before the ad shows. From here the task runs only from the
                // full-screen callbacks below.
                dismissProgress();
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        task.run();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        task.run();
                    }
                });
                ad.show(AppMainActivity.this);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // A load failure opens the screen at once instead of waiting out the rest of the
                // timeout.
                task.run();
            }
        });
    }

    private void dismissProgress() {
        // Can be called any number of times: the null and isShowing checks skip a dialog that is
        // absent or already closed.
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
        progressDialog = null;
    }

    /** The progress dialog has gone (ad shown or task run): the timeout must not fire any more. */
    public static void onProgressDialogDismiss(Handler handler, PendingTask task, DialogInterface dialog) {
        handler.removeCallbacks(task);
    }

    // ---- intro offer ----

    private void showIntroDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_home_intro);
        MaterialButton confirm = dialog.findViewById(R.id.home_intro_confirm);
        // Default text comes first, because the price arrives asynchronously from
        // requestIntroPrice at the end of this method.
        confirm.setText(StringResourceIds.introButtonDefaultText);
        confirm.setOnClickListener(new AppMainDialogClickListener(this, dialog, 0));
        dialog.findViewById(R.id.home_intro_cancel).setOnClickListener(new AppMainDialogClickListener(this, dialog, 1));
        // Close and cancel only dismiss the dialog. Confirm goes on to the purchase screen.
        dialog.findViewById(R.id.home_intro_close).setOnClickListener(new DialogClickListener(dialog, 0));
        dialog.show();
        // The dialog is shown before the price query, so it appears without waiting on billing.
        requestIntroPrice(new IntroButtonCallback(this, dialog, confirm));
    }

    public static void onDialogConfirmClick(AppMainActivity activity, Dialog dialog, View view) {
        // Closed before the purchase screen opens, so the dialog is no longer showing when the
        // user comes back here.
        dialog.dismiss();
        onLatestPremiumClick(activity, view);
    }

    public static void onDialogCancelClick(AppMainActivity activity, Dialog dialog, View view) {
        dialog.dismiss();
    }

    public static void onDialogCloseClick(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /** Asks Play Billing for the yearly plan's introductory price and hands it to the callback. */
    private void requestIntroPrice(PriceCallback callback) {
        // A new client per call, used only to read prices. Its purchases listener ignores updates,
        // and both the failed-setup path and the query path end the connection after answering.
        BillingClient client = BillingClient.newBuilder(this)
                .setListener((result, purchases) -> { })
                .enablePendingPurchases()
                .build();
        client.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    callback.onPriceUnavailable();
                    client.endConnection();
                    return;
                }
                SkuDetailsParams params = SkuDetailsParams.newBuilder()
                        .setSkusList(Collections.singletonList(PurchaseHelper.PRODUCT_YEARLY))
                        .setType(BillingClient.SkuType.SUBS)
                        .build();
                client.querySkuDetailsAsync(params, (queryResult, details) -> {
                    // A null or empty result list is treated as no price, the same as a product
                    // without an intro price.
                    SkuDetails sku = details == null || details.isEmpty() ? null : details.get(0);
                    // An empty intro price string also counts as no offer, so the callback never
                    // receives a blank price.
                    if (sku == null || sku.getIntroductoryPrice() == null || sku.getIntroductoryPrice().isEmpty()) {
                        callback.onPriceUnavailable();
                    } else {
                        // Passes the introductory price first and the regular price second, both
                        // as the formatted strings the store returns.
                        callback.onIntroPriceReady(sku.getIntroductoryPrice(), sku.getPrice());
                    }
                    client.endConnection();
                });
            }

            @Override
            public void onBillingServiceDisconnected() {
                // A dropped billing service connection is also reported to the callback as no
                // price.
                callback.onPriceUnavailable();
            }
        });
    }

    // ---- ads ----

    private void loadNativeAd() {
        NativeAdManager.loadTemplateAd(this, nativeTemplate, new AppMainErrorListener(this, 0));
    }

    public static void onNativeAdLoaded(AppMainActivity activity, NativeAd nativeAd) {
        // The ad arrives asynchronously. If the activity was destroyed or a purchase happened
        // meanwhile, the ad is destroyed instead of shown, releasing it.
        if (activity.isDestroyed() || PurchaseHelper.isPurchased(activity)) {
            nativeAd.destroy();
            return;
        }
        activity.nativeTemplate.setNativeAd(nativeAd);
        // The template becomes visible only after an ad has been set, so no empty frame is ever
        // shown.
        activity.nativeTemplate.setVisibility(View.VISIBLE);
    }

    public static void onAdsInitialized(InitializationStatus status) {
        logInitResult(status);
    }

    /** True when at least one ad adapter reports READY. */
    public static boolean checkInitStatus(InitializationStatus status) {
        // Returns on the first adapter that reports READY. An empty adapter map gives false.
        for (AdapterStatus adapter : status.getAdapterStatusMap().values()) {
            if (adapter.getInitializationState() == AdapterStatus.State.READY) return true;
        }
        return false;
    }

    public static void logInitResult(InitializationStatus status) {
        // One debug line per adapter: its name, initialization state, description and latency in
        // milliseconds.
        for (Map.Entry<String, AdapterStatus> entry : status.getAdapterStatusMap().entrySet()) {
            Log.d(TAG, entry.getKey() + ": " + entry.getValue().getInitializationState()
                    + " " + entry.getValue().getDescription() + " (" + entry.getValue().getLatency() + " ms)");
        }
    }
}
