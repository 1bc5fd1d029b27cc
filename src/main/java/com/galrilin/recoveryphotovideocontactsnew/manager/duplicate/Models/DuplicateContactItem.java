/*
 * Adds no state to SelectableFile. The two-argument form leaves id, name and both size texts null,
 * so only getPath and the selection mark hold values until the entry is built again with the
 * six-argument form.
 */
package com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Models;

/** A duplicate file of the "others" kinds. */
public class DuplicateContactItem extends SelectableFile {
    /** A scan key ("path/media id") with its selection, before the entry is resolved. */
    public DuplicateContactItem(String path, boolean selected) {
        super(null, path, null, null, null, selected);
    }

    public DuplicateContactItem(String id, String path, String name, String size, String sizeText, boolean selected) {
        super(id, path, name, size, sizeText, selected);
    }
}
