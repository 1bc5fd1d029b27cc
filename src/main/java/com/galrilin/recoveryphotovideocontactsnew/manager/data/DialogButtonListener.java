/*
 * Click handler for dialog buttons that picks one of four DialogHelper routes from an action code
 * fixed at construction. Each route dismisses the dialog and then runs the stored Runnable.
 */
package com.galrilin.recoveryphotovideocontactsnew.manager.data;

import android.app.Dialog;
import android.view.View;

public final class DialogButtonListener implements View.OnClickListener {

    /** 0=quantityConfirm, 1=countedConfirm, 2=countDialog, 3=messageDialog */
    public final int action;
    public final Dialog dialog;
    public final Runnable callback;

    public DialogButtonListener(Dialog dialog, Runnable callback, int action) {
        this.action = action;
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        // Any code other than 0, 1 or 2 takes the default branch, and this includes the 3 that
        // showMessageDialog passes.
        switch (action) {
            case 0: DialogHelper.dismissAndRunTask(dialog, callback, v); break;
            case 1: DialogHelper.dismissAndRunNotice(dialog, callback, v); break;
            case 2: DialogHelper.dismissAndRunAction(dialog, callback, v); break;
            default: DialogHelper.dismissAndRunCallback(dialog, callback, v); break;
        }
    }
}
