/*
 * Finds contacts that share a phone number and lets the user delete the extra copies, with ads and
 * a premium offer around that flow. onCreate shows a non-cancelable scan dialog and runs
 * scanContacts on a single worker thread. That method reads every phone row, groups names by
 * number, and posts onScanComplete back to the main thread. onScanComplete builds the list through
 * ContactGroupAdapter, or moves to NoDuplicatesActivity when no group qualifies. The worker fills
 * sections and duplicateFiles, and the main thread reads them afterwards. selectedCount, kept
 * current by onSelectionChanged, gates deletion; after a confirmation dialog, each checked entry
 * is resolved to a contact id by phone lookup and removed through the contacts provider.
 */
package com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.galrilin.recoveryphotovideocontactsnew.purchase.Premium;
import com.galrilin.recoveryphotovideocontactsnew.LayoutIds;
import com.galrilin.recoveryphotovideocontactsnew.MyApp;
import com.galrilin.recoveryphotovideocontactsnew.ResourceIds;
import com.galrilin.recoveryphotovideocontactsnew.ResourceIdsSecondary;
import com.galrilin.recoveryphotovideocontactsnew.StringIds;
import com.galrilin.recoveryphotovideocontactsnew.StringResources;
import com.galrilin.recoveryphotovideocontactsnew.activities.BaseActivity;
import com.galrilin.recoveryphotovideocontactsnew.manager.data.DialogHelper;
import com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Adapters.ContactGroupAdapter;
import com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Models.DuplicateFile;
import com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Models.DuplicateSection;
import com.galrilin.recoveryphotovideocontactsnew.purchase.PurchaseHelper;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The activity passes itself to ContactGroupAdapter as its CheckChangeListener, so selection
 * changes in the list come back through onSelectionChanged.
 */
public class DuplicateContactsActivity extends BaseActivity implements listeners.CheckChangeListener {
        private static final String TAG = "SignInActivity";
    private FrameLayout adContainer;

    /**
     * One DuplicateSection per phone number that produced at least two entries; the scan worker
     * appends to it and the list adapter and deleteSelectedContacts read it afterwards.
     */
    List<DuplicateSection> sections;
    /**
     * Accumulates entries across all number groups during scanContacts, so each later group sees
     * the entries of every earlier one.
     */
    List<DuplicateFile> duplicateFiles;
    Dialog scanDialog;
    TextView scanTitle;
    AppCompatButton cancelButton;
    com.galrilin.recoveryphotovideocontactsnew.activities.LoadingDialog progressDialog;

    private Dialog pendingDialog;
    static final boolean DEBUG = false;
    ExecutorService executor;
    Handler mainHandler;
    RecyclerView recyclerView;
     ContactGroupAdapter adapter;
    View deleteButton;
    TextView fileCountText;
    TextView selectedCountText;
    ImageView closeButton;
    ContactBackupBinding dashboard;
    /**
     * Number of checked entries as last computed by onSelectionChanged; both onDeleteClick and
     * deleteSelectedContacts return early while it is zero or less.
     */
    int selectedCount;
    TextView scanProgressText;
    ProgressBar progressBar;
    /**
     * Filled by countContactPhones before the scan loop and used as the progress bar maximum and
     * the denominator of the "n/total" text.
     */
    long totalContacts = 0;
    /**
     * True only between the interstitial appearing on screen and it being dismissed or failing to
     * show.
     */
    private boolean adShowing = false;
    private Dialog waitDialog;

    private InterstitialAd interstitialAd;


    /**
     * The adaptive banner needs its width in density-independent pixels: for example, a container
     * 1080 px wide at density 2.75 gives (int)(1080 / 2.75) = 392 dp. When the container has not
     * been laid out yet its width reads 0, so the full screen width is used instead.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        float adWidthPixels = adContainer.getWidth();
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Reset to false before each contact and set only when the direct contact delete throws
     * UnsupportedOperationException, which switches that contact to the raw-contact batch delete.
     */
    boolean fallbackDelete = false;

    /**
     * The given number goes through the phone lookup filter, and the row whose display name is
     * displayName gives the contact id. The method returns -1 when no row matches or when the
     * query throws.
     */
    private long findContactId(String phoneNumber, String displayName) {
        Cursor cursor = null;

        try {
            ContentResolver contentResolver = getContentResolver();
            Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNumber));
            String[] projection = new String[]{ContactsContract.Contacts._ID, ContactsContract.PhoneLookup.DISPLAY_NAME};

            cursor = contentResolver.query(uri, projection, null, null, null);


