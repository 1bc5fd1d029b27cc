package com.galrilin.recoveryphotovideocontactsnew.manager.data;

import java.io.File;

/**
 * Sends adapter selection and click events on to ScanResultsFragment through its static
 * forwarders.
 */
public final class ListenerBridge implements
        OnSelectionChangedListener,
        OnFileClickListener {

    public final ScanResultsFragment owner;

    public ListenerBridge(ScanResultsFragment owner) { this.owner = owner; }


    @Override
    public void onSelectionChanged(int selectedCount) {
        ScanResultsFragment.notifyHostSelected(this.owner, selectedCount);
    }

    @Override
    public void onFileClick(File file) {
        ScanResultsFragment.openDetails(this.owner, file);
    }
}
