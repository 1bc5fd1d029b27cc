/*
 * Shows the image and video files found in a statuses folder as a three-column grid, with a label
 * giving their combined size. onCreateView builds the list, adapter and grid, and then calls
 * loadFiles, which scans, sorts newest first and refreshes both the grid and the total. The files
 * list and the size label are state shared by loadFiles, deleteFile and updateTotalSize, so
 * onCreateView must have set them first. Tapping a file opens a bottom sheet with a preview and
 * cancel, share and delete buttons. Deleting reports the freed size in a dialog whose callback may
 * load and show a full-screen ad.
 */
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
import androidx.fragment.app.Fragment;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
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
import java.util.Locale;

public class MediaFragment extends Fragment implements PageNavigator {
    /**
     * Tag under which loadRewardedAd logs the outcome of each ad request.
     */
    private static final String LOG_TAG = "MainActivity";
    private RecyclerView recyclerView;
    private FileAdapter adapter;
    /**
     * Backing list for the grid, created in onCreateView; loadFiles refills it and deleteFile
     * removes from it, and each change is followed by notifyDataSetChanged and updateTotalSize.
     */
    private List<File> files;
    private TextView totalSizeLabel;
    View rootView;
    /**
     * Holds the interstitial most recently delivered to loadRewardedAd, or null after a failed
     * request.
     */
    private InterstitialAd interstitialAd;

    // Entry points used by the shared click listener classes.
    public static void deleteFileOnClick(MediaFragment fragment, File file, BottomSheetDialog dialog, View v) {
        // Public static gateway so a listener object outside the class can reach the private
        // deletion path with the sheet it belongs to.
        fragment.deleteFile(file, dialog, v);
    }

    public static void notifyHostSelected(MediaFragment fragment, int count) {
        // Called from PhotoFragmentListener.onSelectionChanged with the adapter's current
        // selection count.
        fragment.notifyHost(count);
    }

    public static void dismissSheetOnClick(BottomSheetDialog dialog, View v) {
        dismissSheet(dialog, v);
    }

    public static void shareFileOnClick(MediaFragment fragment, File file, View v) {
        fragment.shareFromView(file, v);
    }

    public static void openDetails(MediaFragment fragment, File file) {
        // Called from PhotoFragmentListener.onFileClick when a grid item is tapped; it leads to
        // showFileDialog.
        fragment.showDetails(file);
    }

    public static void loadAdIfNeededFor(MediaFragment fragment) {
        // The MyApp.X check happens inside loadAdIfNeeded, so callers need not test it themselves.
        fragment.loadAdIfNeeded();
    }

    /**
     * Picks the 1024-based unit from the logarithm of the size and prints at most one decimal with
     * digit grouping; for 1536, log10(1536)/log10(1024) is about 1.06, truncated to 1, and
     * 1536/1024 gives "1.5 KB", while 1023 stays in group 0 as "1,023 B".
     */
    private String formatSize(long size) {
        // Zero and negative sizes return here, before the logarithm, which is not finite for them.
        if (size <= 0) return "0 B";
        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        final int digitGroups = (int) (Math.log10(size) / Math.log10(1024.0));
        double value = size / Math.pow(1024.0, digitGroups);
        return new DecimalFormat("#,##0.#").format(value) + " " + units[digitGroups];
    }

    /**
     * Maps the path's extension to a MIME type through the platform MimeTypeMap; the result is
     * null when no type is known, and shareFile then uses a wildcard type instead.
     */
    private String getMimeType(String filePath) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(filePath);
        if (extension != null) {
            return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        return null;
    }

    private void notifyHost(int count) {
        // When detached, getActivity is null, so the instanceof test fails and the count is
        // dropped instead of throwing; hosts that do not implement OnPositionListener are skipped
        // the same way.
        if (getActivity() instanceof OnPositionListener) {
            ((OnPositionListener) getActivity()).onPosition(count);
        }
    }

    private void showDetails(File file) {
        showFileDialog(file);
    }

