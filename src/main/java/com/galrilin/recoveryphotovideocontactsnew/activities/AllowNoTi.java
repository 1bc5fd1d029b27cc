/*
 * Wires a two-button prompt. Allow either completes at once or opens the system access screen and
 * sets settingsOpened, so that onResume can finish the flow when the user returns with access
 * granted. The TextRotator runs only between onStart and onStop. It is driven by a main-thread
 * Handler and by view animations that call back into it through CallbackRunner. Both exits go
 * through openHome, which clears the task.
 */
package com.galrilin.recoveryphotovideocontactsnew.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.galrilin.recoveryphotovideocontactsnew.R;

import notification.NotificationAccess;

/**
 * Asks for notification access (what message recovery reads), with rotating lines on what it
 * brings. Once granted, "allow" = 1 goes into MyAllSharedPref (read by DoneReward) and the home
 * screen opens; skipping opens it without storing anything, so the prompt comes back next time.
 */
public class AllowNoTi extends BaseActivity {
    private TextRotator rotator;
    /**
     * Set only after the system screen has been launched. Without it, onResume would send the user
     * home as soon as the prompt opened whenever access was already granted, before they tapped
     * anything.
     */
    private boolean settingsOpened;

    /** Cycles a TextView through lines: fade out, next line, fade in, wait, again. */
    public static final class TextRotator {
        private static final long INTERVAL_MS = 2500;
        private final TextView view;
        private final String[] lines;
        private final Handler handler = new Handler(Looper.getMainLooper());
        /**
         * The same Runnable instance is used for every delayed post, and all of them sit on this
         * handler. stop's removeCallbacksAndMessages therefore drops whichever step is pending.
         */
        private final Runnable rotate = new CallbackRunner(this, 0);
        /**
         * Not reset by start or stop, so a rotator restarted after onStop resumes on the line it
         * last showed.
         */
        private int index;

        public TextRotator(TextView view, String[] lines) {
            this.view = view;
            this.lines = lines;
        }

        /**
         * Shows the current line at once and schedules the first change after INTERVAL_MS (2.5 s).
         * lines must have at least one entry, or lines[index] throws.
         */
        public void start() {
            view.setText(lines[index]);
            handler.postDelayed(rotate, INTERVAL_MS);
        }

        public void stop() {
            // The null token removes every pending callback and message on this handler, including
            // the queued rotation step.
            handler.removeCallbacksAndMessages(null);
            view.animate().cancel();
        }

        public static void rotateTextFrom(TextRotator rotator) {
            // Fades the text out over 200 ms. The CallbackRunner end action runs only once the
            // view has reached alpha 0.
            rotator.view.animate().alpha(0f).setDuration(200)
                    .withEndAction(new CallbackRunner(rotator, 1)).start();
        }

        public static void scheduleRotationFrom(TextRotator rotator) {
            // The modulus wraps the index. With three lines it goes 0, 1, 2, 0. With a single line
            // it stays 0 and the same text is shown again.
            rotator.index = (rotator.index + 1) % rotator.lines.length;
            rotator.view.setText(rotator.lines[rotator.index]);
            rotator.view.animate().alpha(1f).setDuration(200).start();
            // Re-posts the step, so the cycle keeps running until stop removes it.
            rotator.handler.postDelayed(rotator.rotate, INTERVAL_MS);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_allow_noti);
        rotator = new TextRotator(findViewById(R.id.allow_noti_text), getResources().getStringArray(R.array.allow_noti_lines));
        findViewById(R.id.allow_noti_allow).setOnClickListener(v -> requestAccess());
        findViewById(R.id.allow_noti_skip).setOnClickListener(v -> openHome());
    }

    @Override
    protected void onStart() {
        super.onStart();
        rotator.start();
    }

    @Override
    protected void onStop() {
        rotator.stop();
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back from the system's notification access screen.
        if (settingsOpened && NotificationAccess.isAccessGranted(this)) onAllowed();
    }

    private void requestAccess() {
        // Access already held, so the system screen is skipped and the grant is stored right away.
        if (NotificationAccess.isAccessGranted(this)) {
            onAllowed();
        } else {
            // Set before leaving, so that the return through onResume can complete the grant.
            settingsOpened = true;
            NotificationAccess.requestAccess(this);
        }
    }

    private void onAllowed() {
        SharedPreferences prefs = getSharedPreferences("MyAllSharedPref", MODE_PRIVATE);
        // apply writes to disk asynchronously, but the in-memory value is updated at once, so
        // later reads of "allow" in this process already see 1.
        prefs.edit().putInt("allow", 1).apply();
        openHome();
    }

    private void openHome() {
        Intent intent = new Intent(this, AppMainActivity.class);
        // NEW_TASK with CLEAR_TASK empties the back stack, so back from the home screen cannot
        // return to this prompt. finish also ends this instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
