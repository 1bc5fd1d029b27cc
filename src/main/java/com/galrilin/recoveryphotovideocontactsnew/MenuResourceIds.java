/*
 * Gives two menu resource ids from R names: the conversation detail menu and the PDF viewer menu.
 * There are no instances.
 */
package com.galrilin.recoveryphotovideocontactsnew;

/** Named resources the code reads, each pointing at its entry in R. */
public final class MenuResourceIds {
    private MenuResourceIds() {}

    public static final int conversation_detail_menu = R.menu.conversation_detail_menu;
    public static final int pdfViewerMenu = R.menu.pdf_viewer_menu;
}
