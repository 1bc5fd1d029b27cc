/*
 * Forwards selection-count changes and file clicks to static handlers on FileListFragment, passing
 * along the host fragment supplied at construction.
 */
package com.galrilin.recoveryphotovideocontactsnew.manager.data;

import java.io.File;

/**
 * 檔案運算 Callback: 檔案選取事件 / 檔案點擊事件。
 */
public final class FileOperationCallback implements OnSelectionChangedListener, OnFileClickListener {

    public final FileListFragment host;

    public FileOperationCallback(FileListFragment host) { this.host = host; }

    @Override public void onSelectionChanged(int count) { FileListFragment.notifyHostSelected(host, count); }

    @Override public void onFileClick(File file) { FileListFragment.openDetails(host, file); }
}
