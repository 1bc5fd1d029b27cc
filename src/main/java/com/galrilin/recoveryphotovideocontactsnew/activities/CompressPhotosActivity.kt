/*
 * Lists the device's JPEG photos in a two-column grid, lets the user tick some, and rewrites each
 * ticked photo in place when a lower-quality re-encode comes out smaller. The items list is given
 * to CompressPhotoAdapter, whose callbacks keep the button states and the title summary in step
 * with the ticks. Loading runs the MediaStore query on the IO dispatcher and applies the result on
 * the main thread. Compression starts only through confirmCompress and then startCompression,
 * which sets running; while running is set, a second start, the buttons and an onResume reload
 * stay off until resetProgressState clears it. A tapped photo opens downscaled in a bottom sheet
 * that can start compressing that photo alone.
 */
package com.galrilin.recoveryphotovideocontactsnew.activities

import android.Manifest
import android.app.Dialog
import android.content.ContentUris
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.ToolbarRecyclerBinding
import com.galrilin.recoveryphotovideocontactsnew.R
import com.galrilin.recoveryphotovideocontactsnew.StringResourceIds
import com.galrilin.recoveryphotovideocontactsnew.StringResources
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Photo compressor: lists the JPEG photos in MediaStore, re-encodes the checked ones at half
 * quality and writes each back in place when the result is smaller. First button compresses,
 * second opens the app's system settings (for the photo permission), third selects all.
 */
class CompressPhotosActivity : BaseActivity() {

