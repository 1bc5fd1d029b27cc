/*
 * Gives the toolbar icon tint color id from R a name. There are no instances.
 */
package com.galrilin.recoveryphotovideocontactsnew;

/** Named resources the code reads, each pointing at its entry in R. */
public final class ColorResources {
    private ColorResources() {}

    public static final int toolbarIconTint = R.color.toolbarIconTint;
}
