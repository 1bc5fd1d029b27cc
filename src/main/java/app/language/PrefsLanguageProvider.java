/*
 * Stores one language string in SharedPreferences under a single key and reads it back, giving
 * "en" when that key has never been written.
 */
package app.language;

import android.content.SharedPreferences;

/**
 * Language provider that saves to and gets from the key/value prefs.
 */
public class PrefsLanguageProvider implements LanguageProvider {
    private static final String DEFAULT_LANGUAGE = "en";
    /**
     * Must stay equal to the literal key LanguageManager checks, or the manager's stored-language
     * check and this provider would look at different entries.
     */
    public static final String KEY_LANGUAGE = "PREFS_OS_LANGUAGE";

    private final SharedPreferences prefs;

    public PrefsLanguageProvider(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public void setLanguage(String language) {
        // apply updates the in-memory prefs at once, so a following getLanguage sees the new
        // value, but it writes to disk asynchronously and reports no failure.
        prefs.edit().putString(KEY_LANGUAGE, language).apply();
    }

    @Override
    public String getLanguage() {
        return prefs.getString(KEY_LANGUAGE, DEFAULT_LANGUAGE);
    }
}
