/*
 * Scans a directory for .mp4 and .3gp files, sorts them newest first, and shows them in a
 * three-column grid with their combined size. The directory comes from the hosting activity when
 * it implements FolderSource, otherwise from WhatsAppPaths.getWhatsAppMediaDir. Tapping an item
 * reaches showFile, through MediaFragmentListener objects and the static forwarders, and opens a
 * bottom sheet with a preview, an optional native ad and close, share and delete buttons. Deleting
 * removes the file from the shared list, recomputes the total and shows the freed size in a
 * message dialog whose callback may load and show an interstitial. onCreateView must run first,
 * since it creates the list, the adapter and the total label that every other method uses.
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
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.galrilin.recoveryphotovideocontactsnew.MyApp;
import com.galrilin.recoveryphotovideocontactsnew.R;
import com.galrilin.recoveryphotovideocontactsnew.activities.LoadingDialog;
import com.galrilin.recoveryphotovideocontactsnew.activities.ShareClickListener;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/*
Lists the video files (.mp4, .3gp) found in the source directory and shows them on this fragment
*/
public class RecoveredFilesFragment extends Fragment implements PageNavigator {
    /**
     * Log tag used by the interstitial load callbacks.
     */
    private static final String TAG = "MainActivity";

    private RecyclerView recyclerView;
    private FileAdapter adapter;
    /**
     * Created in onCreateView and handed to the adapter; loadFiles and deleteFile change it in
     * place and then call notifyDataSetChanged, and updateTotalSize sums its file lengths.
     */
    private List<File> files;
    private TextView totalSizeView;
    View rootView;

    /**
     * Assigned only in onAdLoaded and set back to null when a load fails.
     */
    private InterstitialAd interstitialAd;  // Tracks interstitial ad instance


    // Entry points used by the shared listener classes.
    public static void forwardFileSelected(RecoveredFilesFragment fragment, int selectedCount) {
        // Static forwarders let the listener classes reach private instance methods; each
        // delegates straight through, so fragment must be non-null.
        fragment.notifyFileSelected(selectedCount);
    }

    public static void onShowFileRequested(RecoveredFilesFragment fragment, File file) {
        fragment.showFile(file);
    }

    public static void onDeleteClick(RecoveredFilesFragment fragment, File file, BottomSheetDialog dialog, View view) {
        fragment.deleteFile(file, dialog, view);
    }

    /**
     * Formats file size in a human-readable format (e.g., KB, MB, GB).
     *
     * @param size Raw size in bytes.
     * @return Formatted size string.
     */
    private String formatSize(long size) {
        // Zero and negative sizes return early, which also keeps Math.log10 away from zero or
        // negative input.
        if (size <= 0) return "0 B";
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        // digitGroups is the whole part of log base 1024 of size and picks the unit: for 1536
        // bytes the ratio is about 1.06, so index 1 selects KB.
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        // The pattern keeps at most one decimal and groups thousands, so 1536 bytes prints as "1.5
        // KB" and 3145728 bytes gives digitGroups 2 and "3 MB".
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }

