package com.galrilin.recoveryphotovideocontactsnew.manager.data;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Dismiss click for a bottom sheet, routed by action code to the owning fragment's static handler.
 * Any code above 2 goes to RecoveredFilesFragment.
 */
public final class DismissClickListener implements View.OnClickListener {

    /** 0=fileList, 1=photos, 2=media, 3=recovered */
    public final int action;
    public final BottomSheetDialog bottomSheet;

    public DismissClickListener(BottomSheetDialog bottomSheet, int action) {
        this.action = action;
        this.bottomSheet = bottomSheet;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: FileListFragment.dismissFromClick(bottomSheet, v); break;
            case 1: PhotoFragment.dismissSheetOnClick(bottomSheet, v); break;
            case 2: MediaFragment.dismissSheetOnClick(bottomSheet, v); break;
            default: RecoveredFilesFragment.dismissSheet(bottomSheet, v); break;
        }
    }
}
