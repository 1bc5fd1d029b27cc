/*
 * Routes clicks inside a ScannerActivity dialog to one of two premium handlers, chosen by type,
 * passing the dialog and activity captured at construction.
 */
package com.galrilin.recoveryphotovideocontactsnew.activities;

import android.app.Dialog;
import android.view.View;

// Routes a dialog view click to the ScannerActivity handler selected by type.
public final class ScannerDialogClickListener implements View.OnClickListener { public final Dialog dialog; public final ScannerActivity activity; public final int type; public ScannerDialogClickListener(Dialog dialog, ScannerActivity activity, int type) { this.type = type; this.dialog = dialog; this.activity = activity; }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The dialog comes first in each call, matching the handlers' parameter order; type 0
        // reaches the second premium handler and anything else the premium dialog handler.
        switch (this.type) {
            case 0: ScannerActivity.onSecondPremiumClick(dialog, activity, view); break;
            default: ScannerActivity.onPremiumDialogClick(dialog, activity, view); break;
        }
    }
}