            // A null cursor skips the loop and yields -1. With a null displayName no row can
            // match, so the method also returns -1.
            while (cursor != null && cursor.moveToNext()) {
                if (displayName != null && displayName.equals(cursor.getString(1))) {
                    return cursor.getLong(0);
                }
            }
            return -1;
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    private void closeActivity() {
        finish(); // closes current activity
    }

    private void openPremiumOffer(Dialog dialog, View v) {
        dialog.dismiss();
        Intent intent = new Intent(this,

                Premium.class);

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    public static void onDialogCloseClick(Dialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * Also called as the fallback when the native ad fails to load.
     */
    private void loadBannerAd() {
        adContainer = findViewById(ResourceIds.bannerContainer);
        AdView adView = new AdView(this);
        adView.setAdSize(getAdSize());
        adView.setAdUnitId(MyApp.adUnitId9);
        adContainer.removeAllViews();
        adContainer.addView(adView);

        Bundle extras = new Bundle();
        // This extra is passed to the AdMob adapter through addNetworkExtrasBundle and asks for a
        // banner that collapses toward the bottom.
        extras.putString("collapsible", "bottom");




        AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();




        adView.loadAd(adRequest);



        // Only the failure callback does anything: it reveals the placeholder image so the banner
        // area is not left empty.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Show the placeholder image when the banner fails to load

                ImageView imageView = findViewById(ResourceIds.bannerPlaceholder);
                imageView.setVisibility(View.VISIBLE);



            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdImpression() {
            }
        });
    }

