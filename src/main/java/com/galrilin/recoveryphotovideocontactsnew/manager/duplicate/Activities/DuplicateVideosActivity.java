/*
 * Finds videos on primary emulated storage whose whole contents share an MD5 digest, shows them in
 * groups, and deletes the copies the user selects. onCreate builds the scanning dialog and views,
 * then scanDuplicates hashes each MediaStore video on a worker thread, groups the paths by digest
 * into the shared groups list, and posts showResults to the main thread, which builds the list and
 * group adapters. Both adapters are given this activity, and onSelectionChanged and
 * updateTotalSize recount the selected entries across all groups. Deletion runs through
 * DeleteClickListener then ConfirmDeleteListener: on API 30 and above a MediaStore delete request
 * is launched through deleteLauncher, while older versions delete rows directly.
 */
package com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Activities;

import android.app.Dialog;
import android.app.PendingIntent;
import android.app.RecoverableSecurityException;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galrilin.recoveryphotovideocontactsnew.R;
import com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Adapters.DuplicateGroupHorizontalAdapter;
import com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Adapters.DuplicateGroupVerticalAdapter;
import com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Models.ContactEntry;
import com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Models.ScanSummary;

import listeners.CheckChangeListener;
import com.galrilin.recoveryphotovideocontactsnew.activities.LoadingDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class DuplicateVideosActivity extends AppCompatActivity implements CheckChangeListener {
    /**
     * One ScanSummary per duplicated digest, filled by the scan worker and read by both adapters,
     * the selection counters and the delete loop.
     */
    ArrayList<ScanSummary> groups;
    RecyclerView recyclerView;
    LoadingDialog loadingDialog;
    Dialog scanDialog;
    Handler handler;
    ExecutorService executor;
    TextView fileCountText;
    TextView selectedCountText;
    TextView sizeText;
    CardView deleteCard;
    /**
     * Last total from onSelectionChanged; the count dialog shows it once the delete consent
     * returns RESULT_OK.
     */
    int selectedCount;
    ImageView groupViewButton;
    ImageView listViewButton;
    DuplicateGroupHorizontalAdapter groupAdapter;
    DuplicateGroupVerticalAdapter listAdapter;
    /**
     * Number of MediaStore videos whose path contains "emulated", used as the progress bar maximum
     * and the denominator of the progress text.
     */
    long totalCount;
    TextView scanProgressText;
    ProgressBar progressBar;
    AppCompatButton cancelButton;
    /**
     * Flat list of "<path>/<id>" entries built during result assembly; it grows across all groups
     * of a scan and is not cleared between them.
     */
    List<ContactEntry> items;
    /**
     * The ".00" pattern has no required integer digit, so 0.5 formats as ".50" and 12.345 as
     * "12.35".
     */
    DecimalFormat sizeFormat = new DecimalFormat(".00");
    TextView scanTitle;
    ContactBackupBinding helper;
    /**
     * Registered in onCreate; receives the result of the system delete-consent screen launched
     * from ConfirmDeleteListener.
     */
    ActivityResultLauncher<IntentSenderRequest> deleteLauncher;
    private static final String LOG_TAG = "TAG";
    ImageView backButton;

    @Override
    public void updateTotalSize(int size) {
        // The size argument is not used; the total is rebuilt from the selected entries each call.
        // Each entry's size string, the byte count written by the scan, is parsed as a double and
        // truncated to int before it is added.
        AtomicInteger atomicSize = new AtomicInteger();
        for (int i = 0; i < groups.size(); i++) {
            for (int j = 0; j < groups.get(i).getEntries().size(); j++) {
                if (groups.get(i).getEntries().size() > 0 && groups.get(i).getEntries().get(j).isSelected()) {
                    atomicSize.addAndGet((int) Double.parseDouble(groups.get(i).getEntries().get(j).getSize()));
                }
            }
        }
        DecimalFormat formatter = new DecimalFormat(".00");

        // Thresholds are decimal, so 2,500,000 selected bytes fail the first test, pass the second
        // and give kb 2500, mb 2.5, shown as "Size: 2.50 Mb".
        if (atomicSize.get() >= 1000000000) {
            double b = atomicSize.get();
            double kb = (b / 1000);
            double mb = (kb / 1000);
            double gb = (mb / 1000);
            sizeText.setText("Size: " + formatter.format(gb) + " Gb");
        } else if (atomicSize.get() >= 1000000) {
            double b = atomicSize.get();
            double kb = (b / 1000);
            double mb = (kb / 1000);
            sizeText.setText("Size: " + formatter.format(mb) + " Mb");
        } else {
            // Under 1,000,000 bytes the value is shown in kilobytes; with nothing selected this
            // reads "Size: .00 Kb".
            double b = atomicSize.get();
            double kb = (b / 1000);
            sizeText.setText("Size: " + formatter.format(kb) + " Kb");
        }
    }

    /**
     * Both view buttons swap adapters on the same RecyclerView with a fresh LinearLayoutManager,
     * and alpha marks the active mode. The adapters are only assigned in showResults, after the
     * scan finishes.
     */
    public void setupClickListeners() {
        deleteCard.setOnClickListener(new DeleteClickListener());

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        groupViewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerView.setAdapter(groupAdapter);
                recyclerView.setLayoutManager(new LinearLayoutManager(DuplicateVideosActivity.this));
                groupViewButton.setImageResource(R.drawable.group_view_selected);
                groupViewButton.setAlpha(1f);
                listViewButton.setAlpha(0.5f);
            }
        });
        listViewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerView.setAdapter(listAdapter);
                recyclerView.setLayoutManager(new LinearLayoutManager(DuplicateVideosActivity.this));
                groupViewButton.setAlpha(0.5f);
                listViewButton.setAlpha(1f);
            }
        });
    }

    /**
     * Shows how many items were removed; the dialog can't be cancelled, and its okay button
     * finishes the whole activity through closeAndFinish.
     */
    public void showItemCountDialog(int itemCount) {
        Dialog okayDialog = new Dialog(this);
        okayDialog.setContentView(R.layout.dialog_deleted_items);
        // The values -1 and -2 are the Android layout constants MATCH_PARENT for width and
        // WRAP_CONTENT for height.
        okayDialog.getWindow().setLayout(-1, -2);
        okayDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        okayDialog.show();
        okayDialog.setCancelable(false);
        TextView itemCountText = okayDialog.findViewById(R.id.item_count_text);
        itemCountText.setText(itemCount + " Item's");
        okayDialog.findViewById(R.id.okay_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                DuplicateVideosActivity.this.closeAndFinish(okayDialog, v);
            }
        });
        okayDialog.show();
    }

    /**
     * Has the media scanner scan the given path; if the scan returns a content URI, that
     * MediaStore row is deleted. The callback runs asynchronously after this method returns.
     */
    public void deleteFromMediaStore(String filePath) {
        MediaScannerConnection.scanFile(this, new String[]{filePath}, null, new MediaScannerConnection.OnScanCompletedListener() {
            @Override
            public void onScanCompleted(String str, Uri uri) {
                if (uri != null) {
                    DuplicateVideosActivity.this.getContentResolver().delete(uri, null, null);
                }
            }
        });
    }


    /**
     * Counts the same rows the scan will consider: on API 29 and above only the "external_primary"
     * volume is queried, and only rows whose _data contains "emulated" are counted.
     */
    public long countEmulatedVideos() {
        Uri collection;
        if (Build.VERSION.SDK_INT >= 29) {
            collection = MediaStore.Video.Media.getContentUri("external_primary");
        } else {
            collection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        }
        String[] projection = new String[]{"_data", "_id"};
        Cursor cursor = getApplicationContext().getContentResolver().query(collection, projection, null, null, null);
        long videoCount = 0;
        // Every row is walked, so the count costs one full cursor pass; the scan calls this twice.
        while (cursor.moveToNext()) {
            if (cursor.getString(cursor.getColumnIndexOrThrow(projection[0])).contains("emulated")) {
                ++videoCount;
            }
        }

        cursor.close();
        return videoCount;
    }

    //get the unique md5 hash by reading the bytes
    public String computeFileHash(File file) throws IOException, NoSuchAlgorithmException {
        // The stream is opened before the buffer is chosen and is closed by the finally block
        // around the read loop.
        FileInputStream fis = new FileInputStream(file);
        // MessageDigest supplies MD5; a NoSuchAlgorithmException is passed to the caller, where
        // scanDuplicates ends the scan.
        MessageDigest digest = MessageDigest.getInstance("MD5");
        byte[] byteArray;
        // This value is in megabytes, based on decimal 1000×1000. For example, a 250,000,000-byte
        // file gives 250, which picks the 40,000,000-byte buffer.
        long sizeInMb = file.length() / 1000 / 1000;

        // Larger files are read with a larger buffer
        if (sizeInMb >= 1000) {
            // A file of 1000 MB or more lands here and gets the same 81,920-byte buffer as files
            // under 10 MB; the tiers below grow from 5,000,000 to 100,000,000 bytes.
            byteArray = new byte[81920];
        } else if (sizeInMb >= 500) {
            byteArray = new byte[100000000];
        } else if (sizeInMb >= 200) {
            byteArray = new byte[40000000];
        } else if (sizeInMb >= 150) {
            byteArray = new byte[30000000];
        } else if (sizeInMb >= 100) {
            byteArray = new byte[20000000];
        } else if (sizeInMb >= 50) {
            byteArray = new byte[10000000];
        } else if (sizeInMb >= 30) {
            byteArray = new byte[10000000];
        } else if (sizeInMb >= 10) {
            byteArray = new byte[5000000];
        } else {
            byteArray = new byte[81920];
        }

        int bytesCount = 0;
        try {
            // read returns how many bytes it filled, and only that many are fed to the digest, so
            // a short last read doesn't hash leftover bytes from the previous one.
            while ((bytesCount = fis.read(byteArray)) != -1) {
                digest.update(byteArray, 0, bytesCount);
            }
        } finally {
            fis.close();
        }
        byte[] bytes = digest.digest();
        StringBuilder sb = new StringBuilder();

        for (byte a : bytes) {

            // Adding 0x100 forces three hex digits and substring(1) keeps the last two, so the
            // byte 0x0A becomes "10a" then "0a"; 16 MD5 bytes give 32 characters.
            sb.append(Integer.toString((a & 0xff) + 0x100, 16).substring(1));
        }
        return sb.toString();
    }


    //Confirm Finish dialog
    public void closeAndFinish(Dialog okayDialog, View v) {
        // Finishing first and then dismissing removes the dialog along with the activity.
        finish();
        okayDialog.dismiss();
    }

    /**
     * Counts videos on the calling thread to size the progress bar, then hashes and groups them on
     * a single-thread executor and posts the results back to the main thread.
     */
    public void scanDuplicates() {
        executor = Executors.newSingleThreadExecutor();
        // This local handler, bound to the main looper, hides the field of the same name; it is
        // the one that posts showResults.
        Handler handler = new Handler(Looper.getMainLooper());
        totalCount = countEmulatedVideos();
        // The long count is cast to int because ProgressBar takes int limits.
        progressBar.setMax((int) totalCount);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Maps each digest to the first "<path>/<id>" entry seen with it.
                Map<String, String> checkMap = new HashMap();
                ArrayList<String> uriPaths = new ArrayList<>();
                // Maps each duplicated digest to all of its entries, in scan order.
                Map<String, List<String>> resultMap = new HashMap();
                // Holds the same list objects as resultMap for each digest; below it is only used
                // to walk the duplicated digests.
                Map<String, List<String>> removedCountMap = new HashMap();
                List<String> duplicates = new ArrayList<>();
                // Entries already added to items, so no path enters twice.
                List<String> checkedList = new ArrayList<>();
                // Entries already turned into display entries, shared across all groups of this
                // scan.
                ArrayList<String> cursorPath = new ArrayList<>();

                totalCount = countEmulatedVideos();

                Uri externalVideoUri;

                if (Build.VERSION.SDK_INT >= 29) {
                    externalVideoUri = MediaStore.Video.Media.getContentUri("external_primary");
                } else {
                    externalVideoUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                }

                String[] videoProjections = new String[]{MediaStore.Video.Media.DATA, MediaStore.Video.Media._ID};
                Cursor videoCursor = getApplicationContext().getContentResolver().query(externalVideoUri, videoProjections, null, null, null);
                int dataColumnIndex = videoCursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);

                try {
                    long scannedCount = 0;
                    while (videoCursor.moveToNext()) {
                        // Once the activity is destroyed, the remaining rows are skipped without
                        // hashing, so the loop just drains the cursor.
                        if (isDestroyed()) {
                            continue;
                        }
                        String videoPath = videoCursor.getString(dataColumnIndex);

                        String videoID = videoCursor.getString(videoCursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID));
                        // Uses the same "emulated" filter as countEmulatedVideos, so scannedCount
                        // and totalCount count the same kind of row.
                        if (videoPath.contains("emulated")) {
                            File videoFile = new File(videoPath);

                            // The whole file is hashed, so equal hashes mean equal content, not
                            // just equal names or sizes. A file that cannot be read is skipped.
                            String md5hash;
                            try {
                                md5hash = computeFileHash(videoFile);
                            } catch (IOException e) {
                                e.printStackTrace();
                                continue;
                            }
                            // Entries are stored as "<path>/<id>"
                            if (checkMap.containsKey(md5hash)) {
                                // On a match, the first-seen entry and the current one are staged
                                // together.
                                uriPaths.add(checkMap.get(md5hash));
                                uriPaths.add(videoPath + "/" + videoID);
                                // From the third copy on, the list already exists and the current
                                // entry is appended.
                                if (resultMap.containsKey(md5hash)) {
                                    resultMap.get(md5hash).add(videoPath + "/" + videoID);
                                } else {
                                    // On the second copy, one list is created, stored under the
                                    // digest in both maps, and filled with the staged pair in
                                    // order, so the first-seen file sits at index 0. For example
                                    // "a.mp4/5" then "b.mp4/9" give ["a.mp4/5", "b.mp4/9"].
                                    for (String s : uriPaths) {
                                        List<String> list = new ArrayList<>();

                                        if (!resultMap.containsKey(md5hash)) {
                                            resultMap.put(md5hash, list);
                                            if (!removedCountMap.containsKey(md5hash)) {
                                                removedCountMap.put(md5hash, list);
                                            }
                                        }

                                        if (!resultMap.get(md5hash).contains(s)) {
                                            resultMap.get(md5hash).add(s);
                                        }
                                    }
                                }
                            } else {
                                checkMap.put(md5hash, videoPath + "/" + videoID);
                            }
                            // Clearing the staging list keeps each match down to just its own
                            // pair.
                            uriPaths.clear();
                            scannedCount++;
                            // The runnable needs an effectively final copy of the running counter.
                            long finalScannedCount = scannedCount;
                            runOnUiThread(new Runnable() {
                                              @Override
                                              public void run() {
                                                  scanProgressText.setText(finalScannedCount + "/" + totalCount);
                                                  progressBar.setProgress((int) finalScannedCount);
                                              }
                                          }
                            );

                        }
                    }
                } catch (NoSuchAlgorithmException e) {
                    // A missing MD5 provider ends the worker here; no results are posted and the
                    // scan dialog stays up.
                    e.printStackTrace();
                    return;
                }
                // After destruction, nothing is posted to the UI.
                if (isDestroyed()) {
                    return;
                }
                // One pass per duplicated digest; each pass adds one group to groups.
                for (Map.Entry<String, List<String>> entry : removedCountMap.entrySet()) {
                    ListIterator<String> pathIterator = resultMap.get(entry.getKey()).listIterator();
                    while (pathIterator.hasNext()) {
                        String key = pathIterator.next();
                        if (!checkedList.contains(key)) {
                            // previousIndex() is 0 only for the first entry in the digest's list,
                            // so for ["a.mp4/5", "b.mp4/9"] only b gets true; the display entry
                            // built below copies isSelected() from this entry.
                            items.add(new ContactEntry(key, pathIterator.previousIndex() > 0));
                            checkedList.add(key);
                        }
                    }
                    // items holds the entries of every group built so far, and cursorPath filters
                    // out those already converted, so each pass converts only the current digest's
                    // entries.
                    Iterator<ContactEntry> pathsIterator = items.listIterator();
                    ArrayList<ContactEntry> pathArrayList = new ArrayList<>();
                    while (pathsIterator.hasNext()) {
                        StringBuilder sb = new StringBuilder();
                        StringBuilder fileName = new StringBuilder();
                        ContactEntry contactEntry = pathsIterator.next();
                        if (!cursorPath.contains(contactEntry.getPath())) {
                            cursorPath.add(contactEntry.getPath());
                            String key = contactEntry.getPath();
                            int lastSlashIndex1 = key.lastIndexOf("/");
                            // The text after the last slash is the MediaStore _ID that the scan
                            // appended.
                            String mediaId = key.substring(lastSlashIndex1 + 1);
                            // Drop the trailing id, keeping the file path
                            sb.append(key, 0, lastSlashIndex1 + 1);
                            // The search for a slash starts before the trailing one, so this takes
                            // the last path segment. For "/x/Movies/a.mp4/" it gives "a.mp4", and
                            // removing the slash makes fileName "a.mp4".
                            int lastSlashIndex2 = sb.toString().lastIndexOf("/", sb.toString().length() - 2);
                            String[] nameParts = sb.toString().substring(lastSlashIndex2 + 1).split("/");

                            for (String name : nameParts) {
                                fileName.append(name);
                            }

                            // java.io.File drops the trailing slash, so length() reads the real
                            // file; a file that has since gone reports 0.
                            File file = new File(sb.toString());

                            long fileLength = file.length();


                            String fileSize;

                            // Same decimal tiers as updateTotalSize with lowercase units, e.g.
                            // 1,234,567 bytes give "1.23 mb".
                            if (fileLength >= 1000000000) {
                                double b = fileLength;
                                double kb = (b / 1000);
                                double mb = (kb / 1000);
                                double gb = (mb / 1000);
                                fileSize = sizeFormat.format(gb) + " gb";
                            } else if (fileLength >= 1000000) {
                                double b = fileLength;
                                double kb = (b / 1000);
                                double mb = (kb / 1000);
                                fileSize = sizeFormat.format(mb) + " mb";
                            } else {
                                double b = fileLength;
                                double kb = (b / 1000);
                                fileSize = sizeFormat.format(kb) + " kb";
                            }
                            // The raw byte count goes in as a string, which updateTotalSize later
                            // parses; the path kept here still ends in a slash.
                            pathArrayList.add(new ContactEntry(mediaId, sb.toString(), fileName.toString(), String.valueOf(fileLength), fileSize, contactEntry.isSelected()));
                        }
                    }

                    // Each group holds only the entries first converted in this pass.
                    groups.add(new ScanSummary(pathArrayList));
                }

                videoCursor.close();

                // Prepares a looper for the worker thread; the posts below go to handlers bound to
                // the main thread.
                Looper.prepare();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        showResults(groups);
                    }
                });
                // The field handler was created on the main thread in onCreate; it hides the scan
                // dialog 500 ms after the results are posted.
                DuplicateVideosActivity.this.handler.postDelayed(new Runnable() {
                    public void run() {
                        scanDialog.dismiss();
                    }
                }, 500L);
            }
        });
        executor.shutdownNow();
    }

    /**
     * Both adapters share the same groups list, and the list view is the default. With no groups
     * it opens NoDuplicatesActivity and finishes, though the adapters are still assigned.
     */
    public void showResults(ArrayList<ScanSummary> groups) {
        if (groups.size() == 0) {
            Intent intent = new Intent(DuplicateVideosActivity.this, NoDuplicatesActivity.class);
            intent.putExtra("name", "Remover Duplicate Videos");
            startActivity(intent);
            finish();
        }

        listAdapter = new DuplicateGroupVerticalAdapter(this, groups, DuplicateVideosActivity.this);
        groupAdapter = new DuplicateGroupHorizontalAdapter(this, groups, DuplicateVideosActivity.this);
        recyclerView.setLayoutManager(new LinearLayoutManager(DuplicateVideosActivity.this));
        recyclerView.setAdapter(listAdapter);
    }

    @Override
    public void onSelectionChanged(int count) {
        // count is a starting offset that is added to the number of selected entries found in all
        // groups.
        for (int i = 0; i < groups.size(); i++) {
            for (ContactEntry p : groups.get(i).getEntries()) {
                if (p.isSelected()) {
                    count++;
                }
            }
        }
        // Kept so the consent result callback can show how many files were chosen.
        selectedCount = count;
        selectedCountText.setText("(" + count + ")");
        // With nothing selected the delete card is hidden.
        if (count <= 0) {
            deleteCard.setVisibility(View.GONE);
        }
        if (count > 0) {
            String countText = String.valueOf(count);
            // Single digits are zero-padded with a trailing bar, e.g. 7 gives "07 File(s) |",
            // while 12 gives "12 File(s)".
            if (count <= 9) {
                deleteCard.setVisibility(View.VISIBLE);
                fileCountText.setText("0" + countText + " File(s) |");
            } else {
                deleteCard.setVisibility(View.VISIBLE);
                fileCountText.setText(countText + " File(s)");
            }
        }
    }

    /**
     * Stops the scan worker, hides the scan dialog and leaves the screen.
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

    /**
     * The scan dialog and its views must be built before scanDuplicates runs, because the worker
     * writes to scanProgressText and progressBar. deleteLauncher is registered here, since the
     * Activity Result API needs registration before the activity starts.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_duplicate_videos);

        Window w = getWindow();
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        w.setStatusBarColor(getResources().getColor(R.color.status_bar_color));

        groups = new ArrayList<>();
        items = new ArrayList<>();
        helper = new ContactBackupBinding();
        // Made on the main thread, so it posts to the main looper; the scan uses it to hide the
        // scan dialog.
        handler = new Handler();
        scanDialog = new Dialog(this, R.style.scan_dialog_theme);
        loadingDialog = new LoadingDialog(this);
        scanDialog.setCancelable(false);
        scanDialog.requestWindowFeature(1);
        scanDialog.getWindow().setBackgroundDrawableResource(R.color.scan_dialog_background);
        scanDialog.setContentView(R.layout.dialog_scanning);
        scanTitle = scanDialog.findViewById(R.id.scan_title);
        scanProgressText = scanDialog.findViewById(R.id.scan_progress_text);
        cancelButton = scanDialog.findViewById(R.id.cancel_button);
        scanTitle.setText("Scanning Videos");
        progressBar = scanDialog.findViewById(R.id.progress_bar);
        loadingDialog.setCancelable(false);
        scanDialog.show();

        recyclerView = findViewById(R.id.recycler_view);
        deleteCard = findViewById(R.id.delete_card);
        fileCountText = findViewById(R.id.file_count_text);
        sizeText = findViewById(R.id.size_text);
        groupViewButton = findViewById(R.id.group_view_button);
        listViewButton = findViewById(R.id.list_view_button);
        selectedCountText = findViewById(R.id.selected_count_text);
        backButton = findViewById(R.id.back_button);
        groupViewButton.setAlpha(0.5f);
        // Returns at once; the hashing runs on the executor while the scan dialog stays up.
        scanDuplicates();

        setupClickListeners();

        deleteLauncher = registerForActivityResult(
                new ActivityResultContracts.StartIntentSenderForResult(), new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult activityResult) {
                        if (activityResult.getResultCode() == RESULT_OK) {
                            showItemCountDialog(selectedCount);
                        } else {
                            Log.e(LOG_TAG, "Failed");
                        }
                    }
                });


        // Both counters start from an empty groups list, so the delete card starts hidden and the
        // size reads zero.
        onSelectionChanged(0);
        updateTotalSize(0);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                DuplicateVideosActivity.this.onCancelClick(v);
            }
        });

        ImageButton duplicateBackButton = this.findViewById(R.id.duplicate_back_button);
        duplicateBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * Once destroyed, isDestroyed() turns true, which the scan loop checks to skip its work.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stop any ongoing operations here
        if (executor != null && !executor.isShutdown()) {
            executor.shutdownNow();
        }
        if (scanDialog != null && scanDialog.isShowing()) {
            scanDialog.dismiss();
        }
    }

    /**
     * Asks for confirmation first; only the yes button starts deletion, through
     * ConfirmDeleteListener.
     */
    public class DeleteClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            //Function to show delete confirmation dialog

            Dialog confirmationDialog = new Dialog(DuplicateVideosActivity.this);
            confirmationDialog.setContentView(R.layout.dialog_delete_confirmation);
            confirmationDialog.getWindow().setLayout(-1, -2);
            confirmationDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            confirmationDialog.show();
            confirmationDialog.setCancelable(false);
            TextView yesButton = confirmationDialog.findViewById(R.id.yes_button);
            yesButton.setOnClickListener(new ConfirmDeleteListener(confirmationDialog));

            confirmationDialog.findViewById(R.id.no_button).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    confirmationDialog.dismiss();
                }
            });

            confirmationDialog.show();
        }

        /**
         * Keeps the confirmation dialog so it can be dismissed once deletion is done.
         */
        public class ConfirmDeleteListener implements View.OnClickListener {
            final Dialog dialog;

            public ConfirmDeleteListener(Dialog dialog) {
                this.dialog = dialog;
            }

            @Override
            public void onClick(View v) {

                // The resolver is fetched on the main thread and used on the worker below.
                final ContentResolver contentResolver = getContentResolver();
                loadingDialog.show();

                ExecutorService executor = Executors.newSingleThreadExecutor();
                Handler handler = new Handler(Looper.getMainLooper());
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        PendingIntent pendingIntent = null;
                        ArrayList<Uri> videoUris = new ArrayList<>();
                        AtomicInteger deletedCount = new AtomicInteger();
                        // Declared outside the retry loop, so after a caught exception i++ moves
                        // to the next group and the for loop resumes there rather than from group
                        // 0. If group 2 fails, its remaining entries are skipped and deletion goes
                        // on with group 3.
                        int i = 0;
                        // After a failure the loop goes on with the next group
                        while (true) {
                            try {
                                for (; i < groups.size(); i++) {
                                    for (int j = 0; j < groups.get(i).getEntries().size(); j++) {
                                        if (groups.get(i).getEntries().size() > 0 && groups.get(i).getEntries().get(j).isSelected()) {
                                            String id = groups.get(i).getEntries().get(j).getId();
                                            // On API 30 and above, URIs are only collected here;
                                            // nothing is deleted until the user grants the
                                            // request.
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                                videoUris.add(ContentUris.withAppendedId(MediaStore.Video.Media.getContentUri("external_primary"), Long.parseLong(id)));
                                            } else {
                                                // Below API 30 the MediaStore row is deleted at
                                                // once, and the file path is then passed to
                                                // deleteFromMediaStore.
                                                Uri uri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, Long.parseLong(id));
                                                contentResolver.delete(uri, null, null);
                                                String str = groups.get(i).getEntries().get(j).getPath();
                                                StringBuilder sb = new StringBuilder();
                                                // The stored path already ends in a slash, so
                                                // "/x/a.mp4/" stays unchanged.
                                                sb.append(str, 0, str.lastIndexOf("/") + 1);
                                                deleteFromMediaStore(sb.toString());
                                                deletedCount.incrementAndGet();
                                            }
                                        }
                                    }
                                }
                                break;
                            } catch (NumberFormatException | SecurityException e) {
                                e.printStackTrace();
                                i++;
                            }
                        }
                        // createDeleteRequest exists only from API 30, and
                        // RecoverableSecurityException from API 29; if it is thrown, its user
                        // action intent is used.
                        if (Build.VERSION.SDK_INT >= 29) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                try {
                                    pendingIntent = MediaStore.createDeleteRequest(contentResolver, videoUris);
                                } catch (RecoverableSecurityException e) {
                                    pendingIntent = e.getUserAction().getActionIntent();
                                }
                            }
                        }

                        // pendingIntent stays null below API 30, so nothing is launched there.
                        if (pendingIntent != null) {
                            deleteLauncher.launch(new IntentSenderRequest.Builder(pendingIntent.getIntentSender()).build());
                        }

                        Looper.prepare();
                        // After 300 ms on the main thread, the loading dialog closes, the
                        // selection count is rebuilt, and the confirmation dialog is dismissed.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                loadingDialog.dismiss();
                                // On API 30 and above, the count dialog appears only after the
                                // consent result comes back RESULT_OK in deleteLauncher. Below
                                // it, the count holds only the entries actually deleted.
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                                    showItemCountDialog(deletedCount.get());
                                }
                                helper.refresh();
                                // Offset 0 makes the count rebuild purely from the entries still
                                // selected.
                                onSelectionChanged(0);
                                dialog.dismiss();
                            }
                        }, 300L);
                    }
                });
                // shutdown, unlike shutdownNow, lets the task already submitted run to its end.
                executor.shutdown();
            }
        }
    }
}
