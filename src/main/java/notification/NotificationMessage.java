/*
 * Carries one message as an immutable value: the constructor sets the three final fields once and
 * checks nothing, so sender or text may be null.
 */
package notification;

/** One message read from a notification: who sent it, its text and when (0 when the notification gives no time). */
public final class NotificationMessage {

    public final String sender;
    public final String text;
    public final long time;

    public NotificationMessage(String sender, String text, long time) {
        this.sender = sender;
        this.text = text;
        this.time = time;
    }
}
