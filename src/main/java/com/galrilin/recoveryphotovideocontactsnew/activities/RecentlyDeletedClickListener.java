/*
 * Picks one of six RecentlyDeletedActivity click handlers by the type fixed at construction,
 * covering restore, three tabs, select all and back.
 */
package com.galrilin.recoveryphotovideocontactsnew.activities;

import android.view.View;

// Routes a click to the RecentlyDeletedActivity handler selected by type.
public final class RecentlyDeletedClickListener implements View.OnClickListener { public final RecentlyDeletedActivity activity; public final int type; public RecentlyDeletedClickListener(RecentlyDeletedActivity activity, int type) { this.type = type; this.activity = activity; }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Tab types are offset by one from tab indices: type 1 reaches tab 0, type 2 tab 1 and
        // type 3 tab 2.
        switch (this.type) {
            case 0: RecentlyDeletedActivity.onRestoreClick(activity, view); break;
            case 1: RecentlyDeletedActivity.onTab0Click(activity, view); break;
            case 2: RecentlyDeletedActivity.onTab1Click(activity, view); break;
            case 3: RecentlyDeletedActivity.onTab2Click(activity, view); break;
            case 4: RecentlyDeletedActivity.onSelectAllClick(activity, view); break;
            // Type 5 and every unlisted value, such as 6 or -1, reach the back handler.
            default: RecentlyDeletedActivity.onBackClick(activity, view); break;
        }
    }
}
