/*
 * Gives the view ids of a result display from R names: its title, message, path and dismiss
 * button. The class cannot be instantiated.
 */
package com.galrilin.recoveryphotovideocontactsnew;

/** Named resources the code reads, each pointing at its entry in R. */
public final class ViewIds {
    private ViewIds() {}

    public static final int dismissButton = R.id.dismissButton;
    public static final int resultMessage = R.id.resultMessage;
    public static final int resultPath = R.id.resultPath;
    public static final int resultTitle = R.id.resultTitle;
}
