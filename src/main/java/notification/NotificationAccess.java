/*
 * isAccessGranted checks whether this package is among the enabled notification listeners.
 * requestAccess opens the system screen where the user grants that access.
 */
package notification;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

/** Whether the user let this app read notifications, and the system screen where that is granted. */
public final class NotificationAccess {

    private NotificationAccess() {}

    public static boolean isAccessGranted(Context context) {
        // Matches the whole package, so any notification listener declared in this app counts as
        // granted.
        return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
    }

    public static void requestAccess(Context context) {
        Intent intent = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
