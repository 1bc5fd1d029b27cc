/*
 * Tests the screen of media-type tiles, opened as scanner (position 5) or recovery (position 6). A
 * free user's tap opens an unlock dialog, and watching a rewarded ad or choosing premium decides
 * where the tap leads. The first unlock goes through LoadingAdActivity and later ones go straight
 * to the target screen. A purchase skips the dialog. MobileAds.failLoadsForTests and BillingClient
 * hold static state, so tearDown resets both after every test.
 */
package com.galrilin.recoveryphotovideocontactsnew.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.galrilin.recoveryphotovideocontactsnew.R;
import com.galrilin.recoveryphotovideocontactsnew.ResourceIds;
import com.google.android.gms.ads.MobileAds;



import dialogs.ManageStorageDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MediaTypeActivityTest {

    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() {
        TestDevice.storage(true);
    }

    @After
    public void tearDown() {
        MobileAds.failLoadsForTests = false;
        com.android.billingclient.api.BillingClient.testReset();
    }

    private MediaTypeActivity open(int mode) {
        MediaTypeActivity activity = Robolectric.buildActivity(MediaTypeActivity.class,
                new Intent(app, MediaTypeActivity.class).putExtra("position", mode)).setup().get();
        // The result is thrown away here, so the checks that follow in each test concern intents
        // started by taps.
        TestDevice.started();
        return activity;
    }

    private static void tapTile(MediaTypeActivity activity, int position) {
        // Clicks the grid cell at that position, then runs the posted work the click queues.
        TestDevice.cell(activity.findViewById(ResourceIds.cardRecyclerView), position).performClick();
        TestDevice.idle();
    }

    private static void tapInDialog(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        TestDevice.idle();
    }

    @Test
    public void withoutAllFilesAccessATileOnlyAsksForIt() {
        // Storage access is withdrawn before the screen opens, so a tap stops at the
        // manage-storage dialog and starts nothing.
        TestDevice.storage(false);
        MediaTypeActivity activity = open(5);
        tapTile(activity, 0);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ManageStorageDialog);
        assertNull(TestDevice.started());
    }

    @Test
    public void eachWatchedRewardedAdUnlocksOneScanTheFirstThroughTheLoadingScreen() {
        MediaTypeActivity activity = open(5);
        assertEquals(app.getString(R.string.scanner_title), activity.getSupportActionBar().getTitle().toString());
        tapTile(activity, 1);
        // The tap alone starts nothing, and only the dialog's choice moves on.
        assertNull(TestDevice.started());
        tapInDialog(R.id.watch_ad_button);
        Intent loading = TestDevice.started();
        assertEquals(LoadingAdActivity.class.getName(), loading.getComponent().getClassName());
        // Running the loading screen is what starts the scanner. The tile position, 1 here, passes
        // through as its "position" extra.
        Robolectric.buildActivity(LoadingAdActivity.class, loading).setup();
        Intent scanner = TestDevice.started();
        assertEquals(ScannerActivity.class.getName(), scanner.getComponent().getClassName());
        assertEquals(1, scanner.getIntExtra("position", -1));

        // A second unlock skips the loading screen and opens the scanner at once with position 2.
        tapTile(activity, 2);
        assertNull(TestDevice.started());
        tapInDialog(R.id.watch_ad_button);
        Intent direct = TestDevice.started();
        assertEquals(ScannerActivity.class.getName(), direct.getComponent().getClassName());
        assertEquals(2, direct.getIntExtra("position", -1));

        tapTile(activity, 3);
        tapInDialog(R.id.premium_button);
        assertEquals(com.galrilin.recoveryphotovideocontactsnew.purchase.Premium.class.getName(),
                TestDevice.startedName());
    }

    @Test
    public void withoutAnyAdFillTheUnlockedActionStillRuns() {
        // With ad loads failing, watching still unlocks. For example, cardThird leads on to
        // ThumbnailActivity.
        MobileAds.failLoadsForTests = true;
        MediaTypeActivity activity = open(5);
        activity.findViewById(ResourceIds.cardThird).performClick();
        tapInDialog(R.id.watch_ad_button);
        assertEquals(ThumbnailActivity.class.getName(), TestDevice.started().getComponent().getClassName());
    }

    @Test
    public void recoveryModeOpensTheRecoveredListOfTheChosenType() {
        MediaTypeActivity recovery = open(6);
        assertEquals(app.getString(R.string.recovery_title), recovery.getSupportActionBar().getTitle().toString());
        // Recovery mode sends the same tile flow to RecoveredActivity, with the tile position (0)
        // as "position".
        tapTile(recovery, 0);
        tapInDialog(R.id.watch_ad_button);
        Robolectric.buildActivity(LoadingAdActivity.class, TestDevice.started()).setup();
        Intent recovered = TestDevice.started();
        assertEquals(RecoveredActivity.class.getName(), recovered.getComponent().getClassName());
        assertEquals(0, recovered.getIntExtra("position", -1));
    }

    @Test
    public void purchasedUserGoesStraightThroughAlternatingTheLoadingScreen() {
        // After a purchase, taps open no dialog. Repeated taps switch between the loading screen
        // and the direct scanner, and cardSecond opens RecentlyDeletedActivity.
        TestDevice.buy();
        MediaTypeActivity scanner = open(5);
        tapTile(scanner, 2);
        assertEquals(LoadingAdActivity.class.getName(), TestDevice.startedName());
        tapTile(scanner, 2);
        Intent direct = TestDevice.started();
        assertEquals(ScannerActivity.class.getName(), direct.getComponent().getClassName());
        assertEquals(2, direct.getIntExtra("position", -1));
        scanner.findViewById(ResourceIds.cardSecond).performClick();
        assertEquals(RecentlyDeletedActivity.class.getName(), TestDevice.startedName());
    }
}
