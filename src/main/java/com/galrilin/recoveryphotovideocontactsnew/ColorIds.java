/*
 * Gives two color ids from R names. disabledText and textDisabled are separate R entries, not
 * aliases.
 */
package com.galrilin.recoveryphotovideocontactsnew;

/** Named resources the code reads, each pointing at its entry in R. */
public final class ColorIds {
    private ColorIds() {}

    public static final int disabledText = R.color.disabledText;
    public static final int textDisabled = R.color.textDisabled;
}
