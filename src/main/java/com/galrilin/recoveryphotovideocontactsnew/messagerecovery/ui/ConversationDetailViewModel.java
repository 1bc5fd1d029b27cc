/*
 * Exposes the LiveData of one conversation's messages from MessageRepository. The conversation is
 * fixed by the key given at construction, so the view model must be built through
 * ConversationDetailViewModelFactory, which supplies that key.
 */
package com.galrilin.recoveryphotovideocontactsnew.messagerecovery.ui;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.galrilin.recoveryphotovideocontactsnew.messagerecovery.data.MessageEntity;

import java.util.List;

import notification.MessageRepository;

public class ConversationDetailViewModel extends AndroidViewModel {

    public final LiveData<List<MessageEntity>> messages;

    public ConversationDetailViewModel(Application application, String conversationKey) {
        super(application);
        messages = MessageRepository.getInstance(application).observeMessages(conversationKey);
    }
}
