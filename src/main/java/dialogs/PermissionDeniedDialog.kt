/*
 * Dialog shown after a refused storage permission. Its settings button dismisses the dialog and
 * opens the system details page for this package; the cancel button only dismisses.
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
 * Shown when storage permission was refused: its settings button opens this app's settings page,
 * where the permission can still be granted.
 */
class PermissionDeniedDialog(context: Context) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView, because window features can't be requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.go_settings)
        findViewById<TextView>(R.id.goSettings).setOnClickListener {
            dismiss()
            // The "package:" URI makes the settings screen show this app rather than a list of
            // apps.
            context.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    .setData(Uri.parse("package:" + context.packageName))
            )
        }
        findViewById<TextView>(R.id.cancelDialog).setOnClickListener { dismiss() }
    }
}
