/*
 * Adapter callback object that passes selection counts and file taps to the static entry points
 * forwardFileSelected and onShowFileRequested of the RecoveredFilesFragment it holds.
 */
package com.galrilin.recoveryphotovideocontactsnew.manager.data;

import java.io.File;

public final class MediaFragmentListener implements OnSelectionChangedListener, OnFileClickListener {

    public final RecoveredFilesFragment fragment;

    public MediaFragmentListener(RecoveredFilesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelectionChanged(int count) {
        RecoveredFilesFragment.forwardFileSelected(fragment, count);
    }

    @Override
    public void onFileClick(File file) {
        RecoveredFilesFragment.onShowFileRequested(fragment, file);
    }
}
