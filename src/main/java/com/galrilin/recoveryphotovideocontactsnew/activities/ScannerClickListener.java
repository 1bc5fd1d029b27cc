/*
 * Picks ScannerActivity's back or save handler by the type fixed at construction.
 */
package com.galrilin.recoveryphotovideocontactsnew.activities;

import android.view.View;

// Routes a click to the ScannerActivity handler selected by type.
public final class ScannerClickListener implements View.OnClickListener { public final ScannerActivity activity; public final int type; public ScannerClickListener(ScannerActivity activity, int type) { this.type = type; this.activity = activity; }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Type 0 goes back; every other value, such as 1 or 4, saves.
        switch (this.type) {
            case 0: ScannerActivity.onBackClick(activity, view); break;
            default: ScannerActivity.onSaveClick(activity, view); break;
        }
    }
}
