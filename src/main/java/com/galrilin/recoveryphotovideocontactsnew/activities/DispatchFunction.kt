package com.galrilin.recoveryphotovideocontactsnew.activities

import com.galrilin.recoveryphotovideocontactsnew.utils.MediaGroup
import com.galrilin.recoveryphotovideocontactsnew.utils.MediaItem
import reflection.TypeProjection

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
            3 -> ThumbnailActivity.DeleteSelectedCoroutine.isSamePath(owner as MediaItem, arg as MediaItem)
            4 -> kotlin.collections.a_2.e(owner as kotlin.collections.a_2, arg)
            5 -> kotlin.jvm.internal.x0_2.c(owner as kotlin.jvm.internal.x0_2, arg as TypeProjection)
            6 -> kotlin.sequences.r_2.f(owner as () -> Any?, arg)
            7 -> kotlin.sequences.s_2.E(owner as Class<*>, arg)
            8 -> kotlin.sequences.t_2.a0(owner as kotlin.sequences.m_2, arg)
            9 -> kotlin.sequences.t_2.Y(owner as (Any?, Any?) -> Any?, arg as kotlin.collections.m0_2)
            10 -> kotlin.sequences.t_2.X(owner as (Any?) -> Any?, arg)
            11 -> kotlin.sequences.t_2.i.c(owner as Array<Any?>, arg)
            12 -> kotlin.sequences.t_2.j.c(owner as Collection<*>, arg)
            13 -> kotlin.sequences.t_2.k.c(owner as List<*>, arg)
            else -> kotlin.text.o_2.b.j(owner as kotlin.text.o_2.b, arg as Int)
        }
}
