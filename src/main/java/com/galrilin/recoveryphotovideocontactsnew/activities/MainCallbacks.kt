package com.galrilin.recoveryphotovideocontactsnew.activities

import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus
import kotlinx.coroutines.CoroutineScope

class MainCallbacks(private val activity: AppMainActivity) {

        /**
         * Starts the Mobile Ads SDK with this activity as context and returns without waiting for
         * initialization to finish.
         */
        suspend operator fun invoke(scope: CoroutineScope) {
            // The initialization result is not used.
            MobileAds.initialize(activity) { _: InitializationStatus -> }
        }
    }
