package com.galrilin.recoveryphotovideocontactsnew.utils

import android.net.Uri

/**
 * dateExpiresMs is null when no expiry is known.
 */
internal data class TrashedMediaItem(
    val uri: Uri,
    val displayName: String,
    val sizeBytes: Long,
    val mimeType: String?,
    @Suppress("unused") val dateModifiedSec: Long,
    val dateExpiresMs: Long?
)
