/*
 * Lets one listener class serve several Mobile Ads initialization call sites. The dispatchId,
 * fixed at construction, picks which static handler receives the InitializationStatus. The
 * handlers live in AppLoadingActivity, AppMainActivity, MainCallbacks and LoadingAdActivity.
 */
package com.galrilin.recoveryphotovideocontactsnew.activities;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class InitCallbackDispatcher implements OnInitializationCompleteListener {

    public final int dispatchId;

    public InitCallbackDispatcher(int dispatchId) {
        this.dispatchId = dispatchId;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        // Ids 0 to 6 each map to one named handler. Any other id, whether negative or above 6,
        // goes to LoadingAdActivity.onAdsInitialized, so an id with no case of its own lands
        // there.
        switch (this.dispatchId) {
            case 0:
                AppLoadingActivity.handleInitStatus(status);
                return;
            case 1:
                AppLoadingActivity.handleAdapterStatuses(status);
                return;
            case 2:
                AppLoadingActivity.MobileAdsInitCoroutine.onMobileAdsInitialized(status);
                return;
            case 3:
                AppMainActivity.onAdsInitialized(status);
                return;
            case 4:
                AppMainActivity.checkInitStatus(status);
                return;
            case 5:
                AppMainActivity.logInitResult(status);
                return;
            case 6:
                MainCallbacks.onInitStatus(status);
                return;
            default:
                LoadingAdActivity.onAdsInitialized(status);
                return;
        }
    }
}
