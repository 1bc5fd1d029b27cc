/*
 * Supplies the application and conversation key that ConversationDetailViewModel's constructor
 * needs. create ignores the requested class and always builds that view model, so the unchecked
 * cast holds only when modelClass is ConversationDetailViewModel or one of its supertypes.
 */
package com.galrilin.recoveryphotovideocontactsnew.messagerecovery.ui;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class ConversationDetailViewModelFactory implements ViewModelProvider.Factory {

    private final Application application;
    private final String conversationKey;

    public ConversationDetailViewModelFactory(Application application, String conversationKey) {
        this.application = application;
        this.conversationKey = conversationKey;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        return (T) new ConversationDetailViewModel(application, conversationKey);
    }
}
