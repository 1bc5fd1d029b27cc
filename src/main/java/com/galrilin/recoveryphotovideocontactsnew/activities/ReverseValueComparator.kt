/*
 * Orders media items by size, largest first, by swapping the arguments to compareValues.
 */
package com.galrilin.recoveryphotovideocontactsnew.activities

import com.galrilin.recoveryphotovideocontactsnew.utils.MediaItem

class ReverseValueComparator : Comparator<MediaItem> {
    override fun compare(o1: MediaItem, o2: MediaItem) =
        compareValues(o2.readSize(), o1.readSize())
}
