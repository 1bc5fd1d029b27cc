/*
 * Final screen that turns OneSignal push notifications off when it is created and offers an Exit
 * action.
 */
package com.galrilin.recoveryphotovideocontactsnew.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.onesignal.OneSignal;
import com.galrilin.recoveryphotovideocontactsnew.R;

public class Success extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_success);
        OneSignal.disablePush(true);
    }

    public void Exit(View view) {
        // Ends the whole app process with status 0, not just this activity.
        System.exit(0);
    }
}
