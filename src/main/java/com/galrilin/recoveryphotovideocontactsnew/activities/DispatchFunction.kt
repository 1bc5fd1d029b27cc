/*
 * Lets one function class stand in for four callbacks: kind 0 opens a full photo, 1 handles a
 * recently-deleted group click, 2 selects a thumbnail entry, and any other value calls
 * DeleteSelectedCoroutine.pathsEqual on two media items. The casts throw if the owner or argument
 * type does not match the kind.
 */
package com.galrilin.recoveryphotovideocontactsnew.activities

import com.galrilin.recoveryphotovideocontactsnew.utils.MediaGroup
import com.galrilin.recoveryphotovideocontactsnew.utils.MediaItem

/**
 * One-argument function that forwards to the target chosen by [kind], passing [owner] along.
 */
class DispatchFunction(
    private val owner: Any,
    private val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? =
        when (kind) {
            0 -> CompressPhotosActivity.openFullPhoto(owner as CompressPhotosActivity, arg as CompressPhotoItem)
            1 -> RecentlyDeletedActivity.onFileItemClick(owner as RecentlyDeletedActivity, arg as MediaGroup)
            2 -> ThumbnailActivity.onEntrySelected(owner as ThumbnailActivity, arg as MediaItem)
            else -> DeleteSelectedCoroutine.pathsEqual(owner as MediaItem, arg as MediaItem)
        }
}
