/*
 * Lets one View click listener class drive both buttons of a main-screen dialog: type 0 confirms
 * and any other type cancels, each handler receiving the activity and dialog captured at
 * construction.
 */
package com.galrilin.recoveryphotovideocontactsnew.activities;

import android.app.Dialog;
import android.view.View;

// Routes a dialog view click to the AppMainActivity handler selected by type.
public final class AppMainDialogClickListener implements View.OnClickListener { public final AppMainActivity activity; public final Dialog dialog; public final int type; public AppMainDialogClickListener(AppMainActivity activity, Dialog dialog, int type) { this.type = type; this.activity = activity; this.dialog = dialog; }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: AppMainActivity.onDialogConfirmClick(activity, dialog, view); break;
            // The dialog passed on is the one stored by the constructor, not one looked up from
            // the clicked view.
            default: AppMainActivity.onDialogCancelClick(activity, dialog, view); break;
        }
    }
}
