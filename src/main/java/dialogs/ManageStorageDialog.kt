/*
 * Dialog that sends the user to the system's all-files-access settings. The click handler first
 * tries the page for this package; if starting it throws, it opens the general list, where the
 * user picks the app. Cancel only dismisses.
 */
package dialogs

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.Window
import android.widget.TextView
import com.galrilin.recoveryphotovideocontactsnew.R

/**
 * Explains that the app needs all-files access; its settings button opens that setting for this
 * app (or the general all-files list where the per-app page is missing).
 */
class ManageStorageDialog(context: Context) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView, because Android rejects window features requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.rational_layout)
        findViewById<TextView>(R.id.settings).setOnClickListener {
            // Dismissed before leaving, so the dialog is not still showing when the user comes
            // back.
            dismiss()
            try {
                // The "package:" URI selects this app's own page.
                context.startActivity(
                    Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                        .setData(Uri.parse("package:" + context.packageName))
                )
            } catch (e: Exception) {
                // Reached when starting the per-app page fails, for example with
                // ActivityNotFoundException on a device that lacks that screen.
                context.startActivity(Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION))
            }
        }
        findViewById<TextView>(R.id.cancel).setOnClickListener { dismiss() }
    }
}
