/*
 * Binds each MediaEntry into the platform two-line list row: text1 gets the title, text2 the text.
 * Rows are recycled through convertView, and position doubles as the item id.
 */
package media

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

/** List rows of MediaEntry: the title over its text. */
class MediaGridAdapter(private val context: Context, private val entries: List<MediaEntry>) : BaseAdapter() {

    override fun getCount() = entries.size

    override fun getItem(position: Int) = entries[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row already has both TextViews, so only the text is replaced.
        val view = convertView
            ?: LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false)
        val entry = entries[position]
        // setText receives string resource ids, so the text is resolved in the current locale when
        // the row is bound.
        view.findViewById<TextView>(android.R.id.text1).setText(entry.title)
        view.findViewById<TextView>(android.R.id.text2).setText(entry.text)
        return view
    }
}
