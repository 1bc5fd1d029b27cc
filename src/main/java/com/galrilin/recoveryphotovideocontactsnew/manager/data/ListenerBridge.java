package com.galrilin.recoveryphotovideocontactsnew.manager.data;

import java.io.File;

/**
 * Sends adapter selection and click events on to FileListFragment through its static
 * forwarders.
 */
public final class ListenerBridge implements
        OnSelectionChangedListener,
        OnFileClickListener {

    public final FileListFragment owner;

    public ListenerBridge(FileListFragment owner) { this.owner = owner; }


    @Override
    public void onSelectionChanged(int selectedCount) {
        FileListFragment.notifyHostSelected(this.owner, selectedCount);
    }

    @Override
    public void onFileClick(File file) {
        FileListFragment.openDetails(this.owner, file);
    }
}