    private void loadAdIfNeeded() {
        // When MyApp.X is set, no ad is requested at all.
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

    public void deleteFile(File file, BottomSheetDialog dialog, View v) {
        // The length is read before deleting because File.length returns 0 for a file that no
        // longer exists, and showFreedSpace needs the original size.
        long size = file.length();
        if (file.delete()) {
            // File.equals compares pathnames, so this removes the list entry scanned from the same
            // path.
            files.remove(file);
            adapter.notifyDataSetChanged();
            updateTotalSize();
        } else {
            // On failure the list and the total stay unchanged and only this toast appears.
            Toast.makeText(requireContext(), "Failed to delete file", Toast.LENGTH_SHORT).show();
        }
        dialog.dismiss();
        showFreedSpace(size);
    }

    private void loadFiles() {
        // Scans the statuses folder inside the root chosen by getSourceDirectory, not the root
        // itself.
        File fileDir = WhatsAppPaths.getStatusesDir(getSourceDirectory());
        // Extension filter passed to FileScanner; it covers the still-image types plus .mp4.
        String[] extensions = {".jpg", ".png", ".tif", ".tiff", ".jpeg", ".gif", ".bmp", ".WebP", ".mp4"};
        files.clear();
        files.addAll(FileScanner.scan(fileDir, extensions));
        // Newest first: with f1 modified at 200 and f2 at 100, Long.compare(100, 200) is negative,
        // so f1 sorts before f2.
        Collections.sort(files, new Comparator<File>() {
            public int compare(File f1, File f2) {
                return Long.compare(f2.lastModified(), f1.lastModified());
            }
        });
        // The grid and the total are refreshed only once the list is fully rebuilt and sorted.
        adapter.notifyDataSetChanged();
        updateTotalSize();
    }

    private File getSourceDirectory() {
        // A host activity that implements FolderSource supplies the root folder; any other host
        // gets the default from WhatsAppPaths.
        if (getActivity() instanceof FolderSource) {
            return ((FolderSource) getActivity()).getDirectory();
        }
        return WhatsAppPaths.getWhatsAppMediaDir();
    }

    private void shareFile(File file) {
        // A file that is gone since the scan gets a toast instead of a share intent.
        if (!file.exists()) {
            Toast.makeText(getContext(), "File doesn't exist", Toast.LENGTH_SHORT).show();
            return;
        }
        // FileProvider.getUriForFile accepts only an authority declared as a provider in the app
        // manifest whose paths cover the file; otherwise it throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(getContext(), "com.galrilin.recoveryphotovideocontactsnew.provider", file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        String mimeType = getMimeType(file.getPath());
        intent.setType(mimeType != null ? mimeType : "*/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Lets whichever app is picked in the chooser read the content URI without holding storage
        // permission itself.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, "Share via"));
    }

    private void showFreedSpace(long size) {
        String formattedSize = formatSize(size);
        // DialogHelper shows the formatted size and receives loadAdIfNeeded as its callback.
        DialogHelper.showMessageDialog(requireContext(), formattedSize, this::loadAdIfNeeded);
    }


    private void showFileDialog(File file) {
        // Inflated with no parent because the view becomes the content of the BottomSheetDialog
        // created below.
        View sheetView = LayoutInflater.from(requireContext()).inflate(LayoutIds.fileDetailsSheet, null);
        TextView fileNameTextView = sheetView.findViewById(ResourceIds.fileNameText);
        fileNameTextView.setText("File Name : " + file.getName());
        // Requests a native ad for the template in the sheet; if that request fails, the ad
        // container is refilled with a banner that is loaded in its place.
        if (!MyApp.X) {
            FrameLayout adContainer = sheetView.findViewById(ResourceIds.adContainer);
            new AdLoader.Builder(requireContext(), MyApp.nativeAdUnitId)
                            .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                                @Override
                                public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                                    NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                                    TemplateView template = sheetView.findViewById(ResourceIds.nativeTemplate);
                                    template.setStyles(styles);
                                    template.setNativeAd(unifiedNativeAd);
                                }
                            })
                            .withAdListener(new AdListener() {
                                @Override
                                public void onAdFailedToLoad(LoadAdError loadAdError) {
                                    AdView adView = new AdView(MediaFragment.this.requireContext());
                                    adView.setAdSize(AdSize.BANNER);
                                    adView.setAdUnitId(MyApp.bannerAdUnitId);
                                    // Clears the container so the new banner is its only child.
                                    adContainer.removeAllViews();
                                    adContainer.addView(adView);
                                    AdRequest adRequest = new AdRequest.Builder().build();
                                    adView.loadAd(adRequest);
                                }
                            })
                            .build()
                            .loadAd(new AdRequest.Builder().build());
        }
        ImageView imageView = sheetView.findViewById(ResourceIds.previewImage);
        VideoView videoView = sheetView.findViewById(ResourceIds.previewVideo);
        Button cancelButton = sheetView.findViewById(ResourceIds.cancelButton);
        Button deleteButton = sheetView.findViewById(ResourceIds.deleteButton);
        Button shareButton = sheetView.findViewById(ResourceIds.shareButton);

