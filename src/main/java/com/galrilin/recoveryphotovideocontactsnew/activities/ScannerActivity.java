/*
 * Finds files of one media kind across external storage on a background thread, then lets the user
 * check some and copy them out. onCreate reads the kind into position, builds the grid and calls
 * startScan, whose thread runs walk and matchesType and hands the list to onScanComplete on the UI
 * thread. PhotoAdapter reports checks through onPhotoSelectionChanged, which fills selected and
 * enables saving. onSaveClick gates on purchase state before recoverSelected copies a snapshot on
 * a second thread, and onRecovered resets the selection. The static on...Click methods are entry
 * points for the listener classes, and destroyed lets background work and the ad callback stop
 * after onDestroy.
 */
package com.galrilin.recoveryphotovideocontactsnew.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.RenderEffect;
import android.graphics.Shader;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.LoadingScreenBinding;

import com.galrilin.recoveryphotovideocontactsnew.ads.NativeAdManager;
import com.galrilin.recoveryphotovideocontactsnew.Deepscan.PhotoAdapter;
import com.galrilin.recoveryphotovideocontactsnew.Deepscan.PhotoClickListener;
import com.galrilin.recoveryphotovideocontactsnew.Deepscan.PhotoSelectionListener;
import com.galrilin.recoveryphotovideocontactsnew.R;
import com.galrilin.recoveryphotovideocontactsnew.StringResourceIds;
import com.galrilin.recoveryphotovideocontactsnew.StringResources;
import com.galrilin.recoveryphotovideocontactsnew.purchase.PurchaseHelper;
import com.galrilin.recoveryphotovideocontactsnew.utils.ScanResultDialog;
import com.galrilin.recoveryphotovideocontactsnew.utils.StoragePaths;


import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Deleted-file scanner for one media type (extra "position": 0 photos, 1 videos, 2 audios,
 * 3 documents). Walks external storage as Deepscan does, lists the matches, and copies the checked
 * ones into the app's restore folder; saving needs a purchase, or a watched rewarded ad until
 * WorkerNotesAttachment resets its "15_min_rewarded" flag.
 */
