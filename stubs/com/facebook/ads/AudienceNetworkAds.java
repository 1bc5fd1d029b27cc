// Stand-in for Facebook Audience Network AudienceNetworkAds: initialize() reports success to the
// InitListener (posted on the main Looper).
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class AudienceNetworkAds {
    /** Test hook: while true every Audience Network ad load of this stand-in fails with "No Fill" (1001). */
    public static boolean failLoadsForTests;
    private static boolean initialized;

    private AudienceNetworkAds() {
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public static boolean isInitialized(Context context) {
        return initialized;
    }

    public static InitSettingsBuilder buildInitSettings(Context context) {
        return new InitSettingsBuilder();
    }

    public interface InitListener {
        void onInitialized(InitResult result);
    }

    public interface InitResult {
        boolean isSuccess();

        String getMessage();
    }

    public static final class InitSettingsBuilder {
        private InitListener listener;

        public InitSettingsBuilder withInitListener(InitListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Always reports success without contacting any server, whereas the real SDK can report a
         * failed InitResult.
         */
        public void initialize() {
            initialized = true;
            if (listener == null) return;
            InitListener l = listener;
            post(() -> l.onInitialized(new InitResult() {
                public boolean isSuccess() {
                    return true;
                }

                public String getMessage() {
                    return "Initialized (stand-in)";
                }
            }));
        }
    }

    /** Posts onLoaded and onAdLoaded, or onError "No Fill" while failLoadsForTests is set. */
    static void load(Ad ad, AdListener listener, Runnable onLoaded) {
        boolean fail = failLoadsForTests;
        post(() -> {
            if (!fail) onLoaded.run();
            if (listener == null) return;
            if (fail) listener.onError(ad, new AdError(1001, "No Fill"));
            else listener.onAdLoaded(ad);
        });
    }
}
