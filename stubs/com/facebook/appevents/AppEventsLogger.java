// Stand-in for facebook-core AppEventsLogger: logged events are kept in memory (loggedEvents()), not sent.
package com.facebook.appevents;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class AppEventsLogger {
    private static final List<String> EVENTS = new ArrayList<>();

    private AppEventsLogger() {
    }

    /**
     * Does nothing here, whereas the real method logs app activation.
     */
    public static void activateApp(Application application) {
    }

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public void logEvent(String eventName) {
        EVENTS.add(eventName);
    }

    /** For tests: the names of the events logged so far. */
    public static List<String> loggedEvents() {
        return EVENTS;
    }
}