public class ScannerActivity extends BaseActivity implements PhotoSelectionListener, PhotoClickListener {
    /**
     * Lower-case extensions without the dot; matchesType lower-cases a name's extension with
     * Locale.ROOT before the lookup, so "IMG.JPG" matches "jpg".
     */
    private static final Set<String> PHOTO = new HashSet<>(Arrays.asList("jpg", "jpeg", "png", "gif", "bmp", "webp", "heic", "heif"));
    private static final Set<String> VIDEO = new HashSet<>(Arrays.asList("mp4", "3gp", "mkv", "avi", "mov", "webm", "m4v", "flv", "wmv"));
    private static final Set<String> AUDIO = new HashSet<>(Arrays.asList("mp3", "m4a", "aac", "wav", "ogg", "amr", "opus", "flac", "wma"));
    private static final Set<String> DOCUMENT = new HashSet<>(Arrays.asList("pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "txt", "rtf", "csv", "odt"));

    private LoadingScreenBinding binding;
    private PhotoAdapter adapter;
    /**
     * Kind index from the intent; it picks the title, the walk filter, whether taps open a preview
     * and the kind passed to ScanResultDialog.
     */
    private int position;
    /**
     * Last scan results, handed to the adapter and to the full-screen viewer; read and written
     * only on the UI thread.
     */
    private final List<File> found = new ArrayList<>();
    /**
     * Checked files in the order they were checked; onSaveClick and recoverSelected read it,
     * onRecovered empties it.
     */
    private final List<File> selected = new ArrayList<>();
    /**
     * Volatile because the scan thread and the ad callback read it while onDestroy sets it on the
     * UI thread.
     */
    private volatile boolean destroyed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LoadingScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        position = getIntent().getIntExtra("position", 0);

        String[] titles = getResources().getStringArray(R.array.scanner_types);
        // The index is clamped into the array, so a position of 9 with four titles shows titles[3]
        // and a negative one titles[0].
        binding.toolbar.setTitle(titles[Math.max(0, Math.min(position, titles.length - 1))]);
        binding.toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        binding.toolbar.setNavigationOnClickListener(new ScannerClickListener(this, 0));
        binding.icon.setVisibility(View.GONE);
        binding.shimmerBinding.getRoot().setVisibility(View.GONE);
        binding.shimmerTitle.setVisibility(View.GONE);
        binding.shimmerSubtitle.setVisibility(View.GONE);
        binding.actionButton.setText(R.string.scanner_save);
        binding.actionButton.setOnClickListener(new ScannerClickListener(this, 1));
        // Stays disabled until onPhotoSelectionChanged sees at least one checked file.
        binding.actionButton.setEnabled(false);

        adapter = new PhotoAdapter(new ArrayList<>(), this, this);
        binding.list.setLayoutManager(new GridLayoutManager(this, 3));
        binding.list.setAdapter(adapter);
        loadNativeAd();
        startScan();
    }

    private void loadNativeAd() {
        NativeAdManager.loadTemplateAd(this, binding.adView, ad -> {
            // An ad arriving after onDestroy is released instead of being attached to a view that
            // is gone.
            if (destroyed) ad.destroy();
            else binding.adView.setNativeAd(ad);
        });
    }

    @Override
    protected void onDestroy() {
        destroyed = true;
        super.onDestroy();
    }

    private void startScan() {
        binding.progressContainer.setVisibility(View.VISIBLE);
        binding.successAnimation.setVisibility(View.GONE);
        binding.loadingAnimation.setVisibility(View.VISIBLE);
        binding.loadingAnimation.playAnimation();
        binding.statusText.setText(R.string.scanner_scanning);
        // Resolved before the thread starts so walk can skip the folder recovered files are copied
        // into, which would otherwise be listed again.
        File recoveredRoot = StoragePaths.INSTANCE.getSubDirFile(this, "");
        new Thread(() -> {
            List<File> result = new ArrayList<>();
            // result belongs to this thread alone until it is posted to onScanComplete, so it
            // needs no locking.
            walk(Environment.getExternalStorageDirectory(), recoveredRoot, result);
            runOnUiThread(() -> onScanComplete(result));
        }).start();
    }

    /** Depth first; skips Android/ (as Deepscan does) and the app's own recovered folder. */
    private void walk(File dir, File skip, List<File> out) {
        File[] files = dir.listFiles();
        // listFiles gives null for unreadable or missing directories; the destroyed check ends
        // each level of recursion once the activity is gone, keeping what was collected so far.
        if (files == null || destroyed) return;
        for (File file : files) {
            if (file.isDirectory()) {
                if (!file.getName().equals("Android") && !file.equals(skip)) walk(file, skip, out);
            } else if (matchesType(file, position)) {
                out.add(file);
                // Progress is posted once per 50 matches rather than per file to limit UI
                // messages; count is copied because out keeps growing before the runnable runs.
                if (out.size() % 50 == 0) {
                    int count = out.size();
                    runOnUiThread(() -> binding.statusText.setText(getString(R.string.scanner_found_count, count)));
                }
            }
        }
    }

    /**
     * Type 0-3 as in the class comment; any other type matches every kind. Photos without an
     * extension are recognised by their JPEG or PNG header.
     */
    public static boolean matchesType(File file, int type) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        // dot > 0 gives names such as ".nomedia" or "photo" an empty extension, and a trailing dot
        // as in "a." also yields an empty one.
        String ext = dot > 0 ? name.substring(dot + 1).toLowerCase(Locale.ROOT) : "";
        switch (type) {
            // A known photo extension still needs at least 100 bytes, so a 40-byte "x.png" is
            // rejected; any other extension is rejected without reading, and only extension-less
            // files are opened for their header.
            case 0: return PHOTO.contains(ext) ? file.length() >= 100 : ext.isEmpty() && com.galrilin.recoveryphotovideocontactsnew.Deepscan.MainActivity.isPhotoFile(file);
            case 1: return VIDEO.contains(ext);
            case 2: return AUDIO.contains(ext);
            case 3: return DOCUMENT.contains(ext);
            default: return PHOTO.contains(ext) || VIDEO.contains(ext) || AUDIO.contains(ext) || DOCUMENT.contains(ext);
        }
    }

