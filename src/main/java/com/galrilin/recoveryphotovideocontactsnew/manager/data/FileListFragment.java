/*
 * A fragment that scans a documents folder for files, shows them newest first in a three-column
 * grid with their total size, and opens a bottom sheet per file with a preview, share and delete.
 * onCreateView builds the list and adapter. ListenerBridge sends the adapter's selection counts to
 * the host activity and opens the sheet for a tapped file. The files list is shared with the
 * adapter, so each change to it is followed by notifyDataSetChanged and updateTotalSize. A
 * successful or failed delete ends in a dialog with the freed size, which can then load and show
 * an interstitial ad unless ads are disabled.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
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
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.galrilin.recoveryphotovideocontactsnew.MyApp;
import com.galrilin.recoveryphotovideocontactsnew.ResourceIdGroupLayout;
import com.galrilin.recoveryphotovideocontactsnew.ResourceIds;
import com.galrilin.recoveryphotovideocontactsnew.StringResourceIds;
import com.galrilin.recoveryphotovideocontactsnew.activities.LoadingDialog;
import com.galrilin.recoveryphotovideocontactsnew.activities.ShareClickListener;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FileListFragment extends Fragment implements PageNavigator {
    private static final String TAG = "MainActivity";
    private RecyclerView recyclerView;
    private FileAdapter adapter;
    private List<File> files;
    private TextView sizeText;
    /**
     * Set by the load callback in loadInterstitialAd: it holds the ad that was just shown, or null
     * after a failed load.
     */
    private InterstitialAd interstitialAd;


    View rootView;

    /**
     * Static forwarders let the shared listener classes reach the private members of this
     * fragment.
     */
    public static void showAdAfterDelete(FileListFragment fragment) {
        fragment.showAdIfNeeded();
    }

    public static void deleteFromDialog(FileListFragment fragment, File file, BottomSheetDialog dialog, View view) {
        fragment.deleteFile(file, dialog, view);
    }

    public static void notifyHostSelected(FileListFragment fragment, int position) {
        fragment.notifyPosition(position);
    }

    public static void dismissFromClick(BottomSheetDialog dialog, View view) {
        dismissDialog(dialog, view);
    }

    public static void shareFromClick(FileListFragment fragment, File file, View view) {
        fragment.shareFile(file, view);
    }

    public static InterstitialAd getInterstitialAd(FileListFragment fragment) {
        return fragment.interstitialAd;
    }

    public static void setInterstitialAd(FileListFragment fragment, InterstitialAd interstitialAd) {
        fragment.interstitialAd = interstitialAd;
    }

    public static void openDetails(FileListFragment fragment, File file) {
        fragment.showFileDialog(file);
    }

    public FileAdapter getAdapter() {
        return adapter;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
     // Every later method uses the views and list set up here, so reloadFiles and updateTotalSize
     // need onCreateView to have run first.
     rootView = inflater.inflate(ResourceIdGroupLayout.resourceIdFileListFragment, container, false);
        recyclerView = rootView.findViewById(ResourceIds.resourceIdRecyclerView);
        files = new ArrayList<>();

        sizeText = rootView.findViewById(ResourceIds.resourceIdTotalSize);
        adapter = new FileAdapter(files);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        adapter.setSelectionListener(new ListenerBridge(this));

        // Runs after the adapter and sizeText exist, because loadFiles notifies the adapter and
        // updateTotalSize writes to sizeText.
        loadFiles();

        // A second ListenerBridge with the same owner takes item taps; the two listener roles
        // don't share any state.
        adapter.setFileClickListener(new ListenerBridge(this));
        return rootView;
    }

    /**
     * Rescans the folder into the same list object, so the adapter sees the new contents without
     * being rebuilt.
     */
    public void reloadFiles() {
        files.clear();
        loadFiles();
    }

    private String formatSize(long bytes) {
        if (bytes <= 0) return "0 B";
        String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        int group = (int) (Math.log10(bytes) / Math.log10(1024));
        return new DecimalFormat("#,##0.#").format(bytes / Math.pow(1024, group)) + " " + units[group];
    }

    private String getMimeType(String url) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        return extension != null ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) : null;
    }


    /**
     * Adds up the lengths of the listed files only: two files of 1024 and 512 bytes give 1536,
     * shown after the label as "1.5 KB".
     */
    public void updateTotalSize() {
        long totalSize = 0;
        for (File file : files) totalSize += file.length();
        String displaySize = formatSize(totalSize);
        sizeText.setText(getString(StringResourceIds.totalSizeLabel) + " : " + displaySize);
    }

    /**
     * A host activity that implements FolderSource chooses the directory; otherwise the default
     * media directory from WhatsAppPaths is used.
     */
    private File getSearchRoot() {
        if (getActivity() instanceof FolderSource) {
            return ((FolderSource) getActivity()).getDirectory();
        }
        return WhatsAppPaths.getWhatsAppMediaDir();
    }


    private void loadFiles() {
        // The search looks in the documents subdirectory of the root, not in the root itself.
        File root = WhatsAppPaths.getDocumentsDir(getSearchRoot());
        String[] fileTypes = {".pdf", ".doc", ".docx", ".xls", ".xlsx",".txt",".zip",".rar",".apk",".aab", ""};
        // The list is cleared here as well, so a direct call replaces the contents rather than
        // appending duplicates.
        files.clear();
        files.addAll(com.galrilin.recoveryphotovideocontactsnew.manager.data.FileScanner.findFiles(root, fileTypes));

        Collections.sort(files, new Comparator<File>() {
            @Override
            public int compare(File f1, File f2) {
                // Arguments are swapped so that a file modified at time 200 sorts before one at
                // time 100.
                return Long.compare(f2.lastModified(), f1.lastModified()); // Descending order
            }
        });

        adapter.notifyDataSetChanged();
        updateTotalSize();
    }

    /**
     * The count is dropped when the host activity doesn't implement OnPositionListener.
     */
    private void notifyPosition(int selectedCount) {
        if (getActivity() instanceof OnPositionListener) {
            ((OnPositionListener) getActivity()).onPosition(selectedCount);
        }
    }

    private void showFileDialog(File file) {
        showFileSheet(file);
    }
    /**
     * Each call starts a new interstitial load while a loading dialog is shown.
     */
    private void showAdIfNeeded() {
        if (!MyApp.adsDisabled) {
            loadInterstitialAd();
        }
    }


    private static void dismissDialog(BottomSheetDialog dialog, View view) {
        dialog.dismiss();
    }


    private void shareFile(File file, View view) {
        shareFile(file);
    }

    public void deleteFile(File file, BottomSheetDialog dialog, View view) {
        // Read first because File.length() returns 0 once the file no longer exists.
        long fileSize = file.length(); // Get size before deleting
        if (file.delete()) {
            files.remove(file); // Remove from list
            adapter.notifyDataSetChanged(); // Notify adapter about removal
            updateTotalSize(); // Update total size display
        } else {
            Toast.makeText(requireContext(), "Failed to delete file", Toast.LENGTH_SHORT).show();
        }
        // The sheet closes and the result dialog appears in both branches, using the size read
        // before the delete.
        dialog.dismiss();
        showDeleteResult( fileSize);
    }


    private void shareFile(File file) {
        if (!file.exists()) {
            Toast.makeText(getContext(), "File doesn't exist", Toast.LENGTH_SHORT).show();
            return;
        }

        // FileProvider gives out a content URI only for files under the paths set up for this
        // authority, and throws for others.
        Uri fileUri = FileProvider.getUriForFile(getContext(), "com.galrilin.recoveryphotovideocontactsnew.provider", file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        String mimeType = getMimeType(file.getPath());
        intent.setType(mimeType != null ? mimeType : "*/*");
        intent.putExtra(Intent.EXTRA_STREAM, fileUri);
        // Lets the app chosen in the chooser read the content URI without any storage permission
        // of its own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        Intent chooser = Intent.createChooser(intent, "Share via");
        startActivity(chooser);
    }

    private void showDeleteResult(long deletedSize) {
        String formattedSize = formatSize(deletedSize);
        // showAdIfNeeded is given to DialogHelper as the follow-up action, so any ad comes from
        // the message dialog's callback and not straight after the delete.
        DialogHelper.showMessageDialog(requireContext(), formattedSize, this::showAdIfNeeded);
    }

    private void showFileSheet(File file) {
        // Inflated with no parent because the bottom sheet becomes its parent when setContentView
        // is called.
        View view = LayoutInflater.from(requireContext()).inflate(ResourceIdGroupLayout.resourceIdFileDetailsSheet, null);
        TextView fileNameTextView = view.findViewById(ResourceIds.resourceIdFileNameLabel);
        fileNameTextView.setText("File Name : " + file.getName());

        if( !MyApp.adsDisabled) {
            FrameLayout frameLayout = view.findViewById(ResourceIds.resourceIdAdContainer);


            // Requests a native ad for the template in the sheet; if it fails to load, the
            // listener puts a banner into the ad container.
            new AdLoader.Builder(requireContext(), MyApp.nativeAdUnitId)
                            .forNativeAd(nativeAd -> {
                                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                                TemplateView template = view.findViewById(ResourceIds.resourceIdNativeTemplate);



                                template.setStyles(styles);
                                template.setNativeAd(nativeAd);

                            }).withAdListener(new AdListener() {
                                @Override
                                public void onAdFailedToLoad(LoadAdError adError) {
                                    AdView adView = new AdView(FileListFragment.this.requireContext());
                                    adView.setAdSize(AdSize.BANNER);
                                    adView.setAdUnitId(MyApp.bannerAdUnitId);

                                    // Empties the container first so that only the new banner is
                                    // shown in it.
                                    frameLayout.removeAllViews();
                                    frameLayout.addView(adView);

                                    AdRequest adRequest = new AdRequest.Builder().build();
                                    adView.loadAd(adRequest);
                                }

                            })
                    .build().loadAd(new AdRequest.Builder().build());

        }

        ImageView imagePreview = view.findViewById(ResourceIds.resourceIdImagePreview);
        VideoView videoPreview = view.findViewById(ResourceIds.resourceIdVideoPreview);
        Button closeBtn = view.findViewById(ResourceIds.resourceIdCloseButton);
        Button deleteBtn = view.findViewById(ResourceIds.resourceIdDeleteButton);

        Button shareBtn = view.findViewById(ResourceIds.resourceIdShareButton);




        // Only images, videos and PDFs are previewed; any other type shows a toast, and the sheet
        // still offers share and delete for it.
        if (file.getName().endsWith(".jpg") || file.getName().endsWith(".png")) {
            imagePreview.setVisibility(View.VISIBLE);
            Glide.with(requireContext()).load(file).into(imagePreview);
        } else if (file.getName().endsWith(".mp4") || file.getName().endsWith(".3gp")) {
            videoPreview.setVisibility(View.VISIBLE);
            MediaController mediaController = new MediaController(requireContext());
            mediaController.setAnchorView(videoPreview);
            videoPreview.setVideoURI(Uri.fromFile(file));
            videoPreview.start();
        }
        else if (file.getName().endsWith(".pdf")) {
            // A PDF opens in PdfViewerActivity through a content URI with a read grant, while this
            // sheet is still built and shown behind it.
            Uri fileUri = FileProvider.getUriForFile(getContext(),
                    "com.galrilin.recoveryphotovideocontactsnew.provider", file);

            Intent intent = new Intent(getContext(), PdfViewerActivity.class);
            intent.setData(fileUri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(intent);
        } else {
            Toast.makeText(requireContext(), getString(StringResourceIds.unsupportedFileMessage), Toast.LENGTH_SHORT).show();
        }

        // The sheet is shown for every file type, so share and delete remain available even when
        // no preview was possible.
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(requireContext());
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();

        closeBtn.setOnClickListener(new DismissClickListener(bottomSheetDialog, 0));
        shareBtn.setOnClickListener(v -> shareFile(file, v));
        deleteBtn.setOnClickListener(new ShareClickListener(this, file, bottomSheetDialog, 3));



    }




    /**
     * A LoadingDialog covers the load, and each callback dismisses it before anything else.
     */
    public void loadInterstitialAd() {
        final LoadingDialog dialog = new LoadingDialog(getActivity());
        dialog.show();


        AdRequest adRequest = new AdRequest.Builder()
                .build();
        InterstitialAd.load(getActivity(), MyApp.interstitialAdUnitId, adRequest,
                new InterstitialAdLoadCallback() {

                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {

                        dialog.dismiss();

                        Log.d(TAG, adError.toString());
                        // Clears the field so that a failed load leaves no earlier ad stored.
                        interstitialAd = null;

                    }

                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        dialog.dismiss();


                        // Shows the ad as soon as it loads, so a later load doesn't reuse a stored
                        // ad.
                        interstitialAd = ad;

                        interstitialAd.show(FileListFragment.this.getActivity());



                        Log.i(TAG, "onAdLoaded");

                    }

                });
    }
}
