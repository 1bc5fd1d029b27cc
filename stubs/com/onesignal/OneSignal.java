// Stand-in for OneSignal 4.x push SDK: no push server is reached. It keeps the handler the app
// registers; openNotification (for tests) hands an opened notification to it, as the push server would.
package com.onesignal;

import android.content.Context;

import org.json.JSONObject;

public final class OneSignal {
    private static OSNotificationOpenedHandler openedHandler;

    private OneSignal() {
    }

    public enum LOG_LEVEL { NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE }

    public interface OSNotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenedResult result);
    }

    public static void setLogLevel(LOG_LEVEL logCatLevel, LOG_LEVEL visualLevel) {
    }

    public static void setNotificationOpenedHandler(OSNotificationOpenedHandler handler) {
        openedHandler = handler;
    }

    public static void initWithContext(Context context) {
    }

    public static void setAppId(String appId) {
    }

    public static void unsubscribeWhenNotificationsAreDisabled(boolean set) {
    }

    /**
     * Has no effect here; OneSignal turns push delivery off or on.
     */
    public static void disablePush(boolean disable) {
    }

    /**
     * Shows no prompt here, unlike OneSignal, which asks for notification permission.
     */
    public static void promptForPushNotifications() {
    }

    /** For tests: the user opens a notification carrying additionalData (action type Opened). */
    public static void openNotification(JSONObject additionalData) {
        if (openedHandler != null) {
            openedHandler.notificationOpened(new OSNotificationOpenedResult(new OSNotification(additionalData),
                    new OSNotificationAction(OSNotificationAction.ActionType.Opened, null)));
        }
    }
}
