/*
 * Finds images on primary emulated storage whose contents share an MD5 hash, shows them in groups,
 * and deletes the copies the user keeps selected. onCreate shows a progress dialog and calls
 * startDuplicateScan. That method counts the matching MediaStore rows to size the progress bar,
 * hashes each image on a background thread, and builds one MediaFolder of MediaFileEntry items for
 * each hash seen more than once. The resulting duplicateGroups list is shared by both adapters,
 * the count and size updaters and the delete flow, which all read each entry's selected flag.
 * Below API 30, deletion goes straight through the ContentResolver; from API 30 on, the URIs
 * become a system delete request launched through deleteLauncher.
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
import android.os.Environment;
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

import com.galrilin.recoveryphotovideocontactsnew.ResourceIdGroupH;
import com.galrilin.recoveryphotovideocontactsnew.ResourceIds;
import com.galrilin.recoveryphotovideocontactsnew.ResourceIdsSecondary;
import com.galrilin.recoveryphotovideocontactsnew.StringIds;
import com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Adapters.VerticalGroupAdapter;
import com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Adapters.HorizontalGroupAdapter;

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

import com.galrilin.recoveryphotovideocontactsnew.activities.LoadingDialog;
import utils.StorageUtils;

/**
 * Implements listeners.CheckChangeListener and passes itself to both adapters in showResults. Its
 * callbacks recount the selection and the total size from duplicateGroups rather than from any
 * argument.
 */
public class DuplicateImagesActivity extends AppCompatActivity implements listeners.CheckChangeListener {

    RecyclerView recyclerView;
    HorizontalGroupAdapter groupAdapter;
    VerticalGroupAdapter detailAdapter;
    TextView selectedFilesText,sizeText,progressText,selectedCountText;
    ImageView backButton,listViewButton,gridViewButton;
    /**
     * One MediaFolder per duplicated hash, filled on the scan thread before showResults is posted.
     * Both adapters and the delete flow use this same list.
     */
    List<com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Models.MediaFolder>duplicateGroups;
    /**
     * Gets one MediaFileEntry for each distinct "path/id" string across all hashes during
     * grouping. It is never cleared, so later group passes walk earlier entries too, and usedUris
     * stops them being placed twice.
     */
    List<com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Models.MediaFileEntry>fileItems;
    ContactBackupBinding cache;
    Dialog progressDialog;
    Handler handler;
    CardView deleteCard;
    public static final String LOG_TAG= "TAG";
    /**
     * Number of image rows whose path contains "emulated". It sets the progress bar maximum and is
     * the denominator of the progress text.
     */
    long totalFiles;
    /**
     * Launches the system delete confirmation on API 30 and up; its result is handled by
     * onDeleteResult.
     */
    ActivityResultLauncher<IntentSenderRequest> deleteLauncher;
    ProgressBar progressBar;
    AppCompatButton cancelButton;
    ExecutorService executor;
    LoadingDialog loadingDialog;
    /**
     * Two fraction digits and no forced integer digit, so 0.5 is formatted as ".50".
     */
    DecimalFormat decimalFormat=new DecimalFormat(".00");
    /**
     * Last total computed by updateSelectionCount; the success dialog shows it as the deleted item
     * count.
     */
    int selectedCount=0;

    /**
     * Streams the whole file through MD5 and returns the digest as 32 lowercase hex digits. The
     * buffer size only sets how many bytes each read asks for; it never changes the hash.
     */
    public static String computeMd5(File file) throws IOException, NoSuchAlgorithmException {
        FileInputStream fis = new FileInputStream(file);

        // pick a read size from bucket based on file length
        long fileLength = (file.length()/1000);
        int bufferSize = 4096;
        if (fileLength >= 1000L) {
            bufferSize = 200000;
        } else if (fileLength >= 500L)  {
            bufferSize = 100000;
        } else if (fileLength >= 200L) {
            bufferSize = 40000;
        } else if (fileLength >= 150L) {
            bufferSize = 30000;
        } else if (fileLength >= 100L) {
            bufferSize = 20000;
        } else if (fileLength >= 50L) {
            bufferSize = 10000;
        }

        byte[] buffer = new byte[bufferSize];
        MessageDigest md5 = MessageDigest.getInstance("MD5");

        int numRead;
        // read returns -1 at end of stream; a zero-length read adds nothing, so only bytes
        // actually read reach the digest.
        do {
            numRead = fis.read(buffer);
            if (numRead > 0) {
                md5.update(buffer, 0, numRead);
            }
        } while (numRead != -1);

        fis.close();

        byte[] b = md5.digest();

        // build the hash string
        StringBuilder hexString = new StringBuilder();
        for (int i = 0; i < b.length; i++) {
            // Adding 0x100 always gives three hex digits, so substring(1) keeps a leading zero.
            // For example, byte 0x0a becomes 0x10a, then "10a", then "0a".
            hexString.append(Integer.toString(( b[i] & 0xff) + 0x100, 16).substring(1));
        }

        return hexString.toString();
    }

