/*
 * Adapts SelectionGridAdapter to MediaGroup rows keyed by content uri. bind chooses, by mime type,
 * between a Glide preview loaded from the uri and a fixed placeholder. The helpers report the
 * selected groups, whether all are selected and their byte total.
 */
package com.galrilin.recoveryphotovideocontactsnew.adapters

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.galrilin.recoveryphotovideocontactsnew.DrawableIds
import com.galrilin.recoveryphotovideocontactsnew.utils.MediaGroup

/**
 * Grid of trashed MediaStore items with selection: pictures and videos show their preview, other
 * files a placeholder, each with its name.
 */
class PhotoMapper(
    onClick: (MediaGroup) -> Unit,
    onChanged: () -> Unit
) : SelectionGridAdapter<MediaGroup>(onClick, onChanged) {

    companion object {
        /** The key an item is selected by: its content uri. */
        @JvmStatic
        fun mapGroup(group: MediaGroup): Any = group.uri
    }

    override fun keyOf(item: MediaGroup) = mapGroup(item)

    override fun bind(cell: Cell, item: MediaGroup) {
        cell.caption.text = item.displayName
        // A null mime type becomes "" and takes the placeholder branch.
        val mime = item.mimeType.orEmpty()
        if (mime.startsWith("image/") || mime.startsWith("video/")) {
            // Scale type is set in both branches because cells are reused between image and
            // non-image rows.
            cell.image.scaleType = ImageView.ScaleType.CENTER_CROP
            Glide.with(cell).load(item.uri).centerCrop().placeholder(DrawableIds.filePlaceholder).into(cell.image)
        } else {
            // Cancels any load still pending for a reused cell so a late preview cannot replace
            // the placeholder.
            Glide.with(cell).clear(cell.image)
            cell.image.scaleType = ImageView.ScaleType.CENTER
            cell.image.setImageResource(DrawableIds.filePlaceholder)
        }
    }

    fun submitItems(list: List<MediaGroup>) = replaceAll(list)

    fun isAllSelected() = allChosen()

    fun getSelectedItems(): List<MediaGroup> = chosen()

    /**
     * Recomputed from the current selection on every call; 0 when none.
     */
    fun getSelectedSize(): Long = chosen().sumOf { it.sizeBytes }
}
