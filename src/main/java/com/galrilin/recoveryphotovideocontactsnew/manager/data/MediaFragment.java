package com.galrilin.recoveryphotovideocontactsnew.manager.data;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.measurement.internal.d2_2;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.galrilin.recoveryphotovideocontactsnew.MyApp;
import com.galrilin.recoveryphotovideocontactsnew.ResourceIds;
import com.galrilin.recoveryphotovideocontactsnew.LayoutIds;
import com.galrilin.recoveryphotovideocontactsnew.StringResourceIds;
import com.galrilin.recoveryphotovideocontactsnew.activities.LoadingDialog;
import com.galrilin.recoveryphotovideocontactsnew.activities.ShareClickListener;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Like PhotoFragment, but it scans the statuses folder under the source directory, includes .mp4
 * files, and never loads an interstitial ad.
 */
public class MediaFragment extends androidx.fragment.app.g_2 {
    private static final String LOG_TAG = "MainActivity";
    private RecyclerView recyclerView;
    private FileAdapter adapter;
    private List<File> files;
    private TextView totalSizeLabel;
    View rootView;
    private g3.a_2 rewardedAd;

    // Entry points used by the shared click listener classes.
    public static void deleteFileOnClick(MediaFragment fragment, File file, BottomSheetDialog dialog, View v) {
        fragment.deleteFile(file, dialog, v);
    }

    public static void notifyHostSelected(MediaFragment fragment, int count) {
        fragment.notifyHost(count);
    }

    public static void dismissSheetOnClick(BottomSheetDialog dialog, View v) {
        dismissSheet(dialog, v);
    }

    public static void shareFileOnClick(MediaFragment fragment, File file, View v) {
        fragment.shareFromView(file, v);
    }

    public static void openDetails(MediaFragment fragment, File file) {
        fragment.showDetails(file);
    }

    public static void loadAdIfNeededFor(MediaFragment fragment) {
        fragment.loadAdIfNeeded();
    }

    /**
     * Same 1024-based formatting: 1536 gives "1.5 KB", and sizes of 0 or less give "0 B".
     */
    private String formatSize(long size) {
        if (size <= 0) return "0 B";
        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        final int digitGroups = (int) (Math.log10(size) / Math.log10(1024.0));
        double value = size / Math.pow(1024.0, digitGroups);
        return new DecimalFormat("#,##0.#").format(value) + " " + units[digitGroups];
    }

    private String getMimeType(String filePath) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(filePath);
        if (extension != null) {
            return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        return null;
    }

    private void notifyHost(int count) {
        if (n() instanceof OnPositionListener) {
            ((OnPositionListener) n()).onPosition(count);
        }
    }

    private void showDetails(File file) {
        showFileDialog(file);
    }

    /**
     * Requests a rewarded ad only when MyApp.X is false.
     */
    private void loadAdIfNeeded() {
        if (!MyApp.X) {
            loadRewardedAd();
        }
    }

    private static void dismissSheet(BottomSheetDialog dialog, View v) {
        dialog.dismiss();
    }

    private void shareFromView(File file, View v) {
        shareFile(file);
    }

    /**
     * The size is captured before delete(), because afterwards it would read 0. The freed-space
     * dialog is shown even if deletion failed.
     */
    private void deleteFile(File file, BottomSheetDialog dialog, View v) {
        long size = file.length();
        if (file.delete()) {
            // Mutates the list that the adapter shares, so refresh() reflects the removal.
            files.remove(file);
            adapter.refresh();
            updateTotalSize();
        } else {
            Toast.makeText(N1(), "Failed to delete file", Toast.LENGTH_SHORT).show();
        }
        dialog.dismiss();
        showFreedSpace(size);
    }

    private void loadFiles() {
        // The statuses folder is derived from the host-supplied folder or from the default media
        // folder.
        File fileDir = WhatsAppPaths.getStatusesDir(getSourceDirectory());
        // The list includes .mp4 but not .3gp, although the detail sheet can preview both.
        String[] extensions = {".jpg", ".png", ".tif", ".tiff", ".jpeg", ".gif", ".bmp", ".WebP", ".mp4"};
        // Cleared in place, because the adapter keeps a reference to this same list.
        files.clear();
        files.addAll(FileScanner.scan(fileDir, extensions));
        Collections.sort(files, new Comparator<File>() {
            public int compare(File f1, File f2) {
                // Sorted by descending modification time, so the newest file comes first.
                return Long.compare(f2.lastModified(), f1.lastModified());
            }
        });
        adapter.refresh();
        updateTotalSize();
    }

    private File getSourceDirectory() {
        if (n() instanceof FolderSource) {
            return ((FolderSource) n()).getDirectory();
        }
        return WhatsAppPaths.getWhatsAppMediaDir();
    }

