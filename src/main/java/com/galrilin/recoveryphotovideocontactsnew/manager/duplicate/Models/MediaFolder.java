/*
 * Keeps the given list of MediaFileEntry entries by reference. getFiles returns that list itself,
 * so selection marks set through it are shared.
 */
package com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Models;

import java.util.List;

/** One group of duplicates. */
public class MediaFolder {
    private final List<MediaFileEntry> items;

    public MediaFolder(List<MediaFileEntry> items) {
        this.items = items;
    }

    public List<MediaFileEntry> getFiles() {
        return items;
    }
}
