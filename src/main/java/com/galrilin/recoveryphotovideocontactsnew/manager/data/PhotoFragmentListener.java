/*
 * Adapter callback object for MediaFragment: selection counts go to
 * MediaFragment.notifyHostSelected and file taps go to MediaFragment.openDetails, the static entry
 * points to its private methods.
 */
package com.galrilin.recoveryphotovideocontactsnew.manager.data;

import java.io.File;

public final class PhotoFragmentListener implements OnSelectionChangedListener, OnFileClickListener {

    public final MediaFragment fragment;

    public PhotoFragmentListener(MediaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelectionChanged(int count) {
        MediaFragment.notifyHostSelected(fragment, count);
    }

    @Override
    public void onFileClick(File file) {
        MediaFragment.openDetails(fragment, file);
    }
}
