/*
 * Walks the app's recovery folder on a background thread, keeps the files of the requested type,
 * newest first, and shows them in a three-column grid. The grid's adapter reads the activity's
 * files list directly. onCreate only sets up views; the first load and every later reload come
 * from onResume or pull to refresh, and each replaces the whole list on the UI thread. Photos and
 * videos open in FullViewActivity with only the media part of the list; other files go out through
 * a FileProvider uri and a chooser.
 */
package com.galrilin.recoveryphotovideocontactsnew.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.HomeScreenBinding;

import com.bumptech.glide.Glide;
import com.galrilin.recoveryphotovideocontactsnew.ads.NativeAdManager;
import com.galrilin.recoveryphotovideocontactsnew.R;
import com.galrilin.recoveryphotovideocontactsnew.utils.StoragePaths;
import com.google.android.gms.ads.nativead.NativeAd;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Lists the files the app has recovered (everything under DCIM/<app folder>) of the type in extra
 * "position" (0-3 as in ScannerActivity, anything else or none: all). Pull to refresh reloads;
 * photos and videos open in FullViewActivity, other files in an outside viewer.
 */
public class RecoveredActivity extends BaseActivity {
    private HomeScreenBinding binding;
    private int position;
    private final List<File> files = new ArrayList<>();
    private RecoveredAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = HomeScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // -1 when the extra is missing; the value goes unchanged to ScannerActivity.matchesType.
        position = getIntent().getIntExtra("position", -1);
        binding.toolbar.setTitle(R.string.recovered_title);
        binding.toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        binding.bottomBar.setVisibility(View.GONE);
        binding.emptyText.setText(R.string.recovered_empty);

        adapter = new RecoveredAdapter(this);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerView.setAdapter(adapter);
        // The same listener object is also given to the ad loader as its callback.
        RecoveredRefreshListener listener = new RecoveredRefreshListener(this);
        binding.refreshLayout.setOnRefreshListener(listener);
        loadNativeAd(listener);
    }

    /**
     * onCreate loads nothing, so the call here right after onCreate also does the first load.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Files may have been deleted in the full view or recovered elsewhere meanwhile.
        refreshFiles(this);
    }

    @Override
    public void onBackPressed() {
        // Opened as a fresh task after a scan: there is nothing behind it but the home screen.
        Intent intent = getIntent();
        // Both flags default to false, so an ordinary open goes back through super.onBackPressed.
        if (intent.getBooleanExtra("is_scanned", false) && !intent.getBooleanExtra("return_to_previous_on_back", false)) {
            startActivity(new Intent(this, AppMainActivity.class));
            finish();
            return;
        }
        super.onBackPressed();
    }

    public static void refreshFiles(RecoveredActivity activity) {
        // The spinner shows at once; showFiles turns it off when the walk is done.
        activity.binding.refreshLayout.setRefreshing(true);
        File root = StoragePaths.INSTANCE.getSubDirFile(activity, "");
        // Read into locals on the UI thread, so the worker thread reads no activity fields.
        int type = activity.position;
        new Thread(() -> {
            List<File> found = new ArrayList<>();
            collect(root, type, found);
            // Comparing b to a gives descending order: a file modified at time 200 comes before
            // one modified at 100.
            found.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
            // List and view changes must happen on the UI thread.
            activity.runOnUiThread(() -> activity.showFiles(found));
        }).start();
    }

    private static void collect(File dir, int type, List<File> out) {
        // Null for a missing or unreadable folder, which then adds nothing. The walk goes depth
        // first, and folders themselves are never added.
        File[] list = dir.listFiles();
        if (list == null) return;
        for (File file : list) {
            if (file.isDirectory()) collect(file, type, out);
            else if (ScannerActivity.matchesType(file, type)) out.add(file);
        }
    }

    private void showFiles(List<File> found) {
        // The walk can finish after the activity is destroyed; the result is then dropped.
        if (isDestroyed()) return;
        // Replaced whole, and notifyDataSetChanged rebinds every cell, because the adapter reads
        // this list directly.
        files.clear();
        files.addAll(found);
        adapter.notifyDataSetChanged();
        binding.refreshLayout.setRefreshing(false);
        binding.emptyState.setVisibility(files.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void openFile(File file) {
        if (ScannerActivity.matchesType(file, 0) || ScannerActivity.matchesType(file, 1)) {
            // Only media go to the viewer, so the index is taken within that subset: with files
            // [A, B, C] where only B and C match, a click on C gives [B, C] and index 1.
            ArrayList<File> media = new ArrayList<>();
            for (File f : files) if (ScannerActivity.matchesType(f, 0) || ScannerActivity.matchesType(f, 1)) media.add(f);
            startActivity(new Intent(this, FullViewActivity.class)
                    .putExtra(FullViewActivity.EXTRA_PATHS, FullViewActivity.toPaths(media))
                    .putExtra(FullViewActivity.EXTRA_INDEX, media.indexOf(file)));
            return;
        }
        String name = file.getName();
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        // The authority must match the FileProvider declared for the app, and the file must lie
        // under its configured paths, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, mime == null ? "*/*" : mime)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(Intent.createChooser(view, name));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, R.string.recovered_no_viewer, Toast.LENGTH_SHORT).show();
        }
    }

    // ---- ads ----

    private void loadNativeAd(RecoveredRefreshListener listener) {
        binding.contentBinding.getRoot().setVisibility(View.GONE);
        NativeAdManager.loadTemplateAd(this, binding.adView, listener);
    }

    public static void onNativeAdLoaded(RecoveredActivity activity, NativeAd nativeAd) {
        // The ad can arrive after destroy; it is then released instead of attached.
        if (activity.isDestroyed()) {
            nativeAd.destroy();
            return;
        }
        activity.binding.adView.setNativeAd(nativeAd);
    }

    /** Grid cell: thumbnail (photos and video frames) and file name. */
    private static final class RecoveredAdapter extends RecyclerView.Adapter<RecoveredAdapter.Holder> {
        /**
         * Reads files straight from the activity, so its count and cells follow whatever showFiles
         * stored last.
         */
        private final RecoveredActivity activity;

        RecoveredAdapter(RecoveredActivity activity) {
            this.activity = activity;
        }

        static final class Holder extends RecyclerView.ViewHolder {
            final ImageView thumbnail;
            final TextView name;

            Holder(View view) {
                super(view);
                thumbnail = view.findViewById(R.id.iv_thumbnail);
                name = view.findViewById(R.id.tv_name);
                // The cell layout includes a check box that is not used here.
                view.findViewById(R.id.cb_select).setVisibility(View.GONE);
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_photo, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            File file = activity.files.get(position);
            holder.name.setText(file.getName());
            // The same placeholder shows while loading and when the file cannot be decoded as an
            // image.
            Glide.with(holder.thumbnail).load(file).placeholder(R.drawable.ic_image_placeholder)
                    .error(R.drawable.ic_image_placeholder).into(holder.thumbnail);
            // The listener captures the File, not the position, so a click opens the file bound to
            // that cell.
            holder.itemView.setOnClickListener(v -> activity.openFile(file));
        }

        @Override
        public int getItemCount() {
            return activity.files.size();
        }
    }
}
