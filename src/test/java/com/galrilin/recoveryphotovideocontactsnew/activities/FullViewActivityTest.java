/*
 * Drives the full-screen pager viewer through paging and deleting, on two real 200-byte files. The
 * intent carries the file paths and the starting index. The test steps back with fabSecond, then
 * deletes from whichever page is on screen until nothing is left.
 */
package com.galrilin.recoveryphotovideocontactsnew.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.galrilin.recoveryphotovideocontactsnew.ResourceIds;

import java.io.File;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FullViewActivityTest {

    @Before
    public void setUp() {
        TestDevice.storage(true);
    }

    /** The page the user sees: the one at the pager's scroll position. */
    private static View shownPage(ViewPager pager) {
        // Pending posts run first, then computeScroll ends any smooth scroll and a layout pass
        // places the pages. Without these steps, the child offsets would not match the scroll
        // position.
        TestDevice.idle();
        pager.computeScroll();
        TestDevice.layout(pager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            // The page on screen is the child whose left edge equals scrollX. Off-screen pages the
            // pager keeps would match other offsets.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) return pager.getChildAt(i);
        }
        throw new AssertionError("no page shown");
    }

    @Test
    public void pagesStepAndDeletingTheLastFileClosesTheViewer() {
        File a = TestDevice.file("DCIM/a.jpg", 200);
        File b = TestDevice.file("DCIM/b.jpg", 200);
        FullViewActivity viewer = Robolectric.buildActivity(FullViewActivity.class, new Intent(TestDevice.app(), FullViewActivity.class)
                .putExtra(FullViewActivity.EXTRA_PATHS, FullViewActivity.toPaths(List.of(a, b)))
                .putExtra(FullViewActivity.EXTRA_INDEX, 1)).setup().get();
        ViewPager pager = viewer.findViewById(ResourceIds.viewPager);
        // EXTRA_INDEX 1 opens on b.
        assertEquals(1, pager.getCurrentItem());
        viewer.findViewById(ResourceIds.fabSecond).performClick();
        assertEquals(0, pager.getCurrentItem());
        viewer.findViewById(ResourceIds.fabSecond).performClick();
        // A second back step at page 0 stays at 0, so fabSecond does not wrap.
        assertEquals(0, pager.getCurrentItem());

        shownPage(pager).findViewById(ResourceIds.deleteButton).performClick();
        assertFalse(a.exists());
        assertTrue(b.exists());
        assertEquals(1, pager.getAdapter().getCount());
        // After the first delete, the viewer still holds b and sets RESULT_OK, so the caller can
        // tell something was removed.
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(viewer).getResultCode());

        shownPage(pager).findViewById(ResourceIds.deleteButton).performClick();
        assertFalse(b.exists());
        // Deleting the last file shows a notice, and the viewer only finishes after its positive
        // button.
        AlertDialog notice = (AlertDialog) ShadowDialog.getLatestDialog();
        notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestDevice.idle();
        assertTrue(viewer.isFinishing());
    }
}
