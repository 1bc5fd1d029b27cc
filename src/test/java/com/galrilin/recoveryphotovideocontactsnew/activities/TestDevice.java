/*
 * Shared fixtures for the screen tests: shared-storage and all-files-access setup, main-looper
 * waits, reading which screen was started, writing sized files, and forcing list layout. Tests
 * call storage first, so that file and appFolder resolve under the external storage directory.
 * Files are written, a screen is started, await or idle runs the main looper until background
 * results arrive, and then layout or cell make rows readable. started drains Robolectric's queue
 * of started activities, so each call sees only screens started since the previous one.
 */
package com.galrilin.recoveryphotovideocontactsnew.activities;

import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;


import java.time.Duration;

import org.robolectric.shadows.ShadowEnvironment;

/** Device set-up and waits shared by the screen tests of this package. */
final class TestDevice {
    /**
     * Never instantiated; every member is static.
     */
    private TestDevice() {
    }

    static Application app() {
        return ApplicationProvider.getApplicationContext();
    }

    /** Shared storage present, all-files access granted or not (Settings > Special app access). */
    static void storage(boolean allFilesAccess) {
        ShadowEnvironment.addExternalDir("storage");
        // As on a device, the public folders (DCIM, Documents...) lie in shared storage.
        ShadowEnvironment.setExternalStoragePublicDirectory(android.os.Environment.getExternalStorageDirectory().toPath());
        // Sets the MANAGE_EXTERNAL_STORAGE app-op for this app's uid and package: allowed when
        // granted, errored when not.
        shadowOf(app().getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app().getApplicationInfo().uid, app().getPackageName(), allFilesAccess ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    static void idle() {
        // Runs main-looper tasks scheduled up to 5 seconds ahead, so delayed posts also run, not
        // just pending ones.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    /** Waits briefly for work on background threads that ends on the main looper. */
    static void await(java.util.function.BooleanSupplier condition) {
        // Polls up to 100 times with a 30 ms sleep, about 3 seconds in all. Each round idles the
        // main looper so results posted back from background threads get delivered. A condition
        // true at the start never sleeps.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One last check after the final idle; a miss fails the test instead of returning
        // silently.
        if (!condition.getAsBoolean()) throw new AssertionError("condition not reached");
    }

    /** The last screen started since the previous call (the ad SDK's own screens left out). */
    static Intent started() {
        // Idles first so starts posted through the looper are in the queue before it is drained.
        idle();
        Intent last = null;
        // Drains the whole queue and keeps the last Intent whose component class does not start
        // with "com.google.". Component-less Intents are kept too, and null comes back when
        // nothing was started.
        for (Intent i; (i = shadowOf(app()).getNextStartedActivity()) != null; ) {
            if (i.getComponent() == null || !i.getComponent().getClassName().startsWith("com.google.")) last = i;
        }
        return last;
    }

    static String startedName() {
        Intent i = started();
        // Null both when nothing was started and when the last Intent has no component.
        return i == null || i.getComponent() == null ? null : i.getComponent().getClassName();
    }

    /** Writes a file of size bytes (starting with head) under the device's shared storage. */
    static java.io.File file(String path, int size, byte... head) {
        return write(new java.io.File(android.os.Environment.getExternalStorageDirectory(), path), size, head);
    }

    static java.io.File write(java.io.File file, int size, byte... head) {
        // Parents are created first; an existing file is overwritten.
        file.getParentFile().mkdirs();
        // The buffer is zero-filled and head is copied to its start. A head longer than size makes
        // arraycopy throw.
        byte[] data = new byte[size];
        System.arraycopy(head, 0, data, 0, head.length);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            out.write(data);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return file;
    }

    /** The app's own folder DCIM/<app folder>/sub where recovered files go. */
    static java.io.File appFolder(String sub) {
        return com.galrilin.recoveryphotovideocontactsnew.utils.StoragePaths.INSTANCE.getSubDirFile(app(), sub);
    }

    /** Lays the list out so that its rows exist, as the screen would on a device. */
    static void layout(android.view.View list) {
        // Exact 1080 by 4000 pixel specs, tall enough that every row in these tests gets bound.
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }

    /** The names a grid of picture cells shows, in order. */
    static java.util.List<String> captions(androidx.recyclerview.widget.RecyclerView grid) {
        layout(grid);
        java.util.List<String> names = new java.util.ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            // The cast assumes the grid uses SelectionGridAdapter, whose item views are Cell.
            com.galrilin.recoveryphotovideocontactsnew.adapters.SelectionGridAdapter.Cell cell =
                    (com.galrilin.recoveryphotovideocontactsnew.adapters.SelectionGridAdapter.Cell) grid.findViewHolderForAdapterPosition(i).itemView;
            names.add(cell.getCaption().getText().toString());
        }
        return names;
    }

    /** Row i of a list, laid out as on screen. */
    static android.view.View cell(androidx.recyclerview.widget.RecyclerView list, int i) {
        layout(list);
        // Returns a null-derived failure if row i was not laid out, for example when i is past the
        // adapter's count.
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Buys on the offer screen Premium2; the billing stand-in's test call completes the purchase flow. */
    static void buy() {
        // Makes the billing test hooks complete purchase flows before Premium2's buy is called.
        // started then drains the screens opened meanwhile, so later started calls see only new
        // ones.
        com.android.billingclient.api.BillingClient.testCompletePurchaseFlows(true);
        org.robolectric.Robolectric.buildActivity(Premium2.class).setup().get().buy(null);
        started();
        if (!com.galrilin.recoveryphotovideocontactsnew.purchase.PurchaseHelper.isPurchased(app())) throw new AssertionError("not bought");
    }
}
