/*
 * Wraps another comparator and orders the items it calls equal by lowercased absolute path.
 */
package com.galrilin.recoveryphotovideocontactsnew.activities

import com.galrilin.recoveryphotovideocontactsnew.utils.MediaItem
import java.util.Locale

class NameTieBreakComparator(private val comparator: Comparator<MediaItem>) : Comparator<MediaItem> {
    override fun compare(o1: MediaItem, o2: MediaItem): Int {
        val result = comparator.compare(o1, o2)
        // For example, with equal sizes, "/B.jpg" and "/a.jpg" compare as "/b.jpg" and "/a.jpg",
        // so "/a.jpg" comes first.
        return if (result == 0) compareValues(
            o1.readAbsolutePath().lowercase(Locale.getDefault()),
            o2.readAbsolutePath().lowercase(Locale.getDefault())
        ) else result
    }
}
