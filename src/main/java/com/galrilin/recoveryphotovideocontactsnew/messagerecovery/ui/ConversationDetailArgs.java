/*
 * Wraps the detail screen's navigation bundle. ConversationListDirections writes the same bundle
 * using these key constants. The title and package fall back to an empty text when they are
 * absent.
 */
package com.galrilin.recoveryphotovideocontactsnew.messagerecovery.ui;

import android.os.Bundle;

/** The arguments of the conversation screen. */
public final class ConversationDetailArgs {

    static final String KEY = "conversationKey";
    static final String TITLE = "conversationTitle";
    static final String PACKAGE = "packageName";

    private final Bundle arguments;

    private ConversationDetailArgs(Bundle arguments) {
        this.arguments = arguments;
    }

    public static ConversationDetailArgs fromBundle(Bundle bundle) {
        // Only the key's presence is checked. A bundle that maps the key to null still passes, and
        // getConversationKey then returns null.
        if (!bundle.containsKey(KEY)) {
            throw new IllegalArgumentException("Required argument \"conversationKey\" is missing");
        }
        return new ConversationDetailArgs(bundle);
    }

    public String getConversationKey() {
        return arguments.getString(KEY);
    }

    public String getConversationTitle() {
        return arguments.getString(TITLE, "");
    }

    public String getPackageName() {
        return arguments.getString(PACKAGE, "");
    }
}
