/*
 * Keeps the given list by reference without copying, so changes made through getItems, such as
 * selection marks on entries, are shared with whoever built the group.
 */
package com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Models;

import java.util.List;

/** One group of duplicates. */
public class DuplicateGroup {
    private final List<FileEntry> items;

    public DuplicateGroup(List<FileEntry> items) {
        this.items = items;
    }

    public List<FileEntry> getItems() {
        return items;
    }
}
