/*
 * Finds duplicate document and APK files on shared storage and lets the user delete the extra
 * copies. startScan queries MediaStore on one background thread, hashes each matching file with
 * md5Hash, and groups paths that share a digest into FolderGroup lists held in duplicateGroups.
 * countDocuments runs the same query first to size the progress counter. showResults hands the
 * groups to NestedGroupAdapter2 with this activity as its listener, and updateSelectedCount and
 * updateTotalSize walk all groups to drive the delete bar. The delete card opens a confirmation
 * dialog whose yes button deletes each selected item on another background thread and then reports
 * the count in showDeletedDialog.
 */
package com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Activities;

import android.app.Dialog;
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
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galrilin.recoveryphotovideocontactsnew.ResourceIdGroupH;
import com.galrilin.recoveryphotovideocontactsnew.ResourceIds;
import com.galrilin.recoveryphotovideocontactsnew.ResourceIdsSecondary;
import com.galrilin.recoveryphotovideocontactsnew.StringIds;
import com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Adapters.NestedGroupAdapter2;
import com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Models.DuplicateContactItem;
import com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Models.FolderGroup;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The activity is passed to the adapter as its listener in showResults, and both overridden
 * callbacks recompute their totals by walking duplicateGroups.
 */
public class DuplicateOthersActivity extends AppCompatActivity implements listeners.CheckChangeListener {
    private static final String LOG_TAG = "TAG";
    Handler handler;
    /**
     * Last total stored by updateSelectedCount; the delete launcher's success callback reports
     * this number.
     */
    int selectedCount;
    /**
     * Flat list of every path placed in a duplicate group, filled on the scan thread. Each item's
     * selected flag is copied into the item built for its group.
     */
    List<DuplicateContactItem> files;
    AppCompatButton cancelButton;
    TextView scanTitle, scanCounter;
    ImageView backButton;
    /**
     * Set by startScan and checked by cancelScan and onDestroy before stopping it.
     */
    ExecutorService executor;
    com.galrilin.recoveryphotovideocontactsnew.activities.LoadingDialog progressDialog;
    ContactBackupBinding store;
    TextView fileCountText, sizeText;
    RecyclerView recyclerView;
    CardView deleteCard;
    Dialog scanDialog;
    NestedGroupAdapter2 adapter;
    TextView selectedCountLabel;

    ProgressBar scanProgress;

    /**
     * Groups built by the scan, one per digest seen more than once; the count, size and delete
     * code all walk this list.
     */
    List<FolderGroup> duplicateGroups;
    /**
     * Number of matching files on emulated storage, from countDocuments; it is the progress
     * maximum and the denominator of the counter text.
     */
    long totalFiles = 0;
    /**
     * The pattern requires no integer digits, so values under one print without a leading zero,
     * for example 0.5 gives ".50".
     */
    DecimalFormat sizeFormat = new DecimalFormat(".00");
    /**
     * Launcher for an IntentSender result; its callback shows the deleted dialog with
     * selectedCount on RESULT_OK and only logs otherwise.
     */
    ActivityResultLauncher deleteLauncher;

