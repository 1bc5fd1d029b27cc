/*
 * Finds documents under emulated storage whose content is identical, shows them in groups and
 * deletes the ones the user checks. The documents are PDF files and files whose MIME type starts
 * with application/vnd, and two files count as identical when their MD5 hashes match. onCreate
 * binds the views, shows a scan dialog that cannot be cancelled and starts scanDuplicates. That
 * method's single-thread worker queries MediaStore, hashes each file, builds one MediaSection per
 * shared hash in duplicateGroups and then posts showResults to the main thread. duplicateGroups is
 * the state everything else shares: the CheckChangeListener callbacks walk it again to count and
 * size the checked items, and the delete confirmation walks it once more to remove every checked
 * item.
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galrilin.recoveryphotovideocontactsnew.ResourceIdGroupH;
import com.galrilin.recoveryphotovideocontactsnew.ResourceIds;
import com.galrilin.recoveryphotovideocontactsnew.ResourceIdsSecondary;
import com.galrilin.recoveryphotovideocontactsnew.StringIds;
import com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Adapters.NestedGroupAdapter;
import com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Models.MediaItem;
import com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Models.MediaSection;

import com.galrilin.recoveryphotovideocontactsnew.activities.LoadingDialog;
import listeners.CheckChangeListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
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
 * Passes itself to NestedGroupAdapter as the CheckChangeListener, so the two overridden callbacks
 * below keep the bottom bar in step with the check state held in duplicateGroups.
 */
public class DuplicateDocumentsActivity extends AppCompatActivity implements CheckChangeListener {

    private static final String LOG_TAG = "TAG";
    /**
     * Number of document rows on emulated storage. The scan worker sets it, and the progress
     * runnables posted to the UI thread read it for the "scanned/total" text.
     */
    long totalFiles =0;
    Dialog scanDialog;
    ProgressBar scanProgress;
    TextView scanTitle, scanCountText;
    RecyclerView recyclerView;
    /**
     * One MediaSection per MD5 hash that two or more files share. The first item of each section
     * starts unchecked and the others start checked.
     */
    ArrayList<MediaSection> duplicateGroups;
    ExecutorService executor;
    CardView deleteCard;
    int selectedCount;
    Handler handler;
    /**
     * Collects every duplicate entry across all hash groups during the scan and is never cleared.
     * Each group is cut from it by skipping paths already placed in an earlier group.
     */
    List<MediaItem> documentItems;
    TextView fileCountText, sizeText;

    /**
     * The pattern has no integer digit, so values below 1 print without a leading zero, for
     * example 0.5 becomes ".50".
     */
    DecimalFormat sizeFormat = new DecimalFormat(".00");
    AppCompatButton cancelButton;
    ContactBackupBinding documentHelper;
    LoadingDialog progressDialog;
    NestedGroupAdapter adapter;
    ImageView backButton;
    TextView selectedCountText;

