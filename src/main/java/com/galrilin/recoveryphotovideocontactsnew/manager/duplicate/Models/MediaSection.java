/*
 * Stores the list of MediaItem entries by reference. getItems returns the same list, so callers
 * share its contents and marks.
 */
package com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Models;

import java.util.List;

/** One group of duplicates. */
public class MediaSection {
    private final List<MediaItem> items;

    public MediaSection(List<MediaItem> items) {
        this.items = items;
    }

    public List<MediaItem> getItems() {
        return items;
    }
}
