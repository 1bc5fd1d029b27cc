/*
 * Runnable that makes exactly one static call on each run, chosen by the taskId fixed at
 * construction. Ids 0 through 17 each map to their own target. Every other id, negative ones
 * included, falls through to CleanupActions.perform. Running the same instance again repeats the
 * same call, since nothing in it changes between runs.
 */
package tasks;

import com.facebook.appevents.g_2;
import com.facebook.appevents.iap.b_2$b;
import com.facebook.appevents.j_2;
import com.facebook.appevents.x_2;
import com.facebook.internal.k0_2;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.onesignal.OSFocusHandler;
import com.galrilin.recoveryphotovideocontactsnew.MyApp;

public final class StartupTask implements Runnable {
    /**
     * Final, so an instance cannot be pointed at a different task after construction.
     */
    public final int taskId;

    public StartupTask(int taskId) {
        this.taskId = taskId;
    }

    @Override
    public final void run() {

        // A new id needs its own case here; otherwise it quietly runs the default cleanup action.
        switch (taskId) {
            case 0:
                PendingReports.send();
                break;
            case 1:
                com.facebook.appevents.c_2.a();
                break;
            case 2:
                g_2.f();
                break;
            case 3:
                g_2.c();
                break;
            case 4:
                j_2.a_2.a();
                break;
            case 5:
                x_2.c();
                break;
            case 6:
                b_2$b.a();
                break;
            case 7:
                b_2$b.b();
                break;
            case 8:
                k0_2.a();
                break;
            case 9:
                AlarmManagerSchedulerBroadcastReceiver.a();
                break;
            case 10:
                OSFocusHandler.a();
                break;
            case 11:
                MyApp.refreshPurchases();
                break;
            case 12:
                work.WorkActions.perform();
                break;
            case 13:
                sync.SyncActions.start();
                break;
            case 14:
                sync.SyncActions.finish();
                break;
            case 15:
                upload.UploadActions.prepare();
                break;
            case 16:
                upload.UploadActions.execute();
                break;
            case 17:
                upload.UploadActions.complete();
                break;
            // Catches 18 and above and every negative id.
            default:
                cleanup.CleanupActions.perform();
                break;
        }
    }
}