    private void onScanComplete(List<File> result) {
        // The scan can end after the user has left; a finishing activity gets no view updates and
        // no dialog.
        if (isFinishing()) return;
        binding.loadingAnimation.cancelAnimation();
        binding.progressContainer.setVisibility(View.GONE);
        binding.successAnimation.setVisibility(View.VISIBLE);
        binding.successAnimation.playAnimation();
        found.clear();
        found.addAll(result);
        // found is cleared and refilled rather than reassigned because the field is final.
        adapter.setPhotos(found);
        binding.titleText.setText(getString(R.string.scanner_found_count, found.size()));
        binding.statusText.setText(getString(R.string.scanner_found_count, found.size()));
        // The footer shows only for an empty result; its text is set either way.
        binding.footerText.setVisibility(found.isEmpty() ? View.VISIBLE : View.GONE);
        binding.footerText.setText(R.string.scanner_nothing_found);
        showResultDialog();
    }

    /** Shows the count over the blurred list; "view" clears the blur. */
    private void showResultDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_scanner_result);
        ((TextView) dialog.findViewById(R.id.scanner_result_message)).setText(getString(R.string.scanner_found_count, found.size()));
        dialog.findViewById(R.id.scanner_result_view).setOnClickListener(new ShareClickListener(dialog, binding.list, this, 2));
        dialog.findViewById(R.id.scanner_result_close).setOnClickListener(new DialogClickListener(dialog, 7));
        // Dismissing by any route, including back, removes the blur.
        dialog.setOnDismissListener(d -> setBlurred(binding.list, false));
        setBlurred(binding.list, true);
        dialog.show();
    }

    private static void setBlurred(RecyclerView list, boolean blurred) {
        // RenderEffect exists only from API 31; older devices show the list unblurred and still
        // get the dialog.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            list.setRenderEffect(blurred ? RenderEffect.createBlurEffect(12f, 12f, Shader.TileMode.CLAMP) : null);
        }
    }

    /**
     * After the blur is removed the list is scrolled to its first result.
     */
    public static void onBlurDialogClick(Dialog dialog, RecyclerView list, ScannerActivity activity, View view) {
        dialog.dismiss();
        setBlurred(list, false);
        list.scrollToPosition(0);
    }

    @Override
    public void onPhotoSelectionChanged(File photo, boolean isSelected) {
        // Added on check and removed on uncheck; the button state and the count both follow the
        // list's size.
        if (isSelected) selected.add(photo);
        else selected.remove(photo);
        binding.actionButton.setEnabled(!selected.isEmpty());
        binding.subtitleText.setText(getString(R.string.scanner_selected_count, selected.size()));
    }

    @Override
    public void onPhotoClick(File photo) {
        // Photos and videos open in the pager; other kinds have no preview.
        if (position > 1 || !photo.exists()) return;
        // The viewer gets every found path plus the tapped file's index; indexOf compares File
        // paths, so the index is the file's place in found.
        Intent intent = new Intent(this, FullViewActivity.class)
                .putExtra(FullViewActivity.EXTRA_PATHS, FullViewActivity.toPaths(found))
                .putExtra(FullViewActivity.EXTRA_INDEX, found.indexOf(photo));
        startActivity(intent);
    }

    // ---- routes (ScannerClickListener, ScannerDialogClickListener, DialogClickListener) ----

    public static void onBackClick(ScannerActivity activity, View view) {
        activity.finish();
    }

    public static void onSaveClick(ScannerActivity activity, View view) {
        // Emptiness is checked first, so no premium offer appears when nothing is chosen.
        if (activity.selected.isEmpty()) {
            Toast.makeText(activity, StringResourceIds.nothingSelected, Toast.LENGTH_SHORT).show();
        } else if (!PurchaseHelper.isPurchased(activity)
                && !"1".equals(PreferenceHelper.getPreference(activity, "15_min_rewarded", "0"))) {
            // Saving goes ahead with a purchase or while the "15_min_rewarded" preference reads
            // "1"; a missing preference counts as "0" and opens this offer.
            activity.showPremiumDialog();
        } else {
            activity.recoverSelected();
        }
    }

    private void showPremiumDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_scanner_premium);
        // Buy and unlock share ScannerDialogClickListener and differ only in the route number
        // passed to it.
        dialog.findViewById(R.id.scanner_premium_buy).setOnClickListener(new ScannerDialogClickListener(dialog, this, 1));
        dialog.findViewById(R.id.scanner_premium_unlock).setOnClickListener(new ScannerDialogClickListener(dialog, this, 0));
        dialog.findViewById(R.id.scanner_premium_dismiss).setOnClickListener(new DialogClickListener(dialog, 6));
        dialog.show();
    }

    public static void onPremiumDialogClick(Dialog dialog, ScannerActivity activity, View view) {
        dialog.dismiss();
        activity.startActivity(new Intent(activity, com.galrilin.recoveryphotovideocontactsnew.purchase.Premium.class));
    }

    public static void onSecondPremiumClick(Dialog dialog, ScannerActivity activity, View view) {
        dialog.dismiss();
        activity.startActivity(new Intent(activity, Premium.class));
    }

    public static void onDismissDialogClick(Dialog dialog, View view) {
        dialog.dismiss();
    }

    public static void onCloseDialogClick(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /** Copies the checked files into DCIM/<app>/<restore folder>, never overwriting a file there. */
    private void recoverSelected() {
        // A snapshot of selected, so checks changed during the copy do not alter what the thread
        // iterates.
        List<File> files = new ArrayList<>(selected);
        File dir = StoragePaths.INSTANCE.getSubDirFile(this, getString(StringResources.restoreFolderName));
        // Disabled while copying; onRecovered leaves it disabled until a new check.
        binding.actionButton.setEnabled(false);
        binding.progressContainer.setVisibility(View.VISIBLE);
        new Thread(() -> {
            int copied = 0;
            // If the folder neither exists nor can be created, nothing is copied and onRecovered
            // receives 0.
            if (dir.isDirectory() || dir.mkdirs()) {
                for (File file : files) {
                    try {
                        // Files.copy without REPLACE_EXISTING fails on an existing target, which
                        // freeName avoids; any IOException, such as an unreadable source, just
                        // leaves that file out of the count.
                        Files.copy(file.toPath(), freeName(dir, file.getName()).toPath());
                        copied++;
                    } catch (IOException ignored) {
                        // counted as not recovered
                    }
                }
            }
            // Copied into an effectively final local so the lambda can capture it.
            int count = copied;
            runOnUiThread(() -> onRecovered(count));
        }).start();
    }

    private static File freeName(File dir, String name) {
        File target = new File(dir, name);
        int dot = name.lastIndexOf('.');
        String base = dot > 0 ? name.substring(0, dot) : name;
        String ext = dot > 0 ? name.substring(dot) : "";
        // Numbering starts at 1 and rises until a name is free: with "a.jpg" and "a(1).jpg"
        // present it returns "a(2).jpg"; "archive.tar.gz" becomes "archive.tar(1).gz" and
        // ".hidden" becomes ".hidden(1)".
        for (int i = 1; target.exists(); i++) target = new File(dir, base + "(" + i + ")" + ext);
        return target;
    }

    private void onRecovered(int count) {
        // Copying can end after the user has left; a finishing activity is not updated.
        if (isFinishing()) return;
        binding.progressContainer.setVisibility(View.GONE);
        selected.clear();
        // Both the activity's list and the adapter's checks are cleared so they agree.
        adapter.clearSelection();
        binding.actionButton.setEnabled(false);
        binding.subtitleText.setText(getString(R.string.scanner_selected_count, 0));
        Toast.makeText(this, getString(R.string.scanner_recovered_count, count), Toast.LENGTH_LONG).show();
        // The result dialog appears only when at least one file was copied, while the toast
        // reports 0 too.
        if (count > 0) ScanResultDialog.INSTANCE.showDialog(this, position, true);
    }
}
