/*
 * Shows the files whose paths come in the intent in a swipe pager, opened at the given index, with
 * three buttons that close the viewer or step one page back or forward. ImagePagerAdapter gets the
 * file list and this activity, and reports a deletion through onImageDeleted. That method drops
 * the entry, reports RESULT_OK to the caller and, once nothing is left, shows a notice whose
 * button finishes this activity. A native ad loads into the layout at start.
 */
package com.galrilin.recoveryphotovideocontactsnew.activities;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.binding.AdPagerBinding;

import com.galrilin.recoveryphotovideocontactsnew.ads.NativeAdManager;
import com.galrilin.recoveryphotovideocontactsnew.R;
import com.galrilin.recoveryphotovideocontactsnew.adapters.ImagePagerAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen pager over a list of files (extras EXTRA_PATHS and EXTRA_INDEX). Each page has share
 * and delete; the buttons below close the viewer and step back or forward.
 */
public class FullViewActivity extends BaseActivity {
    public static final String EXTRA_PATHS = "paths";
    public static final String EXTRA_INDEX = "index";

    private AdPagerBinding binding;
    private final ArrayList<File> files = new ArrayList<>();
    private ImagePagerAdapter adapter;

    /**
     * Keeps the order, so a position in the list is the same position in the paths; callers send
     * that position as EXTRA_INDEX.
     */
    public static ArrayList<String> toPaths(List<File> files) {
        ArrayList<String> paths = new ArrayList<>();
        for (File file : files) paths.add(file.getAbsolutePath());
        return paths;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AdPagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ArrayList<String> paths = getIntent().getStringArrayListExtra(EXTRA_PATHS);
        if (paths != null) for (String path : paths) files.add(new File(path));
        // With a missing or empty extra the viewer closes; the return keeps the pager from being
        // set up with nothing to show.
        if (files.isEmpty()) {
            finish();
            return;
        }
        adapter = new ImagePagerAdapter(this, files, this);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setCurrentItem(getIntent().getIntExtra(EXTRA_INDEX, 0), false);
        binding.fabFirst.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        binding.fabSecond.setImageResource(android.R.drawable.ic_media_previous);
        binding.fabThird.setImageResource(android.R.drawable.ic_media_next);
        binding.fabFirst.setOnClickListener(new FullViewClickListener(this, 0));
        binding.fabSecond.setOnClickListener(new FullViewClickListener(this, 1));
        binding.fabThird.setOnClickListener(new FullViewClickListener(this, 2));
        loadNativeAd();
    }

    private void loadNativeAd() {
        NativeAdManager.loadTemplateAd(this, binding.adView, ad -> {
            // The ad can arrive after the viewer has closed; it is then destroyed instead of being
            // attached.
            if (isDestroyed()) {
                ad.destroy();
                return;
            }
            binding.adView.setNativeAd(ad);
        });
    }

    /** Called by the pager adapter after the file at index was deleted from disk. */
    public void onImageDeleted(int index) {
        // Removes by position, so index must be the deleted page's position in files.
        files.remove(index);
        adapter.notifyDataSetChanged();
        // Tells the starting activity that something was deleted.
        setResult(RESULT_OK);
        Toast.makeText(this, R.string.full_view_deleted, Toast.LENGTH_SHORT).show();
        if (files.isEmpty()) {
            AlertDialog dialog = new AlertDialog.Builder(this)
                    .setMessage(R.string.full_view_no_files)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, new ActivityDialogClickListener(1))
                    .create();
            // onDialogButtonClick reads the owner to know which activity to finish; the dialog is
            // not cancelable, so its button is the only way out.
            dialog.setOwnerActivity(this);
            dialog.show();
        }
    }

    public static void onFirstButtonClick(FullViewActivity activity, View view) {
        activity.finish();
    }

    public static void onSecondButtonClick(FullViewActivity activity, View view) {
        int current = activity.binding.viewPager.getCurrentItem();
        // Stops at the first page.
        if (current > 0) activity.binding.viewPager.setCurrentItem(current - 1);
    }

    public static void onThirdButtonClick(FullViewActivity activity, View view) {
        int current = activity.binding.viewPager.getCurrentItem();
        // Stops at the last page; with 5 files at index 4, nothing happens.
        if (current < activity.files.size() - 1) activity.binding.viewPager.setCurrentItem(current + 1);
    }

    /** The "no files left" notice: closes the viewer that showed it. */
    public static void onDialogButtonClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Without an owner activity the button only dismisses.
        if (dialog instanceof AlertDialog && ((AlertDialog) dialog).getOwnerActivity() != null) {
            ((AlertDialog) dialog).getOwnerActivity().finish();
        }
    }
}
