/*
 * Robolectric tests for ScannerActivity, which scans shared storage for files of one type, shows a
 * result dialog, and lets checked files be saved into the app's restore folder. Each test lays out
 * files with TestDevice, then runs scan(type). That helper starts the screen and treats a showing
 * dialog as the end of the scan. Saving is gated either by a purchase made through TestDevice.buy
 * or by a reward watched on Premium2. Billing test state is reset after every test so that neither
 * unlock carries into the next one.
 */
package com.galrilin.recoveryphotovideocontactsnew.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;

import com.galrilin.recoveryphotovideocontactsnew.R;
import com.galrilin.recoveryphotovideocontactsnew.ResourceIds;
import com.galrilin.recoveryphotovideocontactsnew.StringResources;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScannerActivityTest {

    /**
     * Head bytes written at the start of the extension-less Pictures/noext file. The first test
     * expects that file among the photos, while Pictures/notes, the same size but all zero bytes,
     * is not.
     */
    private static final byte[] JPEG = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0};

    @Before
    public void setUp() {
        TestDevice.storage(true);
    }

    /**
     * Starts the scanner with "position" as the media type and waits until the latest dialog is
     * showing, which is how scan completion is detected. It then lays the list out so rows can be
     * read or clicked.
     */
    private static ScannerActivity scan(int type) {
        ScannerActivity scanner = Robolectric.buildActivity(ScannerActivity.class,
                new Intent(TestDevice.app(), ScannerActivity.class).putExtra("position", type)).setup().get();
        RecyclerView list = scanner.findViewById(ResourceIds.list);
        TestDevice.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        TestDevice.layout(list);
        return scanner;
    }

    private static RecyclerView list(ScannerActivity scanner) {
        return scanner.findViewById(ResourceIds.list);
    }

    /**
     * A set, because the scan order of these files is not asserted.
     */
    private static Set<String> names(ScannerActivity scanner) {
        RecyclerView list = list(scanner);
        Set<String> names = new HashSet<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_name)).getText().toString());
        }
        return names;
    }

    @Test
    public void scanListsTheTypesFilesAndSkipsSystemAndAppFolders() {
        // Fixture: a.jpg under DCIM/Camera and noext by its content are photos, while notes is
        // not. tiny.jpg at 20 bytes is expected to be skipped while 200-byte files are kept.
        // Android/data and the app's own Restored folder are skipped, and v.mp4 only shows for
        // type 1.
        TestDevice.file("DCIM/Camera/a.jpg", 200);
        TestDevice.file("Pictures/noext", 200, JPEG);
        TestDevice.file("Pictures/notes", 200);
        TestDevice.file("tiny.jpg", 20);
        TestDevice.file("Android/data/x/cache.jpg", 200);
        TestDevice.file("Movies/v.mp4", 200);
        TestDevice.write(new File(TestDevice.appFolder("Restored"), "old.jpg"), 200);

        ScannerActivity photos = scan(0);
        assertEquals(Set.of("a.jpg", "noext"), names(photos));
        // The dialog message must equal scanner_found_count formatted with 2, matching the two
        // listed photos.
        assertEquals(TestDevice.app().getString(R.string.scanner_found_count, 2),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.scanner_result_message)).getText().toString());

        // Type 1 must list only the video, with no pictures.
        assertEquals(Set.of("v.mp4"), names(scan(1)));
    }

    @Test
    public void savingTheCheckedFilesNeedsThePurchaseThenCopiesThemWithoutOverwriting() {
        // 300 bytes so the copy can be told apart by size from the 10-byte file placed later in
        // the restore folder.
        File photo = TestDevice.file("DCIM/Camera/a.jpg", 300);
        ScannerActivity scanner = scan(0);
        // Clicking the result view leaves the dialog for the list. The action button stays
        // disabled until a row's checkbox is ticked.
        ShadowDialog.getLatestDialog().findViewById(R.id.scanner_result_view).performClick();
        assertFalse(scanner.findViewById(ResourceIds.actionButton).isEnabled());
        TestDevice.cell(list(scanner), 0).findViewById(R.id.cb_select).performClick();
        scanner.findViewById(ResourceIds.actionButton).performClick();
        // Unpaid, the save action shows the premium dialog; its buy button starts Premium and
        // nothing is copied, so the restore folder is never created.
        ShadowDialog.getLatestDialog().findViewById(R.id.scanner_premium_buy).performClick();
        assertEquals(com.galrilin.recoveryphotovideocontactsnew.purchase.Premium.class.getName(), TestDevice.startedName());
        File restored = TestDevice.appFolder(TestDevice.app().getString(StringResources.restoreFolderName));
        assertFalse(restored.exists());

        // After buying, a 10-byte a.jpg already sits in the restore folder. Saving must write the
        // 300-byte copy as a(1).jpg, leave a.jpg at 10 bytes, and keep the source photo.
        TestDevice.buy();
        TestDevice.write(new File(restored, "a.jpg"), 10);
        scanner.findViewById(ResourceIds.actionButton).performClick();
        // The open button appearing in the latest dialog marks the end of the background copy.
        TestDevice.await(() -> ShadowDialog.getLatestDialog().findViewById(ResourceIds.scanResultOpenButton) != null);
        assertEquals(300, new File(restored, "a(1).jpg").length());
        assertEquals(10, new File(restored, "a.jpg").length());
        assertTrue(photo.exists());
    }

    @Test
    public void aWatchedRewardUnlocksRecoveringWithoutAPurchase() {
        // Clicking the reward card on Premium2 and idling lets the rewarded flow finish. Saving
        // then copies straight to a.jpg with no paywall step.
        Premium2 paywall = Robolectric.setupActivity(Premium2.class);
        Premium2Test.idle();
        paywall.rewardCard.performClick();
        Premium2Test.idle();

        TestDevice.file("DCIM/Camera/a.jpg", 300);
        ScannerActivity scanner = scan(0);
        ShadowDialog.getLatestDialog().findViewById(R.id.scanner_result_view).performClick();
        TestDevice.cell(list(scanner), 0).findViewById(R.id.cb_select).performClick();
        scanner.findViewById(ResourceIds.actionButton).performClick();
        TestDevice.await(() -> ShadowDialog.getLatestDialog().findViewById(ResourceIds.scanResultOpenButton) != null);
        assertEquals(300, new File(TestDevice.appFolder(TestDevice.app().getString(StringResources.restoreFolderName)), "a.jpg").length());
    }

    @After
    public void tearDown() {
        // Clears the billing test state that TestDevice.buy sets, so a purchase here does not
        // leave later tests paid.
        BillingClient.testReset();
    }
}
