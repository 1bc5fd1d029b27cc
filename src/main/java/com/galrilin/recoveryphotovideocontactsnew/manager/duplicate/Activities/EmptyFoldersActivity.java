/*
 * Scans the MediaStore file list for directories on emulated storage that have no entries, lists
 * them in a RecyclerView and deletes the selected ones. onCreate shows a non-cancelable scanning
 * dialog and starts loadEmptyFolders on a single-thread executor. That task fills folderItems,
 * posts showResults back to the main thread and then dismisses the dialog. The adapter receives
 * the activity as its CheckChangeListener, and onCheckedCountChanged and onSizeChanged recompute
 * the count and total size from folderItems. Tapping the delete card opens a confirmation dialog
 * whose confirm button runs deleteSelected on another executor, ending in a result dialog that
 * finishes the activity.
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
import android.widget.ImageView;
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
import com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Adapters.DuplicatePhotoAdapter2;
import com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Models.DuplicatePhotoItem;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import com.galrilin.recoveryphotovideocontactsnew.activities.LoadingDialog;
import listeners.CheckChangeListener;

public class EmptyFoldersActivity extends AppCompatActivity implements CheckChangeListener {
    final String logTag = "TAG";
    /**
     * The scan thread appends to this list, the main thread reads it once showResults has been
     * posted, and the delete thread reads it again.
     */
    List<DuplicatePhotoItem> folderItems;

    AppCompatButton scanCancelButton;

    ContactBackupBinding binding;

    /**
     * Executor for the folder scan; onCancelClick and onDestroy call shutdownNow on it, while the
     * delete task uses its own executor.
     */
    ExecutorService executor;

    /**
     * Last total computed by onCheckedCountChanged; the delete task subtracts its failures from it
     * to get the number shown in the result dialog.
     */
    int selectedCount;

    DuplicatePhotoAdapter2 adapter;
    Dialog scanDialog;

    /**
     * Created on the main thread in onCreate, so posts through it, such as the delayed scan-dialog
     * dismissal, run on the main thread.
     */
    Handler handler;
    LoadingDialog loadingDialog;
    TextView scanTitle, scanSubtitle;
    RecyclerView recyclerView;
    CardView deleteCard;

    TextView selectedCountText, selectedFilesText, sizeText;

    ImageView backButton;

    /**
     * Adds the number of selected items to the incoming count, so callers pass 0 to get just the
     * selected total. With 7 selected the labels read "(7)" and "07 File(s) |"; with 12 they read
     * "(12)" and "12 File(s) |". A total of zero hides the delete card.
     */
    @Override
    public void onCheckedCountChanged(int count) {
        for (int x = 0; x < folderItems.size(); x++) {
            if (folderItems.get(x).isSelected()) {
                count++;
            }
        }
        selectedCount = count;

        selectedCountText.setText("(" + count + ")");

        if (count <= 0) {
            deleteCard.setVisibility(View.GONE);
            count = 0;
        }
        if (count > 0) {
            String toShow = String.valueOf(count);

            // Single-digit totals get a leading zero so the label keeps two digits.
            if (count <= 9) {
                deleteCard.setVisibility(View.VISIBLE);

                selectedFilesText.setText("0" + toShow + " File(s) |");
            } else {
                deleteCard.setVisibility(View.VISIBLE);
                selectedFilesText.setText(toShow + " File(s) |");
            }

        }
    }

    /**
     * Stops the scan with shutdownNow, which interrupts the worker, dismisses the scanning dialog
     * if it is up and closes the screen.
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
        setContentView(ResourceIdGroupH.activityEmptyFolders);
        Window window = getWindow();
        // Lets the window draw the status bar background, so the colour set below shows instead of
        // a translucent bar.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getResources().getColor(StringIds.statusBarColor));

        recyclerView = findViewById(ResourceIds.emptyFoldersRecycler);
        selectedCountText = findViewById(ResourceIds.selectedCountText);
        selectedFilesText = findViewById(ResourceIds.selectedFilesText);
        sizeText = findViewById(ResourceIds.sizeText);
        deleteCard = findViewById(ResourceIds.deleteCard);
        backButton = findViewById(ResourceIds.backImage);

        folderItems = new ArrayList<>();
        binding = new ContactBackupBinding();

        handler = new Handler();

        scanDialog = new Dialog(this, ResourceIdsSecondary.dialogTheme);

        loadingDialog = new LoadingDialog(this);

        // Neither dialog closes on back or an outside tap; the scan dialog closes only through its
        // cancel button or the delayed dismissal after the scan.
        scanDialog.setCancelable(false);
        loadingDialog.setCancelable(false);

        scanDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        scanDialog.getWindow().setBackgroundDrawableResource(StringIds.dialogBackground);
        scanDialog.setContentView(ResourceIdGroupH.dialogScanning);

        scanTitle = scanDialog.findViewById(ResourceIds.scanTitleText);
        scanSubtitle = scanDialog.findViewById(ResourceIds.scanSubtitleText);
        // The subtitle is hidden, leaving only the title in the scanning dialog.
        scanSubtitle.setVisibility(View.INVISIBLE);
        scanCancelButton = scanDialog.findViewById(ResourceIds.scanCancelButton);
        scanTitle.setText("Scanning Folders");

        // The dialog is shown before the scan starts, so it covers the screen while the background
        // thread runs.
        scanDialog.show();

        loadEmptyFolders();

        setupListeners();

        // Sets the count and size labels to their starting values; the delete card stays hidden
        // while nothing is selected.
        onCheckedCountChanged(0);

        onSizeChanged(0);

        scanCancelButton.setOnClickListener(this::onCancelClick);

        findViewById(ResourceIds.homeButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Queries every row of the external MediaStore Files table for its path and id on a background
     * thread, with no filter or sort order. A row is kept when its path contains "emulated",
     * File.listFiles returns a non-null empty array (an existing, readable directory with no
     * entries; plain files give null), and the path has not been added before. The display name is
     * the text after the last slash, so "/storage/emulated/0/DCIM/Old" becomes "Old".
     */
    public void loadEmptyFolders() {
        executor = Executors.newSingleThreadExecutor();
        Handler uiHandler = new Handler(Looper.getMainLooper());
        executor.execute(new Runnable() {
            @Override
            public void run() {
                List<String> parentFolders = new ArrayList<>();
                Cursor cursor = getContentResolver().query(MediaStore.Files.getContentUri("external"),
                        new String[]{
                                MediaStore.Files.FileColumns.DATA,
                                MediaStore.Files.FileColumns._ID
                        }, null, null,
                        null);
                while (cursor.moveToNext()) {
                    // Once the activity is destroyed, the loop keeps advancing the cursor but
                    // skips the work for every remaining row.
                    if (isDestroyed()) continue;

                    String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA));
                    String id = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID));
                    if (path.contains("emulated")) {
                        File file = new File(path);
                        File[] subFiles = file.listFiles();

                        String folderName = path.substring(path.lastIndexOf("/") + 1);

                        // parentFolders holds each path already added, so a directory listed by
                        // several rows appears once.
                        if (!parentFolders.contains(path)) {
                            if (subFiles != null && subFiles.length == 0) {

                                // The size field gets File.length() of the directory as a string,
                                // which onSizeChanged later parses and sums.
                                folderItems.add(new DuplicatePhotoItem(id,
                                        path,
                                        folderName,
                                        String.valueOf(file.length()),
                                        true));

                                parentFolders.add(path);
                            }
                        }
                    }
                }
                // If the activity was destroyed during the scan, no results are posted and the
                // scanning dialog is not touched.
                if (isDestroyed()) return;
                cursor.close();


                Looper.prepare();

                // showResults touches the RecyclerView, so it is posted through uiHandler, which
                // is bound to the main looper.
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        showResults(folderItems);
                    }
                });
                // Queued after showResults and delayed 400 ms on the main thread, so the dialog
                // stays up briefly while the results are set up.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        scanDialog.dismiss();
                    }
                }, 400);
            }
        });
    }

    /**
     * With no folders found, it opens NoDuplicatesActivity with the title in its "name" extra and
     * finishes; the adapter is then set up as in the non-empty case. The activity is passed both
     * as the context and as the CheckChangeListener.
     */
    public void showResults(List<DuplicatePhotoItem> folders) {
        if (folders.size() == 0) {
            Intent intent = new Intent(this, NoDuplicatesActivity.class);
            intent.putExtra("name", "Remover Empty Folders");
            startActivity(intent);
            finish();
        }

        adapter = new DuplicatePhotoAdapter2(this, folders, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Non-cancelable, so the done button, which finishes the activity, is the only way out. The
     * count is shown as the number followed by " Item's".
     */
    public void showResultDialog(int num) {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(ResourceIdGroupH.dialogDeleteResult);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
        dialog.setCancelable(false);
        TextView counter = dialog.findViewById(ResourceIds.resultCountText);
        counter.setText(num + " Item's");

        TextView done = dialog.findViewById(ResourceIds.resultDoneButton);
        done.setOnClickListener(view -> dismissAndFinish(dialog, view));
        dialog.show();
    }

    /**
     * Called from the result dialog's done button; it ends the screen and closes the dialog.
     */
    public void dismissAndFinish(Dialog dialog, View view) {
        finish();
        dialog.dismiss();
    }

    /**
     * Ignores its argument and sums getSize over the selected items, parsing each as a double and
     * truncating it to int. The thresholds are decimal but the divisors are 1024-based: 1,500,000
     * bytes passes the 1,000,000 test and shows "Size: 1.43 Mb". The ".00" pattern has no integer
     * digit, so 512 bytes gives 0.5 and shows "Size: .50 Kb".
     */
    @Override
    public void onSizeChanged(int size) {
        AtomicInteger foldersSize = new AtomicInteger();
        for (int x = 0; x < folderItems.size(); x++) {
            if (folderItems.get(x).isSelected()) {
                foldersSize.addAndGet((int) Double.parseDouble(folderItems.get(x).getSize()));
            }
        }
        DecimalFormat d = new DecimalFormat(".00");
        int sizeNum = foldersSize.get();
        if (sizeNum >= 1000000000) {
            double a = sizeNum / 1024.0 / 1024.0 / 1024.0;
            sizeText.setText("Size: " + d.format(a) + " Gb");
        } else if (sizeNum >= 1000000) {
            double a = sizeNum / 1024.0 / 1024.0;
            sizeText.setText("Size: " + d.format(a) + " Mb");
        } else {
            double a = sizeNum / 1024.0;
            sizeText.setText("Size: " + d.format(a) + " Kb");
        }
    }

    /**
     * Back finishes the screen; the delete card opens the confirmation dialog.
     */
    public void setupListeners() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        deleteCard.setOnClickListener(new DeleteClickListener());
    }

    /**
     * Click handler for the delete card; it reaches the activity's fields and methods through the
     * enclosing instance.
     */
    public class DeleteClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            Dialog dialog = new Dialog(EmptyFoldersActivity.this);
            dialog.setContentView(ResourceIdGroupH.dialogDeleteFolders);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.show();
            // The dialog cannot be cancelled; only the cancel button or the end of the delete run
            // closes it.
            dialog.setCancelable(false);
            TextView deleteButton = dialog.findViewById(ResourceIds.confirmDeleteButton);
            deleteButton.setOnClickListener(view1 -> deleteSelected(dialog, view1));
            TextView cancelButton = dialog.findViewById(ResourceIds.cancelDeleteButton);
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            dialog.show();
            // Recomputes the selected count from folderItems when the dialog opens.
            onCheckedCountChanged(0);
        }

        /**
         * Shows the loading dialog and deletes every selected item on a fresh single-thread
         * executor, separate from the scan executor, so onDestroy does not stop it. An item whose
         * id fails to parse as a long, or whose delete throws SecurityException, is counted in
         * failedCount, and the loop goes on with the next item.
         */
        public void deleteSelected(Dialog dialog, View view1) {
            loadingDialog.show();
            ExecutorService executor = Executors.newSingleThreadExecutor();
            Handler uiHandler = new Handler(Looper.getMainLooper());

            executor.execute(new Runnable() {
                @Override
                public void run() {
                    // Delete files
                    ContentResolver contentResolver = getContentResolver();
                    AtomicInteger failedCount = new AtomicInteger();
                    for (int x = 0; x < folderItems.size(); x++) {
                        try {
                            if (folderItems.get(x).isSelected()) {
                                String id = folderItems.get(x).getId();
                                //For 30+
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                    contentResolver.delete(ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"), Long.parseLong(id)), null, null);
                                } else {
                                    //Get Path
                                    String path = folderItems.get(x).getPath();
                                    // The result of deleteFileAtPath is only logged; a false
                                    // return is not counted in failedCount.
                                    Log.e(logTag, "Path: " + path + " Delete status: " + deleteFileAtPath(path));
                                    //Delete From MediaStore
                                    contentResolver.delete(ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"), Long.parseLong(id)), null, null);
                                }

                            }
                        } catch (NumberFormatException | SecurityException e) {
                            e.printStackTrace();
                            failedCount.incrementAndGet();
                        }
                    }

                    Looper.prepare();
                    // Runs on the main thread 300 ms after the loop. selectedCount is recomputed
                    // just before, so the result dialog reports how many items are still marked
                    // selected, less those whose delete failed.
                    uiHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loadingDialog.dismiss();
                            binding.refresh();
                            onCheckedCountChanged(0);
                            dialog.dismiss();
                            showResultDialog(selectedCount - failedCount.get());
                        }
                    }, 300);
                }
            });

            // shutdown lets the queued task run to its end and then lets the thread finish; no
            // further tasks are accepted.
            executor.shutdown();
        }
    }

    /**
     * Returns false without doing anything when nothing exists at the path. Otherwise it deletes
     * the file or empty directory, then asks the media scanner to scan the path, and if the scan
     * yields a content Uri, that entry is removed from the provider. The return value is
     * File.delete's result; it does not wait for the scan.
     */
    public boolean deleteFileAtPath(String path) {
        File file = new File(path);
        if (file.exists()) {
            boolean deleted = file.delete();
            MediaScannerConnection.scanFile(this, new String[]{path}, null, new MediaScannerConnection.OnScanCompletedListener() {
                @Override
                public void onScanCompleted(String s, Uri uri) {
                    if (uri != null) {
                        getContentResolver().delete(uri, null, null);
                    }
                }
            });
            return deleted;
        }
        return false;
    }

    /**
     * Interrupts a running scan and dismisses the scanning dialog so it is not left attached to a
     * destroyed window.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (executor != null && !executor.isShutdown()) {
            executor.shutdownNow();
        }
        if (scanDialog.isShowing()) {
            scanDialog.dismiss();
        }

        finish();
    }
}
