/*
 * Pairs a Premium screen with an action index, so one listener class can serve several buttons;
 * each click is passed with its view to a Premium instance method.
 */
package com.galrilin.recoveryphotovideocontactsnew.purchase;

import android.view.View;

// Routes a click to one of Premium's handlers, chosen by the action index.
public final class PremiumClickListener implements View.OnClickListener {

    public final int action;
    public final Premium premium;

    public PremiumClickListener(Premium premium, int action) {
        this.action = action;
        this.premium = premium;
    }

    @Override
    public final void onClick(View v) {
        // Only 0, 1 and 2 have their own handlers; every other index, for example 3 or -1, goes to
        // handleRetryClick.
        switch (action) {
            case 0:
                premium.onLaterClick(v);
                break;
            case 1:
                premium.onNoThanksClick(v);
                break;
            case 2:
                premium.onCloseDialogClick(v);
                break;
            default:
                premium.handleRetryClick(v);
                break;
        }
    }
}
