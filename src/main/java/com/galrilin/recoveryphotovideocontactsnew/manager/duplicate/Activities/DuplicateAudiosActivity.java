/*
 * Finds audio files with identical content on the device's emulated storage and lets the user
 * delete the extra copies. onCreate shows a progress dialog and runs scanDuplicateAudios on a
 * background executor. That scan reads MediaStore audio rows, hashes each file with fileMd5, and
 * groups equal hashes into the shared duplicateGroups list. It then posts showResults to the main
 * thread, which shows the groups through a list adapter or a strip adapter. Selection changes come
 * back through the listener overrides, and deleteSelectedFiles then removes the selected entries
 * on a second executor.
 */
package com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Activities;

import android.app.Activity;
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
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galrilin.recoveryphotovideocontactsnew.LayoutIds;
import com.galrilin.recoveryphotovideocontactsnew.ResourceIds;
import com.galrilin.recoveryphotovideocontactsnew.ResourceIdsSecondary;
import com.galrilin.recoveryphotovideocontactsnew.StringIds;
import com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Adapters.DuplicateGroupListAdapter;
import com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Adapters.DuplicateGroupStripAdapter;
import com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Models.DuplicateGroup;
import com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Models.FileEntry;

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
 * The activity is handed to both adapters as their third argument; updateSelectedCount and
 * updateSizeText are its CheckChangeListener overrides.
 */
public class DuplicateAudiosActivity extends AppCompatActivity implements CheckChangeListener {
    private static final String LOG_TAG = "TAG";
    TextView sizeText, selectedText, scanTitle, scanCounter, selectedCountText;
    ProgressBar progressBar;
    /**
     * Number of selected entries found by the last updateSelectedCount call; the result dialogs
     * show it after a delete.
     */
    int selectedCount;
    // Selected items whose delete failed in the last delete run.
    int failedCount;
    ImageView gridViewButton, listViewButton, closeButton;
    RecyclerView recyclerView;
    DuplicateGroupListAdapter listAdapter;
    DuplicateGroupStripAdapter gridAdapter;
    CardView deleteCard;
    ArrayList<DuplicateGroup> duplicateGroups;
    /**
     * Flat list of every duplicate entry across all groups, filled during the scan before each
     * group is split out of it.
     */
    ArrayList<FileEntry> audioItems;
    Dialog scanDialog;
    LoadingDialog loadingDialog;
    ExecutorService executor;
    /**
     * refresh() is called on this object after every delete run.
     */
    ContactBackupBinding mediaHelper;
    /**
     * Created in onCreate on the main thread, so it posts to the main looper; the scan thread uses
     * it to close the scan dialog.
     */
    Handler uiHandler;
    AppCompatButton scanCancelButton;
    /**
     * Registered in onCreate; it carries the system delete confirmation on Android 11 and later
     * and reports back to onDeleteResult.
     */
    ActivityResultLauncher<IntentSenderRequest> deleteLauncher;
    /**
     * Denominator of the scan progress; set from countEmulatedAudios before the scan loop starts.
     */
    long totalFiles;
    /**
     * Formats sizes to two decimals for the per-file labels built during the scan.
     */
    DecimalFormat sizeFormat = new DecimalFormat(".00");

