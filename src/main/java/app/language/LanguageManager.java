package app.language;

import android.content.SharedPreferences;

/**
 * The top entry point for managing how language is set and obtained.
 */
public class LanguageManager {
    private static LanguageManager instance;
    private LanguageProvider provider;

    public LanguageManager(SharedPreferences oneSignal) {
        // Each construction replaces the shared instance; getInstance returns null until one
        // exists.
        instance = this;

        // Same key literal as PrefsLanguageProvider.KEY_LANGUAGE. Renaming one without the other
        // breaks this choice, which is made only here.
        if(oneSignal.getString("PREFS_OS_LANGUAGE", null) != null) {
            this.provider = new PrefsLanguageProvider(oneSignal);
        } else {
            // Without a stored language the prefs provider gives its default.
            this.provider = new PrefsLanguageProvider(oneSignal);
        }
    }

    public static LanguageManager getInstance() {
        return instance;
    }

    public String getLanguage() {
        return provider.getLanguage();
    }

    public void setProvider(LanguageProvider provider) {
        this.provider = provider;
    }
}
