/*
 * Ends a thumbnail load by hiding its spinner, showing the bitmap or a tinted placeholder when it
 * is null, and re-enabling the button.
 */
package com.galrilin.recoveryphotovideocontactsnew.activities

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import com.google.android.material.button.MaterialButton
import com.galrilin.recoveryphotovideocontactsnew.DrawableIds

fun CompressPhotosActivity.thumbnailUpdate(progressBar: ProgressBar, thumb: Bitmap?, imageView: ImageView, btn: MaterialButton) {
    progressBar.visibility = View.GONE
    if (thumb != null) {
        // Removes any tint that an earlier placeholder may have left on this view.
        imageView.clearColorFilter()
        imageView.setImageBitmap(thumb)
    } else {
        imageView.setImageResource(DrawableIds.placeholderImage)
        imageView.setColorFilter(-7297874)
    }
    btn.isEnabled = true
}
