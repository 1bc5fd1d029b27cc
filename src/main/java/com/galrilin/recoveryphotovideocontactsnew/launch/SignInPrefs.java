/*
 * Wraps a private SharedPreferences file that holds the sign-in streak: days completed (default
 * 0), the last sign-in date string, and whether today is signed in (default false). Each setter
 * writes one key through its own editor with apply(), which saves to disk in the background while
 * later reads see the new value at once.
 */
package com.galrilin.recoveryphotovideocontactsnew.launch;

import android.content.Context;
import android.content.SharedPreferences;

public class SignInPrefs{
    private static final String PREFS_NAME = "SignInPrefs";
    private static final String KEY_DAYS_COMPLETED = "days_completed";
    private static final String KEY_LAST_SIGN_IN_DATE = "last_sign_in_date";
    private static final String KEY_TODAY_SIGNED_IN = "is_today_signed_in";

    private SharedPreferences prefs;

    public SignInPrefs(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public int getDaysCompleted() {
        return prefs.getInt(KEY_DAYS_COMPLETED, 0);
    }

    public String getLastSignInDate() {
        return prefs.getString(KEY_LAST_SIGN_IN_DATE, "");
    }

    public boolean isTodaySignedIn() {
        return prefs.getBoolean(KEY_TODAY_SIGNED_IN, false);
    }
    /**
     * Removes all three keys, so the getters fall back to their defaults.
     */
    public void  clearPrefs()  {
         prefs.edit().clear().apply();
    }
    public void setDaysCompleted(int days) {
        prefs.edit().putInt(KEY_DAYS_COMPLETED, days).apply();
    }

    public void setLastSignInDate(String date) {
        prefs.edit().putString(KEY_LAST_SIGN_IN_DATE, date).apply();
    }

    public void setTodaySignedIn(boolean signedIn) {
        prefs.edit().putBoolean(KEY_TODAY_SIGNED_IN, signedIn).apply();
    }
}