    @Override
    public void updateTotalSize(int count){
        AtomicInteger size = new AtomicInteger();
        for (int i = 0; i< duplicateGroups.size(); i++){
            for (int j = 0; j< duplicateGroups.get(i).getFiles().size(); j++){
                if (duplicateGroups.get(i).getFiles().size() > 0){
                    if (duplicateGroups.get(i).getFiles().get(j).isSelected()){
                        // The size string is the file length in bytes as written during grouping;
                        // it is parsed as a double and truncated to int before being added.
                        size.addAndGet((int) Double.parseDouble(duplicateGroups.get(i).getFiles().get(j).getSize()));
                    }
                }
            }
        }
        DecimalFormat decimalFormat=new DecimalFormat(".00");
        // For example, 2,500,000 bytes misses the Gb branch and takes the Mb branch: 2500000 /
        // 1000 / 1000 = 2.5, shown as "Size: 2.50 Mb".
        if (size.get() >= 1000*1000*1000){
            sizeText.setText("Size: "+decimalFormat.format((double)(size.get()/1000.00/1000.00/1000))+" Gb");
        }else if (size.get() >= 1000*1000){
            sizeText.setText("Size: "+decimalFormat.format((double)(size.get()/1000.00/1000))+" Mb");
        }else {
            sizeText.setText("Size: "+decimalFormat.format((double)(size.get()/1000.00))+" Kb");
        }
    }

    /**
     * Only writes a log line. The "present" branch needs the primary external storage to be both
     * mounted and removable.
     */
    public void logSdCardState() {
        boolean sdCardInSlot = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        boolean canWriteSdCard = Environment.isExternalStorageRemovable() && sdCardInSlot;

        if (canWriteSdCard) {
            Log.e(LOG_TAG, "Sd card present: " + getExternalCacheDir().getAbsolutePath());
        } else {
            Log.e(LOG_TAG, "Sd card not available ");
        }
    }

