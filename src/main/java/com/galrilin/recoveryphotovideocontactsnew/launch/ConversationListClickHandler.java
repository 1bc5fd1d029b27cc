package com.galrilin.recoveryphotovideocontactsnew.launch;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.galrilin.recoveryphotovideocontactsnew.messagerecovery.data.ConversationEntity;
import com.galrilin.recoveryphotovideocontactsnew.messagerecovery.ui.ConversationClickListener;
import com.galrilin.recoveryphotovideocontactsnew.messagerecovery.ui.ConversationListFragment;

/**
 * One class serves many listener interfaces. Each method casts target to the type paired with its
 * interface, so a handler built with the wrong target throws ClassCastException only when that
 * method is called.
 */
public final class ConversationListClickHandler implements OnUserEarnedRewardListener, ConversationClickListener {
    /**
     * Kind 0 routes an earned reward to SignInActivity (the only caller that hands one);
     * the conversation list passes kind 2.
     */
    public final int kind;
    public final Object target;

    /**
     * target's runtime type must match whichever interface method the receiver calls.
     */
    public ConversationListClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onUserEarnedReward(RewardItem item) {
        // SignInActivity constructs this with kind 0.
        ((SignInActivity) this.target).showRewardAd(item);
    }

    @Override
    public void onConversationClicked(ConversationEntity conversation) {
        ConversationListFragment.openConversationBridge((ConversationListFragment) this.target, conversation);
    }
}
