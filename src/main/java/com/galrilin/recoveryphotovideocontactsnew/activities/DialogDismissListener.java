/*
 * Sends a dialog dismissal to one of four screens, chosen by the type fixed at construction. The
 * owner and payload fields are untyped and cast only when the matching branch runs, so the
 * constructor accepts any pair and a mismatch surfaces as a ClassCastException at dismissal.
 */
package com.galrilin.recoveryphotovideocontactsnew.activities;

import android.content.DialogInterface;
import android.os.Handler;

import com.google.android.material.bottomsheet.BottomSheetDialog;

// Routes a dialog dismissal to the handler selected by type.
public final class DialogDismissListener implements DialogInterface.OnDismissListener { public final Object owner; public final Object payload; public final int type; public DialogDismissListener(Object owner, Object payload, int type) { this.type = type; this.owner = owner; this.payload = payload; }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        // Type 0 expects a Handler and a PendingTask; types 1 and 2 and the default expect the
        // screen activity and its BottomSheetDialog, in each handler's parameter order.
        switch (this.type) {
            case 0: AppMainActivity.onProgressDialogDismiss((Handler) owner, (AppMainActivity.PendingTask) payload, dialogInterface); break;
            case 1: CompressPhotosActivity.onSheetDismiss((CompressPhotosActivity) owner, (BottomSheetDialog) payload, dialogInterface); break;
            case 2: RecentlyDeletedActivity.onSheetDismiss((RecentlyDeletedActivity) owner, (BottomSheetDialog) payload, dialogInterface); break;
            default: ThumbnailActivity.onSheetDismissed((ThumbnailActivity) owner, (BottomSheetDialog) payload, dialogInterface); break;
        }
    }
}