    lateinit var binding: ToolbarRecyclerBinding
    lateinit var adapter: CompressPhotoAdapter
    /**
     * The same list object is handed to the adapter, so the screen and the adapter work on one set
     * of items and their selected flags.
     */
    val items: MutableList<CompressPhotoItem> = ArrayList()
    /**
     * Running total of bytes saved, added through addSavedBytes and shown under the summary once
     * it is above zero.
     */
    private var savedBytes = 0L
    /**
     * True from startCompression until resetProgressState; while it is set, updateButtonStates
     * keeps the buttons off, onResume skips reloading and loadPhotos leaves the progress bar
     * showing.
     */
    private var running = false
    /**
     * The bottom-sheet decode, kept so that onSheetDismiss can cancel it.
     */
    private var sheetJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ToolbarRecyclerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setTitle(R.string.compress_title)
        binding.toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material)
        binding.toolbar.setNavigationOnClickListener(CompressPhotosClickListener(this, 0))
        binding.thirdButton.setOnClickListener(CompressPhotosClickListener(this, 1))
        binding.firstButton.setOnClickListener(CompressPhotosClickListener(this, 2))
        binding.secondButton.setOnClickListener(CompressPhotosClickListener(this, 3))
        binding.firstButton.setText(R.string.compress_button)
        binding.secondButton.setText(R.string.compress_settings)
        binding.progressBar.visibility = View.GONE

        // The first lambda runs on every tick change and works out the select-all label, the
        // enabled buttons and the summary counts again; the second opens the tapped item in the
        // bottom sheet.
        adapter = CompressPhotoAdapter(items, lifecycleScope, contentResolver,
            { updateSelectionState(); updateSummary() }, { openFullPhoto(this, it) })
        binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        binding.recyclerView.adapter = adapter
        // Run once on the still empty list, so the buttons start disabled and the summary shows
        // zero counts.
        updateSelectionState()
        updateSummary()

        // Without access the query has nothing to read, so permission is asked first; after a
        // grant, onRequestPermissionsResult does the load.
        if (hasPhotoAccess()) loadPhotos(false)
        else requestPermissions(arrayOf(photoPermission()), REQUEST_PHOTOS)
    }

    /**
     * From API 33 image reading needs its own media permission, READ_MEDIA_IMAGES; below that,
     * READ_EXTERNAL_STORAGE covers it.
     */
    private fun photoPermission(): String =
        if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE

    /**
     * All-files access granted in system settings (API 30 and up) also counts, so a user who went
     * through the settings is not asked again.
     */
    private fun hasPhotoAccess(): Boolean =
        ContextCompat.checkSelfPermission(this, photoPermission()) == PackageManager.PERMISSION_GRANTED ||
            (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager())

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != REQUEST_PHOTOS) return
        // Only one permission is requested, so only the first result is checked; a denial shows a
        // toast and leaves the list empty.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) loadPhotos(false)
        else Toast.makeText(this, R.string.compress_permission, Toast.LENGTH_LONG).show()
    }

    override fun onResume() {
        super.onResume()
        // Back from the system settings with the permission granted.
        if (items.isEmpty() && !running && hasPhotoAccess()) loadPhotos(true)
    }

    /**
     * refresh is true after a return from settings and after a finished compression, and false on
     * the first load; it picks refreshList or showResults.
     */
    private fun loadPhotos(refresh: Boolean) {
        binding.container.visibility = View.VISIBLE
        binding.progressBar.visibility = View.VISIBLE
        lifecycleScope.launch {
            // queryPhotos does ContentResolver I/O, so it runs on IO; lifecycleScope resumes on
            // the main thread for the view updates and is cancelled when the activity is
            // destroyed.
            val photos = withContext(Dispatchers.IO) { queryPhotos() }
            if (refresh) refreshList(photos) else showResults(photos)
            // A compression started in the meantime owns the progress bar, so the bar stays
            // visible for it.
            if (!running) binding.progressBar.visibility = View.GONE
        }
    }

    /** JPEG only: re-encoding keeps the format, largest first. */
    private fun queryPhotos(): List<CompressPhotoItem> {
        // A null cursor from query leaves this list empty. Column indexes 0, 1 and 2 follow the
        // projection order: id, display name, size.
        val result = ArrayList<CompressPhotoItem>()
        val projection = arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.SIZE)
        contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
            MediaStore.Images.Media.MIME_TYPE + "=?", arrayOf("image/jpeg"),
            MediaStore.Images.Media.SIZE + " DESC")?.use { cursor ->
            while (cursor.moveToNext()) {
                val id = cursor.getLong(0)
                val uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
                // The item uri is built from the row id, and a missing display name becomes an
                // empty string.
                result.add(CompressPhotoItem(id, uri, cursor.getString(1) ?: "", cursor.getLong(2)))
            }
        }
        return result
    }

    /**
     * Re-encodes at quality ratio*100 into a cache file, carries the EXIF orientation over on that
     * file, and copies it into the item only when it is smaller than originalSize. Returns whether
     * the item was replaced; before the copy, a failure leaves the original as it was.
     */
    fun shouldCompress(uri: Uri, originalSize: Long, ratio: Float): Boolean {
        // The temp file goes in cacheDir, and the finally block deletes it on every path,
        // including the early returns.
        val temp = File.createTempFile("compress", ".jpg", cacheDir)
        return try {
            // Read first, on its own stream, because Bitmap.compress writes no EXIF and
            // BitmapFactory ignores orientation; without copying the tag, a rotated photo would
            // show turned after the rewrite.
            val orientation = contentResolver.openInputStream(uri)?.use {
                ExifInterface(it).getAttribute(ExifInterface.TAG_ORIENTATION)
            }
            // A second stream, because ExifInterface has used up the first; a null bitmap
            // (unreadable or not decodable) returns false without touching the item.
            val bitmap = contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } ?: return false
            // Quality is ratio times 100, truncated: 0.5 gives 50 and 0.755 gives 75.
            FileOutputStream(temp).use { bitmap.compress(Bitmap.CompressFormat.JPEG, (ratio * 100).toInt(), it) }
            // Frees the pixel memory at once; a 4000x3000 decode at 4 bytes per pixel holds
            // 48,000,000 bytes.
            bitmap.recycle()
            if (orientation != null) {
                val exif = ExifInterface(temp.path)
                exif.setAttribute(ExifInterface.TAG_ORIENTATION, orientation)
                exif.saveAttributes()
            }
            // Only a smaller result replaces the original: 3,000,000 bytes re-encoded to 1,200,000
            // is written, while 900,000 growing to 950,000 is skipped.
            if (temp.length() >= originalSize) return false
            // Mode "wt" truncates the item before writing, so no tail of the longer original
            // remains; a null stream counts as not replaced.
            contentResolver.openOutputStream(uri, "wt")?.use { out -> temp.inputStream().use { it.copyTo(out) } } ?: return false
            true
        } catch (e: Exception) {
            // No write access to this item (or not decodable): counted as skipped.
            false
        } finally {
            temp.delete()
        }
    }

    fun addSavedBytes(bytes: Long) {
        savedBytes += bytes
    }

    /**
     * Replaces the summary in titleText with done and total (for example 3 and 10) until
     * updateSummary writes the summary again.
     */
    fun updateProgress(done: Int, total: Int) {
        binding.titleText.text = getString(R.string.compress_progress, done, total)
    }

    /**
     * Clears running, which updateButtonStates, onResume and loadPhotos check, and hides the
     * spinner.
     */
    fun resetProgressState() {
        running = false
        binding.progressBar.visibility = View.GONE
        binding.titleText.visibility = View.VISIBLE
    }

    /**
     * The counts are shown as passed in; the list reload below starts while the dialog is still
     * open.
     */
    fun showResult(compressed: Int, skipped: Int, saved: Long) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_compress_result)
        dialog.findViewById<TextView>(R.id.compress_result_message).text =
            getString(R.string.compress_result, compressed, skipped, CompressPhotoAdapter.formatSize(saved))
        dialog.findViewById<View>(R.id.compress_result_ok).setOnClickListener(DialogClickListener(dialog, 3))
        dialog.show()
        // Sizes changed on disk: read the list again.
        loadPhotos(true)
    }

    fun updateButtonStates() {
        // The compress button needs at least one tick and no run; select-all needs a non-empty
        // list and no run.
        binding.firstButton.isEnabled = !running && items.any { it.selected }
        binding.thirdButton.isEnabled = !running && items.isNotEmpty()
    }

    fun updateSummary() {
        // For example, 40 photos with 3 ticked give the format arguments 40 and 3.
        val summary = getString(R.string.compress_summary, items.size, items.count { it.selected })
        binding.titleText.text = if (savedBytes > 0)
            summary + "\n" + getString(R.string.compress_saved_total, CompressPhotoAdapter.formatSize(savedBytes))
        else summary
    }

    fun updateSelectionState() {
        // An empty list counts as not all selected, so the button then offers select all.
        val allSelected = items.isNotEmpty() && items.all { it.selected }
        binding.thirdButton.text = getString(if (allSelected) StringResources.deselectAll else StringResources.selectAll)
        updateButtonStates()
    }

    private fun confirmCompress(selection: List<CompressPhotoItem>) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_compress_confirm)
        dialog.findViewById<TextView>(R.id.compress_confirm_message).text = getString(R.string.compress_confirm, selection.size)
        // Only the OK listener carries the selection on toward startCompression; cancel and close
        // only dismiss.
        dialog.findViewById<View>(R.id.compress_confirm_ok).setOnClickListener(ShareClickListener(dialog, this, selection, 0))
        dialog.findViewById<View>(R.id.compress_confirm_cancel).setOnClickListener(DialogClickListener(dialog, 2))
        dialog.findViewById<View>(R.id.compress_confirm_close).setOnClickListener(DialogClickListener(dialog, 1))
        dialog.show()
    }

    private fun startCompression(selection: List<CompressPhotoItem>) {
        // Returns on a second start while a run is going, such as a second confirmation.
        if (running) return
        running = true
        binding.container.visibility = View.VISIBLE
        binding.progressBar.visibility = View.VISIBLE
        binding.firstButton.isEnabled = false
        updateButtonStates()
        // compressLoop runs on the IO dispatcher, off the main thread, and gets the list and its
        // size as the total.
        lifecycleScope.launch(Dispatchers.IO) { compressLoop(selection, selection.size) }
    }

    companion object {
        /**
         * Request code matched in onRequestPermissionsResult.
         */
        private const val REQUEST_PHOTOS = 4401
        /**
         * Size handed to CompressPhotosHeaderListener in decodeFull.
         */
        private const val FULL_PHOTO_SIZE = 1080

        @JvmStatic
        fun onBackClick(activity: CompressPhotosActivity, view: View) {
            activity.finish()
        }

        @JvmStatic
        fun onSelectAllClick(activity: CompressPhotosActivity, view: View) {
            // If every item is ticked, this unticks all; otherwise it ticks all. With 4 of 5
            // ticked, all 5 become ticked. An empty list counts as all selected, so nothing
            // changes.
            val select = !activity.items.all { it.selected }
            activity.items.forEach { it.selected = select }
            // Any row's check state may have changed, so the whole grid is rebound.
            activity.adapter.notifyDataSetChanged()
            activity.updateSelectionState()
            activity.updateSummary()
        }

        @JvmStatic
        fun onCompressClick(activity: CompressPhotosActivity, view: View) {
            val selection = activity.items.filter { it.selected }
            // With nothing ticked, a toast shows instead of an empty confirmation.
            if (selection.isEmpty()) {
                Toast.makeText(activity, StringResourceIds.nothingSelected, Toast.LENGTH_SHORT).show()
            } else {
                activity.confirmCompress(selection)
            }
        }

        @JvmStatic
        fun onSettingsClick(activity: CompressPhotosActivity, view: View) {
            activity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.packageName)))
        }

        @JvmStatic
        fun onDialogCloseClick(dialog: Dialog, view: View) {
            dialog.dismiss()
        }

        @JvmStatic
        fun onDialogCancelClick(dialog: Dialog, view: View) {
            dialog.dismiss()
        }

        @JvmStatic
        fun onDialogDismissClick(dialog: Dialog, view: View) {
            dialog.dismiss()
        }

        @JvmStatic
        fun onCompressConfirmClick(dialog: Dialog, activity: CompressPhotosActivity, selection: List<CompressPhotoItem>, view: View) {
            // Dismissed first so the dialog is gone while the run shows progress; startCompression
            // ignores the call if a run is going.
            dialog.dismiss()
            activity.startCompression(selection)
        }

        /** Scales the decode down so that the longer side is at most targetSize. */
        @JvmStatic
        fun configureDecoder(targetSize: Int, decoder: ImageDecoder, info: ImageDecoder.ImageInfo, source: ImageDecoder.Source) {
            val width = info.size.width
            val height = info.size.height
            // Both sides are scaled by the same integer ratio: 4000x3000 with target 1080 gives
            // 4000*1080/4000 = 1080 by 3000*1080/4000 = 810. Images already within the target
            // decode at full size.
            val longest = maxOf(width, height)
            if (longest > targetSize) {
                decoder.setTargetSize(width * targetSize / longest, height * targetSize / longest)
            }
        }

        /** Bottom sheet with the photo at screen size and a button to compress just this one. */
        @JvmStatic
        fun openFullPhoto(activity: CompressPhotosActivity, item: CompressPhotoItem) {
            val sheet = BottomSheetDialog(activity)
            sheet.setContentView(R.layout.sheet_compress_photo)
            val image = sheet.findViewById<ImageView>(R.id.compress_sheet_image)!!
            val progress = sheet.findViewById<ProgressBar>(R.id.compress_sheet_progress)!!
            val button = sheet.findViewById<MaterialButton>(R.id.compress_sheet_button)!!
            button.setOnClickListener(ShareClickListener(sheet, activity, item, 1))
            sheet.setOnDismissListener(DialogDismissListener(activity, sheet, 1))
            sheet.show()
            // Kept in sheetJob so that closing the sheet cancels it; a cancelled withContext does
            // not resume into thumbnailUpdate.
            activity.sheetJob = activity.lifecycleScope.launch {
                val bitmap = withContext(Dispatchers.IO) { activity.decodeFull(item.uri) }
                activity.thumbnailUpdate(progress, bitmap, image, button)
            }
        }

        @JvmStatic
        fun onSheetDismiss(activity: CompressPhotosActivity, sheet: BottomSheetDialog, dialog: DialogInterface) {
            // Cancelling a finished or null job does nothing, so a dismiss after loading or a
            // repeated dismiss has no effect.
            activity.sheetJob?.cancel()
            activity.sheetJob = null
        }

        @JvmStatic
        fun onSheetItemClick(sheet: BottomSheetDialog, activity: CompressPhotosActivity, item: CompressPhotoItem, view: View) {
            // Closes the sheet first, then asks to confirm a one-item list.
            sheet.dismiss()
            activity.confirmCompress(listOf(item))
        }
    }

    private fun decodeFull(uri: Uri): Bitmap? = try {
        // ImageDecoder exists from API 28; its header listener can set a target size before any
        // pixels are decoded.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            ImageDecoder.decodeBitmap(ImageDecoder.createSource(contentResolver, uri), CompressPhotosHeaderListener(FULL_PHOTO_SIZE))
        } else {
            contentResolver.openInputStream(uri)?.use {
                // Older devices decode every second pixel in each direction, so 4000x3000 becomes
                // 2000x1500, a quarter of the memory.
                BitmapFactory.decodeStream(it, null, BitmapFactory.Options().apply { inSampleSize = 2 })
            }
        }
    } catch (e: Exception) {
        // Any stream or decode failure gives null, which goes to thumbnailUpdate as it is.
        null
    }
}
