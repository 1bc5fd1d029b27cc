/*
 * Routes clicks inside a MediaTypeActivity AlertDialog to the sign in, offer or watch ad handler,
 * chosen by type, handing each the activity and the dialog stored at construction.
 */
package com.galrilin.recoveryphotovideocontactsnew.activities;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

// Routes a dialog view click to the MediaTypeActivity handler selected by type.
public final class MediaTypeMenuClickListener implements View.OnClickListener { public final MediaTypeActivity activity; public final AlertDialog dialog; public final int type; public MediaTypeMenuClickListener(MediaTypeActivity activity, AlertDialog dialog, int type) { this.type = type; this.activity = activity; this.dialog = dialog; }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any type other than 0 or 1, for example 2 or 5, reaches the watch ad handler.
        switch (this.type) {
            case 0: MediaTypeActivity.onSignInClick(activity, dialog, view); break;
            case 1: MediaTypeActivity.onOfferClick(activity, dialog, view); break;
            default: MediaTypeActivity.onWatchAdClick(activity, dialog, view); break;
        }
    }
}
