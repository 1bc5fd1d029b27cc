/*
 * Hides the progress container, swaps in the new items, then updates the summary and selection
 * state.
 */
package com.galrilin.recoveryphotovideocontactsnew.activities

import android.view.View

fun CompressPhotosActivity.refreshList(items: List<CompressPhotoItem>) {
    binding.container.visibility = View.GONE
    this.items.clear()
    this.items.addAll(items)
    adapter.notifyDataSetChanged()
    this.updateSummary()
    this.updateSelectionState()
}
