/*
 * Shows an interim screen, in the saved language through BaseActivity, for two seconds. It then
 * replaces the whole task with the Premium screen for free users or AppMainActivity for premium
 * users.
 */
package com.galrilin.recoveryphotovideocontactsnew.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.galrilin.recoveryphotovideocontactsnew.MyApp;
import com.galrilin.recoveryphotovideocontactsnew.R;
import com.galrilin.recoveryphotovideocontactsnew.purchase.Premium;

public class SetupLanguage extends BaseActivity {

    String selectedLanguage = "null";
    private static final int REDIRECT_DELAY_MS = 2000;

    public static void navigateNext(SetupLanguage ctx) {
        ctx.openMainScreen();
    }

    private void openMainScreen() {
        // Both branches combine CLEAR_TASK with NEW_TASK, so this screen and everything under it
        // are removed and the target becomes the task's root.
        if (!MyApp.isPremium) {
            Intent intent = new Intent(SetupLanguage.this, Premium.class);
            int flags = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK;
            intent.addFlags(flags);
            startActivity(intent);
        } else {
            Intent intent = new Intent(SetupLanguage.this, AppMainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setup_language);

        // After REDIRECT_DELAY_MS (2000 ms), navigateNext runs openMainScreen. This screen has no
        // button, so the timer is its only way forward.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                navigateNext(SetupLanguage.this);
            }
        }, REDIRECT_DELAY_MS);
    }
}
