/*
 * Builds tiles in code rather than from a layout. onCreateViewHolder makes a bold white TextView
 * sized from the screen width. onBindViewHolder sets the title, a rounded background from colors
 * and a listener that hands the current adapter position to PositionListener. The item count
 * follows titles, and colors may be shorter.
 */
package com.galrilin.recoveryphotovideocontactsnew.adapters

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The media-type grid: one coloured tile per title (colours taken in turn), as wide as one of
 * columns columns and 3/4 as high; a tap reports the tile's position.
 */
class MediaTypeAdapter(
    private val colors: IntArray,
    private val titles: Array<String>,
    private val columns: Int,
    private val listener: PositionListener
) : RecyclerView.Adapter<MediaTypeAdapter.Holder>() {

    class Holder(val title: TextView) : RecyclerView.ViewHolder(title)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val density = parent.resources.displayMetrics.density
        /**
         * 6 dp in pixels, used both as outer margin and inner padding; at density 2.0 it is 12
         * pixels.
         */
        val margin = (6 * density).toInt()
        /**
         * Uses the full screen width, not the parent's, and ignores margins: a 1080-pixel screen
         * with 2 columns gives 540, so each tile is 405 pixels high, while its width comes from
         * the layout manager through MATCH_PARENT.
         */
        val width = parent.resources.displayMetrics.widthPixels / columns
        val view = TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, width * 3 / 4)
                .apply { setMargins(margin, margin, margin, margin) }
            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
            textSize = 16f
            setTypeface(typeface, Typeface.BOLD)
            setPadding(margin, margin, margin, margin)
        }
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.title.text = titles[position]
        holder.title.background = GradientDrawable().apply {
            // The index wraps: with 3 colours the tile at position 4 takes colors[1]; colors needs
            // at least one value or the modulo throws.
            setColor(this@MediaTypeAdapter.colors[position % this@MediaTypeAdapter.colors.size])
            // 12 dp corner radius converted to pixels for each tile.
            cornerRadius = 12 * holder.title.resources.displayMetrics.density
        }
        // The position is read when tapped, not captured at bind time, so it stays right after
        // items move.
        holder.title.setOnClickListener { listener.onPositionSelected(holder.bindingAdapterPosition) }
    }

    override fun getItemCount() = titles.size
}
