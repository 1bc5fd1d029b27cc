/*
 * Reuses SelectableFile's path and name slots for contact data. Id and both size fields are null,
 * so getSize, getSubtitle and getDetail return null, while getDetails is overridden to return the
 * display name.
 */
package com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Models;

/**
 * A contact sharing its phone number with other contacts: path holds the display name and name
 * holds the phone number the group is keyed by.
 */
public class DuplicateFile extends SelectableFile {
    public DuplicateFile(String path, String name, boolean checked) {
        super(null, path, name, null, null, checked);
    }

    /** The contact's display name, shown under the number. */
    @Override
    public String getDetails() {
        return getPath();
    }

    /** No photo is kept for a contact, so the list shows its placeholder. */
    public Object getPhoto() {
        // Returns null on every call, so callers always take their no-photo branch.
        return null;
    }
}
