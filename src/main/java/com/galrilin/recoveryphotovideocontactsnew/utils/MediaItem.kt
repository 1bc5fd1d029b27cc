/*
 * Describes one found file; as a data class, its equality and hash use all four fields.
 */
package com.galrilin.recoveryphotovideocontactsnew.utils

import java.io.File

/**
 * Represents a single discovered image file on the device.
 */
data class MediaItem(
    val absolutePath: String,
    val name: String,
    val size: Long,
    val dateModified: Long = 0L
) {
    /**
     * Length and modification time are read once, here; java.io.File reports 0 for both when the
     * file doesn't exist.
     */
    constructor(file: File) : this(file.absolutePath, file.name, file.length(), file.lastModified())

    /**
     * A new File is built from the path on every access.
     */
    val file: File get() = File(absolutePath)

    fun readAbsolutePath() = absolutePath
    fun readName() = name
    fun readSize() = size
    fun readDateModified() = dateModified
}
