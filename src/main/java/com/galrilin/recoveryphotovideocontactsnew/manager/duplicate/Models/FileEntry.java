/*
 * Adds no state to SelectableFile. The two-argument form leaves id, name and both size texts null,
 * so only getPath and the selection mark are set until a resolved entry is made.
 */
package com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Models;

/** A duplicate audio file. */
public class FileEntry extends SelectableFile {
    /** A scan key ("path/media id") with its selection, before the entry is resolved. */
    public FileEntry(String path, boolean selected) {
        super(null, path, null, null, null, selected);
    }

    public FileEntry(String id, String path, String name, String size, String sizeText, boolean selected) {
        super(id, path, name, size, sizeText, selected);
    }
}
