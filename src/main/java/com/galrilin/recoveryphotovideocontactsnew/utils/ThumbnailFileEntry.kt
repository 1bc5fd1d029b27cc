package com.galrilin.recoveryphotovideocontactsnew.utils

/**
 * Represents a single discovered image file on the device.
 */
data class ThumbnailFileEntry(
    val absolutePath: String,
    val name: String,
    val size: Long
)
