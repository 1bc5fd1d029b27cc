package com.galrilin.recoveryphotovideocontactsnew;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.AudienceNetworkAds;

/**
 * Also acts as its own init listener and logs the result message once initialization finishes.
 */
public class AudienceNetworkInitializer implements AudienceNetworkAds.InitListener {

    /**
     * Initializes the Audience Network SDK if it is not initialized yet.
     *
     * @param context The context to initialize.
     */
    public static void initializeIfNeeded(Context context) {
        // The check skips initialization when the SDK is already set up, so repeated calls do not
        // start it again.
        if (!AudienceNetworkAds.isInitialized(context)) {
            AudienceNetworkAds
                    .buildInitSettings(context)
                    .withInitListener(new AudienceNetworkInitializer())
                    .initialize();
        }
    }

    @Override
    public void onInitialized(AudienceNetworkAds.InitResult result) {
        Log.d("FBAudienceNetwork", result.getMessage());
    }
}
