/*
 * Eight ARGB colour ints; toInt() is needed because hex literals above Int.MAX_VALUE are Long in
 * Kotlin.
 */
package com.galrilin.recoveryphotovideocontactsnew.utils

/** Card colours of the media-type grid, taken in turn; each keeps white text readable. */
object ColorPalette {
    val colors = intArrayOf(
        0xFF1E88E5.toInt(), 0xFF43A047.toInt(), 0xFFE53935.toInt(), 0xFF8E24AA.toInt(),
        0xFFFB8C00.toInt(), 0xFF00897B.toInt(), 0xFF3949AB.toInt(), 0xFF6D4C41.toInt()
    )
}
