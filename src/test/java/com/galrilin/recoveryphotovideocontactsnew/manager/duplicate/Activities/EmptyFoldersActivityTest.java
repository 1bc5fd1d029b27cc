/*
 * Robolectric test of EmptyFoldersActivity: folders registered as Media rows with no MIME type are
 * listed when empty, and deleting removes only those whose rows Media lets it delete.
 */
package com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Activities;

import static com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Activities.DeviceStores.await;
import static com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Activities.DeviceStores.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galrilin.recoveryphotovideocontactsnew.ResourceIds;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class EmptyFoldersActivityTest {

    @Test
    public void emptyFoldersAreListedAndRemoved() throws Exception {
        File root = DeviceStores.storage();
        DeviceStores.Media media = DeviceStores.Media.register();
        File empty = new File(root, "Old/Empty");
        empty.mkdirs();
        File full = new File(root, "Pictures");
        File photo = write(new File(full, "p.jpg"), "picture");
        // Folder rows get a null MIME type, so they appear only in the file collection.
        media.add(empty, null);
        File another = new File(root, "Other/Empty");
        another.mkdirs();
        // This second empty folder is marked foreign, so deleting it throws.
        media.foreign.add(String.valueOf(media.add(another, null)));
        media.add(full, null);
        media.add(photo, "image/jpeg");

        EmptyFoldersActivity activity = Robolectric.setupActivity(EmptyFoldersActivity.class);
        await(() -> activity.adapter != null);
        // Pictures holds p.jpg and is not listed, which leaves the two empty folders with
        // Old/Empty first.
        assertEquals(2, activity.folderItems.size());
        assertEquals(empty.getAbsolutePath(), activity.folderItems.get(0).getPath());

        activity.deleteCard.performClick();
        ShadowDialog.getLatestDialog().findViewById(ResourceIds.confirmDeleteButton).performClick();
        // Another app's folder was not deleted, so it is left out of the count.
        assertEquals("1 Item's", DeviceStores.resultDialogText(ResourceIds.resultCountText));
        assertFalse(empty.exists());
        // p.jpg and the foreign folder remain on disk.
        assertTrue(photo.exists() && another.exists());
    }
}