    /**
     * Streams the whole file through MessageDigest and returns the 32-character lowercase hex MD5.
     * The FileInputStream is closed only when reading finishes without an exception.
     */
    public static String computeMd5(File file) throws IOException, NoSuchAlgorithmException {
        FileInputStream fis = new FileInputStream(file);
        // Read buffer grows with the file size (in MB)
        long fileSizeMb = file.length() / 1000 / 1000;
        byte[] buffer;
        if (fileSizeMb >= 1000) {
            buffer = new byte[200000000];
        } else if (fileSizeMb >= 500) {
            buffer = new byte[100000000];
        } else if (fileSizeMb >= 200) {
            buffer = new byte[40000000];
        } else if (fileSizeMb >= 150) {
            buffer = new byte[30000000];
        } else if (fileSizeMb >= 100) {
            buffer = new byte[20000000];
        } else if (fileSizeMb >= 50) {
            buffer = new byte[10000000];
        } else if (fileSizeMb >= 30) {
            buffer = new byte[10000000];
        } else if (fileSizeMb >= 10) {
            buffer = new byte[5000000];
        } else {
            buffer = new byte[8192];
        }
        MessageDigest digest = MessageDigest.getInstance("MD5");
        int numRead;
        // read returns how many bytes it filled, which can be fewer than the buffer length, so
        // only that many bytes are fed to the digest.
        while ((numRead = fis.read(buffer)) != -1) {
            digest.update(buffer, 0, numRead);
        }
        fis.close();
        byte[] resultByte = digest.digest();
        StringBuilder sb = new StringBuilder();
        for (byte b : resultByte) {
            // Adding 0x100 forces three hex digits and substring(1) drops the leading 1, which
            // keeps a zero pad: byte 0x0a becomes "10a" and then "0a".
            sb.append(Integer.toString((b & 0xff) + 0x100, 16).substring(1));
        }
        return sb.toString();
    }
    @Override
    public void updateTotalSize(int size) {
        AtomicInteger totalSize = new AtomicInteger();
        for (int j = 0; j < duplicateGroups.size(); j++) {
            for (int k = 0; k < duplicateGroups.get(j).getItems().size(); k++) {
                // The size check is always true inside the k loop. Only checked items add to the
                // total.
                if (duplicateGroups.get(j).getItems().size()>0 && duplicateGroups.get(j).getItems().get(k).isChecked()) {
                    size= (int) Double.parseDouble(duplicateGroups.get(j).getItems().get(k).getMimeType());
                    totalSize.addAndGet(size);
                }
            }
        }

        DecimalFormat sizeFormat=new DecimalFormat(".00");
        int sizeBytes=totalSize.get();

      // The thresholds are decimal. For example, 2,500,000 bytes reaches the Mb branch, where 2.5
      // is formatted as "2.50" and shown as "Size: 2.50 Mb".
      if (sizeBytes>=1000000000){
           double gb= (double)sizeBytes/1000/1000/1000;
           String gbsize=sizeFormat.format(gb);
           sizeText.setText("Size: "+gbsize +" Gb");
       }else if (sizeBytes>=1000000){
            double mb=(double)sizeBytes/1000/1000;
            String mbsize=sizeFormat.format(mb);
            sizeText.setText("Size: "+mbsize +" Mb");
        }else {
          // With nothing checked the total is 0, so the label reads "Size: .00 Kb", which is the
          // state onCreate sets up before the scan.
          double kb=(double)sizeBytes/1000;
          String kbsize=sizeFormat.format(kb);
          sizeText.setText("Size: "+kbsize +" Kb");
       }
    }
    /**
     * The back arrow only closes the screen. The delete card opens the confirmation dialog in
     * DeleteClickListener.
     */
    public void setupListeners() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        deleteCard.setOnClickListener(new DeleteClickListener());
    }

    /**
     * Shows the result dialog after a delete pass with the number of items actually removed. The
     * dialog cannot be cancelled, so its button, which closes the whole activity, is the only way
     * out.
     */
    public void showDeleteProgressDialog(int count) {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(ResourceIdGroupH.resourceIdB0);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog spans the screen width and
        // sizes its height to its content.
        dialog.getWindow().setLayout(-1, -2);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
        dialog.setCancelable(false);

        TextView tv = dialog.findViewById(ResourceIds.resourceIdVa);
        tv.setText(count + " Item's");

        TextView btnOk = dialog.findViewById(ResourceIds.resourceIdFa);
        btnOk.setOnClickListener(v -> dismissAndFinish(dialog, v));
        dialog.show();
    }
    /**
     * Deletes the file at the path, then asks the media scanner to rescan that path and removes
     * any MediaStore row the scan still returns. It returns the result of File.delete, or false if
     * the file is not present.
     */
    public boolean deleteFileFromStorage(String filePath) {
        File file = new File(filePath);
        boolean result = false;
        if (file.exists()) {
            result = file.delete();
            // The callback arrives asynchronously after this method has returned, so the
            // MediaStore cleanup can finish after the caller has moved on.
            MediaScannerConnection.scanFile(this, new String[]{filePath}, null, new MediaScannerConnection.OnScanCompletedListener() {
                @Override
                public void onScanCompleted(String path, Uri uri) {
                    if (uri != null) {
                        getContentResolver().delete(uri, null, null);
                    }
                }
            });
        }
        // Runs the same delete and rescan again only if the file is still present after the first
        // attempt. The second result then replaces the first.
        if (file.exists()) {
            result = file.delete();
            MediaScannerConnection.scanFile(this, new String[]{filePath}, null, new MediaScannerConnection.OnScanCompletedListener() {
                @Override
                public void onScanCompleted(String path, Uri uri) {
                    if (uri != null) {
                        getContentResolver().delete(uri, null, null);
                    }
                }
            });
        }
        return result;
    }
    /**
     * Runs the same MediaStore query as the scan and counts only rows whose path contains
     * "emulated". That is the same filter the scan applies before hashing, so the count serves as
     * the progress maximum.
     */
    public long countInternalFiles() {
        String[] projection = new String[]{MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns._ID};
        Cursor cursor = getApplicationContext().getContentResolver().query(MediaStore.Files.getContentUri("external"), projection, "mime_type IN ('application/pdf') OR " +
                "mime_type LIKE 'application/vnd%'", null, null);
        long documentCount = 0;
        while (cursor.moveToNext()) {
            if (cursor.getString(cursor.getColumnIndexOrThrow(projection[0])).contains("emulated")) {
                documentCount++;
            }
        }
        cursor.close();
        return documentCount;
    }

    /**
     * Closes the activity and the result dialog together, so after a delete pass the user goes
     * back to the previous screen.
     */
    public void dismissAndFinish(Dialog dialog, View view) {
        finish();
        dialog.dismiss();
    }
    /**
     * Opens a confirmation dialog that cannot be cancelled. Its yes button runs the delete pass
     * and its no button only closes the dialog.
     */
    public class DeleteClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            final Dialog dialog = new Dialog(DuplicateDocumentsActivity.this);
            dialog.setContentView(ResourceIdGroupH.resourceIdg0);
            dialog.getWindow().setLayout(-1, -2);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.show();
            dialog.setCancelable(false);

            TextView btnOk = dialog.findViewById(ResourceIds.resourceIdK1);
            btnOk.setOnClickListener(new ConfirmDeleteListener(dialog));

            TextView btnNo = dialog.findViewById(ResourceIds.resourceIdI1);
            btnNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            dialog.show();
        }

        public class ConfirmDeleteListener implements View.OnClickListener {
            /**
             * Keeps the confirmation dialog so it can be dismissed only after the delete pass
             * finishes, once the result dialog is up.
             */
            public ConfirmDeleteListener(final Dialog dialog) {
                this.dialog = dialog;
            }

            final Dialog dialog;

            @Override
            public void onClick(View v) {
                // The loading dialog stays up while a one-shot single-thread worker removes every
                // checked item in every group. The worker then hands back to the main looper.
                progressDialog.show();
                ArrayList<String> itemsToDelete = new ArrayList<>();
                ExecutorService executor = Executors.newSingleThreadExecutor();
                Handler handler = new Handler(Looper.getMainLooper());
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        // Counts only items whose ContentResolver delete did not throw
                        // SecurityException. This value is what the result dialog reports.
                        final AtomicInteger deletedCount = new AtomicInteger();
                        try {
                            itemsToDelete.clear();
                            ContentResolver contentResolver = getContentResolver();
                            for (int j = 0; j < duplicateGroups.size(); j++) {
                                for (int k = 0; k < duplicateGroups.get(j).getItems().size(); k++) {
                                    if (duplicateGroups.get(j).getItems().size() > 0 && duplicateGroups.get(j).getItems().get(k).isChecked()) {
                                        // The item's getUri value is parsed as a numeric
                                        // MediaStore id and appended to the external files URI. A
                                        // value that is not numeric throws NumberFormatException,
                                        // which is caught outside both loops and ends the pass for
                                        // all remaining items.
                                        Uri fileToBeDeletedUri = ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"), Long.parseLong(duplicateGroups.get(j).getItems().get(k).getUri()));
                                        try {
                                            contentResolver.delete(fileToBeDeletedUri, null, null);
                                        } catch (SecurityException e) {
                                            e.printStackTrace();
                                            // A refused delete skips both the direct file removal
                                            // and the count for that item, and the pass moves on
                                            // to the next item.
                                            continue;
                                        }
                                        String filePath = duplicateGroups.get(j).getItems().get(k).getPath();
                                        StringBuilder fullFilePath = new StringBuilder();
                                        String fileName = filePath.substring(filePath.lastIndexOf("/") + 1);
                                        // Splits the stored path around its last segment and joins
                                        // the pieces back into fullFilePath, which is the path
                                        // handed to deleteFileFromStorage.
                                        String[] fileNameSplit = filePath.split(fileName);

                                        for (String s : fileNameSplit) {
                                            fullFilePath.append(s);
                                        }
                                        // Below API 30 the file is also removed through
                                        // java.io.File on top of the MediaStore delete. From API
                                        // 30 on, only the ContentResolver delete is used.
                                        if (Build.VERSION.SDK_INT < 30) {
                                            boolean res = deleteFileFromStorage(fullFilePath.toString());
                                            Log.e(LOG_TAG, "Path: " + fullFilePath + " Delete status: " + res);
                                        }
                                        deletedCount.incrementAndGet();
                                    }
                                }
                            }
                        } catch (NumberFormatException | SecurityException e) {
                            e.printStackTrace();
                        }
                        Looper.prepare();
                        // Runs on the main looper after 300 ms. The result dialog shows the
                        // number of items actually deleted before updateSelectedCount recounts.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                progressDialog.dismiss();
                                showDeleteProgressDialog(deletedCount.get());
                                // Refreshes documentHelper, then recounts the checked items from
                                // duplicateGroups, which resets the bar and delete card. Finally
                                // it closes the confirmation dialog behind the result dialog.
                                documentHelper.refresh();
                                updateSelectedCount(0);
                                dialog.dismiss();

                            }
                        }, 300);

                    }
                });
                // shutdown lets the queued task run to completion. It only stops the executor from
                // accepting new work.
                executor.shutdown();
            }
        }
    }

    /**
     * Runs the whole duplicate search on a single background thread. It fills duplicateGroups,
     * updates the scan dialog per file, posts showResults to the main thread and closes the scan
     * dialog 500 ms later.
     */
    public void scanDuplicates() {
        executor = Executors.newSingleThreadExecutor();
        Handler mainHandler = new Handler(Looper.getMainLooper());

        executor.execute(new Runnable() {
            @Override
            public void run() {
                ArrayList<String> duplicates = new ArrayList<>();
                // Maps each hash to its "path/id" entries once a second file with that hash
                // appears. duplicateList maps the same hash to the same list object, so both maps
                // always hold identical lists.
                Map<String, List<String>> hashList = new HashMap<>();
                Map<String, List<String>> duplicateList = new HashMap<>();
                // Remembers the first file seen for each hash. A hash found here for a later file
                // marks that later file as a duplicate.
                Map<String, String> originalMap = new HashMap<>();
                List<String> pathIds = new ArrayList<>();
                List<MediaItem> listOfAllImages = new ArrayList<>();
                List<String> duplicatePaths = new ArrayList<>();
                Cursor cursor;
                final String[] projection = new String[]{
                        MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns._ID
                };

                ContentResolver contentResolver = getApplicationContext().getContentResolver();

                String selection = "mime_type IN ('application/pdf') OR " +
                        "mime_type LIKE 'application/vnd%'";

                cursor = contentResolver.query(MediaStore.Files.getContentUri("external"), projection, selection, null, null);
                int dataColumnIndex = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA);
                int idColumnIndex = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID);
                final long[] scannedCount = {0};
                // Progress bar setup happens before the loop so the dialog shows a fixed total
                // while the files are hashed one by one.
                totalFiles = countInternalFiles();
                scanProgress.setMax((int) totalFiles);

                while (cursor.moveToNext()) {
                    try {
                        // Once the activity is destroyed, the remaining rows are still stepped
                        // through, but no file is hashed and the UI is not touched.
                        if (isDestroyed()) {
                            continue;
                        }
                        String filePath = cursor.getString(dataColumnIndex);
                        String fileId = cursor.getString(idColumnIndex);

                        // Only paths on emulated storage are hashed. A file that fails to read or
                        // hash raises an error that the catch below handles, so it neither enters
                        // any group nor advances the progress count.
                        if (filePath.contains("emulated")) {
                            String hash = computeMd5(new File(filePath));
                            // Entries are stored as "path/id"
                            if (originalMap.containsKey(hash)) {
                                // On the first repeat of a hash, pathIds holds the original and
                                // the current entry. Both go into a new shared list, and
                                // contains() keeps the original from being added twice.
                                pathIds.add(originalMap.get(hash));
                                pathIds.add(filePath + "/" + fileId);
                                if (hashList.containsKey(hash)) {
                                    List<String> data = hashList.get(hash);
                                    // From the third file with the same hash on, only the current
                                    // entry is appended, because the original is already in the
                                    // list.
                                    data.add(filePath + "/" + fileId);
                                } else {
                                    for (String data : pathIds) {
                                        List<String> paths = new ArrayList<>();
                                        if (!hashList.containsKey(hash)) {
                                            hashList.put(hash, paths);
                                            if (!duplicateList.containsKey(hash)) {
                                                duplicateList.put(hash, paths);
                                            }
                                        }
                                        if (!hashList.get(hash).contains(data)) {
                                            hashList.get(hash).add(data);
                                        }
                                    }
                                }
                            } else {
                                originalMap.put(hash, filePath + "/" + fileId);
                            }
                            // pathIds only carries the pair for a single row, so it is emptied
                            // before the next row whatever branch ran.
                            pathIds.clear();
                            scannedCount[0]++;
                            final long scanned = scannedCount[0];
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    scanCountText.setText(scanned + "/" + totalFiles);
                                    scanProgress.setProgress((int) scanned);
                                }
                            });
                        }
                    } catch (IOException | IllegalArgumentException | OutOfMemoryError | NoSuchAlgorithmException e) {
                        e.printStackTrace();
                    }
                }

                // Returns before building groups if the activity went away during the scan. In
                // that case the cursor is left open and the scan dialog is not touched.
                if (isDestroyed()) {
                    return;
                }
                cursor.close();
                // For each hash with duplicates, new entries are added to documentItems. The first
                // entry of a group is created unchecked (previousIndex is 0) and every later one
                // is created checked, so one copy is kept by default.
                for (Map.Entry<String, List<String>> entry : duplicateList.entrySet()) {
                    ListIterator<String> listIterator = hashList.get(entry.getKey()).listIterator();
                    while (listIterator.hasNext()) {
                        String item = listIterator.next();
                        if (!duplicatePaths.contains(item)) {
                            documentItems.add(new MediaItem(item, listIterator.previousIndex() > 0));
                            duplicatePaths.add(item);
                        }
                    }
                    // Walks all of documentItems. The duplicates list stops entries placed in
                    // earlier groups from repeating, so each groupList gets only this hash's
                    // files.
                    ListIterator<MediaItem> iterator = documentItems.listIterator();
                    List<MediaItem> groupList = new ArrayList<>();
                    while (iterator.hasNext()) {
                        String filePath;
                        StringBuilder fullFilePath = new StringBuilder();
                        StringBuilder fileName = new StringBuilder();
                        MediaItem mediaItem = iterator.next();

                        if (!duplicates.contains(mediaItem.getPath())) {
                            duplicates.add(mediaItem.getPath());
                            filePath = mediaItem.getPath();
                            String mediaId = filePath.substring(filePath.lastIndexOf("/") + 1);
                            // Entries are "path/id". For "/storage/emulated/0/a.pdf/42", mediaId
                            // is "42" and cutting after the last slash leaves
                            // "/storage/emulated/0/a.pdf/".
                            fullFilePath.append(filePath, 0, filePath.lastIndexOf("/") + 1);
                            String deletableFilePath = fullFilePath.toString();
                            // Searching from length-2 skips the trailing slash:
                            // "/storage/emulated/0/a.pdf/" gives "a.pdf/", and removing the slash
                            // makes fileName "a.pdf".
                            String lastSegment = deletableFilePath.substring(deletableFilePath.lastIndexOf("/", deletableFilePath.length() - 2) + 1);
                            String[] nameParts = lastSegment.split("/");

                            for (String part : nameParts) {
                                fileName.append(part);
                            }
                            // The path still ends with a slash, but java.io.File drops trailing
                            // separators, so this is the byte length of the document itself.
                            long fileBytes = new File(deletableFilePath).length();
                            String fileSize;

                            // Uses the same decimal thresholds as updateTotalSize. For example,
                            // 1,500,000 bytes gives "1.50 mb", and the raw byte count is stored as
                            // a string alongside it.
                            if (fileBytes >= 1000000000) {
                                fileSize = sizeFormat.format(fileBytes / 1000.0 / 1000.0 / 1000.0) + " gb";
                            } else if (fileBytes >= 1000000) {
                                fileSize = sizeFormat.format(fileBytes / 1000.0 / 1000.0) + " mb";
                            } else {
                                fileSize = sizeFormat.format(fileBytes / 1000.0) + " kb";
                            }
                            groupList.add(new MediaItem(mediaId, deletableFilePath, fileName.toString(), String.valueOf(fileBytes), fileSize, mediaItem.isChecked()));
                        }
                    }
                    duplicateGroups.add(new MediaSection(groupList));
                }


                // Posts the results to the main thread. The scan dialog is closed through the
                // activity's handler, which was built on the main thread in onCreate, half a
                // second later.
                Looper.prepare();
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        showResults(duplicateGroups);
                    }
                });

                handler.postDelayed(new Runnable() {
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
     * An empty list opens NoDuplicatesActivity and finishes this one. The adapter is still
     * attached afterwards because the method does not return early.
     */
    public void showResults(ArrayList<MediaSection> list) {
        if (list.size() == 0) {
            Intent intent = new Intent(this, NoDuplicatesActivity.class);
            intent.putExtra("name", "Remover Duplicate Documents");
            startActivity(intent);
            finish();
        }
        adapter = new NestedGroupAdapter(this, list, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void updateSelectedCount(int count) {
        int j;
        for (j = 0; j < duplicateGroups.size(); j++) {
            for (MediaItem item : duplicateGroups.get(j).getItems()) {
                if (item.isChecked()) {
                    count++;
                }
            }
        }

        selectedCountText.setText("(" + count + ")");
        selectedCount = count;

        // With nothing checked the delete card is hidden, so a delete cannot be started with an
        // empty selection.
        if (count <= 0) {
            deleteCard.setVisibility(View.GONE);
            count = 0;
        }
        if (count > 0) {
            String countString = String.valueOf(count);
            // Single-digit counts are zero-padded, so 5 shows "05 File(s) |" and 12 shows "12
            // File(s) |".
            if (count <= 9) {
                deleteCard.setVisibility(View.VISIBLE);
                fileCountText.setText("0" + countString + " File(s) |");
            } else {
                deleteCard.setVisibility(View.VISIBLE);
                fileCountText.setText(countString + " File(s) |");
            }

        }
    }

    /**
     * The scan dialog's cancel button asks the scan worker to stop, closes the dialog and leaves
     * the screen.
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views and lists must be ready before scanDuplicates starts, because the worker writes to
        // duplicateGroups and documentItems and drives the scan dialog's progress views.
        setContentView(ResourceIdGroupH.resourceIdf);
        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(this.getResources().getColor(StringIds.statusBarColor));

        recyclerView = findViewById(ResourceIds.resourceIdM6);
        deleteCard = findViewById(ResourceIds.resourceIdLowerR2);
        fileCountText = findViewById(ResourceIds.resourceIdEa);
        sizeText = findViewById(ResourceIds.resourceIdLowerMb);
        backButton = findViewById(ResourceIds.resourceIdG2);
        selectedCountText = findViewById(ResourceIds.resourceIdIa);
        duplicateGroups = new ArrayList<>();
        documentItems = new ArrayList<>();
        documentHelper = new ContactBackupBinding();
        // The no-argument Handler binds to the looper of the calling thread. onCreate runs on the
        // main thread, so the scan's delayed dialog dismissal runs on the UI thread.
        handler = new Handler();
        scanDialog = new Dialog(this, ResourceIdsSecondary.dialogTheme);
        progressDialog = new LoadingDialog(this);

        progressDialog.setCancelable(false);
        scanDialog.setCancelable(false);
        scanDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        scanDialog.getWindow().setBackgroundDrawableResource(StringIds.dialogBackground);
        scanDialog.setContentView(ResourceIdGroupH.resourceIdL1);

        scanProgress = scanDialog.findViewById(ResourceIds.resourceIdLowerJ6);
        scanTitle = scanDialog.findViewById(ResourceIds.resourceIdLowerX9);
        scanCountText = scanDialog.findViewById(ResourceIds.resourceIdLowerV8);
        cancelButton = scanDialog.findViewById(ResourceIds.resourceIdP0);
        scanTitle.setText("Scanning Documents");
        // The scan dialog cannot be cancelled, so it stays up until the scan posts its dismissal
        // or the cancel button is pressed.
        scanDialog.show();


        setupListeners();
        // Sets the bar to the empty state before any results exist: the count shows "(0)", the
        // delete card is hidden and the size is zero.
        updateSelectedCount(0);
        updateTotalSize(0);
        scanDuplicates();
        cancelButton.setOnClickListener(this::onCancelClick);
        ImageButton backButton = findViewById(ResourceIds.resourceIdLowerD0);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Stops a scan that is still running so the worker does not keep hashing files for an
        // activity that has gone away.
        if (executor != null && !executor.isShutdown()) {
            executor.shutdownNow();
                }

        if (scanDialog.isShowing()) {
            scanDialog.dismiss();
        }
        finish();
    }
}
