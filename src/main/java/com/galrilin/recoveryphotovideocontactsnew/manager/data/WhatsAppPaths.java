/*
 * Builds fixed media directory paths under the external storage root for two app variants, and
 * derives subfolders from any media directory passed in.
 */
package com.galrilin.recoveryphotovideocontactsnew.manager.data;

import android.os.Environment;

import java.io.File;

public final class WhatsAppPaths {
    /**
     * Both constants are relative paths resolved against getExternalStorageDir by the two media
     * getters.
     */
    private static final String WHATSAPP_MEDIA_PATH = "Android/media/com.whatsapp/WhatsApp/Media";
    private static final String WHATSAPP_BUSINESS_MEDIA_PATH = "Android/media/com.whatsapp.w4b/WhatsApp Business/Media";

    private WhatsAppPaths() {}

    public enum WhatsAppVariant {
        WHATSAPP,
        WHATSAPP_BUSINESS
    }

    public static File getExternalStorageDir() {
        return Environment.getExternalStorageDirectory();
    }

    public static File getWhatsAppMediaDir() {
        return new File(getExternalStorageDir(), WHATSAPP_MEDIA_PATH);
    }

    public static File getBusinessMediaDir() {
        return new File(getExternalStorageDir(), WHATSAPP_BUSINESS_MEDIA_PATH);
    }

    /**
     * Returns a child of whatever directory is passed, so getDocumentsDir(getBusinessMediaDir())
     * points inside the business media path.
     */
    public static File getDocumentsDir(File mediaDir) {
        return new File(mediaDir, "WhatsApp Documents");
    }

    /**
     * Same pattern as getDocumentsDir, with a dot-prefixed folder name.
     */
    public static File getStatusesDir(File mediaDir) {
        return new File(mediaDir, ".Statuses");
    }
}
