/*
 * One Observer class serves both screens: kind picks which fragment method gets the list, with
 * unchecked casts on both the fragment and the list. The kind must match the fragment type, or the
 * first update throws ClassCastException. Any kind other than 0 takes the conversation-list
 * branch.
 */
package com.galrilin.recoveryphotovideocontactsnew.messagerecovery.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.galrilin.recoveryphotovideocontactsnew.messagerecovery.data.ConversationEntity;
import com.galrilin.recoveryphotovideocontactsnew.messagerecovery.data.MessageEntity;

import java.util.List;

/** Hands a list update to its fragment: kind 0 the messages of the detail screen, 1 the conversations of the list. */
final class FragmentObserver implements Observer<List<?>> {

    private final Fragment fragment;
    private final int kind;

    FragmentObserver(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(List<?> list) {
        if (kind == 0) {
            ((ConversationDetailFragment) fragment).updateMessages((List<MessageEntity>) list);
        } else {
            ((ConversationListFragment) fragment).updateConversations((List<ConversationEntity>) list);
        }
    }
}
