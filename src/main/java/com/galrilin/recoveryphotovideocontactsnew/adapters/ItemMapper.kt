/*
 * Specialises SelectionGridAdapter for MediaItem files, keying the selection by absolute path so
 * it survives list replacements that bring back the same files. bind sets the caption and loads
 * the file with Glide into the cell's image. The Java-style getters and refreshItems all read or
 * rebuild the base class's entries and selected keys.
 */
package com.galrilin.recoveryphotovideocontactsnew.adapters

import android.view.View
import com.bumptech.glide.Glide
import com.galrilin.recoveryphotovideocontactsnew.utils.MediaItem

/**
 * Grid of image files (thumbnail caches and single folders) with selection. onEntryClick opens an
 * entry; without it a tap selects. showNames puts the file name under each picture.
 */
class ItemMapper(
    onEntryClick: ((MediaItem) -> Unit)? = null,
    private val showNames: Boolean = false,
    onSelectionChanged: () -> Unit = {}
) : SelectionGridAdapter<MediaItem>(onEntryClick, onSelectionChanged) {

    companion object {
        /** The key an entry is selected by: its path. */
        @JvmStatic
        fun mapItem(item: MediaItem): Any = item.absolutePath
    }

    override fun keyOf(item: MediaItem) = mapItem(item)

    override fun bind(cell: Cell, item: MediaItem) {
        cell.caption.text = item.name
        cell.caption.visibility = if (showNames) View.VISIBLE else View.GONE
        Glide.with(cell).load(item.file).centerCrop().into(cell.image)
    }

    // submitList and setItems behave identically: each replaces the entries and keeps only the
    // selected paths still present.
    fun submitList(list: List<MediaItem>) = replaceAll(list)

    fun setItems(list: List<MediaItem>) = replaceAll(list)

    val selectedItems: List<MediaItem> get() = chosen()

    // @JvmName renames the property getter so it does not clash with the explicit getSelectedCount
    // below; both recompute from chosen() on every call.
    val selectedCount: Int @JvmName("selectedCountValue") get() = chosen().size

    fun getSelectedCount() = selectedCount

    /** Bytes of the selected entries. */
    val totalSize: Long @JvmName("totalSizeValue") get() = chosen().sumOf { it.size }

    fun getTotalSize() = totalSize

    val isAllSelected: Boolean @JvmName("allSelectedValue") get() = allChosen()

    // Same result as the property, exposed under the plain Java method name.
    fun isAllSelected() = isAllSelected

    /** Drops entries whose files are gone (deleted elsewhere) and redraws the grid. */
    fun refreshItems() = replaceAll(entries.filter { it.file.exists() })
}
