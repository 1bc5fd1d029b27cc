/*
 * Robolectric tests of the home screen's buttons. Each click is followed by looper idling and,
 * when needed, a permission step through Dexter's activity. The test then checks the class and
 * extras of the screen that opens. Storage access is set before the home screen is built, and the
 * screens started during startup are drained, so every check sees only the button's result.
 * Further tests read the intro-offer prices and the message shown when contacts access is refused.
 */
package com.galrilin.recoveryphotovideocontactsnew.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.android.billingclient.api.BillingClient;
import com.galrilin.recoveryphotovideocontactsnew.R;
import com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Activities.DashboardActivity;
import com.galrilin.recoveryphotovideocontactsnew.messagerecovery.MessageRecoveryActivity;
import com.karumi.dexter.DexterActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppMainActivityTest {

    private final Application app = ApplicationProvider.getApplicationContext();
    private AppMainActivity home;

    @Before
    public void setUp() {
        TestDevice.storage(true);
        home = Robolectric.buildActivity(AppMainActivity.class).setup().get();
        idle();
        // Each call removes one started intent, so the empty loop discards everything queued
        // during startup.
        while (shadowOf(app).getNextStartedActivity() != null) { }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    /** Clicks a home button, lets the interstitial run, and gives the screen it opens. */
    private Intent open(int buttonId) {
        home.findViewById(buttonId).performClick();
        idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        // When the button first asks for a permission, Dexter's activity is built with that intent
        // and the screen started after it is returned. A null result passes through unchanged.
        if (next != null && next.getComponent() != null && next.getComponent().getClassName().equals(DexterActivity.class.getName())) {
            Robolectric.buildActivity(DexterActivity.class, next).setup();
            idle();
            next = shadowOf(app).getNextStartedActivity();
        }
        return next;
    }

    private void assertOpens(Class<?> screen, int buttonId) {
        assertEquals(screen.getName(), open(buttonId).getComponent().getClassName());
    }

    @Test
    public void eachButtonOpensItsScreen() {
        Intent photos = open(R.id.home_btn_photos);
        // Photos goes through the ad loading screen with extras activity 0 and mainPosition 5.
        // Because getIntExtra falls back to 0 here for mainPosition, reading 5 shows the extra was
        // set.
        assertEquals(LoadingAdActivity.class.getName(), photos.getComponent().getClassName());
        assertEquals(0, photos.getIntExtra("activity", -1));
        assertEquals(5, photos.getIntExtra("mainPosition", 0));
        assertEquals(3, open(R.id.home_btn_documents).getIntExtra("activity", -1));
        // Two different Premium classes are checked: the purchase one by its full name and the one
        // in this package unqualified.
        assertOpens(com.galrilin.recoveryphotovideocontactsnew.purchase.Premium.class, R.id.home_btn_latest_premium);
        assertOpens(Premium.class, R.id.home_btn_premium);
        assertOpens(CompressPhotosActivity.class, R.id.home_btn_compress);
        assertOpens(RecentlyDeletedActivity.class, R.id.home_btn_recently_deleted);
        assertOpens(ThumbnailActivity.class, R.id.home_btn_thumbnails);
        Intent recovered = open(R.id.home_btn_recovered);
        assertEquals(6, recovered.getIntExtra("activity", -1));
        // Building the loading screen from the recovered intent continues to MediaTypeActivity,
        // which receives the same value 6 as position.
        Robolectric.buildActivity(LoadingAdActivity.class, recovered).setup();
        idle();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(MediaTypeActivity.class.getName(), chooser.getComponent().getClassName());
        assertEquals(6, chooser.getIntExtra("position", -1));
        assertOpens(DashboardActivity.class, R.id.home_btn_duplicates);
        assertOpens(com.galrilin.recoveryphotovideocontactsnew.manager.data.MainActivity.class, R.id.home_btn_whatsapp);
        assertOpens(MessageRecoveryActivity.class, R.id.home_btn_messages);
        assertOpens(SelectLanguageTwo.class, R.id.home_btn_language);
        // Contacts is checked last, after READ_CONTACTS is granted, so no refusal dialog comes up.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        assertOpens(ContactBackupActivity.class, R.id.home_btn_contacts);
    }

    @Test
    public void withoutAllFilesAccessTheSystemGrantScreenOpensInstead() {
        // Storage access is withdrawn after the home screen exists, so the recovered button asks
        // for all-files access and starts nothing else.
        TestDevice.storage(false);
        Intent next = open(R.id.home_btn_recovered);
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, next.getAction());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void theIntroOfferShowsTheSubscriptionsIntroductoryPrice() {
        assertEquals(BillingClient.INTRO_PRICE, ((TextView) home.findViewById(R.id.home_intro_price)).getText().toString());
        assertEquals(app.getString(R.string.priceDetailFormat, BillingClient.PRICE),
                ((TextView) home.findViewById(R.id.home_intro_detail)).getText().toString());
        TextView confirm = null;
        // The confirm button sits in a shown dialog rather than in the activity, so every shown
        // dialog is searched and the last one holding the button is used.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.findViewById(R.id.home_intro_confirm) != null) confirm = dialog.findViewById(R.id.home_intro_confirm);
        }
        assertEquals(app.getString(R.string.introButtonPriceFormat, BillingClient.INTRO_PRICE), confirm.getText().toString());
    }

    @Test
    public void refusingContactsSaysThatContactsAccessIsNeeded() {
        home.findViewById(R.id.home_btn_contacts).performClick();
        idle();
        // Refuses contacts by answering Dexter's last request, with that request's own code, as
        // denied. The latest dialog's message must then be the denial text.
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        dexter.onRequestPermissionsResult(shadowOf(dexter).getLastRequestedPermission().requestCode,
                new String[] {Manifest.permission.READ_CONTACTS}, new int[] {PackageManager.PERMISSION_DENIED});
        idle();
        assertEquals(app.getString(R.string.home_contacts_permission_denied),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }
}
