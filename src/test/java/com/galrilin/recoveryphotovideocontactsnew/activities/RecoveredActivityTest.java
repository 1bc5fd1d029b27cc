/*
 * Robolectric tests for RecoveredActivity, the screen that lists files already saved into the
 * app's own folders for one media type. Each test writes files under the app's Restored or Export
 * subfolder and starts the screen with Intent extras. It then waits with TestDevice.await for the
 * list to fill from background work, and reads each row's name after forcing a layout. The setUp
 * step gives every test shared storage with all-files access before any file is written.
 */
package com.galrilin.recoveryphotovideocontactsnew.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galrilin.recoveryphotovideocontactsnew.R;
import com.galrilin.recoveryphotovideocontactsnew.ResourceIds;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class RecoveredActivityTest {

    @Before
    public void setUp() {
        TestDevice.storage(true);
    }

    /**
     * Lays the list out first because rows only get view holders once laid out. Without that,
     * findViewHolderForAdapterPosition returns null and the name lookup fails. Names come back in
     * adapter order, so the caller can check sorting.
     */
    private static List<String> shown(RecoveredActivity activity) {
        RecyclerView list = activity.findViewById(ResourceIds.recyclerView);
        TestDevice.layout(list);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_name)).getText().toString());
        }
        return names;
    }

    @Test
    public void listsTheRecoveredFilesOfTheTypeNewestFirstAndReloadsOnReturn() {
        // The set times decide the order: new.png at 2,000,000 ms is newer than old.jpg at
        // 1,000,000 ms, so the expected list is new.png then old.jpg even though they sit in
        // different subfolders. clip.mp4 has no set time and is expected to be left out of type 0.
        File old = TestDevice.write(new File(TestDevice.appFolder("Restored"), "old.jpg"), 200);
        old.setLastModified(1_000_000L);
        TestDevice.write(new File(TestDevice.appFolder("Export"), "new.png"), 200).setLastModified(2_000_000L);
        TestDevice.write(new File(TestDevice.appFolder("Restored"), "clip.mp4"), 200);
        // The "position" extra of 0 picks the media type; the expected names show it lists the two
        // pictures only.
        ActivityController<RecoveredActivity> controller = Robolectric.buildActivity(RecoveredActivity.class,
                new Intent(TestDevice.app(), RecoveredActivity.class).putExtra("position", 0)).setup();
        RecoveredActivity activity = controller.get();
        // The list fills asynchronously, so asserting right after setup would see an empty
        // adapter.
        TestDevice.await(() -> shown(activity).size() == 2);
        assertEquals(List.of("new.png", "old.jpg"), shown(activity));
        assertEquals(View.GONE, activity.findViewById(ResourceIds.emptyState).getVisibility());

        RecyclerView list = activity.findViewById(ResourceIds.recyclerView);
        // Row 1 is old.jpg; the viewer Intent must carry that index and both listed paths.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent viewer = TestDevice.started();
        assertEquals(FullViewActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(1, viewer.getIntExtra(FullViewActivity.EXTRA_INDEX, -1));
        assertEquals(2, viewer.getStringArrayListExtra(FullViewActivity.EXTRA_PATHS).size());

        // Deleting the file and then pausing and resuming must reload the list, shrinking it to
        // one row.
        old.delete();
        controller.pause().resume();
        TestDevice.await(() -> shown(activity).size() == 1);
    }

    @Test
    public void withNothingRecoveredTheEmptyStateShowsAndBackAfterAScanGoesHome() {
        // The "is_scanned" extra set to true makes back go to AppMainActivity when nothing was
        // found, instead of just leaving the screen.
        RecoveredActivity activity = Robolectric.buildActivity(RecoveredActivity.class,
                new Intent(TestDevice.app(), RecoveredActivity.class).putExtra("is_scanned", true)).setup().get();
        TestDevice.await(() -> activity.findViewById(ResourceIds.emptyState).getVisibility() == View.VISIBLE);
        activity.onBackPressed();
        assertEquals(AppMainActivity.class.getName(), TestDevice.startedName());
    }
}
