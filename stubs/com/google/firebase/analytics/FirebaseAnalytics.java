// Stand-in for Firebase Analytics: logEvent keeps the events in memory (loggedEvents()), nothing is sent.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();
    /**
     * Entries stay for the life of the process, since nothing in this stub clears the list.
     */
    private static final List<Pair<String, Bundle>> EVENTS = new ArrayList<>();

    private FirebaseAnalytics() {
    }

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    public void logEvent(String name, Bundle params) {
        EVENTS.add(new Pair<>(name, params));
    }

    /** For tests: the events logged so far (name, params). */
    public static List<Pair<String, Bundle>> loggedEvents() {
        return EVENTS;
    }

    public static class Event {
        public static final String SELECT_CONTENT = "select_content";
    }

    public static class Param {
        public static final String CONTENT_TYPE = "content_type";
        public static final String ITEM_ID = "item_id";
        public static final String ITEM_NAME = "item_name";
    }
}
