/*
 * Callback interface with a single method that receives an integer position.
 */
package com.galrilin.recoveryphotovideocontactsnew.adapters;

public interface PositionListener {
    void onPositionSelected(int position);
}
