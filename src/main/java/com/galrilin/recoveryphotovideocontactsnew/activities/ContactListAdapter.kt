/*
 * Shows ContactItem rows as check boxes built in code. Each tick is written straight into the
 * item's isSelected, so the caller's list always holds the current selection, and onChanged then
 * lets the caller recount.
 */
package com.galrilin.recoveryphotovideocontactsnew.activities

import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView

/** Contact rows, each a check box with the name; ticking one marks the contact and calls onChanged. */
class ContactListAdapter(
    private val items: List<ContactItem>,
    private val onChanged: () -> Unit = createDefault()
) : RecyclerView.Adapter<ContactListAdapter.Holder>() {

    companion object {
        /** The callback used when none is given: does nothing. */
        @JvmStatic
        fun createDefault(): () -> Unit = {}
    }

    class Holder(val box: CheckBox) : RecyclerView.ViewHolder(box)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        /**
         * 12 dp converted to pixels; a density of 2.0 gives 24.
         */
        val padding = (12 * parent.resources.displayMetrics.density).toInt()
        val box = CheckBox(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(padding, padding, padding, padding)
            textSize = 16f
        }
        return Holder(box)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        // A recycled box still carries the listener for its previous contact; clearing it first
        // keeps the isChecked set below from changing that contact and firing onChanged.
        holder.box.setOnCheckedChangeListener(null)
        holder.box.text = item.name
        holder.box.isChecked = item.isSelected
        holder.box.setOnCheckedChangeListener { _, checked ->
            item.isSelected = checked
            onChanged()
        }
    }

    override fun getItemCount() = items.size
}
