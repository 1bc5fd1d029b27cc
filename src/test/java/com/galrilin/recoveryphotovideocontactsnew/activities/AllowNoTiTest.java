/*
 * Tests the notification-access screen. Granting access in system settings stores "allow" as 1 and
 * opens home, while skipping opens home and stores nothing.
 */
package com.galrilin.recoveryphotovideocontactsnew.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.provider.Settings;

import com.galrilin.recoveryphotovideocontactsnew.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AllowNoTiTest {

    /**
     * Reads the stored flag, which is 0 when it was never written.
     */
    private static int stored() {
        return TestDevice.app().getSharedPreferences("MyAllSharedPref", 0).getInt("allow", 0);
    }

    @Test
    public void accessGrantedInTheSystemScreenIsStoredAndHomeOpens() {
        // The controller is kept so the screen can be paused and resumed after access changes.
        ActivityController<AllowNoTi> controller = Robolectric.buildActivity(AllowNoTi.class).setup();
        controller.get().findViewById(R.id.allow_noti_allow).performClick();
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, TestDevice.started().getAction());
        assertEquals(0, stored());

        // Listing this package's listener service in the secure setting makes access appear
        // granted. Pausing and then resuming makes the screen check again, as returning from
        // settings would.
        Settings.Secure.putString(TestDevice.app().getContentResolver(), "enabled_notification_listeners",
                TestDevice.app().getPackageName() + "/notification.MessageListenerService");
        controller.pause().resume();
        assertEquals(1, stored());
        Intent home = TestDevice.started();
        assertEquals(AppMainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void skippingOpensHomeWithoutStoringAnything() {
        AllowNoTi screen = Robolectric.buildActivity(AllowNoTi.class).setup().get();
        screen.findViewById(R.id.allow_noti_skip).performClick();
        assertEquals(AppMainActivity.class.getName(), TestDevice.startedName());
        assertEquals(0, stored());
    }
}
