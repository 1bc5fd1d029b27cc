/*
 * Shares an audio file with other apps through a system chooser. The file is exposed as a content
 * URI from the app's FileProvider, and the receiving app gets temporary read permission. When
 * isWhatsApp is set, the intent is limited to that one package.
 */
package com.galrilin.recoveryphotovideocontactsnew.utils

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import com.galrilin.recoveryphotovideocontactsnew.StringResourceIds
import java.io.File

object ShareHelper {

    fun shareAudioFile(context: Context, isWhatsApp: Boolean, filePath: File, fileTitle: String) {
        // The authority is the package name plus ".provider". getUriForFile throws
        // IllegalArgumentException if the file lies outside that provider's configured paths.
        val uri = FileProvider.getUriForFile(
            context,
            context.packageName + ".provider",
            filePath
        )
        val intentSend = Intent()
        if (isWhatsApp) {
            // Restricting the intent to this package means the share cannot be resolved if that
            // app is not installed.
            intentSend.setPackage("com.whatsapp")
        }

        intentSend.setAction(Intent.ACTION_SEND)
            .setType("audio/*")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .putExtra(Intent.EXTRA_SUBJECT, fileTitle)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        context.startActivity(
            Intent.createChooser(
                intentSend,
                context.resources.getString(StringResourceIds.shareChooserTitle)
            )
        )
    }

    const val SHARE_REQUEST_CODE = 102
}
