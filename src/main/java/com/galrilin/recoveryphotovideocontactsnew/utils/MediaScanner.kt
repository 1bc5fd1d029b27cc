/*
 * Scanning starts as soon as an instance is built: init connects, onMediaScannerConnected requests
 * the scan, and onScanCompleted disconnects.
 */
package com.galrilin.recoveryphotovideocontactsnew.utils

import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import java.io.File

/**
 * Asks the media scanner to index one file, so a copied file shows up in the gallery; disconnects
 * once the scan is done.
 */
class MediaScanner(context: Context, private val file: File) : MediaScannerConnection.MediaScannerConnectionClient {
    /**
     * The application context keeps the connection from holding on to an Activity.
     */
    private val connection = MediaScannerConnection(context.applicationContext, this)

    init {
        connection.connect()
    }

    override fun onMediaScannerConnected() {
        // A null MIME type lets the scanner infer the type from the file extension.
        connection.scanFile(file.absolutePath, null)
    }

    override fun onScanCompleted(path: String?, uri: Uri?) {
        connection.disconnect()
    }
}
