/*
 * Sends clicks on FullViewActivity views to one of three static handlers on that activity. One
 * listener class serves several buttons because each instance keeps its own action code.
 */
package com.galrilin.recoveryphotovideocontactsnew.activities;

import android.view.View;

public final class FullViewClickListener implements View.OnClickListener {
    public final int action;
    public final FullViewActivity activity;

    public FullViewClickListener(FullViewActivity fullViewActivity, int action) {
        this.action = action;
        this.activity = fullViewActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any action other than 0 or 1 reaches the third handler.
        switch (this.action) {
            case 0:
                FullViewActivity.onFirstButtonClick(this.activity, view);
                return;
            case 1:
                FullViewActivity.onSecondButtonClick(this.activity, view);
                return;
            default:
                FullViewActivity.onThirdButtonClick(this.activity, view);
                return;
        }
    }
}
