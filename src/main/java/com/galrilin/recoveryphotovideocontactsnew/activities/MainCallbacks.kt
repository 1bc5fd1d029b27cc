/*
 * Starts the Google Mobile Ads SDK for the activity when invoked; the scope parameter goes unused.
 * A companion function logs the adapter count from an initialization status.
 */
package com.galrilin.recoveryphotovideocontactsnew.activities

import android.util.Log
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus
import kotlinx.coroutines.CoroutineScope

class MainCallbacks(private val activity: AppMainActivity) {

        suspend operator fun invoke(scope: CoroutineScope) {
            // initialize returns right away, and completion is reported later through the listener
            // passed as the second argument.
            MobileAds.initialize(activity, InitCallbackDispatcher(6))
        }

        companion object {
            /** Logs how many ad adapters the SDK reports once initialization is done. */
            @JvmStatic
            fun onInitStatus(status: InitializationStatus) {
                Log.d("MainCallbacks", "ads initialized, adapters: " + status.adapterStatusMap.size)
            }
        }
    }