        // The preview matches extensions case-insensitively and covers every scanned image type.
        String lowerName = file.getName().toLowerCase(Locale.ROOT);
        if (lowerName.endsWith(".jpg") || lowerName.endsWith(".png") || lowerName.endsWith(".jpeg")
                || lowerName.endsWith(".gif") || lowerName.endsWith(".bmp") || lowerName.endsWith(".webp")
                || lowerName.endsWith(".tif") || lowerName.endsWith(".tiff")) {
            imageView.setVisibility(View.VISIBLE);
            Glide.with(requireContext()).load(file).into(imageView);
        } else if (file.getName().endsWith(".mp4") || file.getName().endsWith(".3gp")) {
            // Videos play in the sheet's VideoView straight from a file URI, starting as soon as
            // the sheet is built.
            videoView.setVisibility(View.VISIBLE);
            MediaController mediaController = new MediaController(requireContext());
            mediaController.setAnchorView(videoView);
            videoView.setVideoURI(Uri.fromFile(file));
            videoView.start();
        } else {
            Toast.makeText(requireContext(), "Unsupported file type", Toast.LENGTH_SHORT).show();
            // Returns before any sheet exists, so an unsupported file shows only the toast.
            return;
        }
        BottomSheetDialog sheetDialog = new BottomSheetDialog(requireContext());
        sheetDialog.setContentView(sheetView);
        // The button listeners are attached after show; each captures this particular sheet and
        // file.
        sheetDialog.show();

        cancelButton.setOnClickListener(new DismissClickListener(sheetDialog, 2));

        shareButton.setOnClickListener(v -> shareFromView(file, v));

        // The delete listener gets the fragment, the file and the sheet, which are exactly the
        // arguments deleteFileOnClick needs to reach deleteFile.
        deleteButton.setOnClickListener(new ShareClickListener(MediaFragment.this, file, sheetDialog,6));
    }

    /**
     * Shows a loading dialog, then requests an interstitial with MyApp.interstitialAdUnitId and
     * shows it as soon as it loads; both callbacks dismiss the loading dialog first, so it closes
     * whichever way the request ends.
     */
    public void loadRewardedAd() {

        LoadingDialog loadingDialog = new LoadingDialog(getActivity());

        loadingDialog.show();

        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(getActivity(), MyApp.interstitialAdUnitId, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                loadingDialog.dismiss();
                Log.d(LOG_TAG, loadAdError.toString());
                // Leaves the field null after a failed request.
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                loadingDialog.dismiss();
                interstitialAd = ad;
                // The ad is shown in the host activity at load time rather than kept for later.
                interstitialAd.show(MediaFragment.this.getActivity());
                Log.i(LOG_TAG, "onAdLoaded");
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(LayoutIds.fragmentFileList, container, false);
        recyclerView = rootView.findViewById(ResourceIds.fileRecyclerView);
        // The list must exist before the adapter that receives it and before loadFiles fills it.
        files = new ArrayList<>();
        // The label is found before loadFiles runs, because updateTotalSize writes to it.
        totalSizeLabel = rootView.findViewById(ResourceIds.totalSizeText);
        adapter = new FileAdapter(files);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        // This three-column grid manager replaces the linear one set just above, so the list is
        // shown as a grid.
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
        // Both listeners are PhotoFragmentListener objects, which route selection counts to
        // notifyHost and taps to showFileDialog through the static entry points.
        adapter.setSelectionListener(new PhotoFragmentListener(this));
        loadFiles();
        adapter.setFileClickListener(new PhotoFragmentListener(this));
        return rootView;
    }

    public FileAdapter getAdapter() {
        return adapter;
    }

    /**
     * Rescans the folder and rebuilds the list, the grid and the total.
     */
    public void reloadFiles() {
        files.clear();
        loadFiles();
    }

    /**
     * Adds File.length over the listed files, which counts 0 for a file deleted since the scan;
     * three 1 MiB files produce "<label> : 3 MB". getString needs the fragment to be attached.
     */
    public void updateTotalSize() {
        long totalSize = 0;
        for (File file : files) {
            totalSize += file.length();
        }
        String formattedSize = formatSize(totalSize);
        totalSizeLabel.setText(getString(StringResourceIds.totalSize) + " : " + formattedSize);
    }
}
