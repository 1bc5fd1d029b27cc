/*
 * Forwards a click to one of eight handlers spread over activities, fragments and an adapter,
 * chosen by the type fixed at construction. Three untyped values are captured when the listener is
 * built and cast only when the click arrives, each branch casting them to its handler's parameter
 * types in order. The same class therefore covers compress dialogs, a scanner dialog, a checkbox
 * and several delete bottom sheets.
 */
package com.galrilin.recoveryphotovideocontactsnew.activities;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.galrilin.recoveryphotovideocontactsnew.manager.data.FileAdapter;
import com.galrilin.recoveryphotovideocontactsnew.manager.data.FileListFragment;
import com.galrilin.recoveryphotovideocontactsnew.manager.data.MediaFragment;
import com.galrilin.recoveryphotovideocontactsnew.manager.data.PageNavigator;
import com.galrilin.recoveryphotovideocontactsnew.manager.data.RecoveredFilesFragment;

import java.io.File;
import java.util.List;

// Routes a click to the handler selected by type, passing the three captured values.
public final class ShareClickListener implements View.OnClickListener { public final int type; public final Object owner; public final Object target; public final Object payload; public ShareClickListener(Object owner, Object target, Object payload, int type) { this.type = type; this.owner = owner; this.target = target; this.payload = payload; }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Callers must pass values in the order the chosen branch casts them; for type 3, owner is
        // the FileListFragment, target the File and payload the BottomSheetDialog, and a swapped
        // pair throws ClassCastException on click.
        switch (this.type) {
            case 0: CompressPhotosActivity.onCompressConfirmClick((Dialog) owner, (CompressPhotosActivity) target, (List) payload, view); break;
            case 1: CompressPhotosActivity.onSheetItemClick((BottomSheetDialog) owner, (CompressPhotosActivity) target, (CompressPhotoItem) payload, view); break;
            case 2: ScannerActivity.onBlurDialogClick((Dialog) owner, (RecyclerView) target, (ScannerActivity) payload, view); break;
            case 3: FileListFragment.deleteFromDialog((FileListFragment) owner, (File) target, (BottomSheetDialog) payload, view); break;
            case 4: FileAdapter.onCheckBoxClicked((FileAdapter) owner, (FileAdapter.FileViewHolder) target, (File) payload, view); break;
            case 5: PageNavigator.deleteFromSheet((PageNavigator) owner, (File) target, (BottomSheetDialog) payload, view); break;
            case 6: MediaFragment.deleteFileOnClick((MediaFragment) owner, (File) target, (BottomSheetDialog) payload, view); break;
            // Types 7 and above, and negative types, all reach the recovered-files delete handler.
            default: RecoveredFilesFragment.onDeleteClick((RecoveredFilesFragment) owner, (File) target, (BottomSheetDialog) payload, view); break;
        }
    }
}
