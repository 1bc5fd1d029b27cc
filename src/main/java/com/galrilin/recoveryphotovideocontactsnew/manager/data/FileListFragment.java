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
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.measurement.internal.d2_2;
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

/**
 * Lists documents found under the WhatsApp documents folder in a 3-column grid, with a details
 * sheet per file offering preview, share and delete.
 */
public class FileListFragment extends Fragment {
    private static final String TAG = "MainActivity";
    private RecyclerView recyclerView;
    private FileAdapter adapter;
    private List<File> files;
    private TextView sizeText;
    private g3.a_2 interstitialAd;


    View rootView;

    /**
     * Static forwarders let the numbered listener classes reach the private members of this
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

    public static g3.a_2 getInterstitialAd(FileListFragment fragment) {
        return fragment.interstitialAd;
    }

    public static void setInterstitialAd(FileListFragment fragment, g3.a_2 interstitialAd) {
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
     // The files list is created here and handed to the adapter, so both share one list; later
     // changes go through this same instance.
     rootView = inflater.inflate(ResourceIdGroupLayout.resourceIdFileListFragment, container, false);
        recyclerView = rootView.findViewById(ResourceIds.resourceIdRecyclerView);
        files = new ArrayList<>();

        sizeText = rootView.findViewById(ResourceIds.resourceIdTotalSize);
        adapter = new FileAdapter(files);
        GridLayoutManager layoutManager = new GridLayoutManager(t(), 3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        adapter.setSelectionListener(new ContactBackupBinding(this));

        // Runs before the file click listener is set, so a click arriving in between would be
        // ignored by the adapter's null check.
        loadFiles();

        adapter.setFileClickListener(new ContactBackupBinding(this));
        return rootView;
    }

    /**
     * Clears the shared list in place, never replacing it, so the adapter keeps seeing the same
     * list.
     */
    public void reloadFiles() {
        files.clear();
        loadFiles();
    }

    /**
     * Picks the unit from the base-1024 logarithm, e.g. 1536 bytes gives group 1 and "1.5 KB".
     * Zero or negative sizes return "0 B" because log10 is undefined there.
     */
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


    public void updateTotalSize() {
        long totalSize = 0;
        for (File file : files) totalSize += file.length();
        String displaySize = formatSize(totalSize);
        sizeText.setText(X(StringResourceIds.totalSizeLabel) + " : " + displaySize);
    }

    /**
     * Uses the host's directory when the host is a FolderSource, otherwise the WhatsApp media
     * folder.
     */
    private File getSearchRoot() {
        if (n() instanceof FolderSource) {
            return ((FolderSource) n()).getDirectory();
        }
        return WhatsAppPaths.getWhatsAppMediaDir();
    }


    private void loadFiles() {
        File root = WhatsAppPaths.getDocumentsDir(getSearchRoot());
        // The trailing empty suffix is passed along with the others to findFiles.
        String[] fileTypes = {".pdf", ".doc", ".docx", ".xls", ".xlsx",".txt",".zip",".rar",".apk",".aab", ""};
        files.clear();
        files.addAll(com.galrilin.recoveryphotovideocontactsnew.manager.data.FileScanner.findFiles(root, fileTypes));

        // Newest first, by last-modified time.
        Collections.sort(files, new Comparator<File>() {
            @Override
            public int compare(File f1, File f2) {
                return Long.compare(f2.lastModified(), f1.lastModified()); // Descending order
            }
        });

        // Refreshes the adapter before recomputing the total so list and label match.
        adapter.m();
        updateTotalSize();
    }

    private void notifyPosition(int position) {
        if (n() instanceof OnPositionListener) {
            ((OnPositionListener) n()).onPosition(position);
        }
    }

    private void showFileDialog(File file) {
        showFileDialog2(file);
    }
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

    /**
     * The size is read before deleting, since length() of a removed file no longer gives its size.
     */
    private void deleteFile(File file, BottomSheetDialog dialog, View view) {
        long fileSize = file.length(); // Get size before deleting
        // The list entry is removed only when the delete succeeded; on failure the dialog still
        // closes and the result dialog still shows the earlier size.
        if (file.delete()) {
            files.remove(file); // Remove from list
            adapter.m(); // Notify adapter about removal
            updateTotalSize(); // Update total size display
        } else {
            Toast.makeText(N1(), "Failed to delete file", Toast.LENGTH_SHORT).show();
        }
        dialog.dismiss();
        showDeleteResult( fileSize);
    }