    /**
     * Walks every section and deletes each checked entry. deletedCount counts the contacts
     * actually removed, and the final dialog reports that number.
     */
    private void deleteSelectedContacts() {
        if (selectedCount <= 0)
            return;
        int deletedCount = 0;
        // The whole delete loop runs on the calling thread, which is the confirmation dialog's
        // callback, so the progress dialog stays up until every provider call has returned.
        progressDialog.show();
        for (int j = 0; j < sections.size(); j++) {

            for (int k = 0; k < sections.get(j).getFiles().size(); k++) {

                // The contact id is looked up from the entry's getName value, with the getPath
                // value choosing the row whose display name matches.
                if (sections.get(j).getFiles().size() > 0 && sections.get(j).getFiles().get(k).isChecked()) {
                    // delete this contact
                    fallbackDelete = false;
                    String phoneNumber = sections.get(j).getFiles().get(k).getName();
                    long contactId = findContactId(phoneNumber, sections.get(j).getFiles().get(k).getPath());
                    // Entries whose number and name no longer match any contact are skipped and do
                    // not count toward deletedCount.
                    if (contactId == -1) {
                        continue;
                    }

                    ContentResolver contentResolver = getContentResolver();
                    Uri contactUri = null;
                    try {

                        contactUri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, String.valueOf(
                                contactId));
                        // Deleting through the aggregate contact URI removes the contact as a
                        // whole; only a positive row count is counted as a deletion.
                        if (contentResolver.delete(contactUri, null, null) > 0) {
                            deletedCount++;
                        }
                    } catch (UnsupportedOperationException e) {
                        e.printStackTrace();
                        fallbackDelete = true;
                    }

                    if (fallbackDelete) {
                        ArrayList<ContentProviderOperation> operations = new ArrayList<>();

                        // The fallback deletes every raw contact whose CONTACT_ID equals the id,
                        // in a single batch operation; the first result's count decides whether
                        // the contact counts as deleted.
                        operations.add(
                                ContentProviderOperation.newDelete(ContactsContract.RawContacts.CONTENT_URI)
                                        .withSelection(ContactsContract.RawContacts.CONTACT_ID + "=?", new String[]{String.valueOf(
                                                contactId)})
                                        .build()
                        );
                        try {
                            if (contentResolver.applyBatch(ContactsContract.AUTHORITY, operations)[0].count > 0) {
                                deletedCount++;
                            }


                            operations.clear();

                        } catch (OperationApplicationException | RemoteException e) {
                            e.printStackTrace();
                        }
                    }

                }
            }
        }
        progressDialog.dismiss();
        // Recomputes the selection from the check flags still held in sections before the result
        // dialog appears.
        onSelectionChanged(0);
        // The result dialog shows deletedCount, and closing it finishes the activity.
        DialogHelper.showCountDialog(this, deletedCount,
                () -> {
                    closeActivity();
                });
    }

    /**
     * Non-cancelable, so the user cannot back out while an interstitial is loading; the load and
     * show callbacks are the only places that dismiss it.
     */
    private void showWaitDialog() {
        waitDialog = new Dialog(this);
        waitDialog.setContentView(LayoutIds.dialogWait);
        waitDialog.setCancelable(false);
        waitDialog.show();
    }

    private void showPremiumDialog() {

        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(LayoutIds.dialogPremium);

        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            // The dialog takes 92 percent of the screen width: on a 1080 px wide screen that is
            // (int)(1080 × 0.92) = 993 px.
            lp.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.92f);
            dialog.getWindow().setAttributes(lp);
        }

        TextView title = dialog.findViewById(ResourceIds.premiumTitle);
        TextView message = dialog.findViewById(ResourceIds.premiumMessage);
        Button btnLimited = dialog.findViewById(ResourceIds.premiumButton);
        View btnClose = dialog.findViewById(ResourceIds.premiumClose);

        title.setText(StringResources.dialogTitle);
        message.setText(StringResources.dialogMessage);

        // --- Get price ---
        String getBuyPrice = PurchaseHelper.getPrice(this);

        // A null or empty price from PurchaseHelper falls back to the button text without a price.
        if (!TextUtils.isEmpty(getBuyPrice)) {
            btnLimited.setText(getString(StringResources.buttonWithPrice, getBuyPrice));
        } else {
            btnLimited.setText(StringResources.buttonDefault);
        }

        // --- Button Actions ---
        btnLimited.setOnClickListener(v -> openPremiumOffer(dialog, v));
        btnClose.setOnClickListener(v -> onDialogCloseClick(dialog, v));

        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Shows the wait dialog, loads an interstitial and shows it as soon as it arrives. Every
     * outcome (load failure, show failure or dismissal) ends in the superclass back-press
     * handling, so the screen is left after the ad.
     */
    public void loadInterstitialAd() {
        showWaitDialog();

        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(
                this,
                MyApp.adUnitId1,
                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {



                        Log.d(TAG, loadAdError.toString());



                        interstitialAd = null;

                        waitDialog.dismiss();


                        // Calls the superclass handler directly, which skips any back-press
                        // override in this class.
                        DuplicateContactsActivity.super.onBackPressed();
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        onInterstitialLoaded(ad);
                    }

                    public void onInterstitialLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                        Log.i(TAG, "onAdLoaded");

                        // The callback is attached before show is called, so the showed, failed
                        // and dismissed events of this ad all reach it.
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                interstitialAd = null;
                                adShowing = false;
                                DuplicateContactsActivity.super.onBackPressed();

                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError error) {
                                // For when show fails

                                interstitialAd = null;
                                adShowing = false;

                                waitDialog.dismiss();
                                DuplicateContactsActivity.super.onBackPressed();



                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when ad is actually displayed
                                adShowing = true;

                                // The wait dialog is closed only once the ad is on screen; the
                                // dismissal callback does not close it again.
                                waitDialog.dismiss();


                            }
                        });

                        interstitialAd.show(DuplicateContactsActivity.this);
                    }
                }
        );
    }

    @Override
    public void onRemoveCountChanged(int NeedToRemoveCount) {

    }

    /**
     * Initializes the Mobile Ads SDK, then requests a native ad and binds it into the template
     * view with a default style. If the native ad fails, a banner ad is loaded in its place.
     */
    public void loadNativeAd() {

        MobileAds.initialize(this);
        (
                new AdLoader.Builder(
                        this,
                        MyApp.adUnitId4
                ).forNativeAd(
                        nativeAdm -> {
                            NativeTemplateStyle nativeAdLoaderParams = new NativeTemplateStyle.Builder().build();
                            TemplateView template = findViewById(ResourceIds.nativeTemplate);

                            template.setStyles(nativeAdLoaderParams);
                            template.setNativeAd(nativeAdm);
                        }
                ).withAdListener(
                        new AdListener() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError error) {
                                loadBannerAd();
                            }
                        }
                ).build()
        ).loadAd(new AdRequest.Builder().build());
    }

    public void setupClickListeners() {
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {

                onDeleteClick(v);

            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {

                onCloseClick(v);

            }
        });
    }

    /**
     * Counts phone rows where both the number and the display name are non-null, which is the same
     * filter the scan loop applies. The scan's progress counter therefore ends at this total when
     * the loop reaches the end of the cursor.
     */
    public long countContactPhones() {
        String[] projection = new String[]{
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME
        };
        ContentResolver contentResolver = getApplicationContext().getContentResolver();
        Cursor cursor = contentResolver.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                projection, null, null, null);
        long count = 0;
        while (cursor.moveToNext()) {
            int indexPhone = cursor.getColumnIndexOrThrow(projection[0]);
            String phoneNumber = cursor.getString(indexPhone);
            int indexContact = cursor.getColumnIndexOrThrow(projection[1]);
            String contactName = cursor.getString(indexContact);

            // If contact name is not null and phone number is not null, increment total contacts counter
            if (contactName != null && phoneNumber != null) {
                count++;
            }
        }
        cursor.close();
        return count;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onSelectionChanged(int count) {

        // The count argument is a starting value that checked entries are added to, so callers
        // pass 0 to get the plain number of checked entries.
        for (int i = 0; i < sections.size(); i++) {
            for (DuplicateFile file : sections.get(i).getFiles()) {
                if (file.isChecked()) {
                    count++;
                }
            }
        }
        selectedCountText.setText("(" + count + ")");
        this.selectedCount = count;
        // When no entry is checked, the delete button is hidden; count is clamped to 0 for a
        // negative starting value.
        if (count <= 0) {
            deleteButton.setVisibility(View.GONE);
            count = 0;
        }
        if (count > 0) {
            String countStr = String.valueOf(count);

            // Values above 9 are shown as they are, for example 12 gives "12 File(s)"; values 1 to
            // 9 get a leading zero, for example 5 gives "05 File(s)". The bracketed text above
            // shows the number without padding, for example "(5)".
            if (count > 9) {
                // More than 9 files: no leading zero
                deleteButton.setVisibility(View.VISIBLE);
                fileCountText.setText( countStr + " File(s)");
            } else {
                // 1‑9 files: show '01' ~ '09'
                deleteButton.setVisibility(View.VISIBLE);
                fileCountText.setText(  "0" + countStr + " File(s)");
            }
        }
    }

    /**
     * Runs on the main thread because scanContacts posts it through a handler bound to the main
     * looper.
     */
    public void onScanComplete() {
        setupList(sections);
    }

    static void onScanComplete(DuplicateContactsActivity activity) {
        activity.onScanComplete();
    }

    /** After contacts were deleted: recounts the selection. */
    static void onDeleteComplete(DuplicateContactsActivity activity) {
        activity.onSelectionChanged(0);
    }

    public void dismissScanDialog() {
        scanDialog.dismiss();
    }

    /**
     * Runs on the executor's worker thread and sends progress updates to the UI thread with
     * runOnUiThread. Two maps drive the grouping: contactsHashMap keeps the first name seen for
     * each number, and duplicateHashMap collects the names seen again for that number. group maps
     * each duplicated number to the same list object as duplicateHashMap, so both maps see the
     * same names. For example, rows ("555", Ann), ("555", Ann), ("555", Bob) leave the list for
     * "555" as [Ann, Bob].
     */
    @SuppressLint("Range")
    public void scanContacts(Handler handler) {

        HashMap<String, String> contactsHashMap = new HashMap<>();
        HashMap<String, List<String>> duplicateHashMap = new HashMap<>();
        ArrayList<String> namePair = new ArrayList<>();
        HashMap<String, List<String>> group = new HashMap<>();
        ArrayList<String> contactsList = new ArrayList<>();
        ArrayList<String> duplicatesList = new ArrayList<>();

        // Count total contacts
        this.totalContacts = countContactPhones();
        // The maximum must be set before the loop so progress values sent from the worker fall
        // within range.
        progressBar.setMax((int) totalContacts);
        long countCurrent = 0;

        String[] projection = {ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME};

        ContentResolver contentResolver = getApplicationContext().getContentResolver();
        Cursor cursor = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                projection, null, null, null);

        try {
            int indexPhone = cursor.getColumnIndex(projection[0]);
            int indexContact = cursor.getColumnIndex(projection[1]);

            while (cursor.moveToNext()) {
                // Once the activity is destroyed, the remaining rows are read but not processed.
                if (this.isDestroyed()) {
                    continue;
                }
                // Get the phone number and contact name
                String phoneNumber = cursor.getString(indexPhone);
                String contactName = cursor.getString(indexContact);

                // Skip if phone number or contact name is null
                if (phoneNumber == null || contactName == null) {
                    continue;
                }

                // On the second sighting of a number, namePair holds the first name and the
                // current one. Both go into a new list, with repeats skipped. From the third
                // sighting on, the name is appended directly without checking for repeats.
                if (contactsHashMap.containsKey(phoneNumber)) {
                    String firstName = contactsHashMap.get(phoneNumber);
                    namePair.add(firstName);
                    namePair.add(contactName);

                    List<String> names;
                    if (duplicateHashMap.containsKey(phoneNumber)) {
                        names = duplicateHashMap.get(phoneNumber);
                        Objects.requireNonNull(names);
                        names.add(contactName);
                    } else {
                        for (String name : namePair) {
                            ArrayList<String> newGroup = new ArrayList<>();
                            if(!duplicateHashMap.containsKey(phoneNumber)){
                                duplicateHashMap.put(phoneNumber,newGroup);
                                if(!group.containsKey(phoneNumber)){
                                    group.put(phoneNumber,newGroup);// Add phone number and name string to a hashmap,only once
                                }
                            }
                            Objects.requireNonNull(duplicateHashMap.get(phoneNumber));
                            if (!duplicateHashMap.get(phoneNumber).contains(name)) {
                                Objects.requireNonNull(duplicateHashMap.get(phoneNumber)).add(name);
                            }
                        }
                    }
                } else {
                    contactsHashMap.put(phoneNumber, contactName);
                }

                namePair.clear();
                countCurrent++;
                // A separate copy of the counter is needed because the Runnable can only capture
                // an effectively final local, while countCurrent keeps changing.
                long displayedCount=countCurrent;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        scanProgressText.setText(displayedCount + "/" + totalContacts);
                        progressBar.setProgress((int) displayedCount);
                    }
                });
            }
        } catch (IllegalArgumentException | IllegalStateException e) {
            e.printStackTrace();
        }
        if (this.isDestroyed()) {
            return;
        }
        cursor.close();

        // The order of sections follows HashMap iteration over group, so it is not tied to the
        // order of the cursor rows.
        for (Map.Entry<String, List<String>> entry : group.entrySet()) {
            String key = entry.getKey();
            List<String> duplicateNames=duplicateHashMap.get(entry.getKey());

            for (ListIterator<String> j = duplicateNames.listIterator(); j.hasNext(); ) {
                String duplicateName = j.next();
                // duplicatesList spans all groups, so a name already added under one number is not
                // added again under a later number.
                if (!duplicatesList.contains(duplicateName)) {
                    duplicateFiles.add(new DuplicateFile(duplicateName, key, true));
                    duplicatesList.add(duplicateName);
                }
            }
            ArrayList<DuplicateFile> sectionFiles = new ArrayList<>();
            // The loop walks the whole duplicateFiles list, including entries from earlier groups.
            // contactsList also spans all groups, so a getPath value copied into one section is
            // never copied into another. Each copy is built from getPath and then getName, in that
            // order.
            for (ListIterator<DuplicateFile> k = duplicateFiles.listIterator(); k.hasNext(); ) {
                DuplicateFile duplicateFile = k.next();
                if (!contactsList.contains(duplicateFile.getPath())) {
                    contactsList.add(duplicateFile.getPath());
                    sectionFiles.add(new DuplicateFile(duplicateFile.getPath(), duplicateFile.getName(), duplicateFile.isChecked()));
                }
            }

            // Sections with fewer than two entries are dropped. In a kept section only the first
            // entry starts unchecked: three entries start as unchecked, checked, checked, so by
            // default one contact per number is kept and the rest are selected for deletion.
            if (sectionFiles.size() >= 2) {
                int numberCount = sectionFiles.size();
                for (int k = 0; k < numberCount; k++) {
                    if (k > 0) {
                        sectionFiles.get(k).setChecked(true);
                    } else {
                        sectionFiles.get(k).setChecked(false);
                    }
                }
                sections.add(new DuplicateSection(sectionFiles));
            }
        }

        // Gives the worker thread a Looper before posting. The actual work runs through the
        // main-looper handler, and the scan dialog is closed 400 ms later through mainHandler,
        // which was created on the main thread in onCreate.
        Looper.prepare();
        handler.post(this::onScanComplete);
        mainHandler.postDelayed(this::dismissScanDialog, 400);
    }

    /**
     * A new single-thread executor takes the one scan task. shutdown refuses further tasks but
     * lets the queued scan run to completion. resultHandler is bound to the main looper so the
     * scan can hand its result back to the UI thread.
     */
    public void startScan() {
        executor = Executors.newSingleThreadExecutor();
        Handler resultHandler = new Handler(Looper.getMainLooper());
        executor.execute(new Runnable() {
            @Override
            public final void run() {
                scanContacts(resultHandler);
            }
        });
        executor.shutdown(); // Instructs the executor to stop accepting new tasks
    }

    public void setupList(List<DuplicateSection> sections) {

        // With no duplicate groups the user is sent to NoDuplicatesActivity with a fixed title
        // extra, and this activity finishes.
        if (sections.size() == 0) {
            Intent intent = new Intent(this, NoDuplicatesActivity.class);
            intent.putExtra("name", "Remover Duplicate Contacts");
            startActivity(intent);
            finish();
        }
        // Create adapter with callback and assign
        adapter = new ContactGroupAdapter(this, sections, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        onSelectionChanged(0);
    }

    public void onDeleteClick(View v) {
        if (selectedCount <= 0)
            return;
        // When MyApp.adsEnabled is false, the premium dialog is shown instead of the confirmation,
        // and nothing is deleted.
        if(!MyApp.adsEnabled){
            showPremiumDialog();
            return;
        }
        DialogHelper.showQuantityConfirm(this, selectedCount,
                () -> {
                    deleteSelectedContacts();
                });
    }

    public void onCloseClick(View v) {
        finish();
    }

    /**
     * shutdownNow interrupts the worker thread. The dialog is dismissed only if it is still
     * showing, and the activity then finishes.
     */
    public void onCancelClick(View v) {
        if (executor != null && !executor.isShutdown()) {
            executor.shutdownNow();
        }
        if (scanDialog.isShowing()) {
            scanDialog.dismiss();
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The status bar is drawn by the app in a resource color, so translucent status is cleared
        // and system bar background drawing is enabled first.
        setContentView(LayoutIds.activityDuplicateContacts);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getResources().getColor(StringIds.statusBarColor));

        // When ads are enabled, the native ad template is hidden from the start.
        if (MyApp.adsEnabled) {

            final TemplateView adTemplate = findViewById(ResourceIds.nativeTemplate);

            adTemplate.setVisibility(View.GONE);
        }
        recyclerView = findViewById(ResourceIds.recyclerView);
        deleteButton = findViewById(ResourceIds.deleteLayout);
        fileCountText = findViewById(ResourceIds.fileCountText);
        selectedCountText = findViewById(ResourceIds.selectedCountText);
        closeButton = findViewById(ResourceIds.backButton);
        dashboard = new ContactBackupBinding();
        // These fields, the handler and the scan dialog's progress views must all exist before
        // startScan, because the worker thread reads and writes them as soon as it starts.
        sections = new ArrayList<>();
        duplicateFiles = new ArrayList<>();
        mainHandler = new Handler();
        scanDialog = new Dialog(DuplicateContactsActivity.this, ResourceIdsSecondary.dialogTheme);
        progressDialog = new com.galrilin.recoveryphotovideocontactsnew.activities.LoadingDialog(this);
        progressDialog.setCancelable(false);
        scanDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        scanDialog.getWindow().setBackgroundDrawableResource(StringIds.dialogBackground);
        scanDialog.setContentView(LayoutIds.dialogScan);
        scanTitle = scanDialog.findViewById(ResourceIds.scanTitle);
        cancelButton = scanDialog.findViewById(ResourceIds.cancelButton);
        progressBar = scanDialog.findViewById(ResourceIds.progressBar);
        scanProgressText = scanDialog.findViewById(ResourceIds.progressText);
        scanTitle.setText("Scanning Contacts");
        // The scan dialog cannot be dismissed by back or by tapping outside; only its cancel
        // button, the delayed dismissal after the scan, or onDestroy closes it.
        scanDialog.setCancelable(false);

        scanDialog.show();
        startScan();


        
        setupClickListeners();
        // With sections still empty, this hides the delete button until the scan results arrive.
        onSelectionChanged(0);
        onRemoveCountChanged(0);


        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {

                onCancelClick(v);

            }
        });




        // This is the same view that setupClickListeners wired to onCloseClick; setOnClickListener
        // replaces that listener, and both versions end in finish.
        ImageButton btnBack = findViewById(ResourceIds.backButton);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Interrupts a scan that is still running. The scan dialog is dismissed here if it is
        // still showing when the activity is destroyed.
        if (!executor.isShutdown()) {
            executor.shutdownNow(); // Interrupts any remaining tasks
        }
        if (scanDialog != null && scanDialog.isShowing()) {
            scanDialog.dismiss();
        }

    }

    /**
     * Opens a fixed web page in whatever app handles an ACTION_VIEW intent for that address.
     */
    public void qrekago(View view) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://203.mark.qureka.com/intro" + "/question")));
    }
}