    /**
     * Builds the non-cancelable scan dialog and shows it before startScan, so its counter is on
     * screen while the background thread posts updates. The two update calls run on the still
     * empty groups, which hides the delete card and sets the size text to "Size: .00 Kb". The
     * result launcher is registered here during creation, since AndroidX requires registration
     * before the activity is started.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIdGroupH.duplicateOthersLayout);
        Window window = getWindow();
        // The status bar color set below only takes effect with system bar backgrounds drawn and
        // translucent status cleared.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getResources().getColor(StringIds.statusBarColor));

        recyclerView = findViewById(ResourceIds.recyclerView);
        deleteCard = findViewById(ResourceIds.deleteCard);
        fileCountText = findViewById(ResourceIds.fileCountText);
        sizeText = findViewById(ResourceIds.sizeText);
        backButton = findViewById(ResourceIds.backButton);
        selectedCountLabel = findViewById(ResourceIds.selectedCountText);

        // Created on the main thread, so it posts to the main looper; startScan uses it to close
        // the scan dialog.
        handler = new Handler();
        scanDialog = new Dialog(this, ResourceIdsSecondary.scanDialogStyle);

        progressDialog = new com.galrilin.recoveryphotovideocontactsnew.activities.LoadingDialog(this);

        progressDialog.setCancelable(false);
        scanDialog.setCancelable(false);

        scanDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        scanDialog.getWindow().setBackgroundDrawableResource(StringIds.dialogBackground);
        scanDialog.setContentView(ResourceIdGroupH.scanDialogLayout);

        scanTitle = scanDialog.findViewById(ResourceIds.scanTitle);
        scanProgress = scanDialog.findViewById(ResourceIds.scanProgress);
        scanTitle.setText("Scanning Files");
        scanCounter = scanDialog.findViewById(ResourceIds.scanCounter);
        cancelButton = scanDialog.findViewById(ResourceIds.cancelButton);

        scanDialog.show();
        duplicateGroups = new ArrayList<>();
        files = new ArrayList<>();
        store = new ContactBackupBinding();
        setupBackButton();
        updateSelectedCount(0);
        updateTotalSize(0);
        startScan();
        /*To initialise the delete launcher*/
        deleteLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == RESULT_OK) {
                    //deletion succeed
                    showDeletedDialog(selectedCount);
                } else {
                    //deletion failed
                    Log.e(LOG_TAG, "Unable to delete");
                }
            }
        });
        ImageButton closeButton = findViewById(ResourceIds.closeButton);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The delete card only becomes visible once updateSelectedCount finds a selected item.
        deleteCard.setOnClickListener(new DeleteConfirmListener());
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelScan(v);
            }
        });
    }

    public void setupBackButton() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Counts selected items in all groups on top of the count passed in, stores the sum in the
     * field and updates the labels. Example: count 0 with 3 selected items gives "(3)" and "03
     * File(s) |"; with 12 it gives "(12)" and "12 File(s) |". A total of zero or less hides the
     * delete card.
     */
    @Override
    public void updateSelectedCount(int count) {
        int selectedCount = count;
        for (int i = 0; i < duplicateGroups.size(); i++) {
            for (DuplicateContactItem item : duplicateGroups.get(i).getItems()) {
                if (item.isSelected()) {
                    selectedCount = selectedCount + 1;
                }
            }
        }
        selectedCountLabel.setText("(" + selectedCount + ")");
        this.selectedCount = selectedCount;
        if (selectedCount <= 0) {
            deleteCard.setVisibility(View.GONE);
            selectedCount = 0;
        }
        if (selectedCount > 0) {
            String countText = String.valueOf(selectedCount);
            // Counts below ten get a leading zero in the file count text.
            if (selectedCount <= 9) {
                deleteCard.setVisibility(View.VISIBLE);
                fileCountText.setText("0" + countText + " File(s) |");
            } else {
                deleteCard.setVisibility(View.VISIBLE);
                fileCountText.setText(countText + " File(s) |");
            }

        }

    }

    /**
     * Sums the byte sizes of all selected items, whose getSize strings hold the byte counts stored
     * during the scan, and shows the total in decimal units. Example: 2,500,000 bytes reaches the
     * 1,000,000 threshold, so the text is "Size: 2.50 Mb"; 1,500 bytes gives "Size: 1.50 Kb".
     */
    @Override
    public void updateTotalSize(int calculateSize) {
        AtomicInteger selectedFileSize = new AtomicInteger();
        for (int i = 0; i < duplicateGroups.size(); i++) {
            for (int j = 0; j < duplicateGroups.get(i).getItems().size(); j++) {
                if (duplicateGroups.get(i).getItems().size() > 0 && duplicateGroups.get(i).getItems().get(j).isSelected()) {
                    // Each size is parsed as a double and truncated to int before it is added.
                    double size = Double.parseDouble(duplicateGroups.get(i).getItems().get(j).getSize());
                    selectedFileSize.addAndGet((int) size);
                }
            }
        }

        DecimalFormat df = new DecimalFormat(".00");
        int sizeInBytes = selectedFileSize.get();
        if (sizeInBytes >= 1000000000) {
            sizeText.setText("Size: " + df.format(sizeInBytes / 1000.0 / 1000.0 / 1000.0) + " Gb");

        } else if (sizeInBytes >= 1000000) {
            double sizeInKb = sizeInBytes / 1000.0;
            sizeText.setText("Size: " + df.format(sizeInKb / 1000) + " Mb");

        } else {
            sizeText.setText("Size: " + df.format((double) sizeInBytes / 1000) + " Kb");
        }
    }

    /**
     * Bound to the scan dialog's cancel button. It stops the executor only while it still reports
     * not shut down, closes the dialog if showing and finishes the activity.
     */
    public void cancelScan(View view) {
        if (executor != null)
            if (!executor.isShutdown())
                executor.shutdownNow();

        if (scanDialog.isShowing())
            scanDialog.dismiss();

        finish();
    }

    /**
     * Runs the whole scan as one task on a new single-thread executor, then shuts the executor
     * down right after queuing, so it accepts no further tasks but still finishes this one. The
     * task counts files, hashes each one, groups keys by digest, builds duplicateGroups, and
     * finally posts showResults and the scan dialog dismissal to the main looper.
     */
    public void startScan() {

        executor = Executors.newSingleThreadExecutor();
        // Main-looper handler that shadows the field; it delivers showResults on the UI thread.
        Handler handler = new Handler(Looper.getMainLooper());

        executor.execute(new Runnable() {

            @Override
            public void run() {
                // Counting runs its own query first so the progress maximum is known before
                // hashing starts.
                totalFiles = countDocuments();
                scanProgress.setMax((int) totalFiles);
                /*To check for duplicates*/
                long scannedCount = 0;
                // digests maps each MD5 to the first "path/id" key seen with it. filtered holds,
                // per repeated digest, all keys in scan order, and originals holds the same list
                // objects, its key set deciding which groups are built. addedKeys and groupedKeys
                // stop a key from entering files or a group twice.
                Map<String, String> digests = new HashMap<>();
                ArrayList<String> duplicates = new ArrayList<>();
                Map<String, List<String>> filtered = new HashMap<>();
                Map<String, List<String>> originals = new HashMap<>();
                ArrayList<Object> addedKeys = new ArrayList<>();
                ArrayList<Object> groupedKeys = new ArrayList<>();
                MimeTypeMap mime = MimeTypeMap.getSingleton();
                String[] proj = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media._ID};
                // Same MIME filter as countDocuments, with the row id added so each key can later
                // be deleted from MediaStore by id.
                Cursor cursor = getApplicationContext().getContentResolver().query(MediaStore.Files.getContentUri("external"),
                        proj, MediaStore.Files.FileColumns.MIME_TYPE + "=? OR " + MediaStore.Files.FileColumns.MIME_TYPE + "=? OR " + MediaStore.Files.FileColumns.MIME_TYPE + "=? OR " + MediaStore.Files.FileColumns.MIME_TYPE + "=?" + " OR " + MediaStore.Files.FileColumns.MIME_TYPE + "=?" + " OR " + MediaStore.Files.FileColumns.MIME_TYPE + "=?" + " OR " + MediaStore.Files.FileColumns.MIME_TYPE + "=?" + " OR " + MediaStore.Files.FileColumns.MIME_TYPE + "=?" + " OR " + MediaStore.Files.FileColumns.MIME_TYPE + "=?" + " OR " + MediaStore.Files.FileColumns.MIME_TYPE + "=?",
                        new String[]{mime.getMimeTypeFromExtension("doc"), mime.getMimeTypeFromExtension("docx"),
                                mime.getMimeTypeFromExtension("xls"), mime.getMimeTypeFromExtension("xlsx"),
                                mime.getMimeTypeFromExtension("ppt"), mime.getMimeTypeFromExtension("txt"),
                                mime.getMimeTypeFromExtension("rtx"), mime.getMimeTypeFromExtension("rtf"), mime.getMimeTypeFromExtension("html"),
                                mime.getMimeTypeFromExtension("apk")}, null);
                try {
                    while (cursor.moveToNext()) {
                        // Once the activity is destroyed, the remaining rows are skipped without
                        // hashing until the cursor is drained.
                        if (isDestroyed()) {
                            continue;
                        }
                        String filePath = cursor.getString(cursor.getColumnIndexOrThrow(proj[0]));
                        String fileId = cursor.getString(cursor.getColumnIndexOrThrow(proj[2]));

                        // Only paths on emulated storage are hashed and counted, matching the
                        // filter in countDocuments, so the counter ends at the total.
                        if (filePath.contains("emulated")) {


                            String digest;
                            try {
                                digest = md5Hash(new File(filePath));
                            } catch (IOException | OutOfMemoryError e) {
                                // An unreadable, missing or too large file is skipped and the
                                // scan goes on.
                                e.printStackTrace();
                                continue;
                            }
                            // On a repeat digest, duplicates holds the first key and this key. If
                            // the digest already has a list, only this key is appended; otherwise
                            // a new list holding both is made and the same list is stored in
                            // originals. Example: A/1, then B/2 and C/3 with the same digest give
                            // [A/1, B/2, C/3].
                            if (digests.containsKey(digest)) {
                                duplicates.add(digests.get(digest));
                                duplicates.add(filePath + "/" + fileId);
                                if (filtered.containsKey(digest)) {
                                    filtered.get(digest).add(filePath + "/" + fileId);
                                } else for (String duplicate : duplicates) {
                                    List<String> tempItems = new ArrayList<>();
                                    if (!filtered.containsKey(digest)) {
                                        filtered.put(digest, tempItems);

                                        if (!originals.containsKey(digest)) {
                                            originals.put(digest, tempItems);
                                        }
                                    }
                                    if (!filtered.get(digest).contains(duplicate))
                                        filtered.get(digest).add(duplicate);
                                }
                            } else {
                                // The first sight of a digest only records its key; no group
                                // exists until a second file matches it.
                                digests.put(digest, filePath + "/" + fileId);
                            }
                            // Cleared after each row so the pair never carries into the next file.
                            duplicates.clear();
                            scannedCount = scannedCount + 1;
                            final long finalScannedCount = scannedCount;
                            // Progress updates go to the UI thread with a final copy of the count
                            // for this row.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    scanCounter.setText(finalScannedCount + "/" + totalFiles);
                                    scanProgress.setProgress((int) finalScannedCount);
                                    Log.d("totalFiles", "files 22  " + finalScannedCount);
                                }
                            });
                        }
                    }
                } catch (IllegalArgumentException | OutOfMemoryError |
                         NoSuchAlgorithmException e) {
                    // Any other failure here ends the whole scan. No groups are built and no
                    // results are posted.
                    e.printStackTrace();
                    return;
                }
                if (isDestroyed()) {
                    return;
                }
                cursor.close();
                // originals is a HashMap, so groups are built in hash order, not scan order.
                for (Map.Entry<String, List<String>> entry : originals.entrySet()) {
                    // Each group's keys come from filtered, whose first key is the first file seen
                    // with that digest.
                    ListIterator<String> iterator = filtered.get(entry.getKey()).listIterator();
                    while (iterator.hasNext()) {
                        String next = iterator.next();
                        if (!addedKeys.contains(next)) {
                            // Every found copy except the first one starts selected. A path
                            // already placed in any group is not added again.
                            DuplicateOthersActivity.this.files.add(new DuplicateContactItem(next, iterator.previousIndex() > 0));
                            addedKeys.add(next);
                        }
                    }
                    // The files list keeps growing across groups and is walked from the start each
                    // time. groupedKeys keeps any path from being built twice, so each group gets
                    // only the items added since the previous group.
                    ListIterator<DuplicateContactItem> listIterator = DuplicateOthersActivity.this.files.listIterator();
                    List<DuplicateContactItem> duplicateContactItems = new ArrayList<>();
                    while (listIterator.hasNext()) {
                        StringBuilder pathBuilder = new StringBuilder();
                        StringBuilder nameBuilder = new StringBuilder();
                        DuplicateContactItem fileItem = listIterator.next();
                        if (!groupedKeys.contains(fileItem.getPath())) {
                            groupedKeys.add(fileItem.getPath());
                            assert fileItem != null;
                            String filePath = fileItem.getPath();
                            // The path key is "path/id", so the text after the last slash is the
                            // MediaStore id, not a file name. Cutting it off leaves the path
                            // with a trailing slash, and the last segment
                            // of that becomes the file name. Example:
                            // "/storage/emulated/0/Docs/a.txt/42" gives mediaId "42",
                            // fileLocation "/storage/emulated/0/Docs/a.txt/" and fileName
                            // "a.txt".
                            String mediaId = filePath.substring(filePath.lastIndexOf("/") + 1);
                            pathBuilder.append(filePath, 0, filePath.lastIndexOf("/") + 1);

                            String fileLocation = pathBuilder.toString();
                            String[] fileLocArray = fileLocation.substring(fileLocation.lastIndexOf("/", fileLocation.length() - 2) + 1).split("/");
                            for (String s : fileLocArray) {
                                nameBuilder.append(s);
                            }

                            String fileName = nameBuilder.toString();
                            // File drops the trailing slash, so length reads the file itself and
                            // gives 0 for a missing file.
                            File file = new File(fileLocation);

                            long sizeInBytes = file.length();
                            // Display size in decimal units, while the raw byte count is stored
                            // separately for the size total. Example: 2,500,000 bytes gives "2.50
                            // mb".
                            String fileSize = sizeInBytes >= 1000000000 ? "" + sizeFormat.format(sizeInBytes / 1000.0 / 1000.0 / 1000.0) + " gb"
                                    : sizeInBytes >= 1000000 ? "" + sizeFormat.format(sizeInBytes / 1000.0 / 1000.0) + " mb"
                                    : "" + sizeFormat.format(sizeInBytes / 1000.0) + " kb";
                            // The item keeps the MediaStore id, the location with its trailing
                            // slash, the name, both size forms and the selected flag from the
                            // files list.
                            duplicateContactItems.add(new DuplicateContactItem(mediaId, fileLocation,
                                    fileName, String.valueOf(sizeInBytes), fileSize, fileItem.isSelected()));
                        }
                    }
                    duplicateGroups.add(new FolderGroup(duplicateContactItems));
                }
                // Both posts go to handlers bound to the main looper: the local one shows the
                // results, the field one closes the scan dialog 500 ms later.
                Looper.prepare();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        showResults(duplicateGroups);

                    }
                });
                DuplicateOthersActivity.this.handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        scanDialog.dismiss();
                    }
                }, 500);

            }
        });
        executor.shutdown();
    }

    /**
     * Runs the same MIME query as the scan without the id column and counts rows whose path
     * contains "emulated", so the result equals the number of rows the scan will try to hash.
     */
    public long countDocuments() {
        String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.MIME_TYPE};
        MimeTypeMap mime = MimeTypeMap.getSingleton();
        Cursor cursor = getApplicationContext().getContentResolver()
                .query(MediaStore.Files.getContentUri("external"),
                        projection,
                        MediaStore.Files.FileColumns.MIME_TYPE + "=? OR "
                                + MediaStore.Files.FileColumns.MIME_TYPE + "=? OR "
                                + MediaStore.Files.FileColumns.MIME_TYPE + "=? OR "
                                + MediaStore.Files.FileColumns.MIME_TYPE + "=?" + " OR "
                                + MediaStore.Files.FileColumns.MIME_TYPE + "=?" + " OR "
                                + MediaStore.Files.FileColumns.MIME_TYPE + "=?" + " OR "
                                + MediaStore.Files.FileColumns.MIME_TYPE + "=?" + " OR "
                                + MediaStore.Files.FileColumns.MIME_TYPE + "=?" + " OR "
                                + MediaStore.Files.FileColumns.MIME_TYPE + "=?" + " OR "
                                + MediaStore.Files.FileColumns.MIME_TYPE + "=?",
                        new String[]{mime.getMimeTypeFromExtension("doc"), mime.getMimeTypeFromExtension("docx"), mime.getMimeTypeFromExtension("xls"), mime.getMimeTypeFromExtension("xlsx"), mime.getMimeTypeFromExtension("ppt"), mime.getMimeTypeFromExtension("txt"), mime.getMimeTypeFromExtension("rtx"), mime.getMimeTypeFromExtension("rtf"), mime.getMimeTypeFromExtension("html"), mime.getMimeTypeFromExtension("apk")},
                        null
                );
        long files = 0;
        while (cursor.moveToNext()) {
            String filePath = cursor.getString(cursor.getColumnIndexOrThrow(projection[0]));
            if (filePath.contains("emulated"))
                files = files + 1;
        }
        cursor.close();
        return files;
    }

    /**
     * With an empty list it opens NoDuplicatesActivity with a name extra and finishes this
     * activity. The adapter is then built on the groups with this activity as both context and
     * listener.
     */
    public void showResults(List<FolderGroup> groups) {

        if (groups.size() == 0) {
            Intent i = new Intent(this, NoDuplicatesActivity.class);
            i.putExtra("name", "Remover Duplicate Others");
            startActivity(i);
            finish();
        }
        adapter = new NestedGroupAdapter2(this, groups, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

    }

    /**
     * Shows a non-cancelable dialog with the given count, for example 4 gives "4 Item's"; its OK
     * button goes through closeDialog.
     */
    public void showDeletedDialog(int selectedFiles) {

        final Dialog dialog = new Dialog(this);
        dialog.setContentView(ResourceIdGroupH.deletedDialogLayout);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
        dialog.setCancelable(false);

        TextView textView = dialog.findViewById(ResourceIds.deletedCountText);
        textView.setText(selectedFiles + " Item's");
        TextView btnOK = dialog.findViewById(ResourceIds.okButton);
        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeDialog(dialog, view);
            }
        });
        dialog.show();
    }

    /**
     * Finishes the activity and then dismisses the dialog that triggered it.
     */
    public void closeDialog(Dialog dialog, View view) {

        finish();


        dialog.dismiss();
    }

    /**
     * Streams the file through an MD5 digest and returns it as 32 lowercase hex characters for the
     * 16 digest bytes. Buffer size grows with file size in decimal megabytes: a 120,000,000-byte
     * file counts as 120 MB and reads with a 20,000,000-byte buffer, while files under 10 MB use
     * 81,920 bytes.
     */
    public static String md5Hash(File file) throws IOException, NoSuchAlgorithmException {
        InputStream stream = new FileInputStream(file);
        long fileSize = file.length();
        int bufferSize = 81920;
        long fileSizeInMb = fileSize / 1000 / 1000;
        // Larger files are read with larger buffers
        if (fileSizeInMb >= 1000) {
            bufferSize = 5000 * 40000;

        } else if (fileSizeInMb >= 500) {
            bufferSize = 5000 * 20000;

        } else if (fileSizeInMb >= 200) {
            bufferSize = 8000 * 5000;

        } else if (fileSizeInMb >= 150) {
            bufferSize = 6000 * 5000;

        } else if (fileSizeInMb >= 100) {
            bufferSize = 4000 * 5000;

        } else if (fileSizeInMb >= 50) {
            bufferSize = 2000 * 5000;

        } else if (fileSizeInMb >= 30) {
            bufferSize = 2000 * 5000;

        } else if (fileSizeInMb >= 10) {
            bufferSize = 1000 * 5000;
        }
        byte[] buffer = new byte[bufferSize];
        MessageDigest digest = MessageDigest.getInstance("MD5");
        int numRead;
        // read returns -1 only at end of stream, and each chunk feeds just the bytes actually read
        // into the digest.
        while ((numRead = stream.read(buffer)) != -1) {
            digest.update(buffer, 0, numRead);

        }
        stream.close();
        byte[] hashBytes = digest.digest();
        StringBuilder sb = new StringBuilder();
        for (byte hashByte : hashBytes) {
            // Adding 0x100 forces three hex digits and substring drops the first, leaving two
            // digits with any leading zero kept. Example: byte 0x0a gives 266, "10a", then "0a".
            sb.append(Integer.toString((hashByte & 0xff) + 0x100, 16).substring(1));
        }
        return sb.toString();
    }

    /**
     * Stops the scan executor while it still reports not shut down and closes the scan dialog if
     * showing; the scan loop also checks isDestroyed and stops hashing.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (executor != null)
            if (!executor.isShutdown())
                executor.shutdownNow();

        if (scanDialog.isShowing())
            scanDialog.dismiss();

        finish();
    }

    /**
     * Deletes the file if it exists and asks the media scanner to rescan its path; when that scan
     * returns a content uri, the MediaStore row is deleted too. The second block repeats the
     * attempt if the file is still there, so the result reflects the last delete call, and it is
     * false when the file never existed.
     */
    public boolean deleteFileAtPath(String filePath) {
        boolean wasDeleted = false;
        File fileToDelete = new File(filePath);
        if (fileToDelete.exists()) {
            wasDeleted = fileToDelete.delete();
            MediaScannerConnection.scanFile(this, new String[]{filePath}, null, new MediaScannerConnection.OnScanCompletedListener() {
                @Override
                public void onScanCompleted(String path, Uri uri) {
                    if (uri != null)
                        getContentResolver().delete(uri, null, null);
                }

            });
        }
        if (fileToDelete.exists()) {
            wasDeleted = fileToDelete.delete();
            MediaScannerConnection.scanFile(this, new String[]{filePath}, null, new MediaScannerConnection.OnScanCompletedListener() {
                @Override
                public void onScanCompleted(String path, Uri uri) {
                    if (uri != null)
                        getContentResolver().delete(uri, null, null);
                }
            });
        }
        return wasDeleted;
    }

    /**
     * Opens a non-cancelable confirmation dialog; yes hands the dialog to ConfirmDeleteListener,
     * no just dismisses it.
     */
    public class DeleteConfirmListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            final Dialog confirmDialog = new Dialog(DuplicateOthersActivity.this);
            confirmDialog.setContentView(ResourceIdGroupH.deleteConfirmDialogLayout);
            confirmDialog.getWindow()
                    .setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
            confirmDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            confirmDialog.show();
            confirmDialog.setCancelable(false);
            TextView textView = confirmDialog.findViewById(ResourceIds.confirmYesButton);
            textView.setOnClickListener(new ConfirmDeleteListener(confirmDialog));
            TextView btnNo = confirmDialog.findViewById(ResourceIds.confirmNoButton);
            btnNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    confirmDialog.dismiss();

                }
            });
            confirmDialog.show();
        }

        /**
         * Holds the confirmation dialog so it can be closed after the deletion finishes.
         */
        public class ConfirmDeleteListener implements View.OnClickListener {
            final Dialog dialog;

            public ConfirmDeleteListener(Dialog confirmDialog) {
                this.dialog = confirmDialog;
            }

            /**
             * Shows the loading dialog, then deletes on a new single-thread executor that is shut
             * down right after the task is queued. When the loop ends, a main-looper post 300 ms
             * later hides the loading dialog, shows the deleted count, calls store.refresh,
             * recounts the selection and dismisses the confirmation dialog.
             */
            @Override
            public void onClick(View v) {


                    progressDialog.show();
                    ExecutorService deleteExecutor = Executors.newSingleThreadExecutor();
                    Handler mainHandler = new Handler(Looper.getMainLooper());
                    deleteExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            List<Intent> deleteIntentList = new ArrayList<>();
                            ContentResolver cr = getContentResolver();
                            final AtomicInteger deletedCount = new AtomicInteger();
                            // Each selected item is removed from MediaStore by its id. Below API
                            // 30 the file at its path is also deleted directly. A bad id or a
                            // denied delete skips the rest of that group only, and the loop goes
                            // on with the next group; only the items deleted are counted.
                            for (int i = 0; i < duplicateGroups.size(); i++) {
                                try {
                                    for (int j = 0; j < duplicateGroups.get(i).getItems().size(); j++) {
                                        if (duplicateGroups.get(i).getItems().size() > 0) {
                                            if (duplicateGroups.get(i).getItems().get(j).isSelected()) {
                                                // The id is the MediaStore id taken from the end of
                                                // the scan key, appended to the external files uri.
                                                cr.delete(ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"),
                                                        Long.parseLong(duplicateGroups.get(i).getItems().get(j).getId())), null, null);
                                                String fileLocation = duplicateGroups.get(i).getItems().get(j).getPath();
                                                StringBuilder filePath = new StringBuilder();
                                                // The stored path already ends in a slash, so
                                                // cutting at the last slash keeps it whole. Example:
                                                // "/storage/emulated/0/Docs/a.txt/" stays the same,
                                                // and File ignores the trailing slash.
                                                filePath.append(fileLocation, 0, fileLocation.lastIndexOf("/") + 1);
                                                String pathAfterReplace = filePath.toString();
                                                // From API 30 on, only the MediaStore row delete
                                                // above is done.
                                                if (Build.VERSION.SDK_INT < 30) {
                                                    Log.e(LOG_TAG, "Path: " + pathAfterReplace + " Delete status: " + deleteFileAtPath(pathAfterReplace));
                                                }
                                                deletedCount.incrementAndGet();
                                            }
                                        }
                                    }
                                } catch (NumberFormatException | SecurityException e) {
                                    e.printStackTrace();
                                }
                            }
                            Looper.prepare();
                            mainHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    progressDialog.dismiss();
                                    showDeletedDialog(deletedCount.get());
                                    store.refresh();
                                    updateSelectedCount(0);
                                    dialog.dismiss();
                                }
                            }, 300);

                        }
                    });
                    deleteExecutor.shutdown();
            }
        }
    }
}
