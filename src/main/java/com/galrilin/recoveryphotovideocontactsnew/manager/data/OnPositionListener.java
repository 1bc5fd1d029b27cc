/*
 * Callback for an int; FileListFragment passes the selection count.
 */
package com.galrilin.recoveryphotovideocontactsnew.manager.data;

public interface OnPositionListener {
    void onPosition(int i);
}
