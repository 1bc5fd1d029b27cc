/*
 * Reads and writes string settings in one private SharedPreferences file.
 */
package com.galrilin.recoveryphotovideocontactsnew.activities;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceHelper {
    private static final String PREF_NAME = "com.galrilin.recoveryphotovideocontactsnew.pref";

    /**
     * Returns defaultValue when the key is absent; a non-string value stored under the key makes
     * getString throw ClassCastException.
     */
    public static String getPreference(Context context, String key, String defaultValue) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getString(key, defaultValue);
    }

    public static void setPreference(Context context, String key, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a following getPreference already sees the new value.
        editor.apply();
    }
}
