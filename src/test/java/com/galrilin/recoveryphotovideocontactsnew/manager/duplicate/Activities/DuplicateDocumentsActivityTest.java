package com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Activities;

import static com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Activities.DeviceStores.await;
import static com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Activities.DeviceStores.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DuplicateDocumentsActivityTest {

    @Test
    public void documentsThatDifferOnlyOpenTheNothingFoundScreen() throws Exception {
        File root = DeviceStores.storage();
        DeviceStores.Media media = DeviceStores.Media.register();
        media.add(write(new File(root, "Documents/a.pdf"), "first document"), "application/pdf");
        media.add(write(new File(root, "Documents/b.pdf"), "other document"), "application/pdf");
        // Same bytes, but not a document: outside the documents scan.
        media.add(write(new File(root, "Documents/c.txt"), "first document"), "text/plain");

        DuplicateDocumentsActivity activity = Robolectric.setupActivity(DuplicateDocumentsActivity.class);
        await(activity::isFinishing);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NoDuplicatesActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Remover Duplicate Documents", next.getStringExtra("name"));
        assertTrue(activity.duplicateGroups.isEmpty());
    }
}
