/*
 * Adds no state to SelectableFile. The two-argument form leaves id, name and sizes null. The
 * six-argument form takes selected as its third argument, unlike its sibling types, so arguments
 * must be passed in that order.
 */
package com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Models;

/** A duplicate image. */
public class MediaFileEntry extends SelectableFile {
    /** A scan key ("path/media id") with its selection, before the entry is resolved. */
    public MediaFileEntry(String path, boolean selected) {
        super(null, path, null, null, null, selected);
    }

    public MediaFileEntry(String id, String path, boolean selected, String name, String size, String sizeText) {
        super(id, path, name, size, sizeText, selected);
    }
}
