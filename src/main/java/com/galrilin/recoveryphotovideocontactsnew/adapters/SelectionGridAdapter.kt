/*
 * Subclasses supply keyOf and bind; this class owns entries, the set of selected keys and all
 * click and check handling. replaceAll swaps the list and drops keys that no longer match an
 * entry. toggle flips one key, redraws one cell and calls onChanged. chosen() and allChosen()
 * derive the selection from the current entries, and clearSelection and selectAll redraw without
 * calling onChanged.
 */
package com.galrilin.recoveryphotovideocontactsnew.adapters

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Grid of square picture cells with a check box each. A tap opens the entry through onClick (or
 * toggles it when there is no onClick); a long press or the check box toggles the selection, which
 * is kept by key across list updates.
 */
abstract class SelectionGridAdapter<T : Any>(
    private val onClick: ((T) -> Unit)?,
    private val onChanged: () -> Unit
) : RecyclerView.Adapter<SelectionGridAdapter.Holder>() {

    class Cell(context: Context) : FrameLayout(context) {
        val image = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
        val check = CheckBox(context)
        val caption = TextView(context).apply {
            setTextColor(Color.WHITE)
            // Semi-transparent black behind the caption keeps white text readable over any
            // picture.
            setBackgroundColor(0x99000000.toInt())
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            // Padding is in raw pixels, not dp.
            setPadding(8, 4, 8, 4)
        }

        init {
            val margin = (3 * resources.displayMetrics.density).toInt()
            layoutParams = RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                .apply { setMargins(margin, margin, margin, margin) }
            // The grey shows while an image loads or where it does not fill the cell.
            setBackgroundColor(0xFFE0E0E0.toInt())
            addView(image, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            addView(caption, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
            // Added last, so the check box draws above the image and caption.
            addView(check, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
        }

        // Square cells: the height follows the column width.
        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) =
            super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }

    class Holder(val cell: Cell) : RecyclerView.ViewHolder(cell)

    protected var entries: List<T> = emptyList()
    /**
     * Insertion-ordered keys; only membership matters, since chosen() returns items in list order.
     */
    private val selectedKeys = LinkedHashSet<Any>()

    protected abstract fun keyOf(item: T): Any
    protected abstract fun bind(cell: Cell, item: T)

    protected fun replaceAll(list: List<T>) {
        // Copies the list, so later changes to the caller's list reach the adapter only through
        // another replaceAll.
        entries = list.toList()
        // With selected keys {a, b} and new entries a and c, the set becomes {a} and c starts
        // unselected.
        selectedKeys.retainAll(entries.map { keyOf(it) }.toSet())
        notifyDataSetChanged()
    }

    /**
     * The order follows entries, not the order in which items were selected.
     */
    protected fun chosen(): List<T> = entries.filter { keyOf(it) in selectedKeys }

    /**
     * An empty list is never all selected; comparing sizes works because keys are only ever added
     * for current entries and replaceAll prunes the rest.
     */
    protected fun allChosen(): Boolean = entries.isNotEmpty() && selectedKeys.size == entries.size

    /**
     * Neither clearSelection nor selectAll calls onChanged, so callers must refresh their own
     * counters.
     */
    fun clearSelection() {
        selectedKeys.clear()
        notifyDataSetChanged()
    }

    fun selectAll() {
        entries.forEach { selectedKeys.add(keyOf(it)) }
        notifyDataSetChanged()
    }

    private fun toggle(item: T) {
        val key = keyOf(item)
        // remove returns false when the key was absent, and then it is added, so one call flips
        // the state.
        if (!selectedKeys.remove(key)) selectedKeys.add(key)
        // indexOf finds the first equal item, and only that cell is redrawn instead of the whole
        // grid.
        notifyItemChanged(entries.indexOf(item))
        onChanged()
    }

    override fun getItemCount() = entries.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(Cell(parent.context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = entries[position]
        val cell = holder.cell
        bind(cell, item)
        // The listener is detached while setting isChecked and re-attached for the item now bound,
        // since holders are reused for other items.
        cell.check.setOnClickListener(null)
        cell.check.isChecked = keyOf(item) in selectedKeys
        cell.check.setOnClickListener { toggle(item) }
        // onClick?.invoke yields Unit when onClick exists, so the elvis toggles only when there is
        // no onClick.
        cell.setOnClickListener { onClick?.invoke(item) ?: toggle(item) }
        // Returning true consumes the long press, so no click follows it.
        cell.setOnLongClickListener { toggle(item); true }
    }
}
