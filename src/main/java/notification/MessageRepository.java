package notification;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.galrilin.recoveryphotovideocontactsnew.messagerecovery.data.AppDatabase;
import com.galrilin.recoveryphotovideocontactsnew.messagerecovery.data.ConversationEntity;
import com.galrilin.recoveryphotovideocontactsnew.messagerecovery.data.MessageDao;
import com.galrilin.recoveryphotovideocontactsnew.messagerecovery.data.MessageEntity;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class MessageRepository {

    private static final long DUPLICATE_WINDOW_MS = 2000L;

    private static volatile MessageRepository instance;

    private final MessageDao messageDao;
    private final Executor executor = Executors.newSingleThreadExecutor();

    private MessageRepository(Context context) {
        AppDatabase database = AppDatabase.get(context);
        messageDao = database.messageDao();
    }

    public static MessageRepository getInstance(Context context) {
        if (instance == null) {
            synchronized (MessageRepository.class) {
                if (instance == null) {
                    instance = new MessageRepository(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /** Persists one status-bar notification (may include several {@link NotificationMessage}s). */
    public void saveNotifications(Context context, String packageName, long postTime, List<NotificationMessage> messages) {
        executor.execute(() -> saveInTransaction(context, messages, postTime, packageName));
    }

    public LiveData<List<ConversationEntity>> observeConversations() {
        return messageDao.observeConversations();
    }

    public LiveData<List<MessageEntity>> observeMessages(String conversationKey) {
        return messageDao.observeMessages(conversationKey);
    }

    public void deleteConversationAsync(String conversationKey) {
        executor.execute(() -> deleteConversationNow(conversationKey));
    }

    public void deleteMessagesAsync(String conversationKey, List<Long> messageIds) {
        executor.execute(() -> deleteMessagesNow(conversationKey, messageIds));
    }

    private void saveInTransaction(Context context, List<NotificationMessage> messages, long postTime, String packageName) {
        if (!RecoveryPrefs.isFeatureEnabled(context)) {
            return;
        }
        if (messages.isEmpty()) {
            return;
        }
        long effectivePostTime = postTime > 0 ? postTime : System.currentTimeMillis();
        AppDatabase.get(context).runInTransaction(
                () -> saveMessagesNow(messages, effectivePostTime, packageName)
        );
    }

    public static void handleMessages(MessageRepository repository, List<NotificationMessage> messages, long postTime, String packageName) {
        repository.saveMessagesNow(messages, postTime, packageName);
    }

    private void saveMessagesNow(List<NotificationMessage> messages, long postTime, String packageName) {
        HashSet<String> seenInBatch = new HashSet<>();

        for (int i = 0; i < messages.size(); i++) {
            NotificationMessage msg = messages.get(i);
            String sender = msg.sender.trim();
            if (sender.isEmpty()) {
                sender = "—";
            }
            String body = msg.text.trim();
            if (body.isEmpty()) {
                continue;
            }

            long timestamp = msg.time > 0 ? msg.time : postTime;
            String conversationKey = packageName + "|" + sender;
            String batchKey = conversationKey + "\u0001" + body + "\u0001" + timestamp;
            if (seenInBatch.contains(batchKey)) {
                continue;
            }

            String notificationKey = buildNotificationKey(conversationKey, msg, sender, body, timestamp);

            if (messageDao.countByNotificationKey(notificationKey) > 0) {
                continue;
            }
            if (messageDao.countSameBodyNearTimestamp(conversationKey, body, timestamp, DUPLICATE_WINDOW_MS) > 0) {
                continue;
            }

            seenInBatch.add(batchKey);

            ConversationEntity conversation = new ConversationEntity();
            conversation.conversationKey = conversationKey;
            conversation.packageName = packageName;
            conversation.title = sender;
            conversation.lastMessageBody = body;
            conversation.lastTimestamp = timestamp;

            MessageEntity message = new MessageEntity();
            message.notificationKey = notificationKey;
            message.conversationKey = conversationKey;
            message.body = body;
            message.timestamp = timestamp;

            messageDao.insertOrUpdateConversation(conversation);
            messageDao.insertMessage(message);
        }
    }

    private static String buildNotificationKey(
            String conversationKey,
            NotificationMessage msg,
            String sender,
            String body,
            long postTime
    ) {
        int contentHash = Objects.hash(sender, body);
        if (msg.time > 0) {
            return conversationKey + ":msg:" + msg.time + ":" + contentHash;
        }
        return conversationKey + ":t:" + postTime + ":h:" + contentHash;
    }

    private void deleteConversationNow(String conversationKey) {
        messageDao.deleteConversationAndMessages(conversationKey);
    }

    private void deleteMessagesNow(String conversationKey, List<Long> ids) {
        messageDao.deleteMessagesForConversation(conversationKey, ids);
    }
}