    /**
     * Wires the delete card, the back arrow and the two view toggles. Each toggle swaps which
     * adapter the RecyclerView shows and dims the other button to half opacity.
     */
    public void setupClickListeners() {
        deleteCard.setOnClickListener(new DeleteClickListener());
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        listViewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both toggles install a fresh vertical LinearLayoutManager; they differ only in
                // which adapter they set.
                recyclerView.setAdapter(groupAdapter);
                recyclerView.setLayoutManager(new LinearLayoutManager(DuplicateImagesActivity.this));
                listViewButton.setAlpha(1f);
                gridViewButton.setAlpha(0.5f);
            }
        });
        gridViewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recyclerView.setAdapter(detailAdapter);
                recyclerView.setLayoutManager(new LinearLayoutManager(DuplicateImagesActivity.this));
                listViewButton.setAlpha(0.5f);
                gridViewButton.setAlpha(1f);
            }
        });
    }

    /**
     * Shows a non-cancelable completion dialog with the given count; its OK button finishes the
     * activity and closes the dialog.
     */
    public void showSuccessDialog(int count){
        Dialog dialog = new Dialog(this);
        dialog.setContentView(ResourceIdGroupH.dialogDeleteSuccess);
        // -1 and -2 are the platform's MATCH_PARENT width and WRAP_CONTENT height, so the dialog
        // spans the screen width.
        dialog.getWindow().setLayout(-1,-2);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
        dialog.setCancelable(false);
        TextView size = dialog.findViewById(ResourceIds.successItemCount);
        size.setText(count + " Item's");
        TextView ok = dialog.findViewById(ResourceIds.successOk);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                dialog.dismiss();
            }
        });
    }

    /**
     * Opens a confirmation dialog. "Yes" hands the dialog to ConfirmDeleteListener so it can be
     * closed after deletion; "no" only dismisses it.
     */
    public class DeleteClickListener implements View.OnClickListener{
        @Override
        public void onClick(View v) {
            Dialog dialog = new Dialog(DuplicateImagesActivity.this);
            dialog.setContentView(ResourceIdGroupH.dialogDeleteConfirm);
            dialog.getWindow().setLayout(-1,-2);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.show();
            dialog.setCancelable(false);
            TextView yesDelete = dialog.findViewById(ResourceIds.confirmDeleteYes);
            yesDelete.setOnClickListener(new ConfirmDeleteListener(dialog));
            TextView noDelete = dialog.findViewById(ResourceIds.confirmDeleteNo);
            noDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
        /**
         * Keeps the confirmation dialog so the main-thread completion step can dismiss it once
         * deletion has been attempted.
         */
        public class ConfirmDeleteListener implements View.OnClickListener{
            final Dialog dialog;
            public ConfirmDeleteListener(Dialog dialog){
                this.dialog = dialog;
            }
            @Override
            public void onClick(View v) {
                // Runs deletion on a new single-thread executor while loadingDialog covers the
                // screen. Calling shutdown right after execute still lets the queued task run to
                // the end, then releases the thread.
                ContentResolver contentResolver = getContentResolver();
                ExecutorService deletingThread = Executors.newSingleThreadExecutor();
                Handler handler = new Handler(Looper.getMainLooper());
                loadingDialog.show();
                deletingThread.execute(new Runnable() {
                    @Override
                    public void run() {
                        PendingIntent pendingIntent = null;
                        ArrayList<Uri> uriList= new ArrayList<>();
                        // Counts entries whose id would not parse or whose delete was refused; the
                        // success dialog below API 30 subtracts this from the selected total.
                        AtomicInteger failedCount = new AtomicInteger();
                        for (int i = 0; i< duplicateGroups.size(); i++){
                            for (int j = 0; j< duplicateGroups.get(i).getFiles().size(); j++){
                                try{

                                    if (duplicateGroups.get(i).getFiles().size() > 0){

                                        if (duplicateGroups.get(i).getFiles().get(j).isSelected()){

                                            String mediaId = duplicateGroups.get(i).getFiles().get(j).getId();

                                            // Below API 30, each selected row is deleted at once
                                            // by its MediaStore id, and the media scanner is then
                                            // asked about its stored path.
                                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R){

                                                contentResolver.delete(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,Long.parseLong(mediaId)),null,null);

                                                StringBuilder stringBuilder=new StringBuilder();

                                                String url=duplicateGroups.get(i).getFiles().get(j).getPath();

                                                // drop the trailing media id, keeping the path up to the last slash
                                                stringBuilder.append(url, 0, url.lastIndexOf("/")+1);

                                                // Second pass through the media scanner: whatever
                                                // content URI it reports for this path is deleted as
                                                // well.
                                                deleteMediaFile(stringBuilder.toString());

                                            }else { // API 30+: collected for a system delete request
                                                // Builds the URI on the primary external volume.
                                                // Nothing is deleted here; removal waits until the
                                                // user approves the system request.
                                                Uri mediaUri= ContentUris.withAppendedId(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY),Long.parseLong(mediaId));
                                                uriList.add(mediaUri);
                                            }
                                        }
                                    }
                                } catch (NumberFormatException | SecurityException e) {
                                    e.printStackTrace();
                                    failedCount.incrementAndGet();
                                }
                            }
                        }

                        // createDeleteRequest exists only from API 30, so on older versions
                        // pendingIntent stays null and no system prompt is launched.
                        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q){

                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.R){ // if equal to 30 or greater

                                try {
                                    pendingIntent=MediaStore.createDeleteRequest(contentResolver,uriList);
                                } catch (RecoverableSecurityException e1){
                                    // If building the request fails with a recoverable security
                                    // error, the user-action intent carried by the exception is
                                    // launched instead.
                                    pendingIntent = e1.getUserAction().getActionIntent();
                                }
                            }
                        }
                        if (pendingIntent!=null){

                            // The user's answer arrives later in onDeleteResult, which shows the
                            // success dialog on API 30 and up.
                            deleteLauncher.launch(new IntentSenderRequest.Builder(pendingIntent.getIntentSender()).build());
                        }
                        Looper.prepare();
                        // After 300 ms on the main looper, this hides the loading dialog,
                        // refreshes cache, recounts selections and closes the confirmation. The
                        // success dialog is shown here only below API 30, because newer versions
                        // wait for the system prompt's result.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                loadingDialog.dismiss();
                                cache.refresh();
                                updateSelectionCount(0);
                                dialog.dismiss();
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R){
                                    // Selected count minus failures; for example, 5 selected with
                                    // 1 unparsable id shows "4 Item's".
                                    showSuccessDialog(selectedCount - failedCount.get());
                                }
                            }
                        },300);
                    }
                });
                deletingThread.shutdown();
            }
        }
    }

    /**
     * The scan is asynchronous. The callback deletes only when the scanner resolves the path to a
     * content URI, and a null URI is ignored.
     */
    public void deleteMediaFile(String filePath){
        MediaScannerConnection.scanFile(this, new String[] { filePath }, null, new MediaScannerConnection.OnScanCompletedListener() {
            @Override
            public void onScanCompleted(String path, Uri uri) {
                if (uri != null) {
                    getContentResolver().delete(uri, null, null);
                }
            }
        });
    }

    /**
     * Runs the same unfiltered images query as the scan and counts rows whose DATA path contains
     * "emulated". This is the scan's own filter, so the progress total matches the files the scan
     * hashes.
     */
    public long countEmulatedFiles() {
        long emulatedFilesCount = 0;

        Uri filesUri;
        // From API 29 the query names the primary external volume; older versions use the legacy
        // external content URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            filesUri = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
        } else {
            filesUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        }

        String[] filesProjection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media._ID};

        Cursor cursor = getApplicationContext().getContentResolver().query(
                filesUri,
                filesProjection, null, null, null
        );

        while (cursor.moveToNext()) {
            String filePath = cursor.getString(cursor.getColumnIndexOrThrow(filesProjection[0]));
            if (filePath.contains("emulated")) {
                emulatedFilesCount++;
            }
        }
        cursor.close();
        return emulatedFilesCount;
    }

    /**
     * Returns true only when a second app-specific external directory exists and sits on a
     * removable volume; index 1 is the first secondary volume.
     */
    public boolean hasRemovableStorage() {
        File[] sdcardPaths = getExternalFilesDirs("");
        if (sdcardPaths.length >= 2) {
            File sdcardPath = sdcardPaths[1];
            if (sdcardPath != null && Environment.isExternalStorageRemovable(sdcardPath)) {
                for (File f : sdcardPaths) {

                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIdGroupH.activityDuplicateImages);
        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getResources().getColor(StringIds.statusBarColor));
        recyclerView = findViewById(ResourceIds.duplicateRecycler);
        deleteCard = findViewById(ResourceIds.deleteCard);
        deleteCard.setVisibility(View.GONE);
        selectedFilesText = findViewById(ResourceIds.selectedFilesText);
        sizeText = findViewById(ResourceIds.sizeText);
        selectedCountText = findViewById(ResourceIds.selectedCountText);
        listViewButton = findViewById(ResourceIds.listViewButton);
        gridViewButton = findViewById(ResourceIds.gridViewButton);
        backButton = findViewById(ResourceIds.backButton);
        // Created on the main thread, so it posts to the main looper; the scan thread uses it to
        // dismiss the progress dialog.
        handler = new Handler();
        duplicateGroups = new ArrayList<>();
        fileItems = new ArrayList<>();
        cache=new ContactBackupBinding();
        progressDialog=new Dialog(this, ResourceIdsSecondary.duplicateT);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.getWindow().setBackgroundDrawableResource(StringIds.dialogBackground);
        progressDialog.setContentView(ResourceIdGroupH.dialogScanProgress);
        progressText=progressDialog.findViewById(ResourceIds.progressText);
        cancelButton=progressDialog.findViewById(ResourceIds.cancelButton);
        progressBar=progressDialog.findViewById(ResourceIds.progressBar);
        // Non-cancelable, so during a scan the only way out is cancelButton, which is wired to
        // onCancelClick.
        progressDialog.setCancelable(false);
        progressDialog.show();
        loadingDialog =new LoadingDialog(this);
        loadingDialog.setCancelable(false);
        startDuplicateScan();
        setupClickListeners();
        cancelButton.setOnClickListener(this::onCancelClick);
        // Registered inside onCreate, as activity result launchers must be registered before the
        // activity starts.
        deleteLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                onDeleteResult(result);

            }
        });
        updateSelectionCount(0);
        updateTotalSize(0);
        gridViewButton.setAlpha(0.5f);
        Map<String, File> storageDirs = StorageUtils.getStorageDirectories();
        File sdCard = storageDirs.get("sdCard");
        File externalSdCard = storageDirs.get("externalSdCard");
        // A separate toolbar button, not the backButton field; it also just finishes the activity.
        ImageButton backButton = findViewById(ResourceIds.toolbarBackButton);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }



    /**
     * RESULT_OK means the user approved the system delete request and the success dialog is shown;
     * any other result is only logged.
     */
    public void onDeleteResult(ActivityResult result){

        if (result.getResultCode()==RESULT_OK){

            showSuccessDialog(selectedCount);
        }else Log.e(LOG_TAG, "Failed");
    }

    /**
     * Interrupts the scan thread if it is still running and closes the progress dialog so it does
     * not outlive the activity window.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (executor!=null&&!executor.isShutdown()){
            executor.shutdownNow();
        }
        if (progressDialog!=null&&progressDialog.isShowing()){
            progressDialog.dismiss();
        }
    }

    /**
     * Counts rows on the calling thread first to size the progress bar. It then hashes and groups
     * on one background thread and posts the finished groups to the main thread.
     */
    public void startDuplicateScan() {
        totalFiles = countEmulatedFiles();
        progressBar.setMax((int) totalFiles);
        executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(new Runnable() {
            @Override
            public void run() {
                Uri filesUri;

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    filesUri = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
                } else {
                    filesUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                }

                String[] filesProjection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media._ID};

                Cursor cursor = getApplicationContext().getContentResolver().query(filesUri,
                        filesProjection, null, null, null);

                int dataIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);

                Map<String, String> urlMap = new HashMap<>();// The key is the MD5 hash and the value is the path followed by the media id
                // Scratch list holding the first-seen and the current "path/id" for a repeated
                // hash; it is cleared after every hashed file.
                List<String> identicalImagesList = new ArrayList<>();
                // Maps each repeated hash to every "path/id" seen with it, with the first-seen
                // copy at index 0.
                Map<String, List<String>>duplicateImageMap = new HashMap<>();
                // Same keys as duplicateImageMap and, when first filled, the very same list
                // object; only its key set is walked later.
                Map<String, List<String>>finalImagesMap = new HashMap<>();
                // Makes sure no "path/id" string becomes two MediaFileEntry objects.
                List<String>fileNames = new ArrayList<>();
                // Paths already turned into display entries, needed because fileItems keeps
                // growing from group to group.
                List<String>usedUris = new ArrayList<>();
                long processed = 0;
                try {
                    while (cursor.moveToNext()) {
                        // Once the activity is destroyed, the loop keeps draining the cursor but
                        // skips all work on each row.
                        if (isDestroyed()){
                            continue;
                        }
                        String imageID = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
                        String url = cursor.getString(dataIndex);

                        // Only paths containing "emulated" are hashed; other rows are skipped and
                        // do not advance the progress count.
                        if (url.contains("emulated")) {
                            Log.e(LOG_TAG, "File path: " + url);
                            File file = new File(url);
                            String fileHash;
                            try {
                                fileHash = DuplicateImagesActivity.computeMd5(file);
                            } catch (IOException e) {
                                e.printStackTrace();
                                continue;
                            }
                            // Example with hash H: a.jpg id 1 stores "a.jpg/1" in urlMap. Then
                            // b.jpg id 2 matches H and creates the list ["a.jpg/1", "b.jpg/2"],
                            // and c.jpg id 3 finds that list and appends "c.jpg/3".
                            if (urlMap.containsKey(fileHash)) {
                                identicalImagesList.add(urlMap.get(fileHash));
                                identicalImagesList.add(url + "/" + imageID);

                                if (duplicateImageMap.containsKey(fileHash)){
                                    duplicateImageMap.get(fileHash).add(url + "/" + imageID);
                                }else {
                                    // On the first repeat, this creates the shared list once and
                                    // copies both scratch entries into it, skipping any already
                                    // present.
                                    for (String key:identicalImagesList){
                                        List<String>filesList = new ArrayList<>();
                                        if (!duplicateImageMap.containsKey(fileHash)){
                                            duplicateImageMap.put(fileHash,filesList);
                                            if (!finalImagesMap.containsKey(fileHash)){
                                                finalImagesMap.put(fileHash,filesList);
                                            }
                                        }
                                        if (!duplicateImageMap.get(fileHash).contains(key)){
                                            duplicateImageMap.get(fileHash).add(key);
                                        }
                                    }
                                }
                            } else {
                                // The first file with a hash becomes the reference copy that later
                                // matches are paired with.
                                urlMap.put(fileHash, url + "/" + imageID);
                            }
                            identicalImagesList.clear();
                            processed = processed+1;
                            long finalProcessed = processed;
                            // One progress update is posted per hashed file. finalProcessed is a
                            // copy because the anonymous Runnable can only capture an effectively
                            // final value.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    progressText.setText(finalProcessed +"/"+totalFiles);
                                    progressBar.setProgress((int) finalProcessed);
                                }
                            });
                        }
                    }
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                    return;
                }
                cursor.close();


                // Grouping is skipped if the activity was destroyed while hashing.
                if (!isDestroyed()){
                    Iterator<Map.Entry<String, List<String>>> iterator = finalImagesMap.entrySet().iterator();
                    while (iterator.hasNext()){
                        Map.Entry<String,List<String>> entry = iterator.next();
                        // Reads this hash's list in insertion order, so index 0 is the first-seen
                        // copy.
                        ListIterator<String>listIterator = duplicateImageMap.get(entry.getKey()).listIterator();
                        while (listIterator.hasNext()){
                            String name = listIterator.next();
                            if (!fileNames.contains(name)){
                                // Every entry except the first-seen copy starts out selected.
                                // fileNames ensures that each "path/id" string becomes exactly one
                                // entry.
                                com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Models.MediaFileEntry mediaFileEntry = new com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Models.MediaFileEntry(name,listIterator.previousIndex() != 0);
                                fileItems.add(mediaFileEntry);
                                fileNames.add(name);
                            }
                        }
                        // Walks every entry created so far, not only this hash's. usedUris filters
                        // out those already placed in an earlier group, so each group gets only
                        // the entries just added.
                        ListIterator<com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Models.MediaFileEntry> fileItemsListIterator = fileItems.listIterator();
                        List<com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Models.MediaFileEntry>fileInfoList = new ArrayList<>();
                        while (fileItemsListIterator.hasNext()){
                            StringBuilder pathBuilder = new StringBuilder();
                            StringBuilder nameBuilder = new StringBuilder();
                            com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Models.MediaFileEntry fileEntry = fileItemsListIterator.next();
                            if (!usedUris.contains(fileEntry.getPath())){
                                usedUris.add(fileEntry.getPath());
                                String key = fileEntry.getPath();
                                // For the key "/storage/emulated/0/DCIM/a.jpg/42", mediaId is "42"
                                // and filePath becomes "/storage/emulated/0/DCIM/a.jpg/".
                                String mediaId = key.substring(key.lastIndexOf("/")+1);
                                // drop the trailing media id, keeping the path up to the last slash
                                pathBuilder.append(key, 0, key.length() - mediaId.length());
                                String filePath = pathBuilder.toString();
                                // Searching for "/" from length-2 skips the trailing slash. In the
                                // example above, this takes "a.jpg/", and split drops the trailing
                                // empty piece, so the name is "a.jpg".
                                String[] fileNameItemsNew = filePath.substring(filePath.lastIndexOf("/",filePath.length() - 2)+1).split("/");
                                for (String str:fileNameItemsNew){
                                    nameBuilder.append(str);
                                }
                                // File drops the trailing separator, so length reads the image
                                // itself, and it is 0 if the file no longer exists.
                                File fileItem = new File(filePath);
                                long fileLength = fileItem.length();
                                String sizeFinal = "";
                                // Powers of 1000 again; for example, 2,345,678 bytes gives "2.35
                                // mb".
                                if (fileLength >= (1000 * 1000 * 1000)) {
                                    sizeFinal= decimalFormat.format((double) (fileLength / 1000.00 / 1000.00 / 1000)) + " gb";
                                } else if (fileLength >= (1000 * 1000)) {
                                    sizeFinal= decimalFormat.format((double) (fileLength / 1000.00 / 1000)) + " mb";
                                } else {
                                    sizeFinal= decimalFormat.format((double) (fileLength / 1000.00)) + " kb";
                                }
                                // String.valueOf(fileLength) keeps the raw byte count next to the
                                // formatted size, and the selection flag carries over from the
                                // first pass.
                                com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Models.MediaFileEntry fileInfo = new com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Models.MediaFileEntry(mediaId,filePath,fileEntry.isSelected(),nameBuilder.toString(),String.valueOf(fileLength),sizeFinal);
                                fileInfoList.add(fileInfo);
                            }
                        }
                        // One folder per hash, holding its entries in first-seen order.
                        com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Models.MediaFolder mediaFolder = new com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Models.MediaFolder(fileInfoList);
                        duplicateGroups.add(mediaFolder);

                    }
                }
                Looper.prepare();

                // showResults runs on the main looper. The progress dialog is dismissed 500 ms
                // later through the activity's own main-thread handler.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        showResults(duplicateGroups);
                    }
                });
                DuplicateImagesActivity.this.handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();
                    }
                },500);

            }
        });
        executor.shutdownNow();
    }

    /**
     * With no groups (and the activity still alive), it opens NoDuplicatesActivity and finishes.
     * It then builds both adapters over the same list and shows the list adapter first.
     */
    public void showResults(List<com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Models.MediaFolder> imageGroups) {
        if (imageGroups.size() == 0&&!isDestroyed()){
            Intent intent = new Intent(this, NoDuplicatesActivity.class);
            intent.putExtra("name","Remover Duplicate Images");
            startActivity(intent);
            finish();
        }
        groupAdapter = new HorizontalGroupAdapter(this, imageGroups,this);
        detailAdapter = new VerticalGroupAdapter(this,imageGroups,this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(groupAdapter);
    }

    @Override
    public void onCountChanged(int selectedCount) {

    }

    @Override
    public void updateSelectionCount(int count) {
        for (int i = 0; i< duplicateGroups.size(); i++){

            List<com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Models.MediaFileEntry> imageDetailsList = duplicateGroups.get(i).getFiles();

            for (com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Models.MediaFileEntry file :imageDetailsList){
                if (file.isSelected()){
                    count = count + 1;
                }
            }
        }

        selectedCount = count;

        selectedCountText.setText("("+ count +")");
        if (count <= 0)
        {
            deleteCard.setVisibility(View.GONE);
            count=0;
        }
        // A count of zero hides the delete card. A single-digit count is zero-padded, so 7 shows
        // "07 File(s) |" while 12 shows "12 File(s) |".
        if (count > 0){
            String countText = String.valueOf(count);

            if (count <= 9 ){
                deleteCard.setVisibility(View.VISIBLE);
                selectedFilesText.setText("0"+countText+" File(s) |");
            }
            else {
                deleteCard.setVisibility(View.VISIBLE);
                selectedFilesText.setText(countText+" File(s) |");
            }

        }
    }

    /**
     * Finishes the activity and closes the given dialog; the view argument is not read.
     */
    public void closeDialogAndFinish(Dialog dialog,View view){
        finish();
        dialog.dismiss();
    }

    /**
     * Interrupts the scan thread, closes the progress dialog and leaves the screen, so no results
     * are shown.
     */
    public void onCancelClick(View view) {
        if (executor != null && !executor.isShutdown()) {
            executor.shutdownNow();
        }
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
