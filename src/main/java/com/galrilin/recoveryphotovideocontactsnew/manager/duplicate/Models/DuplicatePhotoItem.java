/*
 * Passes null as the formatted size, so getSubtitle, getDetail and getDetails all return null for
 * this type. Only the raw size text is kept.
 */
package com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Models;

/** An empty folder found by the scan; its size is the folder entry's byte length as text. */
public class DuplicatePhotoItem extends SelectableFile {
    public DuplicatePhotoItem(String id, String path, String name, String size, boolean selected) {
        super(id, path, name, size, null, selected);
    }
}