    /**
     * @param file : file to hash
     * @return md5 hash of the file
     * @throws IOException NoSuchAlgorithmException
     */
    private static String fileMd5(File file) throws IOException, NoSuchAlgorithmException {
        // Reads the whole file through MessageDigest, so hashing time grows with file size.
        FileInputStream fis = new FileInputStream(file);
        int size = 8192;
        // Size in decimal megabytes, used only to pick the read buffer size; for example, a
        // 250,000,000-byte file gives 250, which picks a 40,000,000-byte buffer.
        long fileSize = file.length() / 1000 / 1000;
        if (fileSize >= 1000) {
            size = 200000000;
        } else if (fileSize >= 500) {
            size = 100000000;
        } else if (fileSize >= 200) {
            size = 40000000;
        } else if (fileSize >= 150) {
            size = 30000000;
        } else if (fileSize >= 100) {
            size = 20000000;
        } else if (fileSize >= 50) {
            size = 10000000;
        } else if (fileSize >= 30) {
            size = 10000000;
        } else if (fileSize >= 10) {
            size = 5000000;
        }
        byte[] buffer;
        try {
            // Large buffers can fail to allocate, so an OutOfMemoryError falls back to the
            // 8192-byte default and the hash is still computed, just in smaller reads.
            buffer = new byte[size];
        } catch (OutOfMemoryError e) {
            buffer = new byte[8192];
        }
        MessageDigest md5 = MessageDigest.getInstance("MD5");
        int n = 0;
        while ((n = fis.read(buffer)) != -1) {
            // Only the n bytes actually read are fed in, so a short last read does not hash stale
            // buffer contents.
            md5.update(buffer, 0, n);
        }
        fis.close();
        byte[] messageDigest = md5.digest();
        StringBuilder stringBuilder = new StringBuilder();
        for (byte digit : messageDigest) {
            // Adding 0x100 forces a three-digit hex string and substring(1) drops the leading 1,
            // keeping a leading zero; byte 0x0A gives 266, then "10a", then "0a".
            stringBuilder.append(Integer.toString((digit & 0xFF) + 0x100, 16).substring(1));
        }
        return stringBuilder.toString();
    }

    /*
    Recalculates the total size of the selected files and shows it
     */

    @Override
    public void updateSizeText(int size) {
        // The size argument is not used; the total is recomputed from every selected entry in all
        // groups.
        AtomicInteger sizeAtomic = new AtomicInteger();
        for (int i = 0; i < duplicateGroups.size(); i++) {
            for (int j = 0; j < duplicateGroups.get(i).getItems().size(); j++) {
                if (duplicateGroups.get(i).getItems().size() > 0) {
                    if ((duplicateGroups.get(i).getItems().get(j).isSelected())) {
                        // Each entry's size string is parsed as a number and truncated to whole
                        // bytes before it is summed.
                        sizeAtomic.addAndGet((int) Double.parseDouble((duplicateGroups.get(i).getItems().get(j).getSize())));
                    }
                }
            }
        }
        DecimalFormat format = new DecimalFormat(".00");
        int total = sizeAtomic.get();
        double s;
        // Decimal units are used: a total of 2,500,000 is at least 1,000,000, so it is divided by
        // 1,000,000 and shown as "Size: 2.50 Mb".
        if (total >= 1000000000) {

            s = (double) total / 1000 / 1000 / 1000;
            sizeText.setText("Size: " + format.format(s) + " Gb");

        } else if (total >= 1000000) {

            s = (double) total / 1000 / 1000;
            sizeText.setText("Size: " + format.format(s) + " Mb");

        } else {

            s = (double) total / 1000;
            sizeText.setText("Size: " + format.format(s) + " Kb");

        }
    }

    /*
    Sets the click listeners of the delete card and the view buttons
     */

    public void setupClickListeners() {
        // The delete card only opens the confirmation dialog; the actual work starts in
        // onDeleteConfirmed.
        deleteCard.setOnClickListener(this::showDeleteDialog);
        closeButton.setOnClickListener(this::onBackClicked);
        gridViewButton.setOnClickListener(this::showGridView);
        listViewButton.setOnClickListener(this::showListView);
    }

    public void showItemCountDialog(int size) {
        Dialog customDialog = new Dialog(this);
        customDialog.setContentView(LayoutIds.deleteResultDialog);
        customDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        customDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        customDialog.show();
        // Not cancelable, so the only way out is the close button, which also finishes the
        // activity.
        customDialog.setCancelable(false);
        TextView itemCount = customDialog.findViewById(ResourceIds.deletedCountText);
        itemCount.setText(size + " Item's");
        TextView closeButton = customDialog.findViewById(ResourceIds.deleteResultCloseButton);
        closeButton.setOnClickListener(view -> onCloseClicked(customDialog, view));
    }

    /**
     * @param path file path
     * @return true if file removed successfully
     */

    public boolean deleteFileAtPath(String path) {
        // Stays false when the file never existed; otherwise it holds the result of the last
        // delete attempt.
        boolean returnValue = false;
        File file = new File(path);
        if (file.exists()) {
            returnValue = file.delete();
            // After the delete, the media scanner is pointed at the path, and its callback removes
            // any MediaStore row it still reports for that path.
            MediaScannerConnection.scanFile(DuplicateAudiosActivity.this, new String[]{path}, null,
                    (path2, uri) -> onScanCompleted2(path2, uri));
        }
        // The same delete and scan are repeated if the file is still present after the first
        // attempt.
        if (file.exists()) {
            returnValue = file.delete();
            MediaScannerConnection.scanFile(DuplicateAudiosActivity.this, new String[]{path}, null,
                    (path2, uri) -> onScanCompletedRemove(path2, uri));
        }
        return returnValue;
    }

