package com.galrilin.recoveryphotovideocontactsnew.utils

/** A file listed by the thumbnail folder screen: the same model as the thumbnail scan's entries. */
typealias ModelVideo = MediaItem
