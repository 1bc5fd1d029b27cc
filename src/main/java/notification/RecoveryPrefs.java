/*
 * Stores two boolean flags in a private SharedPreferences file, always through the application
 * context. The feature flag defaults to true, so recovery runs until it is switched off, and the
 * terms flag defaults to false.
 */
package notification;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * User toggles for WhatsApp notification recovery.
 */
public final class RecoveryPrefs {

    private static final String PREFS_NAME = "message_recovery_prefs";
    private static final String KEY_TERMS_ACCEPTED = "terms_accepted";
    private static final String KEY_FEATURE_ENABLED = "feature_enabled";

    private RecoveryPrefs() {}

    public static boolean isFeatureEnabled(Context context) {
        return getPrefs(context).getBoolean(KEY_FEATURE_ENABLED, true);
    }

    public static boolean isTermsAccepted(Context context) {
        return getPrefs(context).getBoolean(KEY_TERMS_ACCEPTED, false);
    }

    private static SharedPreferences getPrefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * apply() updates the in-memory value at once and writes to disk in the background, so later
     * isFeatureEnabled calls see the change immediately.
     */
    public static void setFeatureEnabled(Context context, boolean enabled) {
        getPrefs(context).edit().putBoolean(KEY_FEATURE_ENABLED, enabled).apply();
    }

    public static void setTermsAccepted(Context context, boolean accepted) {
        getPrefs(context).edit().putBoolean(KEY_TERMS_ACCEPTED, accepted).apply();
    }
}
