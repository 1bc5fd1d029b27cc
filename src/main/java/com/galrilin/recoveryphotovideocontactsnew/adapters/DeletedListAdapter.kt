/*
 * Binds a fixed list of RestoredSessionEntry values into the platform's two-line list rows, one
 * row per entry, with no click handling.
 */
package com.galrilin.recoveryphotovideocontactsnew.adapters

import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galrilin.recoveryphotovideocontactsnew.utils.RestoredSessionEntry

/** Rows of the restore history: the file name, then its type and when it was restored. */
class DeletedListAdapter(private val entries: List<RestoredSessionEntry>) :
    RecyclerView.Adapter<DeletedListAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * text1 and text2 are the ids inside android.R.layout.simple_list_item_2, the layout
         * onCreateViewHolder inflates.
         */
        val name: TextView = view.findViewById(android.R.id.text1)
        val detail: TextView = view.findViewById(android.R.id.text2)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)
    )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // The list is never copied here; whoever changes it must notify the adapter.
        val entry = entries[position]
        holder.name.text = entry.displayName
        // Both date and time are shown, following the device's locale and its 12/24-hour setting.
        val time = DateUtils.formatDateTime(
            holder.itemView.context, entry.timeMs,
            DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_TIME
        )
        // A null or empty mimeType leaves only the time, so no dangling separator appears.
        holder.detail.text = if (entry.mimeType.isNullOrEmpty()) time else "${entry.mimeType} · $time"
    }

    override fun getItemCount() = entries.size
}
