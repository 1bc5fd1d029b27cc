/*
 * Robolectric tests that run each duplicate screen over Media rows. laterCopyIsDeleted writes two
 * files with equal content and one different file, expects a single list item, confirms the delete
 * through screen-specific ids and checks that only B/two is removed. It accepts either a direct
 * delete or the consent round trip through a started-for-result intent and
 * Media.approveDeleteRequest. A separate test marks the copy as another app's row and expects a
 * count of zero with the file left in place.
 */
package com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Activities;

import static com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Activities.DeviceStores.await;
import static com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Activities.DeviceStores.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.galrilin.recoveryphotovideocontactsnew.R;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Each duplicate screen with its own scan: equal content is one group, and confirming the delete removes the later copy. */
@RunWith(RobolectricTestRunner.class)
public class DuplicateScreensTest {

    @Test
    public void videos() throws Exception {
        // Each screen has its own ids for the delete card and its confirm button.
        laterCopyIsDeleted(DuplicateVideosActivity.class, "video/mp4", ".mp4", R.id.delete_card, R.id.yes_button);
    }

    @Test
    public void audios() throws Exception {
        laterCopyIsDeleted(DuplicateAudiosActivity.class, "audio/mpeg", ".mp3", R.id.deleteCard, R.id.deleteConfirmButton);
    }

    @Test
    public void documents() throws Exception {
        laterCopyIsDeleted(DuplicateDocumentsActivity.class, "application/pdf", ".pdf", R.id.resourceIdLowerR2, R.id.resourceIdK1);
    }

    @Test
    public void others() throws Exception {
        laterCopyIsDeleted(DuplicateOthersActivity.class, "text/plain", ".txt", R.id.deleteCard, R.id.confirmYesButton);
    }

    @Test
    public void othersCountsOnlyTheCopiesItCouldDelete() throws Exception {
        File root = DeviceStores.storage();
        DeviceStores.Media media = DeviceStores.Media.register();
        media.add(write(new File(root, "A/one.txt"), "equal content"), "text/plain");
        File copy = write(new File(root, "B/two.txt"), "equal content");
        // Marking the copy's row foreign makes Media.delete throw SecurityException for it.
        media.foreign.add(String.valueOf(media.add(copy, "text/plain")));

        Activity activity = Robolectric.setupActivity(DuplicateOthersActivity.class);
        RecyclerView list = recycler(activity.findViewById(android.R.id.content));
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        activity.findViewById(R.id.deleteCard).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmYesButton).performClick();
        // The result reads 0 because the only delete attempted failed, and the file remains.
        assertEquals("0 Item's", DeviceStores.resultDialogText(R.id.deletedCountText));
        assertTrue(copy.exists());
    }

    private static void laterCopyIsDeleted(Class<? extends Activity> screen, String mime, String extension, int deleteCard,
                                           int yes) throws Exception {
        File root = DeviceStores.storage();
        DeviceStores.Media media = DeviceStores.Media.register();
        File first = write(new File(root, "A/one" + extension), "equal content");
        File copy = write(new File(root, "B/two" + extension), "equal content");
        File other = write(new File(root, "A/three" + extension), "other content");
        // All three rows share one MIME type, so they fall in the same collection; only first and
        // copy have equal content.
        for (File file : new File[]{first, copy, other}) {
            media.add(file, mime);
        }

        Activity activity = Robolectric.setupActivity(screen);
        RecyclerView list = recycler(activity.findViewById(android.R.id.content));
        // The adapter must hold exactly one item: the equal pair, without the third file.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // The list is laid out so its rows exist before the delete card is used.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        activity.findViewById(deleteCard).performClick();
        ShadowDialog.getLatestDialog().findViewById(yes).performClick();
        // Either the copy is already gone after a direct delete, or the screen has started an
        // activity for result on the consent path; waiting for either outcome lets one helper
        // serve both.
        await(() -> !copy.exists() || shadowOf(activity).peekNextStartedActivityForResult() != null);
        if (copy.exists()) {
            // The system asks the user (API 30+), who allows it.
            Intent consent = shadowOf(activity).getNextStartedActivityForResult().intent;
            // Approval runs before the result is delivered, so the files are already gone when the
            // screen handles RESULT_OK.
            media.approveDeleteRequest();
            shadowOf(activity).receiveResult(consent, Activity.RESULT_OK, null);
        }
        assertFalse(copy.exists());
        // first stays as the earlier copy, and other has no duplicate.
        assertTrue(first.exists() && other.exists());
    }

    private static RecyclerView recycler(View view) {
        // Depth-first search from the content view: it returns the view itself if it is a
        // RecyclerView, otherwise the first one found among its children in order, or null.
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        // The instanceof check in the loop condition guards the cast, so a plain View ends the
        // loop at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = recycler(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
