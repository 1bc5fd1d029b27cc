/*
 * Localizes every subclass by wrapping its base context with the language code saved under
 * "langCode" in the "MyShared" preferences, defaulting to "en".
 */
package com.galrilin.recoveryphotovideocontactsnew.activities;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatActivity;

import com.galrilin.recoveryphotovideocontactsnew.MyApp;

public abstract class BaseActivity extends AppCompatActivity {

    @Override
    public void attachBaseContext(Context base) {
        SharedPreferences prefs = base.getSharedPreferences("MyShared", MODE_PRIVATE);
        String langCode = prefs.getString("langCode", "en");
        // An empty stored code also falls back to "en"; the result is mirrored into
        // MyApp.languageCode before the wrapped context is passed to super.
        if (langCode == null || langCode.isEmpty()) langCode = "en";
        MyApp.languageCode = langCode;
        super.attachBaseContext(LocaleHelper.setLocale(base, langCode));
    }
}
