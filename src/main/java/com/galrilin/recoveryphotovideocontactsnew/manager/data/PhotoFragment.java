/*
 * Lists image files found directly in a chosen folder as a three-column grid with a total-size
 * label, and offers detail, share and delete actions. onCreateView sets up the list, adapter and
 * grid, and starts loading a com.facebook.ads interstitial when MyApp.X is false. It then calls
 * loadFiles, which scans, sorts newest first and updates the grid and the total. Tapping a file
 * opens a bottom sheet, and deleting reports the freed size in a dialog whose callback calls
 * showInterstitial. That method shows the preloaded interstitial, or else falls back to
 * loadRewardedAd, which loads a Google Mobile Ads interstitial. The files list, adapter and label
 * are set in onCreateView and must exist before any other method touches them.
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
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import androidx.fragment.app.Fragment;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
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

public class PhotoFragment extends Fragment implements PageNavigator {
    /**
     * Tag used for logging by both ad flows.
     */
    private static final String LOG_TAG = "MainActivity";

    private RecyclerView recyclerView;
    private FileAdapter adapter;
    private List<File> files;
    private TextView totalSizeLabel;
    View rootView;
    /**
     * Interstitial from com.facebook.ads, created and loaded by loadInterstitialAd;
     * showInterstitial displays it once isAdLoaded is true.
     */
    private InterstitialAd interstitialAd;
    /**
     * Google Mobile Ads interstitial handled by loadRewardedAd; it holds the loaded ad, or null
     * after a failed request.
     */
    private com.google.android.gms.ads.interstitial.InterstitialAd rewardedAd;

    // Entry points used by the shared click listener classes.
    public static void openDetails(PhotoFragment fragment, File file) {
        // Entry point for tap listeners; it opens the detail sheet for the file.
        fragment.showDetails(file);
    }

    public static void dismissSheetOnClick(BottomSheetDialog dialog, View v) {
        dismissSheet(dialog, v);
    }

    public static void deleteFileOnClick(PhotoFragment fragment, File file, BottomSheetDialog dialog, View v) {
        // Lets a listener outside the class delete the file shown in the given sheet.
        fragment.deleteFile(file, dialog, v);
    }

    public static void notifyHostSelected(PhotoFragment fragment, int count) {
        // Passes an adapter selection count on to the host activity.
        fragment.notifyHost(count);
    }

    public static void shareFileOnClick(PhotoFragment fragment, File file, View v) {
        fragment.shareFromView(file, v);
    }

    public static void showInterstitialFor(PhotoFragment fragment) {
        // Lets outside callers trigger the ad step that follows a deletion.
        fragment.showInterstitial();
    }

    /**
     * Derives the unit from the base-1024 logarithm; 5,242,880 bytes gives log10 ratio 6.72/3.01,
     * about 2.23, truncated to 2, and 5,242,880/1,048,576 is 5.0, printed as "5 MB" because the
     * pattern drops a zero decimal.
     */
    private String formatSize(long size) {
        // Zero and negative sizes return before log10, which is not finite for them.
        if (size <= 0) return "0 B";
        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        // Truncation toward zero keeps the printed value at 1 or more in its unit for any positive
        // size.
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024.0));
        DecimalFormat df = new DecimalFormat("#,##0.#");
        double value = size / Math.pow(1024.0, digitGroups);
        return df.format(value) + " " + units[digitGroups];
    }

    /**
     * Returns the platform's MIME type for the path's extension, or null when none is known;
     * shareFile then falls back to a wildcard type.
     */
    private String getMimeType(String filePath) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(filePath);
        if (extension != null) {
            return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        return null;
    }

    private void notifyHost(int count) {
        // A detached fragment has a null activity, so instanceof fails and nothing is sent; hosts
        // that do not implement OnPositionListener are also skipped.
        if (getActivity() instanceof OnPositionListener) {
            ((OnPositionListener) getActivity()).onPosition(count);
        }
    }

    private void showDetails(File file) {
        showFileDialog(file);
    }

    /**
     * Nothing is shown when MyApp.X is set. If the interstitial has not loaded yet, a rewarded ad
     * is requested instead. interstitialAd is created only in onCreateView when MyApp.X is false,
     * so it is non-null on this path.
     */
    private void showInterstitial() {
        if (!MyApp.X) {
            if (interstitialAd.isAdLoaded()) {
                interstitialAd.show();
            } else {
                loadRewardedAd();
            }
        }
    }

    private static void dismissSheet(BottomSheetDialog dialog, View v) {
        dialog.dismiss();
    }

    private void shareFromView(File file, View v) {
        shareFile(file);
    }

    public void deleteFile(File file, BottomSheetDialog dialog, View v) {
        // The size is read before deleting because File.length returns 0 for a missing file, and
        // the freed-space dialog needs the original value.
        long size = file.length();
        if (file.delete()) {
            // File.equals compares pathnames, so this removes the entry scanned from the same
            // path.
            files.remove(file);
            adapter.notifyDataSetChanged();
            updateTotalSize();
        } else {
            // On failure the list and the total are left unchanged.
            Toast.makeText(requireContext(), "Failed to delete file", Toast.LENGTH_SHORT).show();
        }
        dialog.dismiss();
        showFreedSpace(size);
    }

    private void loadFiles() {
        // The scan starts at the chosen folder itself, with no statuses subfolder added as in
        // MediaFragment.
        File fileDir = getScanDirectory();
        // Images only: .mp4 is absent, so no videos enter the grid, although the detail sheet can
        // still preview .mp4 and .3gp.
        String[] extensions = {".jpg", ".png", ".tif", ".tiff", ".jpeg", ".gif", ".bmp", ".WebP"};
        files.clear();
        files.addAll(FileScanner.scan(fileDir, extensions));
        // Newest first: with f1 at time 300 and f2 at 100, Long.compare(100, 300) is negative, so
        // f1 comes first.
        Collections.sort(files, new Comparator<File>() {
            public int compare(File f1, File f2) {
                return Long.compare(f2.lastModified(), f1.lastModified());
            }
        });
        // The grid and the total are refreshed only after the rebuilt list is sorted.
        adapter.notifyDataSetChanged();
        updateTotalSize();
    }

    private File getScanDirectory() {
        // A host that implements FolderSource chooses the folder; otherwise the default from
        // WhatsAppPaths is used.
        if (getActivity() instanceof FolderSource) {
            return ((FolderSource) getActivity()).getDirectory();
        }
        return WhatsAppPaths.getWhatsAppMediaDir();
    }

    private void shareFile(File file) {
        // A file removed since the scan gets a toast instead of a share intent.
        if (!file.exists()) {
            Toast.makeText(getContext(), "File doesn't exist", Toast.LENGTH_SHORT).show();
            return;
        }
        // The authority must match a provider declared in the manifest whose paths cover the file,
        // or getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(getContext(), "com.galrilin.recoveryphotovideocontactsnew.provider", file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        String mimeType = getMimeType(file.getPath());
        intent.setType(mimeType != null ? mimeType : "*/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Grants the receiving app read access to this content URI only.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, "Share via"));
    }

    private void showFreedSpace(long size) {
        String formattedSize = formatSize(size);
        // showInterstitial becomes the dialog's callback; its own MyApp.X check decides whether
        // any ad appears.
        DialogHelper.showMessageDialog(requireContext(), formattedSize, this::showInterstitial);
    }


    /**
     * Builds the detail sheet: a name, an optional ad, a preview, and cancel, share and delete
     * buttons. Files other than the scanned image types, .mp4 and .3gp show a toast and no sheet.
     */
    private void showFileDialog(File file) {
        // Inflated without a parent because it becomes the content of the BottomSheetDialog
        // created below.
        View sheetView = LayoutInflater.from(requireContext()).inflate(LayoutIds.fileDetailsSheet, null);
        TextView fileNameTextView = sheetView.findViewById(ResourceIds.fileNameText);
        fileNameTextView.setText("File Name : " + file.getName());
        // Tries a native ad in the sheet's template first; if that fails, a banner ad is loaded
        // into the container instead.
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
                                    AdView adView = new AdView(PhotoFragment.this.requireContext());
                                    adView.setAdSize(AdSize.BANNER);
                                    adView.setAdUnitId(MyApp.bannerAdUnitId);
                                    // Removes whatever the container held so the banner is its
                                    // only child.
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

        // The image checks ignore case and cover every extension in the scan list.
        String name = file.getName().toLowerCase(Locale.ROOT);
        if (name.endsWith(".jpg") || name.endsWith(".png") || name.endsWith(".jpeg") || name.endsWith(".gif")
                || name.endsWith(".bmp") || name.endsWith(".tif") || name.endsWith(".tiff") || name.endsWith(".webp")) {
            imageView.setVisibility(View.VISIBLE);
            Glide.with(requireContext()).load(file).into(imageView);
        } else if (file.getName().endsWith(".mp4") || file.getName().endsWith(".3gp")) {
            // Videos play straight from a file URI and start as soon as the sheet is built.
            videoView.setVisibility(View.VISIBLE);
            MediaController mediaController = new MediaController(requireContext());
            mediaController.setAnchorView(videoView);
            videoView.setVideoURI(Uri.fromFile(file));
            videoView.start();
        } else {
            Toast.makeText(requireContext(), StringResourceIds.unsupportedFileType, Toast.LENGTH_SHORT).show();
            // Leaves before creating a sheet, so an unsupported file shows only the toast.
            return;
        }
        BottomSheetDialog sheetDialog = new BottomSheetDialog(requireContext());
        sheetDialog.setContentView(sheetView);
        // Listeners are attached after show; each captures this particular sheet and file.
        sheetDialog.show();

        cancelButton.setOnClickListener(new DismissClickListener(sheetDialog, 1));

        shareButton.setOnClickListener(v -> shareFromView(file, v));

        // The delete listener receives the fragment, the file and the sheet, the arguments
        // deleteFileOnClick needs to reach deleteFile.
        deleteButton.setOnClickListener(new ShareClickListener(PhotoFragment.this, file, sheetDialog,5));
    }

    /**
     * Shows a loading dialog, requests a Google Mobile Ads interstitial with
     * MyApp.interstitialAdUnitId and displays it on arrival; both callbacks close the loading
     * dialog first.
     */
    public void loadRewardedAd() {

        LoadingDialog loadingDialog = new LoadingDialog(getActivity());

        loadingDialog.show();

        AdRequest adRequest = new AdRequest.Builder().build();
        com.google.android.gms.ads.interstitial.InterstitialAd.load(getActivity(), MyApp.interstitialAdUnitId, adRequest, new com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                loadingDialog.dismiss();
                Log.d(LOG_TAG, loadAdError.toString());
                // After a failure the field is null until the next successful request.
                rewardedAd = null;
            }

            @Override
            public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) {
                loadingDialog.dismiss();
                rewardedAd = ad;
                // Shown in the host activity as soon as it loads rather than kept for later.
                rewardedAd.show(PhotoFragment.this.getActivity());
                Log.i(LOG_TAG, "onAdLoaded");
            }
        });
    }

    /**
     * Creates a new com.facebook.ads interstitial on every call, replacing the field, and loads it
     * with a listener that only logs each event; showing it is left to showInterstitial once
     * isAdLoaded is true.
     */
    public void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(getContext(), "YOUR_PLACEMENT_ID");
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.e(LOG_TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Log.e(LOG_TAG, "Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e(LOG_TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d(LOG_TAG, "Interstitial ad is loaded and ready to be displayed!");

            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d(LOG_TAG, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d(LOG_TAG, "Interstitial ad impression logged!");
            }
        };
        // Loading starts here; isAdLoaded turns true only after the onAdLoaded callback.
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(LayoutIds.fragmentFileList, container, false);
        recyclerView = rootView.findViewById(ResourceIds.fileRecyclerView);
        // The list has to exist before the adapter receives it and before loadFiles fills it.
        files = new ArrayList<>();
        // Found before loadFiles, whose updateTotalSize writes to this label.
        totalSizeLabel = rootView.findViewById(ResourceIds.totalSizeText);
        adapter = new FileAdapter(files);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        // This three-column grid replaces the linear manager set just above.
        recyclerView.setLayoutManager(gridLayoutManager);
        if (!MyApp.X) {
            // Starting the load here gives it time to finish before a deletion leads to
            // showInterstitial checking isAdLoaded.
            loadInterstitialAd();
        }
        recyclerView.setAdapter(adapter);
        // Selection counts go straight to notifyHost through an anonymous listener rather than a
        // shared listener class.
        adapter.setSelectionListener(new OnSelectionChangedListener() {
            public void onSelectionChanged(int count) {
                notifyHost(count);
            }
        });
        // Runs after the adapter and label are ready; later refreshes go through reloadFiles.
        loadFiles();
        adapter.setFileClickListener(new OnFileClickListener() {
            @Override
            public void onFileClick(File file) {
                // Taps open the detail sheet through showDetails.
                showDetails(file);
            }
        });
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
     * Adds File.length over the listed files, counting 0 for a file deleted since the scan, and
     * writes "<label> : <size>"; getString needs an attached fragment.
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
