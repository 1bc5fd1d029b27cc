/*
 * Room row per conversation, keyed by conversationKey. The key starts non-null to satisfy the
 * NonNull primary key, and lastTimestamp orders the conversation list query.
 */
package com.galrilin.recoveryphotovideocontactsnew.messagerecovery.data;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** One chat (package + sender) with its latest message. */
@Entity(tableName = "conversations")
public class ConversationEntity {

    @PrimaryKey
    @NonNull
    public String conversationKey = "";
    public String packageName;
    public String title;
    public String lastMessageBody;
    public long lastTimestamp;
}