    private String getMimeType(String path) {
        // The extension is the text after the last dot, so "clip.mp4" yields "mp4"; an extension
        // the singleton does not know maps to null.
        String ext = MimeTypeMap.getFileExtensionFromUrl(path);
        return ext != null ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext) : null;
    }

    /**
     * Passes the value to the activity if it implements OnPositionListener.
     *
     * @param selectedCount Selection count passed on to the activity.
     */
    private void notifyFileSelected(int selectedCount) {
        // getActivity is null when the fragment is detached; instanceof is then false and the
        // count is dropped.
        if (getActivity() instanceof OnPositionListener) {
            ((OnPositionListener) getActivity()).onPosition(selectedCount);
        }
    }

    /**
     * Shows the file in a bottom sheet dialog.
     *
     * @param file File to be shown.
     */
    private void showFile(File file) {
        showFileDialog(file);
    }

    /**
     * Loads and shows an interstitial ad unless ads are disabled.
     */
    private void loadAdIfNeeded() {
        // Invoked from the deleted-size dialog's callback; when the flag is set no ad request is
        // made.
        if (!MyApp.adsDisabled) {
            loadInterstitial();
        }
    }

    /**
     * Dismisses the bottom sheet dialog.
     *
     * @param dialog The dialog to dismiss.
     * @param view   The clicked view.
     */
    static void dismissSheet(BottomSheetDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Shares the selected file via intent.
     *
     * @param file File to share.
     * @param view View reference from UI event.
     */
    private void shareFileFromView(File file, View view) {
        shareFile(file);
    }

    /**
     * Deletes the selected file and updates the adapter.
     *
     * @param file   File to delete.
     * @param dialog Dialog to be dismissed.
     * @param view   The clicked view.
     */
    public void deleteFile(File file, BottomSheetDialog dialog, View view) {
        // The length is read before deleting because File.length returns 0 once the file is gone,
        // which would lose the freed size.
        long size = file.length();
        boolean deleted = file.delete();

        if (deleted) {
            // List.remove(Object) matches by File.equals, which compares paths, so the scanned
            // entry with the same path is removed.
            files.remove(file);
            adapter.notifyDataSetChanged();
            updateTotalSize();
        } else {
            Toast.makeText(requireContext(), "Failed to delete file", Toast.LENGTH_SHORT).show();
        }
        // Runs after either branch, so the sheet closes and the message dialog shows the size read
        // before the delete attempt.
        dialog.dismiss();
        showDeletedSizeDialog(size);
    }

    /**
     * Scans the source directory for media files and loads them into the adapter.
     */
    private void loadFiles() {
        File sourceDir = getSourceDirectory();
        // These two suffixes are the same ones showFileDialog treats as video.
        String[] extensions = {".mp4", ".3gp"};

        // Clearing first makes repeated calls replace the list contents instead of appending
        // duplicates.
        files.clear();
        files.addAll(FileScanner.scan(sourceDir, extensions));

        Collections.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                // Comparing b to a sorts by modification time descending: timestamps 100 and 200
                // end up in the order 200, 100; Long.compare avoids overflow that subtracting
                // timestamps could cause.
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });

        // The adapter is notified only after sorting, so the grid draws the final order, and the
        // total is recomputed from the new list.
        adapter.notifyDataSetChanged();
        updateTotalSize();
    }

    /**
     * Returns the appropriate directory to scan based on source or WhatsApp media.
     *
     * @return The File directory.
     */
    private File getSourceDirectory() {
        // A null activity also fails the instanceof test, so a detached fragment falls back to the
        // default media directory.
        if (getActivity() instanceof FolderSource) {
            return ((FolderSource) getActivity()).getDirectory();
        } else {
            return WhatsAppPaths.getWhatsAppMediaDir();
        }
    }

    /**
     * Shares a file with FileProvider and opens the system share sheet.
     *
     * @param file File to share.
     */
    private void shareFile(File file) {
        // A missing file stops here with a toast, before any URI or intent is built.
        if (!file.exists()) {
            Toast.makeText(getContext(), "File doesn't exist", Toast.LENGTH_SHORT).show();
            return;
        }

        // The authority must match a FileProvider declared by the app and the file must lie under
        // one of its configured paths, otherwise getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(getContext(),
                "com.galrilin.recoveryphotovideocontactsnew.provider", file);

        Intent intent = new Intent(Intent.ACTION_SEND);
        String mimeType = getMimeType(file.getPath());
        // Falls back to the wildcard type when no MIME type is found, for example for a name
        // without an extension.
        intent.setType(mimeType != null ? mimeType : "*/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Grants the chosen receiver temporary read access to the content URI; without it the
        // receiver could not open the stream.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        startActivity(Intent.createChooser(intent, "Share via"));
    }

    /**
     * Displays a dialog showing the size of the deleted file.
     *
     * @param size Size of the deleted file in bytes.
     */
    private void showDeletedSizeDialog(long size) {
        String formattedSize = formatSize(size);

        // loadAdIfNeeded runs only when DialogHelper invokes the callback passed here.
        DialogHelper.showMessageDialog(requireContext(), formattedSize, () -> loadAdIfNeeded());
    }

    /**
     * Displays a dialog with file details and action buttons (Delete, Share, Close).
     *
     * @param file The file to be displayed.
     */
    private void showFileDialog(File file) {
        // Inflated with no parent because the view becomes the bottom sheet's content further
        // down.
        View view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_file_video, null);
        TextView nameText = view.findViewById(R.id.nameTxt3);
        nameText.setText("File Name : " + file.getName());

        // The native ad loads asynchronously into the template inside the inflated view; if it
        // fails, a banner with a separate unit id is loaded into the ad frame instead.
        if (!MyApp.adsDisabled) {
            FrameLayout frameLayout = view.findViewById(R.id.ad_frame_video);
            new AdLoader.Builder(requireContext(), MyApp.nativeAdUnitId)
                            .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                                @Override
                                public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                                    NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                                    TemplateView template = view.findViewById(R.id.my_template_video);
                                    template.setStyles(styles);
                                    template.setNativeAd(nativeAd);
                                }
                            })
                            .withAdListener(new AdListener() {
                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                                    // Fall back to a banner when the native ad fails
                                    BaseAdView adView = new AdView(RecoveredFilesFragment.this.requireContext());
                                    adView.setAdSize(AdSize.BANNER);
                                    adView.setAdUnitId(MyApp.bannerAdUnitId);
                                    // Clearing the frame first leaves the banner as its only
                                    // child.
                                    frameLayout.removeAllViews();
                                    frameLayout.addView(adView);
                                    adView.loadAd(new AdRequest.Builder().build());
                                }
                            })
                            .build()
                            .loadAd(new AdRequest.Builder().build());
        }


        ImageView imageView = view.findViewById(R.id.imageView3);
        VideoView videoView = view.findViewById(R.id.videoView3);
         Button close = view.findViewById(R.id.close3);
        Button delete = view.findViewById(R.id.twoVideowWhatsTxt);
        Button share = view.findViewById(R.id.btnForswardv7);

        // The case-sensitive suffix check chooses the preview: .jpg and .png load into the image
        // view through Glide, .mp4 and .3gp play in the video view, and any other name such as
        // "a.MP4" shows a toast and returns before a dialog is created.
        if (file.getName().endsWith(".jpg") || file.getName().endsWith(".png")) {
            imageView.setVisibility(View.VISIBLE);
            Glide.with(requireContext()).load(file).into(imageView);
        } else if (file.getName().endsWith(".mp4") || file.getName().endsWith(".3gp")) {
            videoView.setVisibility(View.VISIBLE);
            MediaController mediaController = new MediaController(requireContext());
            mediaController.setAnchorView(videoView);
            videoView.setVideoURI(Uri.fromFile(file));
            // Playback starts as soon as the URI is set, before the sheet is shown.
            videoView.start();
        } else {
            Toast.makeText(requireContext(), "Unsupported file type", Toast.LENGTH_SHORT).show();
            return;
        }

        BottomSheetDialog dialog = new BottomSheetDialog(requireContext());
        dialog.setContentView(view);
        dialog.show();
        // Share calls shareFileFromView directly, while close and delete use the listener classes,
        // which receive the dialog along with the extra integer arguments.
        close.setOnClickListener(new DismissClickListener(dialog, 3));
        share.setOnClickListener(v -> shareFileFromView(file, v));
        delete.setOnClickListener(new ShareClickListener(this, file, dialog, 7));
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.recover_files_frgement, container, false);
        recyclerView = rootView.findViewById(R.id.video_whatsapp_recycler);
        // The list and adapter are rebuilt on every view creation, so a recreated view rescans
        // from an empty list.
        files = new ArrayList<>();
        adapter = new FileAdapter(files);
        totalSizeView = rootView.findViewById(R.id.TotalSizeTxtvideo);

        // Three columns per row.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Two separate MediaFragmentListener instances bound to this fragment handle selection and
        // clicks.
        adapter.setSelectionListener(new MediaFragmentListener(this));

        // Scanning runs synchronously during view creation, and it needs totalSizeView to be
        // assigned first because loadFiles calls updateTotalSize.
        loadFiles();
        adapter.setFileClickListener(new MediaFragmentListener(this));
        return rootView;
    }

    public void reloadFiles() {
        files.clear();
        loadFiles();
    }

    public void updateTotalSize() {
        // Sums the current list; a file that has vanished from disk since the scan contributes 0
        // to the total.
        long totalSize = 0;
        for (File file : files) {
            totalSize += file.length();
        }
        String formattedSize = formatSize(totalSize);
        // The label is the R.string.total text, then " : ", then the formatted size.
        totalSizeView.setText(getString(R.string.total) + " : " + formattedSize);

    }

    public void loadInterstitial() {
        // The loading dialog covers the wait and is dismissed in both the failure and the success
        // callbacks.
        LoadingDialog loadingDialog = new LoadingDialog(getActivity());
        loadingDialog.show();
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(getActivity(), MyApp.interstitialAdUnitId, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                        loadingDialog.dismiss();
                        Log.d(TAG, adError.toString());
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        loadingDialog.dismiss();
                        // The callback parameter shadows the field, so the fragment-qualified name
                        // is needed for the assignment.
                        RecoveredFilesFragment.this.interstitialAd = interstitialAd;
                        // The ad is shown as soon as it loads rather than being kept for later.
                        interstitialAd.show(RecoveredFilesFragment.this.getActivity());
                        Log.i(TAG, "onAdLoaded");
                    }
                });

    }

    public FileAdapter getAdapter() {
        return adapter;
    }

}
