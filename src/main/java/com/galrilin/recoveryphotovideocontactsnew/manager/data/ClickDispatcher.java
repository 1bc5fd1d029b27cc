/*
 * Routes a view click to one of four static MainActivity handlers, chosen by the integer given at
 * construction, so one listener class serves several buttons.
 */
package com.galrilin.recoveryphotovideocontactsnew.manager.data;

import android.view.View;

public final class ClickDispatcher implements View.OnClickListener {


    public final int action;

    public final MainActivity activity;

    public ClickDispatcher(MainActivity mainActivity, int i) {
        this.action=i;
        this.activity=mainActivity;
    }

    @Override
    public final void onClick(View view) {
        // 0 selects all, 1 deletes and 2 shares; any other value, negative ones included, runs the
        // back handler.
        switch (this.action) {
            case 0:
                MainActivity.onSelectAllClick(
                        this.activity,
                        view);
                return;
            case 1:
                MainActivity.onDeleteClick(this.activity,view);
                return;
            case 2:
                MainActivity.onShareClick(this.activity, view);
                return;
            default:
                MainActivity.onBackClick(this.activity,view);
                return;
        }
    }
}
