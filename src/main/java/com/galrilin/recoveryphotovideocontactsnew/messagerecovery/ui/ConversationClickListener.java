package com.galrilin.recoveryphotovideocontactsnew.messagerecovery.ui;

import com.galrilin.recoveryphotovideocontactsnew.messagerecovery.data.ConversationEntity;

// Decouples the Fragment from the Adapter to communicate events using an interface.
// Click (single) Listener, Callback

public interface ConversationClickListener
{
    /**
     * Called with the conversation whose row was clicked.
     */
    void onConversationClicked( ConversationEntity entity );
}
