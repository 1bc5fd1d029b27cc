/*
 * Gives the menu resource id of the recently deleted list from R a name. There are no instances.
 */
package com.galrilin.recoveryphotovideocontactsnew;

/** Named resources the code reads, each pointing at its entry in R. */
public final class MenuIds {
    private MenuIds() {}

    public static final int recentlyDeletedMenu = R.menu.recently_deleted_menu;
}
