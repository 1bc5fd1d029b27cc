/*
 * Binds a list of photo items to checkable cards in a RecyclerView, showing an estimated size, a
 * selection checkbox and a thumbnail loaded off the main thread. Each bind cancels the holder's
 * previous load job, then launches a new one in the supplied scope on the IO dispatcher and posts
 * the bitmap back on the main dispatcher only if the holder still sits at the same position.
 * Selection state lives in the items themselves: checkbox changes write it and call
 * onSelectionChanged, while an icon click hands the item to onOpenFull.
 */
package com.galrilin.recoveryphotovideocontactsnew.activities

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.util.Size
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.CheckableCardBinding
import com.galrilin.recoveryphotovideocontactsnew.StringResourceIds
import java.util.Locale
import kotlin.math.ln
import kotlin.math.pow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CompressPhotoAdapter(
    private val items: List<CompressPhotoItem>,
    private val scope: CoroutineScope,
    private val contentResolver: ContentResolver,
    private val onSelectionChanged: () -> Unit,
    private val onOpenFull: (CompressPhotoItem) -> Unit
) : RecyclerView.Adapter<CompressPhotoAdapter.ViewHolder>() {

    class ViewHolder(val binding: CheckableCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Thumbnail load for the item currently bound, cancelled when the holder is bound again.
         */
        var job: Job? = null
    }
    companion object {
        fun formatSize(bytes: Long): String {
            if (bytes <= 0) return "0 B"
            val units = arrayOf("B", "KB", "MB", "GB")
            // Picks the 1024-power unit by logarithm and clamps it to the unit table, so 1536
            // gives group 1 and "1.50 KB", while anything from 1024 GB up still prints in GB.
            val group = (ln(bytes.toDouble()) / ln(1024.0)).toInt()
            val safeGroup = group.coerceIn(0, units.lastIndex)
            val value = bytes / 1024.0.pow(safeGroup.toDouble())
            return String.format(Locale.US, "%.2f %s", value, units[safeGroup])
        }
    }

    private fun loadBitmap(resolver: ContentResolver, uri: Uri): Bitmap? {
        // On API 29 and up the system thumbnail is requested at 400x400, and older releases decode
        // with sampling; any exception yields null, leaving the card without an image.
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                resolver.loadThumbnail(uri, Size(400, 400), null)
            } else {
                decodeSampled(resolver, uri, 400)
            }
        } catch (_: Exception) {
            null
        }
    }

    // Reads the image bounds first, then decodes with a power-of-two sample size that fits targetSize.
    private fun decodeSampled(resolver: ContentResolver, uri: Uri, targetSize: Int): Bitmap? {
        resolver.openFileDescriptor(uri, "r")?.use { descriptor ->
            val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFileDescriptor(descriptor.fileDescriptor, null, options)
            if (options.outWidth <= 0 || options.outHeight <= 0) return null
            var sample = 1
            // For a 3000x2000 image and target 400, sample goes 1, 2, 4, 8, stopping at 8 since
            // 375 and 250 both fit.
            while (options.outWidth / sample > targetSize || options.outHeight / sample > targetSize) {
                sample *= 2
            }
            val finalOptions = BitmapFactory.Options().apply { inSampleSize = sample }
            resolver.openFileDescriptor(uri, "r")?.use { finalDescriptor ->
                return BitmapFactory.decodeFileDescriptor(finalDescriptor.fileDescriptor, null, finalOptions)
            }
        }
        // Reached when a descriptor cannot be opened.
        return null
    }

    private fun bindItem(item: CompressPhotoItem, holder: ViewHolder, position: Int) {
        holder.job?.cancel()
        holder.binding.badgeView.setImageDrawable(null)
        // The label shows half the stored size as the estimate.
        val sizeText = formatSize(item.sizeBytes / 2)
        holder.binding.labelView.text =
            holder.itemView.context.getString(StringResourceIds.estimatedSizeFormat, sizeText)
        // Detaching the listener first keeps the isChecked assignment below from writing back or
        // firing onSelectionChanged for a recycled holder.
        holder.binding.checkBox.setOnCheckedChangeListener(null)
        holder.binding.checkBox.isChecked = item.selected
        holder.binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            if (item.selected != isChecked) {
                item.selected = isChecked
                onSelectionChanged()
            }
        }
        holder.binding.root.setOnClickListener {
            // Toggling the checkbox routes card clicks through the same listener.
            holder.binding.checkBox.isChecked = !holder.binding.checkBox.isChecked
        }
        holder.binding.iconView.setOnClickListener {
            onOpenFull(item)
        }
        holder.job = scope.launch(Dispatchers.IO) {
            val bitmap = loadBitmap(contentResolver, item.uri)
            withContext(Dispatchers.Main) {
                // A holder rebound to another position in the meantime discards the bitmap.
                if (holder.bindingAdapterPosition == position && bitmap != null) {
                    holder.binding.badgeView.setImageBitmap(bitmap)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = CheckableCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        bindItem(item, holder, position)
    }

    override fun getItemCount(): Int = items.size
}
