/*
 * Lets one View click listener class close or act on dialogs owned by several screens and helpers,
 * chosen by the type fixed at construction. Each branch gets the dialog captured when the listener
 * was built together with the clicked view. Types 0 through 11 each call a distinct static
 * handler, while 12 and every other value simply dismiss the dialog.
 */
package com.galrilin.recoveryphotovideocontactsnew.activities;

import android.app.Dialog;
import android.view.View;

import com.galrilin.recoveryphotovideocontactsnew.manager.data.DialogHelper;
import com.galrilin.recoveryphotovideocontactsnew.manager.data.MainActivity;

// Routes a dialog view click to the handler selected by type.
public final class DialogClickListener implements View.OnClickListener { public final Dialog dialog; public final int type; public DialogClickListener(Dialog dialog, int type) { this.type = type; this.dialog = dialog; }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The type numbers are positional, so shifting a case changes which screen a listener
        // built elsewhere reaches.
        switch (this.type) {
            case 0: AppMainActivity.onDialogCloseClick(dialog, view); break;
            case 1: CompressPhotosActivity.onDialogCloseClick(dialog, view); break;
            case 2: CompressPhotosActivity.onDialogCancelClick(dialog, view); break;
            case 3: CompressPhotosActivity.onDialogDismissClick(dialog, view); break;
            case 4: RecentlyDeletedActivity.onDismissClick(dialog, view); break;
            case 5: RecentlyDeletedActivity.onCloseDialogClick(dialog, view); break;
            case 6: ScannerActivity.onDismissDialogClick(dialog, view); break;
            case 7: ScannerActivity.onCloseDialogClick(dialog, view); break;
            case 8: ThumbnailActivity.onDismissClick(dialog, view); break;
            case 9: DialogHelper.dismissDialogClick(dialog, view); break;
            case 10: DialogHelper.dismissDialogAction(dialog, view); break;
            case 11: MainActivity.dismissDialogBridge(dialog, view); break;
            // The duplicate-contacts and scan-result dialogs only close (their handlers are private).
            case 12: dialog.dismiss(); break;
            // An unknown type, such as 13 or -1, dismisses the dialog without calling any screen
            // handler.
            default: dialog.dismiss(); break;
        }
    }
}
