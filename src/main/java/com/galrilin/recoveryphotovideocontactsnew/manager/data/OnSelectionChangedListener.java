/*
 * Callback that gets the selected count after each selection change.
 */
package com.galrilin.recoveryphotovideocontactsnew.manager.data;

public interface OnSelectionChangedListener {
    void onSelectionChanged(int selectedCount);
}
