/*
 * Picks one of four CompressPhotosActivity click handlers by the type fixed at construction and
 * passes it the captured activity and the clicked view.
 */
package com.galrilin.recoveryphotovideocontactsnew.activities;

import android.view.View;

// Routes a click to the CompressPhotosActivity handler selected by type.
public final class CompressPhotosClickListener implements View.OnClickListener { public final CompressPhotosActivity activity; public final int type; public CompressPhotosClickListener(CompressPhotosActivity activity, int type) { this.type = type; this.activity = activity; }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Types 0, 1 and 2 reach back, select all and compress; type 3 or any other value, such as
        // 9, reaches the settings handler.
        switch (this.type) {
            case 0: CompressPhotosActivity.onBackClick(activity, view); break;
            case 1: CompressPhotosActivity.onSelectAllClick(activity, view); break;
            case 2: CompressPhotosActivity.onCompressClick(activity, view); break;
            default: CompressPhotosActivity.onSettingsClick(activity, view); break;
        }
    }
}