    private void shareFile(File file) {
        if (!file.exists()) {
            Toast.makeText(t(), "File doesn't exist", Toast.LENGTH_SHORT).show();
            return;
        }

        // The authority string must match the provider declared for the app, or getUriForFile
        // throws.
        Uri fileUri = FileProvider.getUriForFile(t(), "com.galrilin.recoveryphotovideocontactsnew.provider", file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        String mimeType = getMimeType(file.getPath());
        intent.setType(mimeType != null ? mimeType : "*/*");
        intent.putExtra(Intent.EXTRA_STREAM, fileUri);
        // Lets the receiving app read the content URI without storage permission.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        Intent chooser = Intent.createChooser(intent, "Share via");
        startActivity(chooser);
    }

    private void showDeleteResult(long deletedSize) {
        String formattedSize = formatSize(deletedSize);
        DialogHelper.showDeletedDialog(N1(), formattedSize, new com.google.android.material.textfield.b_2(this, 12));
    }

    private void showFileDialog2(File file) {
        View view = LayoutInflater.from(N1()).inflate(ResourceIdGroupLayout.resourceIdFileDetailsSheet, null);
        TextView fileNameTextView = view.findViewById(ResourceIds.resourceIdFileNameLabel);
        fileNameTextView.setText("File Name : " + file.getName());

        // When a native ad fails, a banner ad is put into the same container instead.
        if( !MyApp.adsDisabled) {
            FrameLayout frameLayout = view.findViewById(ResourceIds.resourceIdAdContainer);


            d2_2.q(new AdLoader.Builder(N1(), MyApp.nativeAdUnitId)
                            .forNativeAd(nativeAd -> {
                                o2.a_2 styles = d2_2.n();
                                TemplateView template = view.findViewById(ResourceIds.resourceIdNativeTemplate);



                                d2_2.p(template, 0, styles, nativeAd);

                            }).withAdListener(new AdListener() {
                                @Override
                                public void onAdFailedToLoad(LoadAdError adError) {
                                    AdView adView = new AdView(FileListFragment.this.N1());
                                    adView.setAdSize(AdSize.k);
                                    adView.setAdUnitId(MyApp.bannerAdUnitId);

                                    frameLayout.removeAllViews();
                                    frameLayout.addView(adView);

                                    AdRequest adRequest = new AdRequest.Builder().build();
                                    adView.loadAd(adRequest);
                                }

                            })
                    .build());

        }

        ImageView imagePreview = view.findViewById(ResourceIds.resourceIdImagePreview);
        VideoView videoPreview = view.findViewById(ResourceIds.resourceIdVideoPreview);
        Button closeBtn = view.findViewById(ResourceIds.resourceIdCloseButton);
        Button deleteBtn = view.findViewById(ResourceIds.resourceIdDeleteButton);

        Button shareBtn = view.findViewById(ResourceIds.resourceIdShareButton);




        // Only images, videos and PDFs are previewed; any other type shows a toast and returns
        // before the sheet is built, so share and delete are not offered for it.
        if (file.getName().endsWith(".jpg") || file.getName().endsWith(".png")) {
            imagePreview.setVisibility(View.VISIBLE);
            Glide.with(N1()).load(file).into(imagePreview);
        } else if (file.getName().endsWith(".mp4") || file.getName().endsWith(".3gp")) {
            videoPreview.setVisibility(View.VISIBLE);
            MediaController mediaController = new MediaController(N1());
            mediaController.setAnchorView(videoPreview);
            videoPreview.setVideoURI(Uri.fromFile(file));
            videoPreview.start();
        }
        else if (file.getName().endsWith(".pdf")) {
            // PDFs open in their own viewer, and afterwards the sheet is still shown.
            Uri fileUri = FileProvider.getUriForFile(t(),
                    "com.galrilin.recoveryphotovideocontactsnew.provider", file);

            Intent intent = new Intent(t(), PdfViewerActivity.class);
            intent.setData(fileUri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(intent);
        } else {
            Toast.makeText(N1(), X(StringResourceIds.unsupportedFileMessage), Toast.LENGTH_SHORT).show();
            return;
        }

        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(N1());
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();

        closeBtn.setOnClickListener(new DismissClickListener(bottomSheetDialog, 0));
        shareBtn.setOnClickListener(new com.google.android.material.snackbar.b_2(this, file, 11));
        deleteBtn.setOnClickListener(new ShareClickListener(this, file, bottomSheetDialog, 3));



    }




    /**
     * A loading dialog covers the wait and is dismissed on both success and failure; on failure
     * the stored ad is cleared.
     */
    public void loadInterstitialAd() {
        final LoadingDialog dialog = new LoadingDialog(n());
        dialog.show();


        AdRequest adRequest = new AdRequest.Builder()
                .build();
        g3.a_2.g(n(), MyApp.interstitialAdUnitId, adRequest,
                new g3.b_2() {

                    @Override
                    public void a(LoadAdError adError) {

                        dialog.dismiss();

                        Log.d("MainActivity", adError.toString());
                        interstitialAd = null;

                    }

                    @Override
                    public void b(Object object) {
                        onAdReady((g3.a_2) object);
                    }

                    public void onAdReady(g3.a_2 interstitialAd2) {
                        dialog.dismiss();


                        interstitialAd = interstitialAd2;

                        // Shows the ad right after it is stored.
                        interstitialAd.m(FileListFragment.this.n());



                        Log.i(TAG, "onAdLoaded");

                    }

                });
    }
}
