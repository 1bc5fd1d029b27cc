package com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Environment;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.galrilin.recoveryphotovideocontactsnew.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowStatFs;

@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest {

    @Test
    public void eachCardOpensItsDuplicateScreen() {
        Application app = ApplicationProvider.getApplicationContext();
        DeviceStores.storage();
        DeviceStores.Media.register();
        DeviceStores.Contacts.register();
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 16_000_000, 6_000_000, 6_000_000);
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        DashboardActivity activity = Robolectric.setupActivity(DashboardActivity.class);
        RecyclerView cards = activity.findViewById(R.id.recycleVu);
        cards.measure(0, 0);
        cards.layout(0, 0, 1000, 3000);

        Class<?>[] screens = {DuplicateImagesActivity.class, DuplicateVideosActivity.class, DuplicateAudiosActivity.class,
                DuplicateDocumentsActivity.class, DuplicateContactsActivity.class, DuplicateOthersActivity.class};
        for (int i = 0; i < screens.length; i++) {
            cards.findViewHolderForAdapterPosition(i).itemView.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
