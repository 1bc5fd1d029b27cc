/*
 * Keeps one unique periodic WorkManager job that runs WorkerNotesAttachment every 15 minutes, but
 * only while the purchase check reports no purchase. When a purchase is found, schedule cancels
 * the job instead of enqueuing it. Scheduling and cancelling both use WORK_NAME, so they always
 * address the same job.
 */
package com.galrilin.recoveryphotovideocontactsnew;

import android.content.Context;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.galrilin.recoveryphotovideocontactsnew.activities.WorkerNotesAttachment;

import java.util.concurrent.TimeUnit;

/**
 * Schedules the exclusive-offer notification (WorkerNotesAttachment) every 15 minutes while the app
 * is not purchased; a purchase cancels it.
 */
public final class ExclusiveOfferNotificationScheduler {

    public static final String WORK_NAME = "exclusive_offer_notification";

    private ExclusiveOfferNotificationScheduler() {
    }

    public static void schedule(MyApp app) {
        if (shouldSuppressExclusiveOfferNotification(app)) {
            cancelExclusiveOfferNotificationWork(app);
            return;
        }
        PeriodicWorkRequest request =
                new PeriodicWorkRequest.Builder(WorkerNotesAttachment.class, 15, TimeUnit.MINUTES).build();
        // KEEP leaves an already enqueued job with this name untouched. Calling schedule again, on
        // every launch say, therefore does not restart its 15-minute cycle.
        WorkManager.getInstance(app)
                .enqueueUniquePeriodicWork(WORK_NAME, ExistingPeriodicWorkPolicy.KEEP, request);
    }

    public static boolean shouldSuppressExclusiveOfferNotification(MyApp app) {
        // refreshPremiumState is called first because the answer comes from the static
        // MyApp.isPurchased flag read on the next line.
        MyApp.refreshPremiumState(app);
        return MyApp.isPurchased;
    }

    public static void cancelExclusiveOfferNotificationWork(Context context) {
        WorkManager.getInstance(context).cancelUniqueWork(WORK_NAME);
    }
}
