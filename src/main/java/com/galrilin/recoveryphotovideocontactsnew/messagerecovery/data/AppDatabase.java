/*
 * Room database over the conversations and messages tables. get builds one instance per process,
 * using double-checked locking on the volatile field so that other threads see the built instance.
 */
package com.galrilin.recoveryphotovideocontactsnew.messagerecovery.data;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

/** The messages read from notifications. */
@Database(entities = {ConversationEntity.class, MessageEntity.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    private static volatile AppDatabase instance;

    public abstract MessageDao messageDao();

    public static AppDatabase get(Context context) {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    // The application context keeps the singleton from holding an activity. No
                    // main-thread allowance is added, so queries with plain return types, such as
                    // the counts, must run off the main thread.
                    instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "message_recovery.db")
                            .build();
                }
            }
        }
        return instance;
    }
}
