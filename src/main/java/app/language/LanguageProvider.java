package app.language;

/**
 * The interface used to provide the language.
 */
public interface LanguageProvider {

    /**
     * Returns the current language.
     */
    public String getLanguage();
}
