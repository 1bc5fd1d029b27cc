/*
 * Picks one of four ThumbnailFolderDetailActivity click handlers, back, select all, delete or
 * export, by the type fixed at construction.
 */
package com.galrilin.recoveryphotovideocontactsnew.activities;

import android.view.View;

// Routes a click to the ThumbnailFolderDetailActivity handler selected by type.
public final class ThumbnailFolderDetailClickListener implements View.OnClickListener { public final ThumbnailFolderDetailActivity activity; public final int type; public ThumbnailFolderDetailClickListener(ThumbnailFolderDetailActivity activity, int type) { this.type = type; this.activity = activity; }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any type outside 0 to 2 exports, so a listener built with 3, or with 4, reaches
        // onExportClicked.
        switch (this.type) {
            case 0: ThumbnailFolderDetailActivity.onBackClicked(activity, view); break;
            case 1: ThumbnailFolderDetailActivity.onSelectAllClicked(activity, view); break;
            case 2: ThumbnailFolderDetailActivity.onDeleteClicked(activity, view); break;
            default: ThumbnailFolderDetailActivity.onExportClicked(activity, view); break;
        }
    }
}
