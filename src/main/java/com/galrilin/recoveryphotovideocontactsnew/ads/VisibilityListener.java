/*
 * Callback interface that reports a boolean visible or hidden state.
 */
package com.galrilin.recoveryphotovideocontactsnew.ads;

public interface VisibilityListener {
    void onVisibilityChanged(boolean visible);
}
