/*
 * Hosts a four-page file browser over one of two media folders, a standard one and a business one,
 * with per-folder size cards and a toggle between them. Startup detects which folders exist and
 * picks one, then fills the size cards and builds the pages. Selection, sharing and deletion all
 * act on the adapter of whichever page is showing, found through its fragment tag. The fields
 * hasWhatsApp, hasBusiness and selectedApp are shared state that getDirectory, the selector cards
 * and the size display all read. Deletion confirmations, the premium upsell, and interstitial,
 * native and banner ads are chained around these actions.
 */
package com.galrilin.recoveryphotovideocontactsnew.manager.data;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.galrilin.recoveryphotovideocontactsnew.DrawableIds;
import com.galrilin.recoveryphotovideocontactsnew.LayoutIds;
import com.galrilin.recoveryphotovideocontactsnew.ResourceIds;
import com.galrilin.recoveryphotovideocontactsnew.StringIds;
import com.galrilin.recoveryphotovideocontactsnew.StringResourceIds;
import com.galrilin.recoveryphotovideocontactsnew.MyApp;
import com.galrilin.recoveryphotovideocontactsnew.activities.BaseActivity;
import com.galrilin.recoveryphotovideocontactsnew.activities.DialogClickListener;
import com.galrilin.recoveryphotovideocontactsnew.activities.LoadingDialog;
import com.galrilin.recoveryphotovideocontactsnew.purchase.Premium;
import com.galrilin.recoveryphotovideocontactsnew.purchase.PurchaseHelper;

import java.io.File;
import java.util.ArrayList;

public class MainActivity extends BaseActivity implements FolderSource, OnPositionListener {

    private ViewPager2       viewPager;
    private TabLayout tabLayout;
    private Button          actionButton;
    private TextView        hintView;
    private TextView        sizeHeaderView;
    private LinearLayout    selectorLayout;
    private LinearLayout    whatsAppLayout;
    private LinearLayout    businessLayout;
    private TextView        whatsAppSizeView;
    private TextView        businessSizeView;

    /**
     * Folder sizes measured during detection when both folders exist, kept so the first
     * refreshSizes call can reuse them instead of walking both trees again.
     */
    private long whatsAppSize;
    private long businessSize;
    /**
     * True only between detectWhatsAppFolders and the next refreshSizes call; refreshSizes clears
     * it after reading the cached sizes once.
     */
    private boolean sizesCached;

    private boolean hasWhatsApp;
    private boolean hasBusiness;
    private boolean hasBothApps;

    /**
     * Which folder the pages browse when both exist; detectWhatsAppFolders overwrites this default
     * on startup.
     */
    private WhatsAppPaths.WhatsAppVariant selectedApp =
            WhatsAppPaths.WhatsAppVariant.WHATSAPP;

    /**
     * Tracks the hint's target state rather than its drawn state, so setHintVisible can skip
     * repeated calls while an animation is still running.
     */
    private boolean hintVisible;
    private FirebaseAnalytics mFirebaseAnalytics;
    private static final String TAG = "MainActivity";

