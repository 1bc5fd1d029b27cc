/*
 * Picks one of four ContactBackupActivity click handlers by the type fixed at construction.
 */
package com.galrilin.recoveryphotovideocontactsnew.activities;

import android.view.View;

// Routes a click to the ContactBackupActivity handler selected by type.
public final class ContactBackupClickListener implements View.OnClickListener { public final ContactBackupActivity activity; public final int type; public ContactBackupClickListener(ContactBackupActivity activity, int type) { this.type = type; this.activity = activity; }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Types 0 to 2 map to back, select all and backup; every other value, whether 3 or out of
        // range like -5, reaches the share handler.
        switch (this.type) {
            case 0: ContactBackupActivity.onBackButtonClicked(activity, view); break;
            case 1: ContactBackupActivity.onSelectAllClicked(activity, view); break;
            case 2: ContactBackupActivity.onBackupClicked(activity, view); break;
            default: ContactBackupActivity.onShareClickedListener(activity, view); break;
        }
    }
}
