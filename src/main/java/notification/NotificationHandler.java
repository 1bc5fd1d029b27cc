/*
 * Handles a posted status-bar notification. It keeps only the two WhatsApp package names, checks
 * the recovery toggle and parses the notification extras into messages. It then hands those
 * messages and a resolved post time to the repository, which saves them on its own executor, and
 * it returns early whenever there is nothing to save.
 */
package notification;

import android.content.Context;

import java.util.List;

/**
 * Stores messages from WhatsApp and WhatsApp Business notifications.
 */
public final class NotificationHandler {

    private NotificationHandler() {}

    public static void onNotificationPosted(Context context, android.service.notification.StatusBarNotification sbn) {
        String packageName = sbn.getPackageName();
        if (!"com.whatsapp".equals(packageName)
                && !"com.whatsapp.w4b".equals(packageName)) {
            return;
        }
        // Checking here skips parsing when the feature is off; the repository checks the flag
        // again before it writes.
        if (!RecoveryPrefs.isFeatureEnabled(context)) {
            return;
        }

        android.app.Notification notification = sbn.getNotification();
        if (notification == null || notification.extras == null) {
            return;
        }

        List<NotificationMessage> messages = NotificationParser.parseMessages(notification.extras, packageName);
        if (messages.isEmpty()) {
            return;
        }

        long postTime = getNotificationTime(sbn, notification);
        MessageRepository.getInstance(context).saveNotifications(context, packageName, postTime, messages);
    }

    /**
     * Takes the first positive value among the post time, the notification's when field and the
     * current clock.
     */
    private static long getNotificationTime(android.service.notification.StatusBarNotification sbn, android.app.Notification notification) {
        long postTime = sbn.getPostTime();
        if (postTime <= 0) {
            postTime = notification.when;
        }
        if (postTime <= 0) {
            postTime = System.currentTimeMillis();
        }
        return postTime;
    }
}
