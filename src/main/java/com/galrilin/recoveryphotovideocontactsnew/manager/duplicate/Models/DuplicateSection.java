/*
 * Keeps the given list of DuplicateFile entries by reference and returns that same list from
 * getFiles. Members and their marks are therefore shared with the builder.
 */
package com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Models;

import java.util.List;

/** One group of duplicates. */
public class DuplicateSection {
    private final List<DuplicateFile> items;

    public DuplicateSection(List<DuplicateFile> items) {
        this.items = items;
    }

    public List<DuplicateFile> getFiles() {
        return items;
    }
}
