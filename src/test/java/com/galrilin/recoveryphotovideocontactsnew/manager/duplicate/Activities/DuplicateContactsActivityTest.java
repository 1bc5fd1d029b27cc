/*
 * Checks that the contact duplicate screen groups contacts sharing a phone number, preselects all
 * but the first contact of each group, and deletes only after a purchase. The same activity
 * instance is used before and after buying, so the purchase state takes effect when the delete
 * button is pressed, not only at creation. The @After reset clears billing state between tests.
 */
package com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Activities;

import static com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Activities.DeviceStores.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.galrilin.recoveryphotovideocontactsnew.activities.Premium2;
import com.galrilin.recoveryphotovideocontactsnew.ResourceIds;
import com.galrilin.recoveryphotovideocontactsnew.purchase.Premium;
import com.galrilin.recoveryphotovideocontactsnew.purchase.PurchaseHelper;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DuplicateContactsActivityTest {

    @After
    public void reset() {
        // Clears the state set by testCompletePurchaseFlows so it does not carry into other tests.
        BillingClient.testReset();
    }

    @Test
    public void deletingSharedNumbersNeedsPremiumAndThenRemovesTheLaterContacts() throws Exception {
        DeviceStores.Contacts contacts = DeviceStores.Contacts.register();
        contacts.add("Ann", "555");
        contacts.add("Anna", "555");
        contacts.add("Annie", "555");
        // Bob's number is unique, so only 555 forms a section.
        contacts.add("Bob", "777");

        DuplicateContactsActivity activity = Robolectric.setupActivity(DuplicateContactsActivity.class);
        // The scan finishes off the main thread, and await pumps the looper until the adapter is
        // set.
        await(() -> activity.adapter != null);
        assertEquals(1, activity.sections.size());
        // Ann has the lowest _id and phone_lookup returns her first, so she is the kept, unchecked
        // entry, while Anna and Annie are checked.
        assertFalse(activity.sections.get(0).getFiles().get(0).isChecked());
        assertEquals("Anna", activity.sections.get(0).getFiles().get(1).getPath());
        assertTrue(activity.sections.get(0).getFiles().get(1).isChecked());

        // Not purchased: the paywall offer, nothing deleted.
        activity.deleteButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(ResourceIds.premiumButton).performClick();
        assertEquals(Premium.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // All four rows still exist, because the paywall path deletes nothing.
        assertEquals(4, contacts.names().size());

        // Bought on the offer screen (the billing stand-in completes the flow): the stored purchase state lets it through.
        BillingClient.testCompletePurchaseFlows(true);
        // buy runs on a separate Premium2 instance; the next assertion shows that the purchase is
        // stored where PurchaseHelper reads it for the original activity.
        Robolectric.setupActivity(Premium2.class).buy(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(PurchaseHelper.isPurchased(activity));
        activity.deleteButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(ResourceIds.confirmYesButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Anna and Annie, the checked entries, are gone, and Bob was never in a section.
        assertEquals(Arrays.asList("Ann", "Bob"), contacts.names());
    }
}
