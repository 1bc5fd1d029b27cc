/*
 * Each tab implements this interface so MainActivity can reach its FileAdapter, reload its files,
 * refresh its size total and call the delete offered from a file's bottom sheet.
 */
package com.galrilin.recoveryphotovideocontactsnew.manager.data;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;

/**
 * A page of MainActivity's tabs (PhotoFragment, RecoveredFilesFragment, FileListFragment,
 * MediaFragment): its adapter, its reload, and the delete offered by its file sheet.
 */
public interface PageNavigator {
    FileAdapter getAdapter();

    void reloadFiles();

    void updateTotalSize();

    void deleteFile(File file, BottomSheetDialog sheet, View view);

    /** Runs after MainActivity deleted the page's selected files and reloaded the page. */
    default void onFilesDeleted() {
        // By default only the size total is refreshed; a page needing more overrides this.
        updateTotalSize();
    }

    /**
     * Static form of deleteFile, callable with the page passed as the first argument.
     */
    static void deleteFromSheet(PageNavigator page, File file, BottomSheetDialog sheet, View view) {
        page.deleteFile(file, sheet, view);
    }
}
