/*
 * Copies the context's configuration, changes only its locale, and returns a new context built
 * from that copy; the given context keeps its own language.
 */
package com.galrilin.recoveryphotovideocontactsnew.activities;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Gives a context whose resources use the given language code.
 */
public final class LocaleHelper {

    private LocaleHelper() {
    }

    public static Context setLocale(Context context, String languageCode) {
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(new Locale(languageCode));
        return context.createConfigurationContext(config);
    }
}
