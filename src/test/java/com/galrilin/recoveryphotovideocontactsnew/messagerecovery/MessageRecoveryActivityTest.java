/*
 * Drives MessageRecoveryActivity under Robolectric through its two paths: accepting the terms on
 * the first screen, and listing a message kept from a posted notification and then opening its
 * conversation. Both tests read state through RecoveryPrefs and the activity's views. They find
 * the screen on show by going from the activity's primary navigation fragment to that
 * NavHostFragment's own primary child. Background work is awaited by polling, which also runs the
 * main looper so that posted UI updates reach the views. After each test the store's singletons
 * are dropped through NotificationHandlerTest.resetStore, so every test starts from an empty
 * database.
 */
package com.galrilin.recoveryphotovideocontactsnew.messagerecovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.galrilin.recoveryphotovideocontactsnew.R;
import com.galrilin.recoveryphotovideocontactsnew.messagerecovery.ui.ConversationDetailFragment;
import com.galrilin.recoveryphotovideocontactsnew.messagerecovery.ui.ConversationListFragment;

import java.util.function.BooleanSupplier;

import notification.NotificationHandler;
import notification.NotificationHandlerTest;
import notification.RecoveryPrefs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MessageRecoveryActivityTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    @After
    public void resetStore() throws Exception {
        // resetStore reads only static fields, so a fresh instance is enough to reach them.
        // Without the reset, the database and repository singletons would carry the kept message
        // into the next test.
        new NotificationHandlerTest().resetStore();
    }

    /**
     * Polls up to 100 times, 50 ms apart (about 5 s in all), and idles the main looper between
     * tries so results posted from background threads reach the views. If the condition never
     * held, the final assert fails the test.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private static Fragment shownScreen(MessageRecoveryActivity activity) {
        // The cast assumes the layout's NavHostFragment is the activity's primary navigation
        // fragment. Its child manager's primary fragment is the destination currently shown.
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void acceptingTheTermsOpensTheSystemScreenAndTheConversationList() {
        MessageRecoveryActivity activity = Robolectric.setupActivity(MessageRecoveryActivity.class);

        activity.findViewById(R.id.settingsFirstButton).performClick();
        // Idling runs the work the click posted before anything is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(RecoveryPrefs.isTermsAccepted(context));
        // getNextStartedActivity takes the intent recorded by the click, so the accept button must
        // start the system notification-listener settings screen.
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS,
                shadowOf(activity).getNextStartedActivity().getAction());
        assertTrue(shownScreen(activity) instanceof ConversationListFragment);
    }

    @Test
    public void keptMessagesAreListedAndOpenTheirConversation() throws Exception {
        // With the terms already accepted, the activity is expected to open on the conversation
        // list rather than the terms screen.
        RecoveryPrefs.setTermsAccepted(context, true);
        Notification notification = new Notification();
        notification.extras = new Bundle();
        notification.extras.putCharSequence(Notification.EXTRA_TITLE, "Ann");
        notification.extras.putCharSequence(Notification.EXTRA_TEXT, "deleted later");
        // The notification carries only a title and a text, so the store should keep sender Ann
        // with body "deleted later". The last argument, 5_000, is the post time in milliseconds.
        NotificationHandler.onNotificationPosted(context, new StatusBarNotification("com.whatsapp", "com.whatsapp", 1, null,
                0, 0, notification, Process.myUserHandle(), null, 5_000));

        ActivityController<MessageRecoveryActivity> controller = Robolectric.buildActivity(MessageRecoveryActivity.class).setup();
        MessageRecoveryActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.cardRecyclerList);
        // The list fills from the store in the background, so this waits until the adapter holds
        // exactly the one kept conversation.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // Robolectric does not lay views out by itself. Measuring and laying out at 1000 by 1000
        // makes the RecyclerView bind its first row; without that,
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertEquals("Ann", ((TextView) row.itemView.findViewById(R.id.titleView)).getText().toString());

        row.itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // A row click is expected to navigate to the detail screen of that conversation.
        assertTrue(shownScreen(activity) instanceof ConversationDetailFragment);
        RecyclerView messages = activity.findViewById(R.id.recycler_view);
        // The detail list also loads in the background; its single entry is the kept "deleted
        // later" message.
        await(() -> messages.getAdapter() != null && messages.getAdapter().getItemCount() == 1);
    }
}
