/*
 * Adds no state to SelectableFile. The two-argument form leaves id, name and both size texts null,
 * so only getPath and the selection mark can be used until a full entry replaces it.
 */
package com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Models;

/** A duplicate video. */
public class ContactEntry extends SelectableFile {
    /** A scan key ("path/media id") with its selection, before the entry is resolved. */
    public ContactEntry(String path, boolean selected) {
        super(null, path, null, null, null, selected);
    }

    public ContactEntry(String id, String path, String name, String size, String sizeText, boolean selected) {
        super(id, path, name, size, sizeText, selected);
    }
}
