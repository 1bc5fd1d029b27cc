package com.galrilin.recoveryphotovideocontactsnew.activities

import android.view.View
import java.io.FileNotFoundException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CompressPhotosActivity.compressLoop(items: List<CompressPhotoItem>, total: Int) {
    var compressed = 0
    var skipped = 0
    var totalSaved = 0L
    // Size comes from the descriptor's statSize. It falls back to item.sizeBytes when the descriptor
    // cannot be opened.
    items.forEachIndexed { index, item ->
        val originalSize = try {
            this.contentResolver.openFileDescriptor(item.uri, "r")
                ?.use { it.statSize }
        } catch (e: FileNotFoundException) {
            null
        } ?: item.sizeBytes

        val shouldCompress = this.shouldCompress(item.uri, originalSize, 0.5f)
        if (shouldCompress) {
            compressed++
            // Size is read again after compression to measure the saved bytes
            val newSize = this.contentResolver.openFileDescriptor(item.uri, "r")
                ?.use { it.statSize } ?: originalSize
            // Clamped so that a file that grew counts as zero saved, not negative. For example,
            // 800 before and 900 after gives 0, not -100.
            val savedBytes = (originalSize - newSize).coerceAtLeast(0L)
            totalSaved += savedBytes
            if (savedBytes > 0L) {
                this.addSavedBytes(savedBytes)
            }
        } else {
            skipped++
        }
        // Progress is 1-based: after the first item it reports 1 of total.
        withContext(Dispatchers.Main) {
            this@compressLoop.updateProgress(index + 1, total)
        }
    }

    // Runs once after all items, even when items is empty. It re-enables the compress button and
    // reports the counts.
    withContext(Dispatchers.Main) {
        binding.container.visibility = View.GONE
        binding.firstButton.isEnabled = true
        this@compressLoop.resetProgressState()
        this@compressLoop.showResult(compressed, skipped, totalSaved)
        this@compressLoop.updateButtonStates()
    }
}
