package com.galrilin.recoveryphotovideocontactsnew.purchase;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

/**
 * Every method here calls platform APIs added in API 33, so it must only run on SDK 33 or later.
 * On older devices the call fails with a missing class or method error.
 */
public abstract class MessagingBundleReader {
    // Returns the bundles stored under the notification messages extra
    public static Object[] getMessageArray(Bundle extras) {
        return extras.getParcelableArray(android.app.Notification.EXTRA_MESSAGES, Bundle.class);
    }

    // Creates package info flags with no flags set
    public static PackageManager.PackageInfoFlags createPackageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(0L);
    }

    // Registers a back callback at default priority
    public static void registerBackCallback(
            OnBackInvokedDispatcher dispatcher,
            OnBackInvokedCallback callback
    ) {
        dispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_DEFAULT,
                callback
        );
    }
}
