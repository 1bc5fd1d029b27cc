/*
 * Lists the images under the activity's folder path as a mutable list, so callers can add or
 * remove entries later.
 */
package com.galrilin.recoveryphotovideocontactsnew.activities

import com.galrilin.recoveryphotovideocontactsnew.utils.MediaItem
import com.galrilin.recoveryphotovideocontactsnew.utils.ThumbnailScanner

object FolderDataCoroutine {
    fun loadImages(activity: ThumbnailFolderDetailActivity): MutableList<MediaItem> = ThumbnailScanner.listImagesInFolder(activity.getFolderPath()).toMutableList()
}
