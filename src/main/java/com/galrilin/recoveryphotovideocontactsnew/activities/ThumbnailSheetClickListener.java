/*
 * Routes a click inside a ThumbnailActivity bottom sheet to delete or restore one MediaItem,
 * chosen by type. The sheet, activity and item are captured when the listener is built, so each
 * sheet's buttons act on the item they were created for.
 */
package com.galrilin.recoveryphotovideocontactsnew.activities;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.galrilin.recoveryphotovideocontactsnew.utils.MediaItem;

// Routes a bottom sheet click to the ThumbnailActivity handler selected by type.
public final class ThumbnailSheetClickListener implements View.OnClickListener { public final BottomSheetDialog sheet; public final ThumbnailActivity activity; public final MediaItem item; public final int type; public ThumbnailSheetClickListener(BottomSheetDialog sheet, ThumbnailActivity activity, MediaItem item, int type) { this.type = type; this.sheet = sheet; this.activity = activity; this.item = item; }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Type 0 deletes the entry; any other value, such as 1, restores it.
        switch (this.type) {
            case 0: ThumbnailActivity.onDeleteEntryClick(sheet, activity, item, view); break;
            default: ThumbnailActivity.onRestoreEntryClick(sheet, activity, item, view); break;
        }
    }
}