    /**
     * @return counts all emulated audios in device
     * @desc Emulated are those files which are stored in internal memory
     */

    public long countEmulatedAudios() {
        Uri collection;
        // Android 10 and later address the primary external volume explicitly; older versions use
        // the legacy external audio URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            collection = MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
        else
            collection = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {MediaStore.Audio.Media.DATA};
        Cursor cursor = getApplicationContext().getContentResolver().query(collection, projection, null, null, null);
        long emulatedFile = 0;
        while (cursor.moveToNext()) {
            String path = cursor.getString(cursor.getColumnIndexOrThrow(projection[0]));
            // Uses the same "emulated" filter as scanDuplicateAudios, so the progress maximum
            // matches the number of files the scan can process.
            if (path.contains("emulated"))
                emulatedFile++;
        }
        cursor.close();
        return emulatedFile;
    }

    /**
     * @param dialog calling this method to dismiss dialog
     * @desc Called after deleting the selected files
     */

    public void onDeleteFinished(Dialog dialog) {
        // On Android 11 and later the result dialog comes from onDeleteResult after the system
        // confirmation, so it is shown here only on older versions. It shows the count minus the
        // items that threw.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            showItemCountDialog(selectedCount - failedCount);
        }
        loadingDialog.dismiss();
        mediaHelper.refresh();
        // Passing 0 makes the method recount the selected entries from scratch and hide the delete
        // card when none are left.
        updateSelectedCount(0);
        dialog.dismiss();
    }

    /**
     * @param contentResolver contentResolver which is used to change data in device media store
     * @param handler         used to post something
     * @param dialog          dismiss dialog
     * @desc Called from onDeleteConfirmed
     */

    public void deleteSelectedFiles(ContentResolver contentResolver, Handler handler, Dialog dialog) {
        // Runs on the delete executor thread, not the UI thread. On Android 11 and later, the URIs
        // are only collected here and deleted together through one system request after the loop.
        ArrayList<Uri> filesScopedUri = new ArrayList<>();
        // Reset per run, so the count shown afterwards covers only this delete.
        failedCount = 0;
        for (int i = 0; i < duplicateGroups.size(); i++) {
            for (int j = 0; j < duplicateGroups.get(i).getItems().size(); j++) {
                try {
                    if (duplicateGroups.get(i).getItems().size() > 0) {
                        if ((duplicateGroups.get(i).getItems().get(j).isSelected())) {
                            // The id is the MediaStore _ID that the scan appended after the last
                            // "/" of each entry's key.
                            String id = duplicateGroups.get(i).getItems().get(j).getId();
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                Uri collection = MediaStore.Audio.Media.getContentUri(
                                        MediaStore.VOLUME_EXTERNAL_PRIMARY);
                                Uri contentUri = ContentUris
                                        .withAppendedId(
                                                collection,
                                                Long.parseLong(id));
                                filesScopedUri.add(contentUri);
                            } else {

                                contentResolver.delete(ContentUris
                                        .withAppendedId(
                                                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                                                Long.parseLong(id)), null, null);

                                // Entry paths have the form "file path/id"; cutting after the last
                                // "/" keeps the file path with a trailing slash. For example,
                                // "/storage/emulated/0/Music/a.mp3/42" becomes
                                // "/storage/emulated/0/Music/a.mp3/".
                                String path = duplicateGroups.get(i).getItems().get(j).getPath();

                                StringBuilder stringBuilder = new StringBuilder();

                                stringBuilder.append(path, 0, path.lastIndexOf("/") + 1);
                                String finalPath = stringBuilder.toString();

                                Log.e(LOG_TAG, "Path: " + finalPath + " Delete status: " + deleteFileAtPath(finalPath));
                            }
                        }
                    }
                } catch (NumberFormatException | SecurityException e) {
                    // A denied delete (another app's audio on Android 10) skips only this item,
                    // which is left out of the count shown afterwards.
                    e.printStackTrace();
                    failedCount++;
                }
            }
        }
        PendingIntent deleteIntent = null;
        // Android 10 gets no request here; it relies on the direct deletes in the loop.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                try {
                    // createDeleteRequest returns a PendingIntent whose sender shows the system
                    // dialog asking the user to confirm deleting all collected items.
                    deleteIntent = MediaStore.createDeleteRequest(contentResolver, filesScopedUri);
                } catch (RecoverableSecurityException e) {
                    deleteIntent = e.getUserAction().getActionIntent();
                }
            }
        }
        if (deleteIntent != null) {
            // The user's choice arrives later in onDeleteResult; this thread goes on without
            // waiting for it.
            deleteLauncher.launch(new IntentSenderRequest.Builder(
                    deleteIntent.getIntentSender()).build());
        }
        Looper.prepare();
        // The finishing steps touch views and dialogs, so they are posted to the main-looper
        // handler; the 300 ms delay runs them shortly after the delete or the request launch.
        handler.postDelayed(() -> onDeleteFinished(dialog), 300);
    }

    /**
     * @param dialog to dismiss it
     * @param view   the clicked view
     * @desc Called when user press Delete button
     */

    public void onDeleteConfirmed(Dialog dialog, View view) {
        ContentResolver contentResolver = getContentResolver();
        // The loading dialog stays up until onDeleteFinished dismisses it on the main thread.
        loadingDialog.show();
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        executorService.execute(() -> deleteSelectedFiles(contentResolver, handler, dialog));
        // shutdown() still lets the one submitted task run to the end, and then the thread ends.
        executorService.shutdown();
    }

    public void onCloseClicked(Dialog customDialog, View view) {
        // Closes the whole activity, not just the result dialog.
        finish();
        customDialog.dismiss();
    }

    public void onScanCompleted2(String path2, Uri uri) {
        // A null uri means the scanner found nothing at the path, so there is no row to remove.
        if (uri != null) {
            getContentResolver()
                    .delete(uri, null, null);
        }
    }

    public void onScanCompletedRemove(String path2, Uri uri) {
        if (uri != null) {
            getContentResolver()
                    .delete(uri, null, null);
        }
    }

    public void onDeleteResult(ActivityResult result) {
        // Only a confirmed request shows the count; a cancel leaves the files and shows nothing.
        if (result.getResultCode() == Activity.RESULT_OK) {
            Log.e(LOG_TAG, "Deleted");
            // Uses the selected count gathered earlier, without subtracting failures, because the
            // system deletes the whole batch.
            showItemCountDialog(selectedCount);
        }
    }

    public void showResults() {
        // Called on the main thread through the handler once the scan has filled duplicateGroups.
        showDuplicates(duplicateGroups);
    }

    public void dismissScanDialog() {
        scanDialog.dismiss();
    }

    /**
     * Runs on the scan executor thread; UI updates go through runOnUiThread or the handlers. Trace
     * for four files A (id 1), B (id 2) and C (id 3) with the same hash and D with a unique one: A
     * is stored in allImageList, B creates the group [A/1, B/2], C is appended to give [A/1, B/2,
     * C/3], and D stays alone and forms no group.
     */
    public void scanDuplicateAudios(Handler handler) {
        // All scanned audios keyed by their md5
        HashMap<String, String> allImageList = new HashMap<String, String>();

        // It's used to keep initial entry in duplicate map
        HashMap<String, List<String>> realDuplicateImageList = new HashMap<>();
        // Holds the member list for each hash that has at least two files. realDuplicateImageList
        // gets the same list object for the same hash, so it serves as the set of duplicate
        // hashes.
        HashMap<String, List<String>> savedRealDuplicateImageList = new HashMap<>();

        // It's used for not repeating same image in final duplicate image list
        ArrayList<String> finalImageList = new ArrayList<>();
        // Scratch pair of the first entry and the current entry for a hash, cleared after every
        // processed file.
        ArrayList<String> path = new ArrayList<>();
        // Paths that were already placed into a duplicate group
        ArrayList<String> groupedPaths = new ArrayList<>();

        totalFiles = countEmulatedAudios();
        // Cast to int because ProgressBar takes an int maximum.
        progressBar.setMax((int) totalFiles);

        // Query for all audios in device using MediaStore
        Uri collection;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            collection = MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
        else
            collection = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;

        String[] projection = new String[]{MediaStore.Audio.Media.DATA, MediaStore.Audio.Media._ID};
        Cursor cursor = getApplicationContext().getContentResolver().query(collection, projection, null, null, null);

        int dataIndex = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA);

        long processed = 0;
        while (cursor.moveToNext()) {
            try {
                if (isDestroyed()) {
                    // Once the activity is gone, the remaining rows are stepped over without
                    // hashing, and the method returns right after the loop.
                    continue;
                }
                String filePath = cursor.getString(dataIndex);
                // Only audios whose path contains "emulated" are processed. It will ensure that, we get
                // audios of that drive which contains our android storage
                if (filePath.contains("emulated")) {
                    File file = new File(filePath);

                    // Get real md5 string which will use to check for duplicates
                    String keyVal = fileMd5(file);

                    // Each key is "file path/id", so later steps can split the MediaStore id back
                    // off after the last "/".
                    String id = cursor.getString(cursor.getColumnIndexOrThrow("_id"));
                    if (allImageList.containsKey(keyVal)) {
                        path.add(allImageList.get(keyVal));
                        // The current file is recorded here even when its group already exists;
                        // path is cleared below in every case.
                        path.add(filePath + "/" + id);

                        // If a group already exists for this md5 key, add this item to it,
                        // otherwise create the group with both items
                        if (savedRealDuplicateImageList.containsKey(keyVal)) {
                            // A third or later copy only needs to be appended, because the first
                            // two copies were added when the group was created.
                            savedRealDuplicateImageList.get(keyVal).add(filePath + "/" + id);
                        } else {
                            // Runs only on the second match for a hash: the group list is created
                            // on the first pass and both the first and current entries are added,
                            // and contains() stops either from going in twice.
                            for (String strVal : path) {

                                List<String> groupKeys = new ArrayList<>();
                                // This is used to ensure that initial item should get not add twice in duplicate list
                                if (!savedRealDuplicateImageList.containsKey(keyVal)) {
                                    savedRealDuplicateImageList.put(keyVal, groupKeys);
                                    if (!realDuplicateImageList.containsKey(keyVal)) {
                                        realDuplicateImageList.put(keyVal, groupKeys);
                                    }
                                }

                                // Add item into a list
                                if (!savedRealDuplicateImageList.get(keyVal).contains(strVal))
                                    savedRealDuplicateImageList.get(keyVal).add(strVal);
                            }
                        }
                    } else {
                        // The first file seen with a hash is the reference that later matches are
                        // paired with.
                        allImageList.put(keyVal, filePath + "/" + id);
                    }
                    path.clear();
                    // A file whose read or hash throws goes to the catch below and is not counted
                    // here.
                    processed++;
                    // A final copy is needed because the runnable captures it and processed keeps
                    // changing.
                    long finalProcessed = processed;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            scanCounter.setText(finalProcessed + "/"
                                    + totalFiles);
                            progressBar.setProgress((int) finalProcessed);
                        }
                    });
                }
            } catch (IOException | IllegalArgumentException | SecurityException | NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
        }
        if (isDestroyed()) {
            return;
        }

        // Collect every path of each duplicate group
        for (Map.Entry<String, List<String>> entry : realDuplicateImageList.entrySet()) {
            List<String> groupKeys = savedRealDuplicateImageList.get(entry.getKey());
            for (ListIterator<String> iterator = groupKeys.listIterator(); iterator.hasNext(); ) {
                String key = iterator.next();
                // finalImageList stops the same key from being added to audioItems twice. Every
                // entry but the group's first starts selected, so the first copy is kept by
                // default.
                if (!finalImageList.contains(key)) {
                    // Here, boolean value is true about sending file selected or not for deleting to the delete dialog
                    // true means selected and false means unselected
                    audioItems.add(new FileEntry(key, iterator.previousIndex() > 0));
                    finalImageList.add(key);
                }
            }

            // Entries of the current duplicate group
            ArrayList<FileEntry> groupItems = new ArrayList<>();

            // Build the entries of this group from the items not grouped yet
            for (ListIterator<FileEntry> entryIterator = audioItems.listIterator(); entryIterator.hasNext(); ) {
                StringBuilder pathBuilder = new StringBuilder();
                StringBuilder fileName = new StringBuilder();
                FileEntry fileEntry = entryIterator.next();

                // If current item was already grouped then skip it
                if (groupedPaths.contains(fileEntry.getPath()))
                    continue;

                // Add the item to the list
                groupedPaths.add(fileEntry.getPath());

                // The part after the last "/" is the media id
                String key = fileEntry.getPath();
                // From "/storage/emulated/0/Music/a.mp3/42" this gives "42".
                String mediaId = key.substring(key.lastIndexOf("/") + 1);

                // Strip the id to get the file path
                pathBuilder.append(key, 0, key.lastIndexOf("/") + 1);

                // Get the file name from the path
                for (String string : pathBuilder.toString().substring(pathBuilder.toString().lastIndexOf("/", pathBuilder.toString().length() - 2) + 1).split("/")) {
                    fileName.append(string);
                }

                // Get the size of the file from File object
                File file = new File(pathBuilder.toString());
                // File.length() gives the size in bytes; a file that cannot be read gives 0 and
                // shows as ".00 kb".
                long length = file.length();
                String size;

                // Convert the bytes into appropriate format
                if (length >= 1000000000) {
                    // Convert file size into gb
                    size = sizeFormat.format((double) length / 1000 / 1000 / 1000) + " gb";
                } else if (length >= 1000000) {
                    // Convert file size into mb
                    size = sizeFormat.format((double) length / 1000 / 1000) + " mb";
                } else {
                    // Below 1,000,000 bytes, kilobytes are used: 3,450 bytes gives "3.45 kb".
                    size = sizeFormat.format((double) length / 1000) + " kb";
                }
                groupItems.add(new FileEntry(mediaId, fileEntry.getPath(), fileName.toString(),
                        String.valueOf(length), size, fileEntry.isSelected()));
            }
            // Each pass over a duplicate hash adds exactly one group, built from the entries
            // gathered in that pass.
            duplicateGroups.add(new DuplicateGroup(groupItems));
        }
        cursor.close();
        Looper.prepare();
        // Results are handed to the main thread, and the scan dialog closes 500 ms later so the
        // list is set before the dialog goes away.
        handler.post(this::showResults);
        uiHandler.postDelayed(this::dismissScanDialog, 500);
    }

    /**
     * @desc This method will initiate the executor service and start scanning
     */

    public void startScan() {
        // Kept in a field so onCancelScan and onDestroy can reach it.
        executor = Executors.newSingleThreadExecutor();
        Handler scanHandler = new Handler(Looper.getMainLooper());
        // The handler is bound to the main looper and is what scanDuplicateAudios uses to post
        // showResults.
        executor.execute(() -> scanDuplicateAudios(scanHandler));
        executor.shutdown();
    }

    public void showDuplicates(ArrayList<DuplicateGroup> list) {
        if (list.size() == 0) {
            // With no groups, a separate screen is opened and this activity finishes; the adapters
            // below are still built over the empty list.
            final Intent myIntent = new Intent(this, NoDuplicatesActivity.class);
            myIntent.putExtra("name", "Remover Duplicate Audios");
            startActivity(myIntent);
            finish();
        }
        // Both adapters share the same list, so selections made in one view also show in the
        // other.
        listAdapter = new DuplicateGroupListAdapter(this, list, this);
        gridAdapter = new DuplicateGroupStripAdapter(this, list, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(listAdapter);
    }

    @Override
    public void updateSelectedCount(int count) {
        for (int group = 0; group < duplicateGroups.size(); group++) {
            for (FileEntry entry : duplicateGroups.get(group)
                    .getItems()) {
                if (entry.isSelected()) {
                    count++;
                }
            }
        }
        selectedCountText.setText("(" + count + ")");
        selectedCount = count;

        if (count <= 0) {
            deleteCard.setVisibility(View.GONE);
        }

        if (count > 0) {
            String counts = String.valueOf(count);
            // Single-digit counts get a leading zero: 5 shows as "05 Files Selected", while 12
            // shows as "12 Files Selected".
            if (counts.length() == 1) {
                deleteCard.setVisibility(View.VISIBLE);
                selectedText.setText("0" + counts + " Files Selected");
            } else {
                deleteCard.setVisibility(View.VISIBLE);
                selectedText.setText(counts + " Files Selected");
            }
        }
    }

    public void showDeleteDialog(View v) {
        final Dialog customDialog = new Dialog(this);
        customDialog.setContentView(LayoutIds.deleteConfirmDialog);
        customDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        customDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        customDialog.show();
        customDialog.setCancelable(false);
        TextView deleteButton = customDialog.findViewById(ResourceIds.deleteConfirmButton);
        // Both the dialog and the click view are passed on, so onDeleteConfirmed can let the
        // delete flow dismiss this dialog at the end.
        deleteButton.setOnClickListener(view -> onDeleteConfirmed(customDialog, view));
        TextView closeButton = customDialog.findViewById(ResourceIds.deleteCancelButton);
        closeButton.setOnClickListener(view -> customDialog.dismiss());
        customDialog.show();
    }

    public void onBackClicked(View v) {
        finish();
    }

    public void showGridView(View v) {
        // Both modes use a vertical LinearLayoutManager; only the adapter changes, and the alpha
        // marks the active button.
        recyclerView.setAdapter(gridAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        gridViewButton.setAlpha(1f);
        listViewButton.setAlpha(0.5f);
    }

    public void showListView(View v) {
        recyclerView.setAdapter(listAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        gridViewButton.setAlpha(0.5f);
        listViewButton.setAlpha(1f);
    }

    public void onCancelScan(View view) {
        if (executor != null && !executor.isShutdown()) {
            // shutdownNow stops queued work; the scan loop itself stops only through its
            // isDestroyed checks, which finish() triggers below.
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
        setContentView(LayoutIds.activityDuplicateAudios);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getResources().getColor(StringIds.statusBarColor));

        recyclerView = findViewById(ResourceIds.duplicatesRecyclerView);
        deleteCard = findViewById(ResourceIds.deleteCard);
        selectedText = findViewById(ResourceIds.selectedFilesText);
        sizeText = findViewById(ResourceIds.selectedSizeText);
        gridViewButton = findViewById(ResourceIds.gridViewButton);
        listViewButton = findViewById(ResourceIds.listViewButton);
        closeButton = findViewById(ResourceIds.closeButton);
        selectedCountText = findViewById(ResourceIds.selectedCountText);

        duplicateGroups = new ArrayList<>();
        audioItems = new ArrayList<>();
        mediaHelper = new ContactBackupBinding();
        uiHandler = new Handler();

        // The scan dialog and its views must exist before startScan, because the scan thread
        // writes progress into progressBar and scanCounter.
        scanDialog = new Dialog(this, ResourceIdsSecondary.scanDialogTheme);
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setCancelable(false);

        scanDialog.setCancelable(false);
        scanDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        scanDialog.getWindow().setBackgroundDrawableResource(StringIds.scanDialogBackground);
        scanDialog.setContentView(LayoutIds.scanProgressDialog);
        progressBar = scanDialog.findViewById(ResourceIds.scanProgressBar);
        scanTitle = scanDialog.findViewById(ResourceIds.scanTitleText);
        scanTitle.setText("Scanning Audios");
        scanCounter = scanDialog.findViewById(ResourceIds.scanCounterText);
        scanCancelButton = scanDialog.findViewById(ResourceIds.scanCancelButton);
        scanDialog.show();

        // Registered in onCreate, because activity result launchers must be registered before the
        // activity starts.
        deleteLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(),
                result -> onDeleteResult(result));

        // The scan runs in the background; the two calls after it work on the still-empty groups,
        // which hides the delete card and shows a zero size.
        startScan();
        updateSelectedCount(0);
        updateSizeText(0);
        setupClickListeners();

        gridViewButton.setAlpha(0.5f);
        scanCancelButton.setOnClickListener(v -> onCancelScan(v));
        ImageButton backButton = findViewById(ResourceIds.backButton);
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
        // The executor is created in onCreate by startScan, so it exists here.
        if (!executor.isShutdown()) {
            executor.shutdownNow();
        }
        if (scanDialog != null) {
            // The scan dialog belongs to this activity's window, so it is dismissed here if it is
            // still showing.
            if (scanDialog.isShowing()) {
                scanDialog.dismiss();
            }
        }
    }
}
