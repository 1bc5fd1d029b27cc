/*
 * Lets the user pick a new app language and restart, or go on to the main screen unchanged.
 * Checking a radio button records its label and shows a toast. Next maps the label to one of six
 * codes, saves it and restarts the process at AppLoadingActivity through ProcessPhoenix. Go opens
 * AppMainActivity on top of this screen. A native ad loads into the template at creation.
 */
package com.galrilin.recoveryphotovideocontactsnew.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAd;
import com.jakewharton.processphoenix.ProcessPhoenix;
import com.galrilin.recoveryphotovideocontactsnew.R;

public class SkipPage extends AppCompatActivity {

    private RadioGroup languageGroup;
    String defaultChoice = "yes";
    String selectedLanguageLabel = "null";
    Animation slideInAnimation;
    String languageCode = "";
    Context currentContext;
    Resources currentResources;

    public SkipPage() {
    }

    /* ─────────────────────────────────────────────────────────────
       Native ad loader
       ───────────────────────────────────────────────────────────── */
    public void loadNativeAd() {
        // The native ad unit id comes from a string resource. No ad listener is attached, so a
        // load failure has no handling on this screen.
        MobileAds.initialize(this);
        new AdLoader.Builder(this, getString(R.string.nativeAdUnitId))
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        NativeTemplateStyle templateStyle = new NativeTemplateStyle.Builder().build();
                        // Looked up when the ad arrives, which relies on onCreate having set the
                        // layout before calling loadNativeAd.
                        TemplateView nativeTemplate = findViewById(R.id.nativeTemplateView);
                        nativeTemplate.setStyles(templateStyle);
                        nativeTemplate.setNativeAd(nativeAd);
                    }
                })
                .build().loadAd(new AdRequest.Builder().build());
    }

    /* ─────────────────────────────────────────────────────────────
       Apply language and restart app
       ───────────────────────────────────────────────────────────── */
    public void applyLanguageAndRestart() {
        SharedPreferences prefs = getSharedPreferences("MyAllSharedPref", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // Sets "language" to 1 with commit, which is written before the process restart below.
        editor.putInt("language", 1);
        editor.commit();

        // saveLanguagePrefs uses apply, which updates memory at once, so the read-back of
        // "langCode" below already sees the new code.
        saveLanguagePrefs();

        Intent intent = new Intent(this, AppLoadingActivity.class);
        // CLEAR_TOP, NEW_TASK and CLEAR_TASK together start AppLoadingActivity as the root of a
        // fresh task once the process restarts.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        Toast.makeText(this, getResources().getString(R.string.languageChangedMessage), Toast.LENGTH_SHORT).show();

        SharedPreferences sharedPref = getSharedPreferences("MyShared", MODE_PRIVATE);
        String savedLanguageCode = sharedPref.getString("langCode", "");

        // An empty stored code resolves to "en"; any other value is passed to LocaleHelper as it
        // is.
        if (savedLanguageCode.length() == 0) {
            currentContext = LocaleHelper.setLocale(this, "en");
        } else {
            currentContext = LocaleHelper.setLocale(this, savedLanguageCode);
        }

        // Restarts the app process and then launches the intent, so the new language takes effect
        // from a fresh start instead of on this screen.
        ProcessPhoenix.triggerRebirth(this, intent);
    }

    /* ─────────────────────────────────────────────────────────────
       Open main activity
       ───────────────────────────────────────────────────────────── */
    public void openMainActivity() {
        // Starts AppMainActivity without clearing the task, so Back returns to this screen.
        Intent intent = new Intent(this, AppMainActivity.class);
        startActivity(intent);
    }

    /* ─────────────────────────────────────────────────────────────
       Save language code to prefs
       ───────────────────────────────────────────────────────────── */
    public void saveLanguagePrefs() {
        SharedPreferences prefs = getSharedPreferences("MyShared", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // Writes the code under the key BaseActivity reads at attach time, and "ccod" as "1";
        // apply writes to disk in the background.
        editor.putString("langCode", languageCode);
        editor.putString("ccod", "1");
        editor.apply();
        Toast.makeText(this, getResources().getString(R.string.languageSavedMessage), Toast.LENGTH_SHORT).show();
    }

    /* ─────────────────────────────────────────────────────────────
       Go button
       ───────────────────────────────────────────────────────────── */
    public void go(View view) {
        // Leaves the language as it is and opens AppMainActivity above this screen; Back returns
        // here.
        Intent intent = new Intent(SkipPage.this, AppMainActivity.class);
        startActivity(intent);
    }

    /* ─────────────────────────────────────────────────────────────
       Next button
       ───────────────────────────────────────────────────────────── */
    public void next(View view) {
        // Shows a fixed English message when nothing is checked and does not return, so the label
        // checks below still run.
        if (selectedLanguageLabel.equals("null")) {
            String selectLanguageMessage = "Please Select One Language";
            Toast.makeText(this, selectLanguageMessage, Toast.LENGTH_SHORT).show();
        }

        // Only six languages are handled here: en, hi, ta, mr, bn and te. A label that matches
        // none of them leads to no action.
        if (selectedLanguageLabel.equals(getString(R.string.langEn))) {
            languageCode = "en";
            currentContext = LocaleHelper.setLocale(this, "en");
            currentResources = currentContext.getResources();
            applyLanguageAndRestart();
        }
        if (selectedLanguageLabel.equals(getString(R.string.langHi))) {
            languageCode = "hi";
            currentContext = LocaleHelper.setLocale(this, "hi");
            currentResources = currentContext.getResources();
            applyLanguageAndRestart();
        }
        if (selectedLanguageLabel.equals(getString(R.string.langTa))) {
            languageCode = "ta";
            currentContext = LocaleHelper.setLocale(this, "ta");
            currentResources = currentContext.getResources();
            applyLanguageAndRestart();
        }
        if (selectedLanguageLabel.equals(getString(R.string.langMr))) {
            languageCode = "mr";
            currentContext = LocaleHelper.setLocale(this, "mr");
            currentResources = currentContext.getResources();
            applyLanguageAndRestart();
        }
        if (selectedLanguageLabel.equals(getString(R.string.langBn))) {
            languageCode = "bn";
            currentContext = LocaleHelper.setLocale(this, "bn");
            currentResources = currentContext.getResources();
            applyLanguageAndRestart();
        }
        if (selectedLanguageLabel.equals(getString(R.string.langTe))) {
            languageCode = "te";
            currentContext = LocaleHelper.setLocale(this, "te");
            currentResources = currentContext.getResources();
            applyLanguageAndRestart();
        }
    }

    /* ─────────────────────────────────────────────────────────────
       onCreate
       ───────────────────────────────────────────────────────────── */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skip_page);

        loadNativeAd();

        slideInAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_in);

        languageGroup = findViewById(R.id.languageRadioGroup);
        // The radio group is shown and animated immediately; this screen has no loading delay.
        languageGroup.startAnimation(slideInAnimation);

        languageGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton selectedRadioButton = findViewById(checkedId);
                // Keeps the visible text for next() and echoes it in a toast that reads as the
                // label followed by " Selected".
                selectedLanguageLabel = selectedRadioButton.getText().toString();
                Toast.makeText(SkipPage.this, selectedRadioButton.getText() + " Selected", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /* ─────────────────────────────────────────────────────────────
       onResume
       ───────────────────────────────────────────────────────────── */
    @Override
    public void onResume() {
        // Only forwards to super; nothing is refreshed when the screen returns.
        super.onResume();
    }
}
