/*
 * Holds one photo's id, uri, name and size, plus a mutable selection flag.
 */
package com.galrilin.recoveryphotovideocontactsnew.activities

import android.net.Uri

data class CompressPhotoItem(
    val id: Long,
    val uri: Uri,
    val displayName: String,
    val sizeBytes: Long,
    var selected: Boolean = false
)
