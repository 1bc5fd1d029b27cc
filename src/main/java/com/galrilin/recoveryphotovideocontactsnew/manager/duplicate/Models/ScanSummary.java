/*
 * Keeps the given list of ContactEntry entries by reference. getEntries returns that list itself,
 * not a copy, so changes are shared.
 */
package com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Models;

import java.util.List;

/** One group of duplicates. */
public class ScanSummary {
    private final List<ContactEntry> items;

    public ScanSummary(List<ContactEntry> items) {
        this.items = items;
    }

    public List<ContactEntry> getEntries() {
        return items;
    }
}
