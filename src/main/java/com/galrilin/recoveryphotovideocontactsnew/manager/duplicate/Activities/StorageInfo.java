/*
 * Reads the total byte size of the partition that holds the app data directory through StatFs.
 * Nothing is cached, so each call queries the file system again.
 */
package com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Activities;

import android.os.Environment;
import android.os.StatFs;

import java.util.Locale;

/** Size of the device's data partition, as shown in the dashboard header. */
public class StorageInfo {
    /** Total size in binary gigabytes with two decimals, e.g. "58.25 GB". */
    public static String getTotalStorageText() {
        long totalBytes = new StatFs(Environment.getDataDirectory().getPath()).getTotalBytes();
        // Dividing by 1024 cubed gives binary gigabytes, so 62,545,461,248 bytes prints as "58.25
        // GB". Locale.US keeps the decimal point a dot in every device locale.
        return String.format(Locale.US, "%.2f GB", totalBytes / (1024.0 * 1024.0 * 1024.0));
    }
}
