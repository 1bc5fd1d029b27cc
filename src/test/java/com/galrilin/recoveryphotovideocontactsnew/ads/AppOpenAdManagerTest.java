/*
 * Robolectric test that AppOpenAdManager, registered on the Application by MyApp, loads an ad on
 * the first foreground start and shows it on the next. It also checks that after a purchase a
 * freshly created MyApp registers none. Shows are counted from log lines, and billing test state
 * is reset after the test.
 */
package com.galrilin.recoveryphotovideocontactsnew.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.android.billingclient.api.BillingClient;
import com.galrilin.recoveryphotovideocontactsnew.MyApp;
import com.galrilin.recoveryphotovideocontactsnew.activities.DoneReward;
import com.galrilin.recoveryphotovideocontactsnew.activities.Premium2Test;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
public class AppOpenAdManagerTest {

    @After
    public void resetBilling() {
        BillingClient.testReset();
    }

    /** The app-open ad managers MyApp registered on an application. */
    private static List<AppOpenAdManager> managers(Application app) {
        // Reads Application's private mActivityLifecycleCallbacks list by reflection and keeps the
        // AppOpenAdManager entries, so registration can be checked directly.
        List<?> callbacks = ReflectionHelpers.getField(app, "mActivityLifecycleCallbacks");
        return callbacks.stream().filter(c -> c instanceof AppOpenAdManager).map(c -> (AppOpenAdManager) c)
                .collect(Collectors.toList());
    }

    private static long shows() {
        // Counts "Will show ad." messages under the AppOpenManager tag as the number of shows.
        return ShadowLog.getLogsForTag("AppOpenManager").stream().filter(l -> l.msg.equals("Will show ad.")).count();
    }

    @Test
    public void anUnpaidStartShowsAnAppOpenAdOnReturnAndAPaidStartNever() {
        Application app = ApplicationProvider.getApplicationContext();
        List<AppOpenAdManager> unpaid = managers(app);
        assertEquals(1, unpaid.size());
        AppOpenAdManager manager = unpaid.get(0);
        Robolectric.setupActivity(DoneReward.class);

        // The first start only loads; idling lets the load result arrive, so the second start
        // finds an ad and shows it.
        manager.onStart(); // the app comes to the foreground: no ad yet, one is loaded
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, shows());
        manager.onStart(); // back in the foreground with the ad loaded: it shows
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shows());

        // After a purchase the next start of the app sets up no app-open ad
        BillingClient.testCompletePurchaseFlows(true);
        // Completes a purchase, then builds a new MyApp attached by reflection to the same base
        // context and runs onCreate, as a restart would. With the purchase recorded, it must
        // register no manager.
        Premium2Test.buyOnPremium2();
        MyApp restarted = new MyApp();
        ReflectionHelpers.callInstanceMethod(Application.class, restarted, "attach",
                ClassParameter.from(Context.class, app.getBaseContext()));
        restarted.onCreate();
        assertTrue(managers(restarted).isEmpty());
    }
}
