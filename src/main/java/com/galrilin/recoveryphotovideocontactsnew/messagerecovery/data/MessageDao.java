/*
 * Room DAO for both tables. Two LiveData queries feed the list and detail screens, two counts let
 * writers check for duplicates before inserting, and the deletes remove a whole conversation or
 * picked messages. Room hands the database to the constructor, and deleteConversationAndMessages
 * uses it to run two deletes as one transaction.
 */
package com.galrilin.recoveryphotovideocontactsnew.messagerecovery.data;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.RoomDatabase;

import java.util.List;

@Dao
public abstract class MessageDao {

    private final RoomDatabase database;

    protected MessageDao(RoomDatabase database) {
        this.database = database;
    }

    @Query("SELECT * FROM conversations ORDER BY lastTimestamp DESC")
    public abstract LiveData<List<ConversationEntity>> observeConversations();

    @Query("SELECT * FROM messages WHERE conversationKey = :conversationKey ORDER BY timestamp ASC, id ASC")
    public abstract LiveData<List<MessageEntity>> observeMessages(String conversationKey);

    @Query("SELECT COUNT(*) FROM messages WHERE notificationKey = :notificationKey")
    public abstract int countByNotificationKey(String notificationKey);

    /**
     * Counts messages with the same body whose time lies within windowMs on either side. For a
     * timestamp of 10,000 and windowMs of 2,000, rows from 8,000 to 12,000 inclusive count.
     */
    @Query("SELECT COUNT(*) FROM messages WHERE conversationKey = :conversationKey AND body = :body"
            + " AND ABS(timestamp - :timestamp) <= :windowMs")
    public abstract int countSameBodyNearTimestamp(String conversationKey, String body, long timestamp, long windowMs);

    /**
     * REPLACE overwrites the whole row for an existing key, so callers must fill every field, not
     * only the changed ones.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertOrUpdateConversation(ConversationEntity conversation);

    /**
     * With the unique notificationKey index, IGNORE silently drops a second message with the same
     * key instead of throwing.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    public abstract void insertMessage(MessageEntity message);

    @Query("DELETE FROM conversations WHERE conversationKey = :conversationKey")
    abstract void deleteConversation(String conversationKey);

    @Query("DELETE FROM messages WHERE conversationKey = :conversationKey")
    abstract void deleteMessages(String conversationKey);

    /**
     * Messages are deleted first, then the conversation row. An exception inside runInTransaction
     * rolls back both deletes, so a conversation is never left half removed.
     */
    public void deleteConversationAndMessages(String conversationKey) {
        database.runInTransaction(() -> {
            deleteMessages(conversationKey);
            deleteConversation(conversationKey);
        });
    }

    /**
     * Only ids that also belong to the given conversation are removed, so ids from another
     * conversation in the list have no effect.
     */
    @Query("DELETE FROM messages WHERE conversationKey = :conversationKey AND id IN (:messageIds)")
    public abstract void deleteMessagesForConversation(String conversationKey, List<Long> messageIds);
}
