/*
 * Checks image duplicate detection and the delete flow through MediaStore delete requests. The
 * first test registers a missing file, a pair with equal bytes and a third file of the same
 * length, then confirms the delete and plays the user's consent. The second test builds twelve
 * pairs and checks that one copy per pair is requested without the list ever being laid out.
 */
package com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Activities;

import static com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Activities.DeviceStores.await;
import static com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Activities.DeviceStores.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.TextView;

import com.galrilin.recoveryphotovideocontactsnew.ResourceIds;
import com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Models.MediaFileEntry;

import java.io.File;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DuplicateImagesActivityTest {

    @Test
    public void copiesWithTheSameContentAreGroupedAndTheSelectedCopyIsDeleted() throws Exception {
        File root = DeviceStores.storage();
        DeviceStores.Media media = DeviceStores.Media.register();
        // Registered but never written, so the file does not exist and its row has _size 0; it
        // appears in no group.
        media.add(new File(root, "DCIM/gone.jpg"), "image/jpeg");
        File original = write(new File(root, "DCIM/a.jpg"), "the same picture");
        File copy = write(new File(root, "Download/copy.jpg"), "the same picture");
        // All three files are 16 bytes, so b.jpg matches the pair in size and is left out only
        // because of its content.
        File other = write(new File(root, "DCIM/b.jpg"), "another picture!");
        media.add(original, "image/jpeg");
        long copyId = media.add(copy, "image/jpeg");
        media.add(other, "image/jpeg");

        DuplicateImagesActivity activity = Robolectric.setupActivity(DuplicateImagesActivity.class);
        await(() -> activity.groupAdapter != null);
        // Measure and layout give the list real rows, as on a screen.
        activity.recyclerView.measure(0, 0);
        activity.recyclerView.layout(0, 0, 1000, 2000);

        assertEquals(1, activity.duplicateGroups.size());
        List<MediaFileEntry> group = activity.duplicateGroups.get(0).getFiles();
        assertEquals(2, group.size());
        assertEquals("a.jpg", group.get(0).getName());
        // The first copy, a.jpg, is kept unselected, and the later copy is preselected for
        // deletion.
        assertFalse(group.get(0).isSelected());
        assertEquals("copy.jpg", group.get(1).getName());
        assertTrue(group.get(1).isSelected());

        activity.deleteCard.performClick();
        ShadowDialog.getLatestDialog().findViewById(ResourceIds.confirmDeleteYes).performClick();
        // The delete request is sent off the main thread; the consent screen being started for
        // result shows that the request arrived.
        await(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        // Exactly one URI is requested, in the external-primary images collection with the copy's
        // _id; neither the kept file nor b.jpg is included.
        assertEquals(Collections.singletonList(ContentUris.withAppendedId(
                MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), copyId)), media.deleteRequest);

        // The user allows the system's delete request.
        Intent consent = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Approving deletes copy.jpg from disk, and its row, before the activity sees RESULT_OK.
        media.approveDeleteRequest();
        shadowOf(activity).receiveResult(consent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog done = ShadowDialog.getLatestDialog();
        // The success dialog counts the one deleted item.
        assertEquals("1 Item's", ((TextView) done.findViewById(ResourceIds.successItemCount)).getText().toString());
        assertFalse(copy.exists());
        assertTrue(original.exists() && other.exists());
    }

    @Test
    public void theFirstCopyOfEveryGroupIsKeptAlsoInGroupsNotYetShown() throws Exception {
        File root = DeviceStores.storage();
        DeviceStores.Media media = DeviceStores.Media.register();
        // Twelve pairs: DCIM/i.jpg and Download/i.jpg share "picture i", and each pair's content
        // differs from every other pair's.
        for (int i = 0; i < 12; i++) {
            media.add(write(new File(root, "DCIM/" + i + ".jpg"), "picture " + i), "image/jpeg");
            media.add(write(new File(root, "Download/" + i + ".jpg"), "picture " + i), "image/jpeg");
        }

        DuplicateImagesActivity activity = Robolectric.setupActivity(DuplicateImagesActivity.class);
        await(() -> activity.groupAdapter != null);
        activity.deleteCard.performClick();
        ShadowDialog.getLatestDialog().findViewById(ResourceIds.confirmDeleteYes).performClick();
        await(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        // One request per pair gives twelve later copies, with every first copy kept, even though
        // the list was never laid out here.
        assertEquals(12, media.deleteRequest.size());
    }
}
