/*
 * Builds the NavDirections for moving from the list to one conversation. The key goes into the
 * bundle at creation, and the title and package can be added by chained setters. getActionId
 * returns the list-to-detail action that MessageRecoveryActivity registers in its graph.
 * ConversationDetailArgs reads the bundle on the other side using the same key constants.
 */
package com.galrilin.recoveryphotovideocontactsnew.messagerecovery.ui;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.galrilin.recoveryphotovideocontactsnew.R;

/** Navigation from the conversation list to one conversation. */
public final class ConversationListDirections {

    private ConversationListDirections() {}

    public static ActionListToDetail actionListToDetail(String conversationKey) {
        return new ActionListToDetail(conversationKey);
    }

    public static final class ActionListToDetail implements NavDirections {

        /**
         * getArguments returns this bundle itself, not a copy.
         */
        private final Bundle arguments = new Bundle();

        ActionListToDetail(String conversationKey) {
            arguments.putString(ConversationDetailArgs.KEY, conversationKey);
        }

        /**
         * Returns this for chaining, as in
         * actionListToDetail(key).setConversationTitle(title).setPackageName(pkg).
         */
        public ActionListToDetail setConversationTitle(String title) {
            arguments.putString(ConversationDetailArgs.TITLE, title);
            return this;
        }

        public ActionListToDetail setPackageName(String packageName) {
            arguments.putString(ConversationDetailArgs.PACKAGE, packageName);
            return this;
        }

        @Override
        public int getActionId() {
            return R.id.action_list_to_detail;
        }

        @Override
        public Bundle getArguments() {
            return arguments;
        }
    }
}
