/*
 * Checks the contact backup screen against the fake contacts and MediaStore providers, with
 * Robolectric driving the activity. The first test follows one backup from the loaded list to the
 * written .vcf row and the result dialog. The other two cover an empty contacts list and a missing
 * READ_CONTACTS grant.
 */
package com.galrilin.recoveryphotovideocontactsnew.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galrilin.recoveryphotovideocontactsnew.ResourceIds;
import com.galrilin.recoveryphotovideocontactsnew.StringResources;
import com.galrilin.recoveryphotovideocontactsnew.ViewIds;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ContactBackupActivityTest {

    @Test
    public void selectedContactsAreSavedAsOneVcardFile() throws Exception {
        // Storage access is granted, and the media provider is registered before the activity
        // starts, so the saved file lands in this fake's rows.
        TestDevice.storage(true);
        FakeProviders.Media media = FakeProviders.media();
        // These two names become contacts 1 and 2, and each one's vCard carries its name as FN.
        FakeProviders.contacts().names.addAll(java.util.List.of("Ann", "Bob"));
        shadowOf(TestDevice.app()).grantPermissions(Manifest.permission.READ_CONTACTS);
        ContactBackupActivity activity = Robolectric.buildActivity(ContactBackupActivity.class).setup().get();
        RecyclerView list = activity.findViewById(ResourceIds.recyclerView);
        // The list fills off the main thread, so the test waits for both rows before it clicks.
        TestDevice.await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, activity.findViewById(ResourceIds.titleText).getVisibility());

        // Saving with nothing selected must only show a toast. The row assertions further down
        // then see just the one file from the second save.
        activity.findViewById(ResourceIds.firstButton).performClick();
        assertEquals(activity.getString(StringResources.noContactsSelected), ShadowToast.getTextOfLatestToast());
        // thirdButton selects both contacts, so the next firstButton click writes one file holding
        // both cards.
        activity.findViewById(ResourceIds.thirdButton).performClick();
        activity.findViewById(ResourceIds.firstButton).performClick();
        TestDevice.await(() -> ShadowDialog.getLatestDialog() != null);

        assertEquals(1, media.rows.size());
        FakeProviders.Row file = media.rows.get(0);
        assertTrue(file.name.matches("contacts_\\d+\\.vcf"));
        assertEquals("text/x-vcard", file.mime);
        // The fake's queries skip pending rows, so the save must clear IS_PENDING after it writes.
        assertFalse(file.pending);
        String cards = new String(Files.readAllBytes(file.data.toPath()), StandardCharsets.UTF_8);
        // Each card from the fake ends at END:VCARD with no line break, so the "\n" after each one
        // comes from the code under test.
        assertEquals("BEGIN:VCARD\nFN:Ann\nEND:VCARD\nBEGIN:VCARD\nFN:Bob\nEND:VCARD\n", cards);
        assertEquals("Documents/ContactBackup/" + file.name,
                ((TextView) ShadowDialog.getLatestDialog().findViewById(ViewIds.resultPath)).getText().toString());
    }

    @Test
    public void withNoContactsTheScreenSaysSo() {
        // Registered with no names, so the contacts query returns an empty cursor.
        FakeProviders.contacts();
        shadowOf(TestDevice.app()).grantPermissions(Manifest.permission.READ_CONTACTS);
        ContactBackupActivity activity = Robolectric.buildActivity(ContactBackupActivity.class).setup().get();
        TextView empty = activity.findViewById(ResourceIds.titleText);
        TestDevice.await(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals("No contacts found", empty.getText().toString());
    }

    @Test
    public void withoutTheContactsPermissionTheScreenCloses() {
        // No permission is granted, so setup alone must toast the reason and finish the screen.
        ContactBackupActivity activity = Robolectric.buildActivity(ContactBackupActivity.class).setup().get();
        assertTrue(activity.isFinishing());
        assertEquals(activity.getString(StringResources.contactsPermissionRequired), ShadowToast.getTextOfLatestToast());
    }
}
