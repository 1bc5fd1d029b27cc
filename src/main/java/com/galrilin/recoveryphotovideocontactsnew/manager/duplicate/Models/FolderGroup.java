/*
 * Stores the list of DuplicateContactItem entries by reference. getItems returns that same list,
 * so edits and selection marks on it are seen by every holder.
 */
package com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Models;

import java.util.List;

/** One group of duplicates. */
public class FolderGroup {
    private final List<DuplicateContactItem> items;

    public FolderGroup(List<DuplicateContactItem> items) {
        this.items = items;
    }

    public List<DuplicateContactItem> getItems() {
        return items;
    }
}
