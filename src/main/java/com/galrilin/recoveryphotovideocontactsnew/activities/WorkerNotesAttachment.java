/*
 * A WorkManager worker that flips a stored counter on each run and, on every run that finds it
 * above zero, posts a one-off reminder notification. doWork reads "work_count" from
 * PreferenceHelper, then either stores "1" or resets it to "0". When it resets, it also clears
 * "15_min_rewarded" and shows the notification through showNotification. It then cancels every
 * scheduled job of the app.
 */
package com.galrilin.recoveryphotovideocontactsnew.activities;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.galrilin.recoveryphotovideocontactsnew.AppDrawables;

public class WorkerNotesAttachment extends Worker {

    /**
     * Held from the constructor so that showNotification can reach system services, resources and
     * the channel id.
     */
    private Context context;
    public WorkerNotesAttachment(@NonNull Context context,
                                 @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.context=context;
    }

    private void showNotification(String title) {
        try {
            NotificationManager myNotificationManager =
                    (NotificationManager) context
                            .getSystemService(Context.NOTIFICATION_SERVICE);

            // A fixed id makes each later notify replace the earlier notification instead of
            // stacking a second one.
            int notificationIdOne = 12321;
            // The package name of the context object's class serves as the channel id, name and
            // description, so both branches post to the same channel.
            String myNotificationChannelId = context.getClass().getPackage().getName();
            Intent resultIntent = new Intent(Intent.ACTION_MAIN);
            resultIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            resultIntent.setClass(context, AppLoadingActivity.class);
            // NEW_TASK is required because the activity is started from a non-activity context.
            // CLEAR_TASK drops any existing task, so tapping always starts fresh at
            // AppLoadingActivity.
            resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);

            PendingIntent resultPendingIntent = PendingIntent.getActivity(
                    context,
                    0,
                    resultIntent,
                    PendingIntent.FLAG_MUTABLE
            );

            NotificationCompat.Builder notificationBuilder;
            // If Android Oreo and Above
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                // Channels exist only from Oreo on. Creating a channel whose id already exists
                // leaves the existing channel's settings in place, so repeating this on each run
                // does no harm.
                NotificationChannel notificationChannel = new NotificationChannel(
                        myNotificationChannelId, myNotificationChannelId, NotificationManager.IMPORTANCE_HIGH);

                notificationChannel.setDescription(myNotificationChannelId);

                notificationChannel.enableLights(true);

                notificationChannel.enableVibration(true);

                myNotificationManager.createNotificationChannel(notificationChannel);
                notificationBuilder = new NotificationCompat.Builder(context, myNotificationChannelId)
                        .setAutoCancel(true)
                        .setSmallIcon(AppDrawables.notificationSmallIcon)
                        .setLargeIcon(BitmapFactory
                                .decodeResource(context
                                        .getResources(), AppDrawables.notificationLargeIcon))
                        .setContentTitle("Premium Expired")
                        .setContentText(title)
                        .setWhen((System.currentTimeMillis()))
                        .setContentIntent(resultPendingIntent);
            } else {
                notificationBuilder = new NotificationCompat.Builder(context, myNotificationChannelId)
                        .setAutoCancel(true)
                        .setSmallIcon(AppDrawables.notificationSmallIcon)
                        .setLargeIcon(BitmapFactory
                                .decodeResource(context
                                        .getResources(), AppDrawables.notificationLargeIcon))
                        .setContentTitle("Premium Expired")
                        .setContentText(title)
                        .setWhen(System.currentTimeMillis())
                        .setContentIntent(resultPendingIntent)
                        .setPriority(0);

            }
            notificationBuilder.setContentText(title);
            myNotificationManager
                    .notify(
                            notificationIdOne,
                            notificationBuilder.build());
        }catch (Exception e) {
            // Any failure while building or posting is only printed, so doWork still reports
            // success.
            e.printStackTrace();
        }
    }


    private void sendRewardReminder() {
        // Resets the rewarded flag to "0" before the reminder is shown.
        PreferenceHelper.setPreference(getApplicationContext(),"15_min_rewarded","0");
        showNotification( "Recover All Deleted Files in just 299");
    }

    @NonNull
    @Override
    public Result doWork() {
        Log.e("TAG", "doWork: ");
        // Trace: a missing key reads as "0", so the run stores "1" and does nothing else. The next
        // run reads 1, stores "0", sends the reminder and cancels work.
        if(getWorkCount()>0) {
            PreferenceHelper.setPreference(getApplicationContext(), "work_count", "0");
            sendRewardReminder();
            // This cancels all of the app's WorkManager jobs, not only this one. No further runs
            // happen unless work is enqueued again.
            WorkManager.getInstance(getApplicationContext()).cancelAllWork();
        }else {
            PreferenceHelper.setPreference(getApplicationContext(), "work_count", "1");
        }
        return Result.success();
    }
    private int getWorkCount(){
        // The stored string is parsed as an int, with "0" used when the key is absent.
        return Integer.parseInt(PreferenceHelper.getPreference(getApplicationContext(),"work_count","0"));
    }
}
