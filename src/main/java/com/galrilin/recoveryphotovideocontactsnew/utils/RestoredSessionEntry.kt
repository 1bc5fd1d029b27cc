/*
 * Holds one restored item's display name, optional MIME type and a time in milliseconds.
 */
package com.galrilin.recoveryphotovideocontactsnew.utils

data class RestoredSessionEntry(
    val displayName: String,
    val mimeType: String?,
    val timeMs: Long
)
