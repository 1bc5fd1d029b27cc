/*
 * Like refreshList, it swaps in the new photo items and updates the summary and selection, but it
 * also shows a long toast when the list ends up empty.
 */
package com.galrilin.recoveryphotovideocontactsnew.activities

import android.view.View
import android.widget.Toast
import com.galrilin.recoveryphotovideocontactsnew.StringResources

fun CompressPhotosActivity.showResults(items: List<CompressPhotoItem>) {
    binding.container.visibility = View.GONE
    this.items.clear()
    this.items.addAll(items)
    adapter.notifyDataSetChanged()
    this.updateSummary()
    this.updateSelectionState()
    if (this.items.isEmpty()) {
        Toast.makeText(this, StringResources.noPhotosFound, Toast.LENGTH_LONG).show()
    }
}