    private void shareFile(File file) {
        if (!file.exists()) {
            Toast.makeText(t(), "File doesn't exist", Toast.LENGTH_SHORT).show();
            return;
        }
        // The authority must match the manifest provider, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(t(), "com.galrilin.recoveryphotovideocontactsnew.provider", file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        String mimeType = getMimeType(file.getPath());
        intent.setType(mimeType != null ? mimeType : "*/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Grants the chosen app temporary read access to the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        t2(Intent.createChooser(intent, "Share via"));
    }

    private void showFreedSpace(long size) {
        String formattedSize = formatSize(size);
        DialogHelper.showMessage(N1(), formattedSize, new com.google.android.material.textfield.b_2(this, 14));
    }


    private void showFileDialog(File file) {
        View sheetView = LayoutInflater.from(N1()).inflate(LayoutIds.fileDetailsSheet, null);
        TextView fileNameTextView = sheetView.findViewById(ResourceIds.fileNameText);
        fileNameTextView.setText("File Name : " + file.getName());
        if (!MyApp.X) {
            FrameLayout adContainer = sheetView.findViewById(ResourceIds.adContainer);
            // If the native ad fails, a banner is loaded into the container in its place.
            d2_2.q(
                    new com.google.android.gms.ads.g_2.a_2(N1(), MyApp.b0)
                            .d(new com.google.android.gms.ads.nativead.b_2() {
                                @Override
                                public void g(NativeAd unifiedNativeAd) {
                                    o2.a_2 styles = d2_2.n();
                                    d2_2.p((TemplateView) sheetView.findViewById(ResourceIds.nativeTemplate), 0, styles, unifiedNativeAd);
                                }
                            })
                            .e(new com.google.android.gms.ads.e_2() {
                                @Override
                                public void g(com.google.android.gms.ads.l_2 loadAdError) {
                                    com.google.android.gms.ads.j_2 adView = new AdView(MediaFragment.this.N1());
                                    adView.setAdSize(com.google.android.gms.ads.h_2.k);
                                    adView.setAdUnitId(MyApp.g0);
                                    adContainer.removeAllViews();
                                    adContainer.addView(adView);
                                    AdRequest adRequest = new AdRequest.Builder().q();
                                    adView.d(adRequest);
                                }
                            })
                            .a()
            );
        }
        ImageView imageView = sheetView.findViewById(ResourceIds.previewImage);
        VideoView videoView = sheetView.findViewById(ResourceIds.previewVideo);
        Button cancelButton = sheetView.findViewById(ResourceIds.cancelButton);
        Button deleteButton = sheetView.findViewById(ResourceIds.deleteButton);
        Button shareButton = sheetView.findViewById(ResourceIds.shareButton);

        // The preview matches case-sensitively, so scanned .jpeg, .gif, .webp and similar files
        // are rejected with a toast.
        if (file.getName().endsWith(".jpg") || file.getName().endsWith(".png")) {
            imageView.setVisibility(View.VISIBLE);
            Glide.E(N1()).f(file).H1(imageView);
        } else if (file.getName().endsWith(".mp4") || file.getName().endsWith(".3gp")) {
            videoView.setVisibility(View.VISIBLE);
            // The controller is anchored but not attached to the video view.
            MediaController mediaController = new MediaController(N1());
            mediaController.setAnchorView(videoView);
            videoView.setVideoURI(Uri.fromFile(file));
            videoView.start();
        } else {
            Toast.makeText(N1(), "Unsupported file type", Toast.LENGTH_SHORT).show();
            return;
        }
        BottomSheetDialog sheetDialog = new BottomSheetDialog(N1());
        sheetDialog.setContentView(sheetView);
        sheetDialog.show();

        cancelButton.setOnClickListener(new DismissClickListener(sheetDialog, 2));

        shareButton.setOnClickListener(new com.google.android.material.snackbar.b_2(this, file, 15));

        deleteButton.setOnClickListener(new ShareClickListener(MediaFragment.this, file, sheetDialog,6));
    }

    /**
     * Shows a loading dialog until the rewarded ad loads or fails. On load the ad is shown
     * immediately on the host activity.
     */
    public void loadRewardedAd() {

        LoadingDialog loadingDialog = new LoadingDialog(n());

        loadingDialog.show();

        AdRequest adRequest = new AdRequest.Builder().q();
        g3.a_2.g(n(), MyApp.Y, adRequest, new g3.b_2() {
            @Override
            public void a(com.google.android.gms.ads.l_2 loadAdError) {
                loadingDialog.dismiss();
                Log.d(LOG_TAG, loadAdError.toString());
                rewardedAd = null;
            }

            @Override
            public void b(Object ad) {
                onAdLoaded((g3.a_2) ad);
            }

            public void onAdLoaded(g3.a_2 ad) {
                loadingDialog.dismiss();
                rewardedAd = ad;
                rewardedAd.m(MediaFragment.this.n());
                Log.i(LOG_TAG, "onAdLoaded");
            }
        });
    }

    @Override
    public View K0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The list, label and adapter must exist before loadFiles runs.
        rootView = inflater.inflate(LayoutIds.fragmentFileList, container, false);
        recyclerView = (RecyclerView) rootView.findViewById(ResourceIds.fileRecyclerView);
        files = new ArrayList<>();
        totalSizeLabel = rootView.findViewById(ResourceIds.totalSizeText);
        adapter = new FileAdapter(files);
        // Immediately replaced by the three-column grid below.
        recyclerView.setLayoutManager(new LinearLayoutManager(t()));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(t(), 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
        // Separate listener instances both forward to this fragment.
        adapter.setSelectionListener(new PhotoFragmentListener(this));
        loadFiles();
        adapter.setFileClickListener(new PhotoFragmentListener(this));
        return rootView;
    }

    public FileAdapter getAdapter() {
        return adapter;
    }

    /**
     * loadFiles clears the list again, so the clear here has no extra effect.
     */
    public void resetFiles() {
        files.clear();
        loadFiles();
    }

    /**
     * Re-sums the current file lengths; missing files add 0.
     */
    public void updateTotalSize() {
        long totalSize = 0;
        for (File file : files) {
            totalSize += file.length();
        }
        String formattedSize = formatSize(totalSize);
        totalSizeLabel.setText(X(StringResourceIds.totalSize) + " : " + formattedSize);
    }
}
