/*
 * Shows a shimmering loading text, routes to the next screen chosen by the "activity" intent
 * extra, then closes itself. onCreate reads the extras into the fields, and nextActivity maps them
 * to a target activity. onVisibilityChanged runs the same routing and finish. The ads SDK is
 * initialized, but its callback does nothing, so the routing happens within onCreate.
 */
package com.galrilin.recoveryphotovideocontactsnew.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus
import com.galrilin.recoveryphotovideocontactsnew.ads.VisibilityListener
import com.romainpiel.shimmer.Shimmer
import androidx.appcompat.app.AppCompatActivity
import app.binding.ShimmerBinding

class LoadingAdActivity: AppCompatActivity(), VisibilityListener {
    private lateinit var binding: ShimmerBinding
    /**
     * Routing key from the "activity" extra. It is -1 when the extra is absent, and -1 falls to
     * the else branch of nextActivity.
     */
    private var activityType = 0
    private var isGoogleAd = false
    private var mainPosition = 0
    private var isScanned = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ShimmerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        MobileAds.initialize(this) { onAdsInitialized(it) }
        supportActionBar?.hide()
        val shimmer= Shimmer()
        shimmer.start(binding.shimmerText)
        activityType= intent.getIntExtra("activity", -1)
        isGoogleAd= intent.getBooleanExtra("isGoogle", false)
        // Only keys up to 3 read the scan flag and main position, and this includes the -1
        // default. For a key such as 4, mainPosition stays 0 and isScanned stays false, so
        // RecoveredActivity opens without clearing the task.
        if (activityType <= 3){
            isScanned = intent.getBooleanExtra("is_scanned", false)
            mainPosition = intent.getIntExtra("mainPosition", 0)
        }
        Log.d("TAG", "onCreate: $activityType")
        nextActivity()
        // finish runs straight after startActivity, so this screen does not stay on the back
        // stack.
        finish()
    }

    private fun nextActivity(){
        when (activityType) {
            5, 6 -> startActivity(Intent(this, MediaTypeActivity::class.java).putExtra("position", activityType))
            7 -> startActivity(Intent(this, AppMainActivity::class.java))
            12 -> startActivity(Intent(this, SelectLanguageTwo::class.java))
            else -> {
                // A mainPosition of 5 opens ScannerActivity with activityType as the position,
                // whatever isScanned holds.
                if (mainPosition == 5) {
                    startActivity(Intent(this, ScannerActivity::class.java).putExtra("position", activityType))
                }else{
                    if (isScanned){
                        // Open the recovered screen as a fresh task
                        val intent= Intent(this, RecoveredActivity::class.java)
                        // CLEAR_TASK together with NEW_TASK removes the earlier activities, so
                        // RecoveredActivity becomes the only activity in the task.
                        intent.flags= Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        intent.putExtra("is_scanned",isScanned)
                        intent.putExtra("position",activityType)
                        startActivity(intent)
                    }else{
                        startActivity(Intent(this, RecoveredActivity::class.java).putExtra("position", activityType))
                    }
                }
            }
        }
    }

    companion object {
        /** Nothing waits for the ads SDK here; the screen moves on at once. */
        @JvmStatic fun onAdsInitialized(status: InitializationStatus) {}
    }

    override fun onVisibilityChanged(isShowing: Boolean) {
         nextActivity()
         finish()
    }



}
