package com.galrilin.recoveryphotovideocontactsnew.utils

/** A found file's path and whether the user has selected it. */
class ImageData(val path: String, var isSelected: Boolean)
