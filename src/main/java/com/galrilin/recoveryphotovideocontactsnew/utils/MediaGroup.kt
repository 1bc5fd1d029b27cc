/*
 * Holds one trashed media row. itemId parses the uri's last path segment, so ".../42" gives 42,
 * and a missing or non-numeric segment gives -1.
 */
package com.galrilin.recoveryphotovideocontactsnew.utils

import android.net.Uri

/**
 * One trashed MediaStore row. dateExpiresMs is null when no expiry is known.
 */
data class MediaGroup(
    val uri: Uri,
    val displayName: String,
    val sizeBytes: Long,
    val mimeType: String?,
    val dateModifiedSec: Long,
    val dateExpiresMs: Long?
) {
    /** The row id, the last segment of the content uri. */
    val itemId: Long get() = uri.lastPathSegment?.toLongOrNull() ?: -1L

    /**
     * The read* functions return the properties unchanged.
     */
    fun readUri() = uri
    fun readDisplayName() = displayName
    fun readSizeBytes() = sizeBytes
    fun readMimeType() = mimeType
    fun readDateModifiedSec() = dateModifiedSec
    fun readDateExpiresMs() = dateExpiresMs
}
