/*
 * Tests the recently-deleted screen against six fake MediaStore rows, five of them trashed, across
 * its image, video and other tabs. It checks the order by expiry, restoring under the purchase
 * gate, and deleting for good from an item's sheet. The rows are made once per test in setUp, and
 * tests read them back through media.rows to see what the screen changed.
 */
package com.galrilin.recoveryphotovideocontactsnew.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.galrilin.recoveryphotovideocontactsnew.ResourceIds;
import com.galrilin.recoveryphotovideocontactsnew.StringResources;
import com.galrilin.recoveryphotovideocontactsnew.purchase.Premium;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RecentlyDeletedActivityTest {

    private FakeProviders.Media media;

    @Before
    public void setUp() {
        TestDevice.storage(true);
        media = FakeProviders.media();
        // Row 1 is not trashed, so no tab shows it. It also keeps rows.get(i) lined up with the id
        // i + 1 in later checks.
        media.add("kept.jpg", "image/jpeg", 90, 0, false, null);
        // The expiry values 100, 900, 0 and 500 set the list order, and the null files give each
        // row size 0.
        media.add("soon.jpg", "image/jpeg", 10, 100, true, null);
        media.add("later.png", "image/png", 20, 900, true, null);
        media.add("unknown.jpg", "image/jpeg", 30, 0, true, null);
        media.add("clip.mp4", "video/mp4", 40, 500, true, null);
        media.add("report.pdf", "application/pdf", 50, 500, true, null);
    }

    private RecentlyDeletedActivity open() {
        RecentlyDeletedActivity activity = Robolectric.buildActivity(RecentlyDeletedActivity.class).setup().get();
        // The grid loads off the main thread, so tests wait until it holds at least one item.
        TestDevice.await(() -> grid(activity).getAdapter().getItemCount() > 0);
        return activity;
    }

    private static RecyclerView grid(RecentlyDeletedActivity activity) {
        return activity.findViewById(ResourceIds.detailsRecyclerView);
    }

    @Test
    public void tabsListTheTrashedItemsOfTheirTypeLatestExpiryFirst() {
        RecentlyDeletedActivity activity = open();
        // Images come sorted by expiry, latest first: 900, 100, then 0. kept.jpg is absent because
        // it is not trashed.
        assertEquals(List.of("later.png", "soon.jpg", "unknown.jpg"), TestDevice.captions(grid(activity)));
        activity.findViewById(ResourceIds.dateText).performClick();
        // Each tab change reloads the grid, so the test waits for the new captions rather than
        // reading them straight away.
        TestDevice.await(() -> TestDevice.captions(grid(activity)).equals(List.of("clip.mp4")));
        activity.findViewById(ResourceIds.phoneText).performClick();
        TestDevice.await(() -> TestDevice.captions(grid(activity)).equals(List.of("report.pdf")));
    }

    @Test
    public void restoringNeedsThePurchaseThenTakesTheSelectionOutOfTheTrash() {
        RecentlyDeletedActivity activity = open();
        activity.findViewById(ResourceIds.emailText).performClick();
        // The restore tap comes before any purchase, so it only opens the premium dialog and no
        // row leaves the trash.
        activity.findViewById(ResourceIds.nameText).performClick();
        ShadowDialog.getLatestDialog().findViewById(ResourceIds.premiumUnlockButton).performClick();
        assertEquals(Premium.class.getName(), TestDevice.startedName());
        for (FakeProviders.Row row : media.rows.subList(1, 6)) assertTrue(row.trashed);

        TestDevice.buy();
        // After buying, the same selection is restored. The three image rows lose their trash
        // flag, and the video and PDF stay trashed.
        activity.findViewById(ResourceIds.nameText).performClick();
        // The wait ends when the image tab is empty, and only then does the result dialog report a
        // count of 3.
        TestDevice.await(() -> grid(activity).getAdapter().getItemCount() == 0);
        assertFalse(media.rows.get(1).trashed || media.rows.get(2).trashed || media.rows.get(3).trashed);
        assertTrue(media.rows.get(4).trashed && media.rows.get(5).trashed);
        assertEquals(activity.getString(StringResources.restoreSuccessMessage, 3),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(ResourceIds.resultMessage)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(ResourceIds.noteText).getVisibility());
    }

    @After
    public void tearDown() {
        // Purchases made with TestDevice.buy() stay in BillingClient's static state until they are
        // reset here.
        BillingClient.testReset();
    }

    @Test
    public void deletingFromAnItemsSheetRemovesItForGood() {
        RecentlyDeletedActivity activity = open();
        // Cell 1 is soon.jpg, the second entry in order of expiry.
        TestDevice.cell(grid(activity), 1).performClick();
        ShadowDialog.getLatestDialog().findViewById(ResourceIds.sheetDeleteButton).performClick();
        TestDevice.await(() -> grid(activity).getAdapter().getItemCount() == 2);
        assertEquals(List.of("later.png", "unknown.jpg"), TestDevice.captions(grid(activity)));
        // The row is removed from the provider rather than untrashed, so six rows drop to five.
        assertEquals(5, media.rows.size());
        assertEquals(activity.getString(StringResources.deletedCount, 1), ShadowToast.getTextOfLatestToast());
    }
}