    private InterstitialAd interstitialAd;
    /**
     * Left null until showLoadingDialog runs; each call replaces it with a fresh dialog, and
     * hideLoading and the showRewardedAd callbacks dismiss whichever one is current.
     */
    Dialog loadingDialog;
    /**
     * Holds the Google interstitial from loadRewardedAd or showRewardedAd while it is shown; each
     * failure or dismissal callback sets it back to null.
     */
    private com.google.android.gms.ads.interstitial.InterstitialAd rewardedAd;
    /**
     * Assigned in loadBannerAd before getBannerAdSize reads its width, so that order must be kept.
     */
    private FrameLayout adContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutIds.activityMain);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        logSelectContent();


        Window window = getWindow();

        // Setting a status bar colour only takes effect when the window draws system bar
        // backgrounds and the translucent status flag is off, so these two flag changes come
        // before setStatusBarColor.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);


        window.setStatusBarColor(getResources().getColor(
                StringIds.statusBarColor));


        // Ads are requested only when MyApp.adsEnabled is false; otherwise the native ad slot is
        // hidden and no ad loads start.
        if (!MyApp.adsEnabled) {
            loadNativeAd();
            loadInterstitialAd();

        } else {
            TemplateView nativeAdView = findViewById(ResourceIds.resourceNativeAdWhatsApp);
            nativeAdView.setVisibility(View.GONE);
        }

        viewPager      = findViewById(ResourceIds.viewPager);
        tabLayout      = findViewById(ResourceIds.tabLayout);
        actionButton   = findViewById(ResourceIds.actionButton);
        hintView       = findViewById(ResourceIds.hintText);
        sizeHeaderView = findViewById(ResourceIds.sizeHeader);
        selectorLayout = findViewById(ResourceIds.appSelector);
        whatsAppLayout = findViewById(ResourceIds.whatsAppOption);
        businessLayout = findViewById(ResourceIds.businessOption);
        whatsAppSizeView = findViewById(ResourceIds.whatsAppSizeText);
        businessSizeView = findViewById(ResourceIds.businessSizeText);

        // Detection must run before setupSelectors and refreshSizes, because both read
        // hasWhatsApp, hasBusiness and selectedApp.
        detectWhatsAppFolders();
        setupSelectors();
        refreshSizes();

        TabsPagerAdapter pagerAdapter = new TabsPagerAdapter(this);

        // Pages are added in order 0 to 3, and the lookups by tag "f0" to "f3" elsewhere in this
        // class depend on that order and count.
        pagerAdapter.addFragment(new PhotoFragment(), "Photos");
        pagerAdapter.addFragment(new RecoveredFilesFragment(), "Videos");
        pagerAdapter.addFragment(new FileListFragment(), "Docs");
        pagerAdapter.addFragment(new MediaFragment(), "Status");

        viewPager.setAdapter(pagerAdapter);
        // Every page change clears the new page's selection and resets the button and hint through
        // refreshCurrentTab.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                refreshCurrentTab();
            }
            });

        new TabLayoutMediator(tabLayout, viewPager,(tab, position) ->
                setTabTitle(pagerAdapter, tab, position)
        ).attach();

        actionButton.setOnClickListener(new ClickDispatcher(this, 0));
        hintView    .setOnClickListener(new ClickDispatcher(this, 1));
    }

    // Entry points used by the listener classes (ClickDispatcher, RunnableDispatcher,
    // DialogClickListener, ActionRunnable).
    public static void onSelectAllClick(MainActivity activity, View view) {
        // Forwards to onClearClick, which toggles select-all on the current page.
        activity.onClearClick(view);
    }

    public static void onDeleteClick(MainActivity activity, View view) {
        // Forwards to onActionClick, which starts the delete confirmation.
        activity.onActionClick(view);
    }

    public static void onBackClick(MainActivity activity, View view) {
        activity.onBackPressed();
    }

    /** Shares the files selected in the current tab. */
    public static void onShareClick(MainActivity activity, View view) {
        // A null adapter means the current page is not one of the four file pages or has not been
        // created yet; both that case and an empty selection only show a toast.
        FileAdapter adapter = activity.getFragmentFileList(activity.getCurrentFragment());
        if (adapter == null || adapter.getSelectedFiles().isEmpty()) {
            Toast.makeText(activity, StringResourceIds.noItemsSelected, Toast.LENGTH_SHORT).show();
            return;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        for (File file : adapter.getSelectedFiles()) {
            // The authority is the package name plus ".provider", and it must match a FileProvider
            // declared for the app; getUriForFile throws for files outside that provider's
            // configured paths.
            uris.add(FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file));
        }
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE).setType("*/*")
                .putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, "Share via"));
    }

    public static void refreshFragments(MainActivity activity) {
        activity.refreshAllTabs();
    }

    public static void hideLoading(MainActivity activity) {
        // Safe to call before any loading dialog exists, because a null dialog is skipped.
        if (activity.loadingDialog != null) activity.loadingDialog.dismiss();
    }

    public static void dismissDialogBridge(Dialog dialog, View view) {
        dialog.dismiss();
    }

    // ══════════════════════════════════════════════════════════════════════════
    // Action click — asks to delete the selected files of the current tab
    // ══════════════════════════════════════════════════════════════════════════
    private void onActionClick(View view) {
        // A page that is not one of the four file types, or is still null, falls through and
        // nothing happens.
        Fragment current = getCurrentFragment();

        if (current instanceof PageNavigator
                || current instanceof RecoveredFilesFragment
                || current instanceof FileListFragment
                || current instanceof MediaFragment) {
            confirmDelete(current);
        }
    }

    // ══════════════════════════════════════════════════════════════════════════
    // Clear click — toggles the selection of all files in the current fragment
    // ══════════════════════════════════════════════════════════════════════════
    private void onClearClick(View view) {
        Fragment current = getCurrentFragment();

        // Every branch toggles the page's select-all and then sets the button label from the
        // adapter's new state, so the label always follows the adapter rather than the previous
        // label.
        if (current instanceof PageNavigator) {
            FileAdapter adapter = ((PageNavigator) current).getAdapter();
            adapter.toggleSelectAll();
            updateSelectButton(adapter.isAllSelected());

        } else if (current instanceof RecoveredFilesFragment) {
            FileAdapter adapter = ((RecoveredFilesFragment) current).getAdapter();
            adapter.toggleSelectAll();
            updateSelectButton(adapter.isAllSelected());

        } else if (current instanceof FileListFragment) {
            FileAdapter adapter = ((FileListFragment) current).getAdapter();
            adapter.toggleSelectAll();
            updateSelectButton(adapter.isAllSelected());

        } else if (current instanceof MediaFragment) {
            FileAdapter adapter = ((MediaFragment) current).getAdapter();
            adapter.toggleSelectAll();
            updateSelectButton(adapter.isAllSelected());
        }
    }


    public void loadRewardedAd() {


        // The progress dialog stays up until the load either fails or succeeds; the loaded
        // interstitial is shown at once, with no full-screen callback attached.
        LoadingDialog progressDialog = new LoadingDialog(this);
        progressDialog.show();


        AdRequest adRequest = new AdRequest.Builder().build();

        // This loads a Google interstitial with MyApp.adUnitId1 even though the field is called
        // rewardedAd.
        com.google.android.gms.ads.interstitial.InterstitialAd.load(
                this, MyApp.adUnitId1, adRequest, new InterstitialAdLoadCallback() {

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d(TAG, loadAdError.toString());
                        rewardedAd = null;
                        progressDialog.dismiss();    //close progress
                    }

                    @Override
                    public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) {
                        progressDialog.dismiss();   //close progress
                        rewardedAd = ad;
                        rewardedAd.show(MainActivity.this);


                        Log.i(TAG, "onAdLoaded");
                    }
                });
    }


    private void setTabTitle(TabsPagerAdapter adapter,
                             TabLayout.Tab tab,
                             int position) {

        tab.setText(adapter.getTitle(position));
    }

    private void setupSelectors() {
        // The selector is always shown; cards for folders that do not exist are dimmed and
        // disabled by styleOption instead of being hidden.
        selectorLayout.setVisibility(View.VISIBLE);

        whatsAppLayout.setOnClickListener(this::onWhatsAppClick);
        businessLayout.setOnClickListener(this::onBusinessClick);


        updateSelectorStyles();
    }

    private void refreshSizes() {
        TextView totalReceivedView =
                findViewById(ResourceIds.totalSizeText);

        File whatsAppDir = WhatsAppPaths.getWhatsAppMediaDir();
        File businessDir = WhatsAppPaths.getBusinessMediaDir();

        long whatsAppBytes;
        long businessBytes;

        // The cached path runs only on the first refresh after detection found both folders; later
        // refreshes, such as after a delete or a folder switch, walk the directories again.
        if (sizesCached) {
            whatsAppBytes = whatsAppSize;
            businessBytes = businessSize;

            sizesCached = false; // one-time use
        } else {
            // A missing folder counts as 0 bytes and its card shows the notAvailable string
            // instead of a size.
            whatsAppBytes = hasWhatsApp
                    ? FileSizeUtils.directorySize(whatsAppDir)
                    : 0L;

            businessBytes = hasBusiness
                    ? FileSizeUtils.directorySize(businessDir)
                    : 0L;
        }

        // The total is always the sum of both folders, whichever one is selected.
        long totalBytes = whatsAppBytes + businessBytes;

        // hide top size
        sizeHeaderView.setVisibility(View.GONE);

        whatsAppSizeView.setText(hasWhatsApp
                ? FileSizeUtils.formatSize(whatsAppBytes)
                : getString(StringResourceIds.notAvailable));

        businessSizeView.setText(hasBusiness
                ? FileSizeUtils.formatSize(businessBytes)
                : getString(StringResourceIds.notAvailable));

        // Only when both folders exist does the total use the totalSizeFormat template; with one
        // folder the bare size is shown, and with none "0 B" style output from formatSize(0).
        if (hasWhatsApp && hasBusiness) {
            totalReceivedView.setText(
                    getString(
                            StringResourceIds.totalSizeFormat,
                            FileSizeUtils.formatSize(totalBytes)
                    )
            );
        } else if (hasWhatsApp) {
            totalReceivedView.setText(
                    FileSizeUtils.formatSize(whatsAppBytes)
            );
        } else if (hasBusiness) {
            totalReceivedView.setText(
                    FileSizeUtils.formatSize(businessBytes)
            );
        } else {
            totalReceivedView.setText(
                    FileSizeUtils.formatSize(0L)
            );
        }
    }

    private void styleOption(LinearLayout option,
                             boolean available,
                             boolean selected,
                             boolean isWhatsAppCard) {

        // An unavailable card is drawn at 42% opacity, cannot be clicked and has no background,
        // whatever the selected flag says.
        option.setEnabled(available);
        option.setClickable(available);
        option.setAlpha(available ? 1f : 0.42f);

        if (!available) {
            option.setBackgroundColor(Color.TRANSPARENT);
            return;
        }

        if (selected) {

            // Only the selected available card gets its coloured background; the other available
            // card stays transparent.
            option.setBackgroundResource(
                    isWhatsAppCard
                            ? DrawableIds.whatsAppBackground
                            : DrawableIds.businessBackground
            );

        } else {

            option.setBackgroundColor(Color.TRANSPARENT);
        }
    }


    private void refreshCurrentTab() {
        Fragment current = getCurrentFragment();

        // The newly shown page starts with nothing selected, so the button goes back to the
        // select-all label and the hint is hidden, because its selected count is now zero.
        if (current instanceof PageNavigator) {
            ((PageNavigator) current).getAdapter().clearSelection();
        } else if (current instanceof RecoveredFilesFragment) {
            ((RecoveredFilesFragment) current).getAdapter().clearSelection();
        } else if (current instanceof FileListFragment) {
            ((FileListFragment) current).getAdapter().clearSelection();
        } else if (current instanceof MediaFragment) {
            ((MediaFragment) current).getAdapter().clearSelection();
        }

        updateSelectButton(false);
        updateHintVisibility();
    }

    private void updateSelectorStyles() {

        // The business card counts as selected whenever selectedApp is not WHATSAPP, so exactly
        // one available card is highlighted.
        boolean whatsAppSelected =
                selectedApp == WhatsAppPaths.WhatsAppVariant.WHATSAPP;

        styleOption(
                whatsAppLayout,
                hasWhatsApp,
                whatsAppSelected,
                true
        );

        styleOption(
                businessLayout,
                hasBusiness,
                !whatsAppSelected,
                false
        );
    }

    private void onWhatsAppClick(View view) {

        // A click on an unavailable card is ignored here as well as blocked by setClickable, and a
        // click on the card that is already selected does nothing, so no needless reload happens.
        if (!hasWhatsApp) return;

        if (selectedApp != WhatsAppPaths.WhatsAppVariant.WHATSAPP) {

            selectedApp =
                    WhatsAppPaths.WhatsAppVariant.WHATSAPP;

            updateSelectorStyles();
            refreshAllTabs();
        }
    }

    private void onBusinessClick(View view) {

        // Same guards as onWhatsAppClick, for the business card.
        if (!hasBusiness) return;

        if (selectedApp !=
                WhatsAppPaths.WhatsAppVariant.WHATSAPP_BUSINESS) {

            selectedApp =
                    WhatsAppPaths.WhatsAppVariant.WHATSAPP_BUSINESS;

            updateSelectorStyles();
            refreshAllTabs();
        }
    }

    private void refreshAllTabs() {
        // Pages are looked up by tags "f0" to "f3"; a page that has not been created yet returns
        // null, fails every instanceof check and is skipped, so only live pages reload against the
        // new folder.
        for (int i = 0; i < 4; i++) {
            String tag = "f" + i;
            Fragment f = getSupportFragmentManager().findFragmentByTag(tag);

            if      (f instanceof PageNavigator) {
                ((PageNavigator) f).getAdapter().clearSelection();
                ((PageNavigator) f).reloadFiles();
            }
            else if (f instanceof RecoveredFilesFragment) {
                ((RecoveredFilesFragment) f).getAdapter().clearSelection();
                ((RecoveredFilesFragment) f).reloadFiles();
            }
            else if (f instanceof FileListFragment) {
                ((FileListFragment) f).getAdapter().clearSelection();
                ((FileListFragment) f).reloadFiles();
            }

            else if (f instanceof MediaFragment) {
                ((MediaFragment) f).getAdapter().clearSelection();
                ((MediaFragment) f).reloadFiles();
            }
        }
        // Sizes are recomputed after the reload, because sizesCached is already false by now.
        refreshSizes();
    }

    private void updateSelectButton(boolean isAllSelected) {
        // Passing true shows the deselect-all label, and false shows the select-all label.
        actionButton.setText(isAllSelected
                ? StringResourceIds.deselectAll
                : StringResourceIds.selectAll);
    }

    /**
     * Shows the hint while files are selected in the current tab.
     */
    private void updateHintVisibility() {
        Fragment current = getCurrentFragment();
        FileAdapter adapter = getFragmentFileList(current);

        // A missing adapter counts as zero selected files, which hides the hint.
        int selectedCount =
                (adapter == null) ? 0 : adapter.getSelectedFiles().size();

        setHintVisible(selectedCount > 0);
    }

    @Override
    public void onPosition(int pos) {
        // Any position above 0 shows the hint and 0 hides it; the caller is whichever component
        // registered this activity as its OnPositionListener.
        setHintVisible(pos > 0);
    }

    private void setHintVisible(boolean visible) {

        if (visible == hintVisible) {
            return;
        }

        hintVisible = visible;

        // Cancelling first stops a running enter or exit animation, so the new one starts from the
        // view's current alpha and offset.
        hintView.animate().cancel();

        float density = getResources().getDisplayMetrics().density;

        // The slide is 40 dp converted to pixels; at density 3.0 that is 120 px.
        float slideDistance = 40f * density;   // increase if you want more motion
        if (visible) {
            // ENTER FROM RIGHT → LEFT
            hintView.setVisibility(View.VISIBLE);
            hintView.setAlpha(0f);
            hintView.setTranslationX(slideDistance);

            hintView.animate()
                    .alpha(1f)
                    .translationX(0f)
                    .setDuration(240)
                    .setInterpolator(new DecelerateInterpolator())
                    .start();

        } else {
            // EXIT TO RIGHT
            hintView.animate()
                    .alpha(0f)
                    .translationX(slideDistance)
                    .setDuration(200)
                    .setInterpolator(new AccelerateInterpolator())
                    .withEndAction(() -> {
                        // The view is hidden only after the 200 ms fade ends, and its offset is
                        // reset so it sits at its rest position while gone.
                        hintView.setVisibility(View.GONE);
                        hintView.setTranslationX(0f);
                    })
                    .start();
        }
    }

    private FileAdapter getFragmentFileList(Fragment current) {
        // Returns the adapter of any of the four page types and null for anything else, including
        // a null fragment.
        if (current instanceof PageNavigator) {
            return ((PageNavigator) current).getAdapter();
        }

        if (current instanceof RecoveredFilesFragment) {
            return ((RecoveredFilesFragment) current).getAdapter();
        }

        if (current instanceof FileListFragment) {
            return ((FileListFragment) current).getAdapter();
        }

        if (current instanceof MediaFragment) {
            return ((MediaFragment) current).getAdapter();
        }

        return null;
    }

    private Fragment getCurrentFragment() {
        // Depends on the pager's fragments being tagged "f" plus their position; returns null for
        // a page that has not been created yet.
        return getSupportFragmentManager()
                .findFragmentByTag("f" + viewPager.getCurrentItem());
    }

    @Override
    public boolean isAvailable() {
        // Reports true only when both folders exist.
        return hasBothApps;
    }

    @Override
    public File getDirectory() {
        // A single existing folder always wins over selectedApp; the selection decides only when
        // both exist, and with neither folder the standard folder is returned.
        if (!hasWhatsApp && hasBusiness)
            return WhatsAppPaths.getBusinessMediaDir();
        if (hasWhatsApp && !hasBusiness)
            return WhatsAppPaths.getWhatsAppMediaDir();
        if (hasBothApps)
            return selectedApp == WhatsAppPaths.WhatsAppVariant.WHATSAPP
                    ? WhatsAppPaths.getWhatsAppMediaDir()
                    : WhatsAppPaths.getBusinessMediaDir();

        return WhatsAppPaths.getWhatsAppMediaDir();
    }

    private void detectWhatsAppFolders() {
        sizesCached = false;
        File whatsAppDir = WhatsAppPaths.getWhatsAppMediaDir();
        File businessDir = WhatsAppPaths.getBusinessMediaDir();

        // A folder counts only if it exists and is a directory; a plain file at that path leaves
        // the flag false.
        hasWhatsApp = whatsAppDir.exists() && whatsAppDir.isDirectory();
        hasBusiness = businessDir.exists() && businessDir.isDirectory();

        hasBothApps = hasWhatsApp && hasBusiness;

        // With only the business folder present it is selected; with both, the larger one wins and
        // a tie goes to WHATSAPP, for example 500 MB standard against 200 MB business selects
        // WHATSAPP; in every other case WHATSAPP is selected.
        if (!hasWhatsApp && hasBusiness) {
            selectedApp =
                    WhatsAppPaths.WhatsAppVariant.WHATSAPP_BUSINESS;

        } else if (hasBothApps) {

            whatsAppSize =
                    FileSizeUtils.directorySize(whatsAppDir);

            businessSize =
                    FileSizeUtils.directorySize(businessDir);

            selectedApp =
                    businessSize > whatsAppSize
                            ? WhatsAppPaths.WhatsAppVariant.WHATSAPP_BUSINESS
                            : WhatsAppPaths.WhatsAppVariant.WHATSAPP;

            // The sizes just measured are marked for one reuse by the refreshSizes call that
            // follows in onCreate.
            sizesCached = true;

        } else {
            selectedApp =
                    WhatsAppPaths.WhatsAppVariant.WHATSAPP;
        }
    }

    private void showLoadingDialog() {
        loadingDialog = new Dialog(MainActivity.this);
        loadingDialog.setContentView(LayoutIds.loadingDialog);
        // Not cancelable, so it stays up until code dismisses it from a load or show callback.
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    private void showDeleteResult(long freedBytes) {

        String message = formatSize(freedBytes);

        // showInterstitialAd is passed as the callback of the result dialog.
        DialogHelper.showMessageDialog(
                this,
                message,
                this::showInterstitialAd
        );
    }

    private void showPremiumDialog(int count) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(LayoutIds.premiumDeleteDialog);

        if (dialog.getWindow() != null) {
            // A transparent window background lets the layout's own background show, and the width
            // is 92% of the screen, for example 993 px on a 1080 px screen.
            dialog.getWindow().setBackgroundDrawable(
                    new ColorDrawable(android.graphics.Color.TRANSPARENT)
            );


            WindowManager.LayoutParams lp =
                    dialog.getWindow().getAttributes();

            lp.width =
                    (int) (getResources().getDisplayMetrics().widthPixels * 0.92f);

            dialog.getWindow().setAttributes(lp);
        }

        TextView txt = dialog.findViewById(
                ResourceIds.premiumMessage
        );

        txt.setText(
                getString(
                        StringResourceIds.countPremiumMessage,
                        count
                )
        );

        Button btn = dialog.findViewById(
                ResourceIds.premiumButton
        );

        // An empty or null price falls back to the continueDefault label instead of the label that
        // includes a price.
        String price =
                PurchaseHelper.getPrice(this);

        if (!TextUtils.isEmpty(price)) {

            btn.setText(
                    getString(
                            StringResourceIds.continueWithPrice,
                            price
                    )
            );

        } else {

            // fallback when no price is available
            btn.setText(
                    StringResourceIds.continueDefault
            );
        }

        btn.setOnClickListener(v -> {

            dialog.dismiss();

            // Closes the dialog and opens the Premium screen with FLAG_ACTIVITY_CLEAR_TOP.
            startActivity(
                    new Intent(
                            this,
                            Premium.class
                    ).addFlags(
                            Intent.FLAG_ACTIVITY_CLEAR_TOP
                    )
            );
        });

        dialog.findViewById(
                ResourceIds.premiumClose
        ).setOnClickListener(new DialogClickListener(dialog, 11));

        dialog.setCancelable(true);
        dialog.show();
    }

    private void confirmDelete(Fragment f) {

        FileAdapter adapter;

        // The same four page types as in onActionClick are resolved to their adapters; any other
        // fragment only shows the no-items toast.
        if (f instanceof PageNavigator) {
            adapter = ((PageNavigator) f).getAdapter();
        }
        else if (f instanceof RecoveredFilesFragment) {
            adapter =
                    ((RecoveredFilesFragment) f).getAdapter();
        }
        else if (f instanceof FileListFragment) {
            adapter =
                    ((FileListFragment) f).getAdapter();
        }
        else if (f instanceof MediaFragment) {
            adapter =
                    ((MediaFragment) f).getAdapter();
        }
        else {
            Toast.makeText(
                    this,
                    StringResourceIds.noItemsSelected,
                    Toast.LENGTH_SHORT
            ).show();
            return;
        }

        // An empty selection stops here, before the count check, so the premium dialog never
        // appears for zero files.
        if (adapter.getSelectedFiles().isEmpty()) {

            Toast.makeText(
                    this,
                    StringResourceIds.noItemsSelected,
                    Toast.LENGTH_SHORT
            ).show();
            return;
        }

        int count =
                adapter.getSelectedFiles().size();


        // PREMIUM BLOCK FIRST
        if (!MyApp.adsEnabled && count > 1) {

            showPremiumDialog(count);
            return;
        }

        long size = 0;

        for (File file :
                adapter.getSelectedFiles()) {

            // File.length() gives 0 for a file that no longer exists; for example files of
            // 1,000,000 and 500,000 bytes sum to 1,500,000, shown as "1.4 MB".
            size += file.length();
        }

        // The ActionRunnable carries the adapter, fragment and pre-computed size, and the files
        // are removed only when it runs.
        DialogHelper.showCountedConfirm(
                this,
                count,
                formatSize(size),
                new ActionRunnable(this, adapter, f, size));
    }

    public static void onFilesDeleted(MainActivity activity, FileAdapter adapter, Fragment f, long selectedSize) {
        // Deletion happens only after the user confirms. The page reloads, and only then are
        // sizes and the freed amount shown.
        adapter.deleteSelected();

        // Only PageNavigator pages are reloaded and notified here; the other three page types are
        // left as they are.
        if (f instanceof PageNavigator) {
            PageNavigator page = (PageNavigator) f;
            page.reloadFiles();
            page.onFilesDeleted();
        }

        activity.refreshSizes();
        // The freed amount reported is the size summed before deletion, not a measurement taken
        // afterwards.
        activity.showDeleteResult(selectedSize);
    }


    public void showRewardedAd() {
        // The non-cancelable loading dialog covers the load, and each outcome below ends with the
        // activity's base back action.
        showLoadingDialog();
        AdRequest adRequest = new AdRequest.Builder().build();

        com.google.android.gms.ads.interstitial.InterstitialAd.load(
                this, MyApp.adUnitId1, adRequest, new InterstitialAdLoadCallback() {

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d(TAG, loadAdError.toString());
                        rewardedAd = null;
                        loadingDialog.dismiss();
                        // MainActivity.super reaches the superclass back handling directly,
                        // skipping this class's onBackPressed override.
                        MainActivity.super.onBackPressed();
                    }

                    @Override
                    public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) {


                        rewardedAd = ad;
                        Log.i(TAG, "onAdLoaded");
                        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                rewardedAd = null;
                                // backPending is true only while the ad is on screen, and it is
                                // cleared before the back action runs.
                                backPending = false;
                                MainActivity.super.onBackPressed();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                                rewardedAd = null;
                                backPending = false;
                                loadingDialog.dismiss();
                                MainActivity.super.onBackPressed();

                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // The loading dialog is dismissed here, once the ad is actually
                                // showing, rather than at load time.
                                backPending = true;
                                loadingDialog.dismiss();
                            }
                        });
                        rewardedAd.show(MainActivity.this);
                    }
                });
    }


    private String formatSize(long bytes) {
        // The unit index is floor(log base 1024 of bytes); for example 1536 bytes gives index 1
        // and 1536 / 1024 = 1.5, so "1.5 KB", while 1023 gives index 0 and "1,023 B".
        if (bytes <= 0) return "0 B";
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        int i = (int) (Math.log10(bytes) / Math.log10(1024));
        return new java.text.DecimalFormat("#,##0.#")
                .format(bytes / Math.pow(1024, i)) + " " + units[i];
    }


    private void showInterstitialAd() {
        // When MyApp.adsEnabled is false, an already loaded com.facebook.ads interstitial is
        // preferred; otherwise loadRewardedAd loads a Google interstitial and shows it at once.
        if (!MyApp.adsEnabled) {
            if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                interstitialAd.show();
            } else {
                loadRewardedAd();
            }
        }
    }


    public void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this,
                "YOUR_PLACEMENT_ID");

        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, com.facebook.ads.AdError adError) {
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d(TAG, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d(TAG, "Interstitial ad impression logged!");
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.e(TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Log.e(TAG, "Interstitial ad dismissed.");
                // Dismissal also performs the back action, but only when pendingAction equals 1;
                // otherwise the listener only logs.
                if (pendingAction == 1) {
                    backPending =false;
                    MainActivity.super.onBackPressed();
                }
            }

        };

        // Loading starts at once; the ad is shown later only if showInterstitialAd finds it
        // loaded.
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
    }

    int pendingAction = 0;
    private boolean backPending =false;
    @Override
    public void onBackPressed() {
            // Only delegates, so back behaves as in BaseActivity.
            super.onBackPressed();
    }

    private void logSelectContent() {
        Bundle bundle = new Bundle();
        // Logs a fixed SELECT_CONTENT event each time the activity is created.
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "1");
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "WhatsApp Media Activity");
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "activity_1");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }

    private void loadBannerAd() {

        // Reached only from the native ad failure callback, so a banner appears only when the
        // native ad could not load.
        adContainer = findViewById(ResourceIds.bannerContainer);

        AdView adView = new AdView(MainActivity.this);

        adView.setAdSize(getBannerAdSize());
        adView.setAdUnitId(MyApp.adUnitId9);

        // Clearing the container first keeps at most one banner in it when this runs again.
        adContainer.removeAllViews();

        adContainer.addView(adView);

        Bundle extras = new Bundle();
        // The "collapsible" extra set to "bottom" asks AdMob for a collapsible banner anchored to
        // the bottom edge.
        extras.putString("collapsible", "bottom");

        AdRequest adRequest =
                new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build();

        adView.loadAd(adRequest);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {}

            @Override
            public void onAdOpened() {}

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {}

            @Override
            public void onAdImpression() {}

            @Override
            public void onAdLoaded() {}

            @Override
            public void onAdClicked() {}
        });
    }

    private AdSize getBannerAdSize() {

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // If container is not measured yet, use full screen
        float containerWidth = adContainer.getWidth();
        // An unmeasured container reports width 0, so the full screen width is used instead.
        if (containerWidth == 0) {
            containerWidth = widthPixels;
        }

        // The width is converted to dp, for example 1080 px at density 2.75 gives 392 dp, which
        // the anchored adaptive banner needs.
        int adWidth = (int) (containerWidth / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    public void loadNativeAd() {

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this);

        new AdLoader.Builder(this, MyApp.adUnitId4)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {

                        NativeTemplateStyle params = new NativeTemplateStyle.Builder().build();

                        // The native ad fills the same TemplateView that onCreate hides when ads
                        // are turned off.
                        TemplateView template = findViewById(ResourceIds.resourceNativeAdWhatsApp);
                        template.setStyles(params);
                        template.setNativeAd(nativeAd);

                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        // A failed native load falls back to the bottom banner.
                        loadBannerAd();

                    }
                })
                .build()
                .loadAd(new AdRequest.Builder().build());
    }
}
