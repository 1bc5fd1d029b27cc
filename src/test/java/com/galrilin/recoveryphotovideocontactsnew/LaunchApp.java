/*
 * Drives a simulated device through a chain of screens. Each hop builds the activity from the
 * current intent, advances the main looper, and takes the next activity the application started as
 * the following intent. The last screen built is the one reported: its visible texts are printed
 * as a flat list and its decor view is drawn into a bitmap.
 */
package com.galrilin.recoveryphotovideocontactsnew;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

/**
 * Starts the app as Android's launcher would (README: "Start the app"): Robolectric creates MyApp, this starts the manifest's
 * launcher intent (or the activity named by -Dactivity=CLASS), runs the main looper, follows each screen that the shown one
 * starts, prints the screen that shows and saves a PNG of it as target/screen.png. Not a test: Surefire runs it only by name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        // Robolectric's device has no shared storage and an empty data partition until they are given.
        ShadowEnvironment.addExternalDir("storage");
        // Registers 16,000,000 blocks for the data directory, 6,000,000 of them free and
        // available, so free-space queries return nonzero values.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 16_000_000, 6_000_000, 6_000_000);
        String name = System.getProperty("activity", "");
        // A name starting with "." is resolved against the package name, so ".Foo" becomes the
        // package name followed by ".Foo"; any other name is used as a full class name.
        Intent intent = name.isEmpty()
                ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent().setClassName(app, name.startsWith(".") ? app.getPackageName() + name : name);
        Activity shown = null;
        // Stops when no further activity was started, or after 10 hops, so screens that keep
        // starting each other cannot loop forever.
        for (int hop = 0; intent != null && hop < 10; hop++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            System.out.println("start: " + type.getName());
            shown = Robolectric.buildActivity(type, intent).setup().get();
            // Advances looper time by 10 seconds so that delayed posts run before the next started
            // intent is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            intent = shadowOf((android.app.Application) app).getNextStartedActivity();
        }
        System.out.println("screen: " + shown.getClass().getName());
        View root = shown.getWindow().getDecorView();
        printTexts(root, "  ");
        // createBitmap rejects zero sizes, so a decor view that was never laid out still gets a
        // 1x1 picture.
        int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: " + png.getAbsolutePath());
    }

    /**
     * Skips an invisible view together with all its children. Buttons are TextViews too, so their
     * labels print. The indent is passed down unchanged, so nesting does not show in the output.
     */
    private static void printTexts(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i), indent);
            }
        }
    }
}
