/*
 * Holds the LiveData of all conversations, newest first as MessageDao orders them, taken from
 * MessageRepository once per view model. The default AndroidViewModel factory can build it because
 * the constructor takes only the Application.
 */
package com.galrilin.recoveryphotovideocontactsnew.messagerecovery.ui;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.galrilin.recoveryphotovideocontactsnew.messagerecovery.data.ConversationEntity;

import java.util.List;

import notification.MessageRepository;

public class ConversationListViewModel extends AndroidViewModel {

    public final LiveData<List<ConversationEntity>> conversations;

    public ConversationListViewModel(Application application) {
        super(application);
        conversations = MessageRepository.getInstance(application).observeConversations();
    }
}
