package com.galrilin.recoveryphotovideocontactsnew.manager.data;

import android.view.View;

/**
 * Dismiss click for a bottom sheet, routed by action code to the owning fragment's static handler.
 * Any code above 2 goes to RecoveredFragment.
 */
public final class DismissClickListener implements View.OnClickListener {

    /** 0=fileList, 1=pageNavigator, 2=media, 3=recovered */
    public final int action;
    public final com.google.android.material.bottomsheet.a_2 bottomSheet;

    public DismissClickListener(com.google.android.material.bottomsheet.a_2 bottomSheet, int action) {
        this.action = action;
        this.bottomSheet = bottomSheet;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: FileListFragment.dismissSheet(bottomSheet, v); break;
            case 1: PageNavigatorFragment.dismissBottomSheet(bottomSheet, v); break;
            case 2: MediaFragment.dismissBottomSheetAction(bottomSheet, v); break;
            default: RecoveredFragment.onDismissClick(bottomSheet, v); break;
        }
    }
}
