package app.language;

import com.onesignal.g3_2;

/**
 * The top entry point for managing how language is set and obtained.
 */
public class LanguageManager {
    private static LanguageManager instance;
    private LanguageProvider provider;

    public LanguageManager(g3_2 oneSignal) {
        // Each construction replaces the shared instance; getInstance returns null until one
        // exists.
        instance = this;

        // Same key literal as PrefsLanguageProvider.KEY_LANGUAGE. Renaming one without the other
        // breaks this choice, which is made only here.
        if(oneSignal.f(oneSignal.h(), "PREFS_OS_LANGUAGE", null) != null) {
            this.provider = new PrefsLanguageProvider(oneSignal);
        } else {
            this.provider = new DefaultLanguageProvider();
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
