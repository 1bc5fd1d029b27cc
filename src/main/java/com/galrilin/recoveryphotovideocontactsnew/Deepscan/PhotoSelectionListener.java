/*
 * Reports each checkbox toggle of a grid photo, with its new state.
 */
package com.galrilin.recoveryphotovideocontactsnew.Deepscan;

import java.io.File;

public interface PhotoSelectionListener {
    void onPhotoSelectionChanged(File photo, boolean isSelected);
}
