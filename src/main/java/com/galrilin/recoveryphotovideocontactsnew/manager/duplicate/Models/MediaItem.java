/*
 * Adds two accessors, getUri and getMimeType, that alias the inherited id and size fields rather
 * than holding data of their own. The two-argument form leaves both of those fields null.
 */
package com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Models;

/** A duplicate document. */
public class MediaItem extends SelectableFile {
    /** A scan key ("path/media id") with its selection, before the entry is resolved. */
    public MediaItem(String path, boolean selected) {
        super(null, path, null, null, null, selected);
    }

    public MediaItem(String id, String path, String name, String size, String sizeText, boolean selected) {
        super(id, path, name, size, sizeText, selected);
    }

    /** The MediaStore Files row id. */
    public String getUri() {
        return getId();
    }

    /** The byte count as text. */
    public String getMimeType() {
        return getSize();
    }
}
