/*
 * Receives flow items one at a time, appending each to the activity's entries and refreshing the
 * empty state after every item.
 */
package com.galrilin.recoveryphotovideocontactsnew.activities

import com.galrilin.recoveryphotovideocontactsnew.utils.MediaItem
import kotlinx.coroutines.flow.FlowCollector

class ItemCollector(private val activity: ThumbnailActivity) : FlowCollector<MediaItem> {
    override suspend fun emit(item: MediaItem) {
        activity.getEntries().add(item)
        activity.triggerEmptyStateUpdate()
    }
}
