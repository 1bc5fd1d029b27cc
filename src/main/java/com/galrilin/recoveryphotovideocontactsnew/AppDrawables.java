/*
 * Gives the notification's large and small icon drawable ids from R stable names. The class has no
 * instances and no logic.
 */
package com.galrilin.recoveryphotovideocontactsnew;

/** Named resources the code reads, each pointing at its entry in R. */
public final class AppDrawables {
    private AppDrawables() {}

    public static final int notificationLargeIcon = R.drawable.notification_large_icon;
    public static final int notificationSmallIcon = R.drawable.notification_small_icon;
}
