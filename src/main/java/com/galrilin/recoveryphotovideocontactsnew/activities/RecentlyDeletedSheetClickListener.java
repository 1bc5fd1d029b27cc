/*
 * Routes a click inside a RecentlyDeletedActivity bottom sheet to its restore or delete handler,
 * chosen by type. The sheet, activity and media group are captured at construction, so the handler
 * acts on the group the sheet was built for.
 */
package com.galrilin.recoveryphotovideocontactsnew.activities;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.galrilin.recoveryphotovideocontactsnew.utils.MediaGroup;

// Routes a bottom sheet click to the RecentlyDeletedActivity handler selected by type.
public final class RecentlyDeletedSheetClickListener implements View.OnClickListener { public final BottomSheetDialog sheet; public final RecentlyDeletedActivity activity; public final MediaGroup group; public final int type; public RecentlyDeletedSheetClickListener(BottomSheetDialog sheet, RecentlyDeletedActivity activity, MediaGroup group, int type) { this.type = type; this.sheet = sheet; this.activity = activity; this.group = group; }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Type 0 restores the group; any other value, for example 1 or 7, deletes it.
        switch (this.type) {
            case 0: RecentlyDeletedActivity.onSheetRestoreClick(sheet, activity, group, view); break;
            default: RecentlyDeletedActivity.onSheetDeleteClick(sheet, activity, group, view); break;
        }
    }
}
