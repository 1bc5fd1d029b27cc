/*
 * Pairs a PremiumFree screen with an action index and passes each click, with its view, to a
 * static PremiumFree handler that takes the screen as its first argument.
 */
package com.galrilin.recoveryphotovideocontactsnew.purchase;

import android.view.View;

// Routes a click to one of PremiumFree's handlers, chosen by the action index.
public final class PremiumFreeClickListener implements View.OnClickListener {

    public final int action;
    public final PremiumFree premiumFree;

    public PremiumFreeClickListener(PremiumFree premiumFree, int action) {
        this.action = action;
        this.premiumFree = premiumFree;
    }

    @Override
    public final void onClick(View v) {
        // The index does not follow the handler numbering: 0 calls choice two, 1 choice three and
        // 2 choice one, and any other value, such as 3 or -1, calls the reward view handler.
        switch (action) {
            case 0:
                PremiumFree.onChoiceTwoClicked(premiumFree, v);
                break;
            case 1:
                PremiumFree.onChoiceThreeClicked(premiumFree, v);
                break;
            case 2:
                PremiumFree.onChoiceOneClicked(premiumFree, v);
                break;
            default:
                PremiumFree.onRewardViewClicked(premiumFree, v);
                break;
        }
    }
}
