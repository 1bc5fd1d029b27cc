/*
 * Picks one of four ThumbnailActivity click handlers by the type fixed at construction and passes
 * the captured activity with the clicked view.
 */
package com.galrilin.recoveryphotovideocontactsnew.activities;

import android.view.View;

// Routes a click to the ThumbnailActivity handler selected by type.
public final class ThumbnailClickListener implements View.OnClickListener { public final ThumbnailActivity activity; public final int type; public ThumbnailClickListener(ThumbnailActivity activity, int type) { this.type = type; this.activity = activity; }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Types 0 to 2 delete, restore and go back; type 3 and any other value select all.
        switch (this.type) {
            case 0: ThumbnailActivity.onDeleteButtonClick(activity, view); break;
            case 1: ThumbnailActivity.onRestoreButtonClick(activity, view); break;
            case 2: ThumbnailActivity.onBackClick(activity, view); break;
            default: ThumbnailActivity.onSelectAllClick(activity, view); break;
        }
    }
}
