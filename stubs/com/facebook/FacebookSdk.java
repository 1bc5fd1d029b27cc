// Stand-in for facebook-core FacebookSdk: nothing is sent anywhere.
package com.facebook;

import android.content.Context;

/**
 * Both methods do nothing here, whereas the real SDK initializes itself and switches automatic
 * event logging.
 */
public final class FacebookSdk {
    private FacebookSdk() {
    }

    public static void sdkInitialize(Context applicationContext) {
    }

    public static void setAutoLogAppEventsEnabled(boolean flag) {
    }
}
