/*
 * Shows an untitled dialog with a transparent background that fills 92% of the screen width and
 * has an open button and a cancel text. Tapping open dismisses the dialog and starts the next
 * screen. Which screen it starts depends on isPreScan, and position is passed along under a
 * different extra key for each. Tapping cancel, pressing back or tapping outside the dialog only
 * dismisses it. Each call builds a fresh Dialog that only its click listeners keep a reference to.
 */
package com.galrilin.recoveryphotovideocontactsnew.utils

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import com.galrilin.recoveryphotovideocontactsnew.LayoutResourceIds
import com.galrilin.recoveryphotovideocontactsnew.ResourceIds
import com.galrilin.recoveryphotovideocontactsnew.activities.LoadingAdActivity
import com.galrilin.recoveryphotovideocontactsnew.activities.RecoveredActivity

object ScanResultDialog {

    fun showDialog(
        activity: AppCompatActivity,
        position: Int = 0,
        isPreScan: Boolean = false
    ) {
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(LayoutResourceIds.dialogScanResult)

        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val metrics = activity.resources.displayMetrics
            // Assigning attributes back is what applies the new width to the window. For example,
            // on a 1080 px wide screen the dialog is 993 px wide, because 1080 × 0.92 = 993.6 and
            // the fraction is truncated.
            attributes = attributes.apply {
                width = (metrics.widthPixels * 0.92f).toInt()
            }
        }

        dialog.findViewById<AppCompatButton>(ResourceIds.scanResultOpenButton)
            .setOnClickListener {
                // The listener captures isPreScan and position from this call, so every tap on
                // open uses the values given when the dialog was shown.
                openNextScreen(dialog, isPreScan, activity, position)
            }

        dialog.findViewById<TextView>(ResourceIds.scanResultCancelText)
            .setOnClickListener { dismiss(dialog, it) }

        dialog.setCancelable(true)
        dialog.show()
    }

    private fun openNextScreen(
        dialog: Dialog,
        isPreScan: Boolean,
        activity: AppCompatActivity,
        position: Int
    ) {
        // The dialog is dismissed before either activity starts, so it does not remain on top of
        // the caller.
        dialog.dismiss()
        // The pre-scan path opens RecoveredActivity directly and asks it to return to the previous
        // screen on back. The other path goes through LoadingAdActivity and sends the same
        // position under the "activity" key.
        if (isPreScan) {
            activity.startActivity(
                Intent(activity, RecoveredActivity::class.java).putExtra("is_scanned", true)
                    .putExtra("position", position)
                    .putExtra("return_to_previous_on_back", true)
            )
        } else {
            activity.startActivity(
                Intent(activity, LoadingAdActivity::class.java)
                    .putExtra("activity", position)
                    .putExtra("isGoogle", true)
                    .putExtra("is_scanned", true)
            )
        }
    }

    @JvmStatic
    fun dismiss(dialog: Dialog, view: View) {
        dialog.dismiss()
    }
}
