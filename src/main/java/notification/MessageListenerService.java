/*
 * Forwards every posted notification, together with this service as a Context, to
 * NotificationHandler.onNotificationPosted.
 */
package notification;

import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

/** Receives the notifications the system shows, once access is granted, and keeps the WhatsApp messages. */
public class MessageListenerService extends NotificationListenerService {

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        NotificationHandler.onNotificationPosted(this, sbn);
    }
}
