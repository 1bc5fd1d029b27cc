/*
 * Robolectric tests of the app's first screens. Before each test an inline WorkManager is
 * installed and the billing client is reset, and both are torn down after it. Tests build
 * activities directly and read which screen was started next through lastStarted. That helper also
 * drains the started-activity queue, so leftovers from one step do not leak into the next
 * assertion. Preferences written by one screen, such as the language choice or a purchase, decide
 * where the launcher screen goes on a later start.
 */
package com.galrilin.recoveryphotovideocontactsnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Looper;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.android.billingclient.api.BillingClient;
import com.galrilin.recoveryphotovideocontactsnew.activities.AppLoadingActivity;
import com.galrilin.recoveryphotovideocontactsnew.activities.AppMainActivity;
import com.galrilin.recoveryphotovideocontactsnew.activities.GuideActivity;
import com.galrilin.recoveryphotovideocontactsnew.activities.PreferenceHelper;
import com.galrilin.recoveryphotovideocontactsnew.activities.Premium2;
import com.galrilin.recoveryphotovideocontactsnew.activities.SelectLanguageTwo;
import com.galrilin.recoveryphotovideocontactsnew.activities.SetupLanguage;
import com.galrilin.recoveryphotovideocontactsnew.activities.WorkerNotesAttachment;
import com.galrilin.recoveryphotovideocontactsnew.purchase.Premium;
import com.onesignal.OneSignal;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start flow: launcher, language choice, paywall or home, push routing, offer notification. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    private MyApp app;

    @Before
    public void setUp() {
        // The context is assigned to a MyApp field, so a different application class would fail
        // here with a ClassCastException.
        app = ApplicationProvider.getApplicationContext();
        // The billing client's test state is reset both before and after each test, so a purchase
        // made in one test does not carry into the next.
        BillingClient.testReset();
        // A WorkManager that runs its work at once on the calling thread, on an in-memory database.
        Configuration config = new Configuration.Builder().setExecutor(Runnable::run).setTaskExecutor(Runnable::run).build();
        // Installing this instance as the delegate makes WorkManager.getInstance return it, so the
        // schedulers under test enqueue into it.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, config, new WorkManagerTaskExecutor(Runnable::run), true));
    }

    @After
    public void tearDown() {
        // The in-memory database is closed and the delegate cleared, so the next test builds a
        // fresh WorkManager.
        WorkManagerImpl.getInstance(app).getWorkDatabase().close();
        WorkManagerImpl.setDelegate(null);
        BillingClient.testReset();
    }

    /** Runs the main looper, then gives the class of the last screen started (ads' own screens left out). */
    private String lastStarted() {
        // Five seconds of looper time let delayed posts run. Each getNextStartedActivity call
        // takes one intent, so the loop empties the queue and keeps the last app screen, or null
        // when none was started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        String last = null;
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && !i.getComponent().getClassName().startsWith("com.google.")) {
                last = i.getComponent().getClassName();
            }
        }
        return last;
    }

    /** Buys on the offer screen Premium2, the purchase flow completed by the billing stand-in's test call. */
    private void buy() {
        BillingClient.testCompletePurchaseFlows(true);
        // buy is called directly with a null view, and lastStarted then clears whatever screens
        // the purchase opened.
        Robolectric.buildActivity(Premium2.class).setup().get().buy(null);
        lastStarted();
    }

    @Test
    public void firstStartLandsOnTheLanguageScreen() {
        AppLoadingActivity splash = Robolectric.buildActivity(AppLoadingActivity.class).setup().get();
        // On a first start nothing is stored, so the splash goes to the language picker and
        // registers two dynamic shortcuts, both leading to the purchase Premium screen.
        assertEquals(SelectLanguageTwo.class.getName(), lastStarted());
        List<ShortcutInfo> shortcuts = splash.getSystemService(ShortcutManager.class).getDynamicShortcuts();
        assertEquals(2, shortcuts.size());
        for (ShortcutInfo shortcut : shortcuts) {
            assertEquals(Premium.class.getName(), shortcut.getIntent().getComponent().getClassName());
        }
    }

    @Test
    public void chosenLanguageIsStoredAndTheNextStartGoesToThePaywall() {
        SelectLanguageTwo picker = Robolectric.buildActivity(SelectLanguageTwo.class).setup().get();
        // Runs posted work for 3 s of looper time before the radio group is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        RadioGroup group = picker.findViewById(R.id.languageRadioGroup);
        String french = picker.getString(R.string.langFr);
        for (int i = 0; i < group.getChildCount(); i++) {
            RadioButton button = (RadioButton) group.getChildAt(i);
            // getText gives a CharSequence, hence contentEquals; only a button whose label matches
            // the French string is clicked.
            if (french.contentEquals(button.getText())) button.performClick();
        }
        picker.next(null);

        // Trace: choosing French stores "fr" under langCode in MyShared and sets language to 1 in
        // MyAllSharedPref. SetupLanguage then applies "fr" as the first locale and moves on to the
        // paywall.
        assertEquals("fr", app.getSharedPreferences("MyShared", 0).getString("langCode", ""));
        assertEquals(1, app.getSharedPreferences("MyAllSharedPref", 0).getInt("language", 0));
        assertEquals(SetupLanguage.class.getName(), lastStarted());
        SetupLanguage setup = Robolectric.buildActivity(SetupLanguage.class).setup().get();
        assertEquals("fr", setup.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals(Premium.class.getName(), lastStarted());

        // With language now 1, a fresh splash skips the picker and also lands on the paywall.
        Robolectric.buildActivity(AppLoadingActivity.class).setup();
        assertEquals(Premium.class.getName(), lastStarted());
    }

    @Test
    public void guideRunsItsThreePagesOnceThenThePaywall() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        // One click per page; after the third click, isFirstLaunch is false, the paywall has been
        // started and the guide is finishing.
        for (int page = 0; page < 3; page++) guide.findViewById(ResourceIds.nextButton).performClick();
        assertFalse(app.getSharedPreferences("GuidePrefs", 0).getBoolean("isFirstLaunch", true));
        assertEquals(Premium.class.getName(), lastStarted());
        assertTrue(guide.isFinishing());
    }

    @Test
    public void purchasedNextStartGoesHome() {
        // The language choice is stored first so the later splash is not sent to the picker, and
        // commit writes it synchronously before buy runs.
        app.getSharedPreferences("MyAllSharedPref", 0).edit().putInt("language", 1).commit();
        buy();
        // A completed purchase sets all three static flags, and the next splash then goes to the
        // home screen instead of the paywall.
        assertTrue(MyApp.isPremium && MyApp.adsEnabled && MyApp.isPurchased);
        Robolectric.buildActivity(AppLoadingActivity.class).setup();
        assertEquals(AppMainActivity.class.getName(), lastStarted());
    }

    @Test
    public void eachPushKeyOpensItsScreen() throws Exception {
        // Each pair maps a customkey value to the screen its opened notification must start, for
        // example "786" to Wbopen. The same url is sent with every key, but only the Notify check
        // below reads it.
        String[][] routes = {{"786", Wbopen.class.getName()}, {"1", Notify.class.getName()},
                {"3", Premium2.class.getName()}, {"2", AppLoadingActivity.class.getName()}};
        for (String[] route : routes) {
            OneSignal.openNotification(new JSONObject().put("customkey", route[0]).put("url", "https://example.com/offer"));
            assertEquals(route[1], lastStarted());
        }
        // Notify opens the pushed url and closes.
        Notify notify = Robolectric.buildActivity(Notify.class).setup().get();
        // Notify is built here without extras, yet the test expects its view intent to carry the
        // url from the last pushed notification.
        Intent view = shadowOf(notify).getNextStartedActivity();
        assertEquals("https://example.com/offer", view.getDataString());
        assertTrue(notify.isFinishing());
    }

    @Test
    public void offerWorkerPostsItsNotificationOnEverySecondRun() {
        // The worker gets hand-built parameters whose executors run inline, so doWork returns only
        // after its work is done.
        WorkerNotesAttachment worker = new WorkerNotesAttachment(app, new WorkerParameters(UUID.randomUUID(), Data.EMPTY,
                Collections.emptyList(), new WorkerParameters.RuntimeExtras(), 0, 0, Runnable::run,
                new WorkManagerTaskExecutor(Runnable::run), WorkerFactory.getDefaultWorkerFactory(), null, null));
        NotificationManager manager = app.getSystemService(NotificationManager.class);

        // work_count alternates between runs. The first run stores "1" and posts nothing. The
        // second resets it to "0" and posts the "Premium Expired" notification, whose tap opens
        // the splash screen.
        assertEquals(ListenableWorker.Result.success(), worker.doWork());
        assertEquals("1", PreferenceHelper.getPreference(app, "work_count", "0"));
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());

        worker.doWork();
        assertEquals("0", PreferenceHelper.getPreference(app, "work_count", "0"));
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Premium Expired", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(AppLoadingActivity.class.getName(), opens.getComponent().getClassName());
    }

    @Test
    public void offerIsScheduledUntilAPurchase() throws Exception {
        WorkManager workManager = WorkManager.getInstance(app);
        // Scheduling before a purchase leaves exactly one unique work entry that has not finished.
        // After buy, the same call cancels it, so each entry under the name reports CANCELLED.
        ExclusiveOfferNotificationScheduler.schedule(app);
        List<WorkInfo> work = workManager.getWorkInfosForUniqueWork(ExclusiveOfferNotificationScheduler.WORK_NAME).get();
        assertEquals(1, work.size());
        assertFalse(work.get(0).getState().isFinished());

        buy();
        ExclusiveOfferNotificationScheduler.schedule(app);
        work = workManager.getWorkInfosForUniqueWork(ExclusiveOfferNotificationScheduler.WORK_NAME).get();
        assertNotNull(work);
        for (WorkInfo info : work) {
            assertEquals(WorkInfo.State.CANCELLED, info.getState());
        }
    }
}
