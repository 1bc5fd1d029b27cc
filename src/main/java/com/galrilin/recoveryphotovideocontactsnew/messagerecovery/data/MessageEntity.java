/*
 * One row per captured message. The unique notificationKey index lets insertMessage ignore repeats
 * of one notification, and the conversationKey index serves the per-conversation queries and
 * deletes. id stays 0 until Room assigns it on insert.
 */
package com.galrilin.recoveryphotovideocontactsnew.messagerecovery.data;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/** One message kept from a notification. */
@Entity(tableName = "messages", indices = {@Index(value = "notificationKey", unique = true), @Index("conversationKey")})
public class MessageEntity {

    @PrimaryKey(autoGenerate = true)
    public long id;
    public String notificationKey;
    public String conversationKey;
    public String body;
    public long timestamp;
}
