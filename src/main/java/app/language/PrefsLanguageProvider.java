package app.language;

import com.onesignal.g3_2;

/**
 * Language provider that saves to and gets from the key/value prefs.
 */
public class PrefsLanguageProvider implements LanguageProvider {
    private static final String DEFAULT_LANGUAGE = "en";
    /**
     * Must stay equal to the literal LanguageManager checks when choosing this provider.
     */
    public static final String KEY_LANGUAGE = "PREFS_OS_LANGUAGE";

    private final g3_2 prefs;

    public PrefsLanguageProvider(g3_2 prefs) {
        this.prefs = prefs;
    }

    /**
     * Uses the same key as getLanguage. The provider LanguageManager picked at construction is not
     * revisited.
     */
    public void setLanguage(String language) {
        prefs.l(prefs.h(), KEY_LANGUAGE, language);
    }

    @Override
    public String getLanguage() {
        return prefs.f(prefs.h(), KEY_LANGUAGE, DEFAULT_LANGUAGE);
    }
}
