/*
 * Builds a two-line text with the device manufacturer and the Android release version, each line
 * ending in a newline.
 */
package com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Activities;

import android.os.Build;

public class DeviceInfo {
    public static String getDeviceInfo() {
        String deviceInfo = "";

        deviceInfo += "" + Build.MANUFACTURER + "\n";
        deviceInfo += "Android Version: " + Build.VERSION.RELEASE + "\n";

        return deviceInfo;
    }
}
