/*
 * Receives the File of a grid cell the user tapped.
 */
package com.galrilin.recoveryphotovideocontactsnew.Deepscan;

import java.io.File;

public interface PhotoClickListener {
    void onPhotoClick(File photo);
}
