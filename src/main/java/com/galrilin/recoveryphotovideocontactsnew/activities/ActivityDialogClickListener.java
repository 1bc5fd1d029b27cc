/*
 * Sends a DialogInterface button click to either the AppMainActivity or the FullViewActivity
 * static handler, chosen by the type fixed at construction.
 */
package com.galrilin.recoveryphotovideocontactsnew.activities;

import android.content.DialogInterface;

// Routes a dialog button click to the handler selected by type.
public final class ActivityDialogClickListener implements DialogInterface.OnClickListener { public final int type; public ActivityDialogClickListener(int type) { this.type = type; }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.type) {
            case 0: AppMainActivity.onDialogButtonClick(dialog, which); break;
            // Every type other than 0 lands here, so type 1 and type 7 both reach
            // FullViewActivity.
            default: FullViewActivity.onDialogButtonClick(dialog, which); break;
        }
    }
}
