/*
 * Tests NotificationParser.parseMessages on the two forms a notification's extras can take: a
 * MessagingStyle message array, and plain text whose sender is a prefix. Each message bundle uses
 * the sender, text and time keys that the platform writes for MessagingStyle messages. In both
 * cases the EXTRA_TITLE is the app name, so the parser must find the sender elsewhere.
 */
package notification;

import static org.junit.Assert.assertEquals;

import android.app.Notification;
import android.os.Bundle;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotificationParserTest {

    private static Bundle message(String sender, String text, long time) {
        Bundle b = new Bundle();
        b.putCharSequence("sender", sender);
        b.putCharSequence("text", text);
        b.putLong("time", time);
        return b;
    }

    @Test
    public void messagingStyleExtrasGiveOneMessagePerSenderAndText() {
        Bundle extras = new Bundle();
        extras.putCharSequence(Notification.EXTRA_TITLE, "WhatsApp");
        extras.putParcelableArray(Notification.EXTRA_MESSAGES, new Bundle[] {
                message("Ann", "hello", 1000), message("Bob", "hi", 2000), message("Ann", "hello", 3000)});

        List<NotificationMessage> messages = NotificationParser.parseMessages(extras, "com.whatsapp");

        // The two "Ann: hello" entries collapse into one. That message keeps its first place in
        // the order but takes the later time, 3000.
        assertEquals(2, messages.size());
        assertEquals("Ann", messages.get(0).sender);
        assertEquals("hello", messages.get(0).text);
        assertEquals(3000, messages.get(0).time);
        assertEquals("Bob", messages.get(1).sender);
    }

    @Test
    public void plainTextWithoutSenderTakesTheSenderFromItsPrefix() {
        Bundle extras = new Bundle();
        extras.putCharSequence(Notification.EXTRA_TITLE, "WhatsApp");
        // Only the first ": " splits the text: Carl is the sender, and the colon in 15:45 stays in
        // the message.
        extras.putCharSequence(Notification.EXTRA_TEXT, "Carl: see you at 15:45");

        List<NotificationMessage> messages = NotificationParser.parseMessages(extras, "com.whatsapp");

        assertEquals(1, messages.size());
        assertEquals("Carl", messages.get(0).sender);
        assertEquals("see you at 15:45", messages.get(0).text);
    }
}
