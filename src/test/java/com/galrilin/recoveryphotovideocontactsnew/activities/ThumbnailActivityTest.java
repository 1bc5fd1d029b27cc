/*
 * Robolectric tests of the thumbnail cache screens over the files laid out in setUp. They cover
 * four behaviours: a scan that lists certain files from thumbnail folders newest first, deletion
 * by selection or from a single entry's dialog, restoring (which opens the purchase screen until
 * TestDevice.buy() is called and then copies files), and a per-folder screen that exports and
 * deletes. Most tests start from open(), which waits until the grid holds three items, so cells
 * can be addressed by position.
 */
package com.galrilin.recoveryphotovideocontactsnew.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.galrilin.recoveryphotovideocontactsnew.ResourceIds;
import com.galrilin.recoveryphotovideocontactsnew.StringResourceIds;
import com.galrilin.recoveryphotovideocontactsnew.StringResources;
import com.galrilin.recoveryphotovideocontactsnew.purchase.Premium;

import java.io.File;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ThumbnailActivityTest {

    private File a;
    private File b;
    private File d;

    @Before
    public void setUp() {
        TestDevice.storage(true);
        a = TestDevice.file("DCIM/.thumbnails/a.jpg", 100);
        // Modification times of 1,000,000, 3,000,000 and 2,000,000 ms give the order b, d, a that
        // the newest-first test expects.
        a.setLastModified(1_000_000L);
        b = TestDevice.file("DCIM/.thumbnails/b.png", 300);
        b.setLastModified(3_000_000L);
        // This folder is spelled .Thumbnails, unlike DCIM/.thumbnails, and its file is still
        // expected in the scan.
        d = TestDevice.file("Android/data/x/.Thumbnails/d.webp", 200);
        d.setLastModified(2_000_000L);
        // The zero-byte file, the .txt file and Pictures/c.jpg outside any thumbnails folder are
        // not among the three items open() waits for, so the scan must skip all three; the folder
        // screen below still counts the first two.
        TestDevice.file("DCIM/.thumbnails/empty.jpg", 0);
        TestDevice.file("DCIM/.thumbnails/notes.txt", 50);
        TestDevice.file("Pictures/c.jpg", 50);
    }

    private static RecyclerView grid(android.app.Activity activity) {
        return activity.findViewById(ResourceIds.detailsList);
    }

    private ThumbnailActivity open() {
        ThumbnailActivity activity = Robolectric.buildActivity(ThumbnailActivity.class).setup().get();
        // The grid must reach exactly three items (b, d, a) before any test touches a cell.
        TestDevice.await(() -> grid(activity).getAdapter().getItemCount() == 3);
        return activity;
    }

    @Test
    public void scanListsTheCachedThumbnailsNewestFirst() {
        assertEquals(List.of("b.png", "d.webp", "a.jpg"), TestDevice.captions(grid(open())));
    }

    @Test
    public void scanListsMoreThumbnailsThanTheFlowBuffers() {
        // 100 extra 10-byte files plus the three from setUp give the 103 awaited below.
        for (int i = 0; i < 100; i++) TestDevice.file("Movies/.thumbnails/t" + i + ".jpg", 10);
        ThumbnailActivity activity = Robolectric.buildActivity(ThumbnailActivity.class).setup().get();
        TestDevice.await(() -> grid(activity).getAdapter().getItemCount() == 103);
    }

    @Test
    public void deletingTheSelectionOrOneEntryRemovesTheFiles() {
        ThumbnailActivity activity = open();
        // A long click starts a selection holding b.png, the newest item at position 0.
        TestDevice.cell(grid(activity), 0).performLongClick();
        activity.findViewById(ResourceIds.detailsDateText).performClick();
        // By now b.png must have left the list, so position 1 is a.jpg rather than d.webp; the
        // asserts below (b and a gone, d kept) depend on this.
        TestDevice.cell(grid(activity), 1).performLongClick();
        activity.findViewById(ResourceIds.detailsSubtitleText).performClick();
        TestDevice.await(() -> grid(activity).getAdapter().getItemCount() == 1);
        assertFalse(b.exists());
        assertTrue(d.exists());
        assertFalse(a.exists());

        // d.webp is the only item left; a plain click opens a dialog carrying a delete button.
        TestDevice.cell(grid(activity), 0).performClick();
        ShadowDialog.getLatestDialog().findViewById(ResourceIds.sheetDeleteButton).performClick();
        TestDevice.await(() -> grid(activity).getAdapter().getItemCount() == 0);
        assertFalse(d.exists());
        // With no items left the header text switches to the empty message.
        assertEquals(activity.getString(StringResources.emptyMessage),
                ((TextView) activity.findViewById(ResourceIds.detailsHeaderText)).getText().toString());
    }

    @Test
    public void restoringNeedsThePurchaseThenCopiesIntoTheRestoreFolder() {
        ThumbnailActivity activity = open();
        TestDevice.cell(grid(activity), 0).performLongClick();
        activity.findViewById(ResourceIds.detailsTitleText).performClick();
        // Without a purchase, the restore action only offers an upgrade; the missing restore
        // folder shows that nothing was copied.
        ShadowDialog.getLatestDialog().findViewById(ResourceIds.upgradeButton).performClick();
        assertEquals(Premium.class.getName(), TestDevice.startedName());
        File restored = TestDevice.appFolder(activity.getString(StringResources.restoreFolderName));
        assertFalse(restored.exists());

        TestDevice.buy();
        // The selection of b.png is not made again, so it must survive the trip to the purchase
        // screen for this second restore to copy b.
        activity.findViewById(ResourceIds.detailsTitleText).performClick();
        TestDevice.await(() -> ShadowDialog.getLatestDialog().findViewById(ResourceIds.scanResultOpenButton) != null);
        // The copy keeps all 300 bytes while the source stays in place.
        assertEquals(300, new File(restored, "b.png").length());
        assertTrue(b.exists());
        ShadowDialog.getLatestDialog().findViewById(ResourceIds.scanResultOpenButton).performClick();
        assertEquals(RecoveredActivity.class.getName(), TestDevice.startedName());
    }

    @After
    public void tearDown() {
        // @After runs after every test in the class wherever it sits among them, so this reset
        // follows the restore test that calls TestDevice.buy() as well as all others.
        BillingClient.testReset();
    }

    @Test
    public void folderScreenExportsAndDeletesTheSelectedFiles() {
        File folder = a.getParentFile();
        ThumbnailFolderDetailActivity activity = Robolectric.buildActivity(ThumbnailFolderDetailActivity.class,
                new Intent(TestDevice.app(), ThumbnailFolderDetailActivity.class)
                        .putExtra(ThumbnailFolderDetailActivity.EXTRA_FOLDER_PATH, folder.getPath())).setup().get();
        RecyclerView list = activity.findViewById(ResourceIds.summaryList);
        // The folder screen lists all four files directly in DCIM/.thumbnails, including empty.jpg
        // and notes.txt; their order is not relied on, so b is found by caption.
        TestDevice.await(() -> list.getAdapter().getItemCount() == 4);
        int bAt = TestDevice.captions(list).indexOf("b.png");
        // On this screen a plain click selects, so the caption and detail texts read 4 items and 1
        // selected.
        TestDevice.cell(list, bAt).performClick();
        assertEquals(activity.getString(StringResourceIds.itemsCount, 4) + "|" + activity.getString(StringResourceIds.selectedCount, 1),
                ((TextView) activity.findViewById(ResourceIds.summaryCaptionText)).getText() + "|"
                        + ((TextView) activity.findViewById(ResourceIds.summaryDetailText)).getText());
        activity.findViewById(ResourceIds.summarySubtitleText).performClick();
        TestDevice.await(() -> ShadowDialog.getLatestDialog() != null);
        // Export copies b with its 300 bytes into the export folder and keeps the original.
        assertEquals(300, new File(TestDevice.appFolder(activity.getString(StringResourceIds.exportFolderName)), "b.png").length());
        assertTrue(b.exists());

        // b must be selected after this second click for the delete below to remove it.
        TestDevice.cell(list, bAt).performClick();
        activity.findViewById(ResourceIds.summaryTitleText).performClick();
        TestDevice.await(() -> list.getAdapter().getItemCount() == 3);
        assertFalse(b.exists());
        // Three files remain, so the list stays visible.
        assertEquals(View.VISIBLE, list.getVisibility());

        // Without EXTRA_FOLDER_PATH the folder screen finishes right away.
        assertTrue(Robolectric.buildActivity(ThumbnailFolderDetailActivity.class).setup().get().isFinishing());
    }
}
