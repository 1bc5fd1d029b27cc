/*
 * Drives the dashboard screen against the in-memory stores from DeviceStores and checks what it
 * shows and where its taps lead. The @Before method prepares shared storage, registers both
 * providers and fixes the data partition's block counts. Each test then calls start with the
 * permissions it needs; start builds the activity and lays out the card list so that view holders
 * exist. Card positions follow the screen order asserted in eachCardOpensItsDuplicateScreen:
 * images 0, videos 1, audios 2, documents 3, contacts 4, others 5.
 */
package com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Activities;

import static com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Activities.DeviceStores.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.Gravity;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.galrilin.recoveryphotovideocontactsnew.R;

import java.io.File;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowStatFs;

@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest {

    /**
     * Shared storage root from DeviceStores.storage; the test files are written under it.
     */
    private File root;
    private DeviceStores.Media media;
    private DeviceStores.Contacts contacts;
    /**
     * Card list found by start; texts and the click tests read view holders from it, so it is only
     * set after start has run.
     */
    private RecyclerView cards;

    @Before
    public void device() {
        root = DeviceStores.storage();
        media = DeviceStores.Media.register();
        contacts = DeviceStores.Contacts.register();
        // Block counts for the data directory are 16,000,000 total and 6,000,000 free and
        // available. The asserted 62% matches the used share, (16,000,000 − 6,000,000) /
        // 16,000,000 = 62.5%, with the fraction dropped.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 16_000_000, 6_000_000, 6_000_000);
    }

    private DashboardActivity start(String... permissions) {
        // Granted before the activity is built, so its lifecycle callbacks already see them;
        // calling start with no arguments leaves every permission denied.
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(permissions);
        DashboardActivity activity = Robolectric.setupActivity(DashboardActivity.class);
        cards = activity.findViewById(R.id.recycleVu);
        // Without a measure and layout pass, RecyclerView creates no view holders and
        // findViewHolderForAdapterPosition returns null; 3000 px of height lets the click test
        // reach card 5.
        cards.measure(0, 0);
        cards.layout(0, 0, 1000, 3000);
        return activity;
    }

    /**
     * Reads the text of each given view in the card at that adapter position and ends every value
     * with '|', so four ids give a string such as "1|2|3|KB|".
     */
    private String texts(int card, int... ids) {
        StringBuilder shown = new StringBuilder();
        for (int id : ids) {
            shown.append(((TextView) cards.findViewHolderForAdapterPosition(card).itemView.findViewById(id)).getText()).append('|');
        }
        return shown.toString();
    }

    @Test
    public void cardsAndHeaderShowWhatTheDeviceHolds() throws Exception {
        // Each file is 1,500 NUL characters, one byte apiece in the default encoding, so the two
        // images total 3,000 bytes and the PDF 2,500 bytes.
        media.add(write(new File(root, "DCIM/a.jpg"), new String(new char[1500])), "image/jpeg");
        media.add(write(new File(root, "DCIM/b.jpg"), new String(new char[1500])), "image/jpeg");
        media.add(write(new File(root, "Documents/c.pdf"), new String(new char[2500])), "application/pdf");
        contacts.add("Ann", "555");
        DashboardActivity activity = start(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);

        // Folders, items, size and unit.
        int[] figures = {R.id.logValue, R.id.logExtra, R.id.logCount, R.id.logSize};
        // Images card: one folder (DCIM), two items, and 3,000 bytes shown as 3 KB.
        assertEquals("1|2|3|KB|", texts(0, figures));
        // Documents card: one folder (Documents), one item, and 2,500 bytes shown as 2 KB.
        assertEquals("1|1|2|KB|", texts(3, figures));
        // The contacts card counts the single contact row.
        assertEquals("1|", texts(4, R.id.logValue));
        assertEquals("62%", ((TextView) activity.findViewById(R.id.percentTxt)).getText().toString());
    }

    @Test
    public void eachCardOpensItsDuplicateScreen() {
        DashboardActivity activity = start(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);

        Class<?>[] screens = {DuplicateImagesActivity.class, DuplicateVideosActivity.class, DuplicateAudiosActivity.class,
                DuplicateDocumentsActivity.class, DuplicateContactsActivity.class, DuplicateOthersActivity.class};
        for (int i = 0; i < screens.length; i++) {
            // Card i is clicked in turn, and getNextStartedActivity pops the intent it reads, so
            // each assertion sees only that click's intent.
            cards.findViewHolderForAdapterPosition(i).itemView.performClick();
            // Runs anything the click posted to the main looper before the started activity is
            // read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void grantingAllFilesAccessOpensTheTappedCardsScreen() {
        DashboardActivity activity = start();
        AppOpsManager appOps = activity.getSystemService(AppOpsManager.class);
        // With the all-files app op set to MODE_ERRORED, tapping the videos card starts a settings
        // screen for result instead of the duplicate screen.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, activity.getApplicationInfo().uid,
                activity.getPackageName(), AppOpsManager.MODE_ERRORED);
        cards.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;

        // The op is allowed before the result is delivered, matching a user who switched access on
        // in settings; the tapped card (videos, position 1) then decides which screen starts.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, activity.getApplicationInfo().uid,
                activity.getPackageName(), AppOpsManager.MODE_ALLOWED);
        shadowOf(activity).receiveResult(settings, Activity.RESULT_OK, null);
        assertEquals(DuplicateVideosActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void toolbarIconOpensTheMenuDrawer() {
        DashboardActivity activity = start();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        DrawerLayout drawer = activity.findViewById(R.id.drawerLayout);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // The navigation icon is found by type among the toolbar's children.
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        // The drawer slides in on draw passes, which a test has none of.
        for (int frame = 0; frame < 40; frame++) {
            // Forty frames of 20 ms advance 800 ms of clock time, and computeScroll steps the
            // drawer toward its settled position on each frame.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer.computeScroll();
        }
        // Gravity.END: the drawer opens from the end edge.
        assertTrue(drawer.isDrawerOpen(Gravity.END));
    }
}
