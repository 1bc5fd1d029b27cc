package notification;

import static android.app.Notification.EXTRA_BIG_TEXT;
import static android.app.Notification.EXTRA_CONVERSATION_TITLE;
import static android.app.Notification.EXTRA_MESSAGES;
import static android.app.Notification.EXTRA_SUB_TEXT;
import static android.app.Notification.EXTRA_SUMMARY_TEXT;
import static android.app.Notification.EXTRA_TEXT;
import static android.app.Notification.EXTRA_TEXT_LINES;
import static android.app.Notification.EXTRA_TITLE;
import static android.app.Notification.EXTRA_TITLE_BIG;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import com.galrilin.recoveryphotovideocontactsnew.purchase.MessagingBundleReader;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class NotificationParser {

    private static final String KEY_SENDER = "sender";
    private static final String KEY_TEXT = "text";
    private static final String KEY_TIME = "time";

    private NotificationParser() {}

    public static String extractText(Bundle extras) {
        if (extras == null) {
            return "";
        }

        String fromMessages = extractTextFromMessages(extras);
        if (!TextUtils.isEmpty(fromMessages)) {
            return fromMessages;
        }

        CharSequence big = extras.getCharSequence(EXTRA_BIG_TEXT);
        if (!TextUtils.isEmpty(big)) {
            return big.toString().trim();
        }

        CharSequence[] lines = extras.getCharSequenceArray(EXTRA_TEXT_LINES);
        if (lines != null && lines.length > 0) {
            CharSequence last = lines[lines.length - 1];
            if (!TextUtils.isEmpty(last)) {
                return last.toString().trim();
            }
        }

        CharSequence text = extras.getCharSequence(EXTRA_TEXT);
        if (!TextUtils.isEmpty(text)) {
            return text.toString().trim();
        }

        CharSequence subText = extras.getCharSequence(EXTRA_SUB_TEXT);
        if (!TextUtils.isEmpty(subText)) {
            return subText.toString().trim();
        }

        CharSequence summaryText = extras.getCharSequence(EXTRA_SUMMARY_TEXT);
        if (!TextUtils.isEmpty(summaryText)) {
            return summaryText.toString().trim();
        }

        return "";
    }

    private static String extractTextFromMessages(Bundle extras) {
        Parcelable[] messages = getMessageParcelables(extras);
        if (messages == null || messages.length == 0) {
            return "";
        }

        Bundle lastMessage = null;
        for (Parcelable parcelable : messages) {
            if (parcelable instanceof Bundle) {
                lastMessage = (Bundle) parcelable;
            }
        }
        if (lastMessage == null) {
            return "";
        }

        CharSequence text = lastMessage.getCharSequence(KEY_TEXT);
        if (TextUtils.isEmpty(text)) {
            text = lastMessage.getCharSequence(EXTRA_TEXT);
        }
        if (TextUtils.isEmpty(text)) {
            text = lastMessage.getCharSequence(EXTRA_TEXT);
        }

        if (text == null) {
            return "";
        }
        return text.toString().trim();
    }

    /**
     * Parses every {@code messages[]} entry into individual sender → body pairs.
     */
    public static List<NotificationMessage> parseMessages(Bundle extras, String packageName) {
        List<NotificationMessage> messages = new ArrayList<>();

        Parcelable[] parcelables = getMessageParcelables(extras);
        if (parcelables != null && parcelables.length > 0) {
            for (Parcelable parcelable : parcelables) {
                if (!(parcelable instanceof Bundle)) {
                    continue;
                }
                Bundle messageBundle = (Bundle) parcelable;

                CharSequence bodySeq = messageBundle.getCharSequence(KEY_TEXT);
                if (TextUtils.isEmpty(bodySeq)) {
                    bodySeq = messageBundle.getCharSequence(EXTRA_TEXT);
                }
                if (TextUtils.isEmpty(bodySeq)) {
                    bodySeq = messageBundle.getCharSequence(EXTRA_TEXT);
                }
                if (TextUtils.isEmpty(bodySeq)) {
                    continue;
                }

                CharSequence sender = messageBundle.getCharSequence(KEY_SENDER);
                if (TextUtils.isEmpty(sender)) {
                    sender = messageBundle.getCharSequence("sender_name");
                }

                String senderLabel;
                if (!TextUtils.isEmpty(sender)) {
                    senderLabel = sender.toString().trim();
                } else {
                    senderLabel = resolveConversationTitle(extras, packageName);
                }

                if (TextUtils.isEmpty(senderLabel) || isPlaceholderSender(senderLabel, packageName)) {
                    String conversationTitle = resolveConversationTitle(extras, packageName);
                    if (!TextUtils.isEmpty(conversationTitle) && !isPlaceholderSender(conversationTitle, packageName)) {
                        senderLabel = conversationTitle;
                    }
                }

                if (TextUtils.isEmpty(senderLabel) || isPlaceholderSender(senderLabel, packageName)) {
                    senderLabel = "—";
                }

                String body = bodySeq.toString().trim();
                if (body.isEmpty()) {
                    continue;
                }

                long messageTime = 0;
                if (messageBundle.containsKey(KEY_TIME)) {
                    messageTime = messageBundle.getLong(KEY_TIME, 0);
                }

                messages.add(new NotificationMessage(senderLabel, body, messageTime));
            }
        }

        if (messages.isEmpty()) {
            String fallbackText = extractText(extras);
            if (TextUtils.isEmpty(fallbackText)) {
                return messages;
            }

            String fallbackSender = resolveConversationTitle(extras, packageName);
            if (TextUtils.isEmpty(fallbackSender) || isPlaceholderSender(fallbackSender, packageName)) {
                fallbackSender = "—";
            }
            messages.add(new NotificationMessage(fallbackSender, fallbackText.trim(), 0));
        }

        return dedupeMessages(withResolvedSenders(messages));
    }

    private static List<NotificationMessage> withResolvedSenders(List<NotificationMessage> messages) {
        ArrayList<NotificationMessage> resolved = new ArrayList<>(messages.size());
        for (NotificationMessage msg : messages) {
            String sender = msg.sender;
            String text = msg.text;
            if (isBlankOrDash(sender)) {
                String[] split = parseSenderPrefix(text);
                if (split != null) {
                    sender = split[0];
                    text = split[1];
                }
            }
            resolved.add(new NotificationMessage(sender, text, msg.time));
        }
        return resolved;
    }

    private static boolean containsLetter(String value) {
        for (int i = 0, n = value.length(); i < n; i += Character.charCount(value.codePointAt(i))) {
            if (Character.isLetter(value.codePointAt(i))) {
                return true;
            }
        }
        return false;
    }

    /** Keeps one row per sender + text, preferring the entry with the later timestamp. */
    private static List<NotificationMessage> dedupeMessages(List<NotificationMessage> messages) {
        LinkedHashMap<String, NotificationMessage> byContent = new LinkedHashMap<>();
        for (NotificationMessage msg : messages) {
            String key = msg.sender.trim() + "\u0001" + msg.text.trim();
            NotificationMessage existing = byContent.get(key);
            if (existing == null) {
                byContent.put(key, msg);
                continue;
            }
            long existingTime = existing.time;
            long newTime = msg.time;
            if (newTime > existingTime || (existingTime == 0 && newTime > 0)) {
                byContent.put(key, msg);
            }
        }
        return new ArrayList<>(byContent.values());
    }

    private static CharSequence extractSender(Bundle extras) {
        Parcelable[] messages = getMessageParcelables(extras);
        if (messages == null || messages.length == 0) {
            return null;
        }

        Bundle lastMessage = null;
        for (Parcelable parcelable : messages) {
            if (parcelable instanceof Bundle) {
                lastMessage = (Bundle) parcelable;
            }
        }
        if (lastMessage == null) {
            return null;
        }

        CharSequence sender = lastMessage.getCharSequence(KEY_SENDER);
        if (TextUtils.isEmpty(sender)) {
            sender = lastMessage.getCharSequence("sender_name");
        }
        return sender;
    }

    private static String firstNonBlank(CharSequence... values) {
        if (values == null) {
            return null;
        }
        for (CharSequence value : values) {
            if (value == null) {
                continue;
            }
            String s = value.toString().trim();
            if (!s.isEmpty()) {
                return s;
            }
        }
        return null;
    }

    private static Parcelable[] getMessageParcelables(Bundle extras) {
        if (Build.VERSION.SDK_INT >= 33) {
            Bundle[] typed = (Bundle[]) MessagingBundleReader.getMessageArray(extras);
            if (typed != null && typed.length > 0) {
                Parcelable[] copy = new Parcelable[typed.length];
                for (int i = 0; i < typed.length; i++) {
                    copy[i] = typed[i];
                }
                return copy;
            }
        }
        Parcelable[] messages = extras.getParcelableArray(EXTRA_MESSAGES);
        if (messages != null && messages.length != 0) {
            return messages;
        }
        return extras.getParcelableArray(EXTRA_MESSAGES);
    }

    private static boolean isPlaceholderSender(String sender, String packageName) {
        String s = sender.trim();
        if (s.isEmpty()) {
            return true;
        }
        if ("com.whatsapp.w4b".equals(packageName)) {
            return "WhatsApp Business".equalsIgnoreCase(s) || "WhatsApp".equalsIgnoreCase(s);
        }
        if ("com.whatsapp".equals(packageName)) {
            return "WhatsApp".equalsIgnoreCase(s);
        }
        return false;
    }

    private static boolean isBlankOrDash(String s) {
        if (s == null) {
            return true;
        }
        String t = s.trim();
        return t.isEmpty() || "—".equals(t) || "-".equals(t) || "\u2014".equals(t);
    }

    public static String resolveConversationTitle(Bundle extras, String packageName) {
        String title = firstNonBlank(
                extras.getCharSequence(EXTRA_TITLE),
                extras.getCharSequence(EXTRA_CONVERSATION_TITLE),
                extras.getCharSequence(EXTRA_TITLE_BIG)
        );
        if (!TextUtils.isEmpty(title) && !isPlaceholderSender(title, packageName)) {
            return title;
        }

        CharSequence conversationTitle = extras.getCharSequence(EXTRA_CONVERSATION_TITLE);
        if (!TextUtils.isEmpty(conversationTitle)
                && !isPlaceholderSender(conversationTitle.toString(), packageName)) {
            return conversationTitle.toString().trim();
        }

        CharSequence bigTitle = extras.getCharSequence(EXTRA_TITLE_BIG);
        if (!TextUtils.isEmpty(bigTitle)
                && !isPlaceholderSender(bigTitle.toString(), packageName)) {
            return bigTitle.toString().trim();
        }

        CharSequence sender = extractSender(extras);
        if (!TextUtils.isEmpty(sender)) {
            return sender.toString().trim();
        }

        CharSequence subText = extras.getCharSequence(EXTRA_SUB_TEXT);
        if (!TextUtils.isEmpty(subText)
                && !isPlaceholderSender(subText.toString(), packageName)) {
            return subText.toString().trim();
        }

        if (!TextUtils.isEmpty(title)) {
            return title; // last resort, even if it is only the app name
        }
        return "—";
    }

    private static String[] parseSenderPrefix(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        int newline = text.indexOf('\n');
        String firstLine = newline < 0 ? text : text.substring(0, newline);
        int colon = firstLine.indexOf(':');
        if (colon <= 0 || colon >= firstLine.length() - 1) {
            return null;
        }
        String possibleSender = firstLine.substring(0, colon).trim();
        String message = firstLine.substring(colon + 1).trim();
        if (possibleSender.isEmpty() || message.isEmpty() || possibleSender.length() > 80) {
            return null;
        }
        // Avoid splitting URLs like http:// or times like 15:45.
        if (!containsLetter(possibleSender) || possibleSender.matches("(?i)http|https")) {
            return null;
        }
        String bodyRest = newline < 0 ? message : message + text.substring(newline);
        return new String[]{possibleSender, bodyRest.trim()};
    }
}
