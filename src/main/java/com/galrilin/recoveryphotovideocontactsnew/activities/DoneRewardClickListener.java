/*
 * Routes clicks on views of a DoneReward screen to one of three static handlers on DoneReward. The
 * action code is fixed when the listener is built and decides which handler runs.
 */
package com.galrilin.recoveryphotovideocontactsnew.activities;

import android.view.View;

public final class DoneRewardClickListener implements View.OnClickListener {
    public final int action;
    public final DoneReward reward;

    public DoneRewardClickListener(DoneReward activity, int action) {
        this.action = action;
        this.reward = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Codes 0 and 1 pick the first two handlers, and every other value, negative included,
        // falls to the third.
        switch (this.action) {
            case 0:
                DoneReward.onFirstButtonClick(this.reward, view);
                return;
            case 1:
                DoneReward.onSecondButtonClick(this.reward, view);
                return;
            default:
                DoneReward.onThirdButtonClick(this.reward, view);
                return;
        }
    }
}
