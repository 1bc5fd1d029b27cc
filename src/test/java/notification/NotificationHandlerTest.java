/*
 * Feeds StatusBarNotifications to NotificationHandler.onNotificationPosted and counts what the
 * Room database stored. It checks which packages are kept, that a repeated text is stored once,
 * and that posts made while the feature is off are dropped. Storing happens on the repository's
 * worker, so the test polls the tables with raw SQL through the database's open helper instead of
 * waiting on a callback. resetStore clears the AppDatabase and MessageRepository singletons
 * through reflection after each test, and MessageRecoveryActivityTest reuses it.
 */
package notification;

import static org.junit.Assert.assertEquals;

import android.app.Notification;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Process;
import android.service.notification.StatusBarNotification;

import androidx.test.core.app.ApplicationProvider;

import com.galrilin.recoveryphotovideocontactsnew.messagerecovery.data.AppDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotificationHandlerTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    /** The store's singletons outlive a test's application: close and drop them after each test that used them. */
    @After
    public void resetStore() throws Exception {
        for (Class<?> type : new Class<?>[] {AppDatabase.class, MessageRepository.class}) {
            // Both classes must keep their singleton in a static field named instance.
            // getDeclaredField throws if either lacks it, which fails the test.
            java.lang.reflect.Field field = type.getDeclaredField("instance");
            field.setAccessible(true);
            // Only the database is closed; the repository instance is just dropped. A null field
            // fails the instanceof check and is set to null again.
            if (field.get(null) instanceof AppDatabase) {
                // Waits out an open that a background query may be in the middle of: closing under it deadlocks.
                ((AppDatabase) field.get(null)).getOpenHelper().getWritableDatabase();
                ((AppDatabase) field.get(null)).close();
            }
            field.set(null, null);
        }
    }

    /**
     * Every post reuses id 1 and a null tag, so posts differ only in package, title, text and post
     * time.
     */
    private void post(String packageName, String title, String text, long time) {
        Notification notification = new Notification();
        notification.extras = new Bundle();
        notification.extras.putCharSequence(Notification.EXTRA_TITLE, title);
        notification.extras.putCharSequence(Notification.EXTRA_TEXT, text);
        NotificationHandler.onNotificationPosted(context, new StatusBarNotification(packageName, packageName, 1, null,
                0, 0, notification, Process.myUserHandle(), null, time));
    }

    /**
     * The table name is pasted into the SQL, so a caller can append a WHERE clause, as the last
     * check does.
     */
    private int count(String table) {
        try (Cursor c = AppDatabase.get(context).getOpenHelper().getReadableDatabase().query("SELECT COUNT(*) FROM " + table)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    /** Waits until the repository's single worker has stored the given number of messages. */
    private void awaitMessages(int expected) throws InterruptedException {
        // Gives up after about 5 s without failing; the assertEquals that follows reports any
        // shortfall.
        for (int i = 0; i < 100 && count("messages") < expected; i++) {
            Thread.sleep(50);
        }
    }

    @Test
    public void whatsAppMessagesAreKeptOnceAndOtherAppsAreIgnored() throws Exception {
        post("com.whatsapp", "Ann", "hello", 10_000);
        post("com.whatsapp", "Ann", "hello", 11_000);   // the same text again within the duplicate window
        // A package outside the two com.whatsapp ones, expected to be ignored.
        post("com.example.mail", "Bob", "ignored", 12_000);
        post("com.whatsapp.w4b", "Shop", "order ready", 20_000);
        awaitMessages(2);

        assertEquals(2, count("messages"));
        // Two conversations: Ann from com.whatsapp and Shop from com.whatsapp.w4b.
        assertEquals(2, count("conversations"));

        RecoveryPrefs.setFeatureEnabled(context, false);
        // This post is expected to be dropped, and the final count of 3 confirms it was never
        // stored.
        post("com.whatsapp", "Ann", "while off", 30_000);
        RecoveryPrefs.setFeatureEnabled(context, true);
        post("com.whatsapp", "Ann", "back on", 40_000);   // the single worker stores in order
        // Waiting for the last text is enough, because the earlier post has been handled by the
        // time this one is stored.
        for (int i = 0; i < 100 && count("messages WHERE body = 'back on'") == 0; i++) {
            Thread.sleep(50);
        }
        assertEquals(3, count("messages"));
    }
}
