/*
 * Shows the regular files of one folder as a three-column grid and lets the user select, delete or
 * export them. onCreate reads the folder path from the intent, applies the app language, wires the
 * adapter and toolbar, then calls loadThumbnails, which lists the folder off the main thread and
 * hands the items to the adapter. Every selection change and finished action funnels into
 * updateSummaryViews, which rebuilds the counters, the total size and the select-all label from
 * the adapter's state. A native ad is requested through AdLoader, with a collapsible banner as the
 * fallback when it fails.
 */
package com.galrilin.recoveryphotovideocontactsnew.activities

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.ads.nativetemplates.NativeTemplateStyle
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.galrilin.recoveryphotovideocontactsnew.MyApp
import com.galrilin.recoveryphotovideocontactsnew.ResourceIds
import com.galrilin.recoveryphotovideocontactsnew.StringResourceIds
import com.galrilin.recoveryphotovideocontactsnew.adapters.ItemMapper
import com.galrilin.recoveryphotovideocontactsnew.utils.ModelVideo
import com.galrilin.recoveryphotovideocontactsnew.utils.ScanResultDialog
import com.galrilin.recoveryphotovideocontactsnew.utils.StoragePaths
import app.binding.SummaryScreenBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.util.Locale

class ThumbnailFolderDetailActivity : AppCompatActivity() {

    private lateinit var binding: SummaryScreenBinding
    private lateinit var adapter: ItemMapper
    private var folderPath: String = ""

    /**
     * Static entry points that take the activity and the clicked view, each forwarding to one
     * action, so they can be referenced without an instance.
     */
    companion object {
        const val EXTRA_FOLDER_PATH = "thumbnail_folder_path"
        private val BANNER_AD_UNIT_ID = MyApp.adUnitId9
        private val NATIVE_AD_UNIT_ID = MyApp.adUnitId4

        @JvmStatic fun onBackClicked(activity: ThumbnailFolderDetailActivity, view: View) = activity.finish()
        @JvmStatic fun onSelectAllClicked(activity: ThumbnailFolderDetailActivity, view: View) = activity.toggleSelectAll()
        @JvmStatic fun onDeleteClicked(activity: ThumbnailFolderDetailActivity, view: View) = activity.deleteSelected()
        @JvmStatic fun onExportClicked(activity: ThumbnailFolderDetailActivity, view: View) = activity.exportSelected()
    }

    fun getFolderPath(): String = folderPath

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        val lang = MyApp.LangCodeMyApp
        // The locale is applied before inflating the layout so the inflated views resolve strings
        // in the chosen language.
        setAppLanguage(lang)
        binding = SummaryScreenBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        val folderPathExtra = intent.getStringExtra(EXTRA_FOLDER_PATH)
        // Without the extra there is nothing to show, so the screen closes instead of listing
        // File(""), and folderPath keeps its empty default.
        if (folderPathExtra == null) {
            finish()
            return
        }
        folderPath = folderPathExtra
        if (!MyApp.adsEnabled) {
            initAds()
        } else {
            findViewById<TemplateView>(ResourceIds.nativeTemplate).setVisibility(View.GONE)
        }
        val folder: File = File(folderPath)
        val name = folder.getName()
        // A path whose last segment is empty, such as "/", gives an empty getName(), so the fixed
        // ".thumbnails" title is used instead.
        binding.toolbar.setTitle(if (name.isEmpty()) ".thumbnails" else name)
        binding.toolbar.setSubtitle(folderPath)
        // -1 is opaque white in ARGB; alpha 208 of 255 makes the subtitle about 82% opaque.
        binding.toolbar.setSubtitleTextColor(ColorUtils.setAlphaComponent(-1, 208))
        binding.toolbar.setNavigationOnClickListener { v -> finish() }
        // updateSummaryViews is handed to the adapter as its callback.
        adapter = ItemMapper(null, false, { this.updateSummaryViews() })
        binding.list.setLayoutManager(GridLayoutManager(this, 3))
        binding.list.setAdapter(adapter)
        binding.dateText.setOnClickListener(ThumbnailFolderDetailClickListener(this, 1))
        binding.titleText.setOnClickListener(ThumbnailFolderDetailClickListener(this, 2))
        binding.subtitleText.setOnClickListener(ThumbnailFolderDetailClickListener(this, 3))
        loadThumbnails()
    }

    internal fun toggleSelectAll() {
        if (adapter.isAllSelected()) {
            adapter.clearSelection()
        } else {
            adapter.selectAll()
        }
        updateSummaryViews()
    }

    internal fun deleteSelected() {
        // The selection is captured before the coroutine starts, so the loop works on the items
        // chosen at tap time.
        val selected = adapter.selectedItems
        if (selected.isEmpty()) {
            Toast.makeText(this, StringResourceIds.nothingSelected, Toast.LENGTH_SHORT).show()
            return
        }
        lifecycleScope.launch {
            var deleted = 0
            // Deleting runs on the IO dispatcher, and only files whose delete() returns true are
            // counted, so the toast reports real removals.
            withContext(Dispatchers.IO) {
                for (item in selected) {
                    if (item.file.delete()) {
                        deleted++
                    }
                }
            }
            Toast.makeText(this@ThumbnailFolderDetailActivity,
                getString(StringResourceIds.itemsDeleted, deleted),
                Toast.LENGTH_SHORT
            ).show()
            adapter.clearSelection()
            // The grid is rebuilt from disk rather than edited in place, so files that failed to
            // delete stay visible.
            this@ThumbnailFolderDetailActivity.loadThumbnails()
        }
    }

    /**
     * Uses 1024-based steps with one decimal and US formatting, e.g. 500 gives "500 B", 1536 gives
     * 1536/1024 = "1.5 KB" and 5242880 gives "5.0 MB".
     */
    private fun formatFileSize(size: Long): String {
        if (size < 1024) {
            return "$size B"
        }
        val kb = size / 1024.0
        if (kb < 1024.0) {
            return String.format(Locale.US, "%.1f KB", kb)
        }
        val mb = kb / 1024.0
        if (mb < 1024.0) {
            return String.format(Locale.US, "%.1f MB", mb)
        }
        return String.format(Locale.US, "%.1f GB", mb / 1024.0)
    }

    private fun getScreenWidthDp(): Int {
        val dm = resources.displayMetrics
        // Converts pixels to dp for the adaptive banner, e.g. 1080 px at density 2.625 gives 411
        // dp after truncation.
        return (dm.widthPixels / dm.density).toInt()
    }

    fun initAds() {
        MobileAds.initialize(this)
        val adLoader = AdLoader.Builder(this, NATIVE_AD_UNIT_ID)
            .forNativeAd { nativeAd ->
                val template = findViewById<TemplateView>(ResourceIds.nativeTemplate)
                template.setStyles(NativeTemplateStyle.Builder().build())
                template.setNativeAd(nativeAd)
            }
            .withAdListener(object :
                AdListener() {
                // When the native ad cannot load, a banner is placed in its own container instead.
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    loadBannerAd()
                }
            })
            .build()

        adLoader.loadAd(AdRequest.Builder().build())
    }

    private fun loadBannerAd() {
        val container = findViewById<FrameLayout>(ResourceIds.bannerContainer)
        // Clearing the container first keeps repeated fallbacks from stacking several banners.
        container.removeAllViews()

        val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, getScreenWidthDp())

        val adView = AdView(this)
        adView.setAdUnitId(MyApp.adUnitId9)
        adView.setAdSize(adSize)

        adView.setLayoutParams(FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ))

        // The "collapsible" extra set to "bottom" asks AdMob for a collapsible banner anchored at
        // the bottom.
        val adRequest = AdRequest.Builder().addNetworkExtrasBundle(
            AdMobAdapter::class.java, Bundle().apply { putString("collapsible", "bottom") }
        ).build()
        adView.loadAd(adRequest)
        container.addView(adView)
    }
    private fun setAppLanguage(languageCode: String) {
        val resources = resources
        val displayMetrics = resources.displayMetrics
        val configuration = resources.configuration
        // The code is lowercased with the device's default locale before building the Locale.
        configuration.setLocale(Locale(languageCode.lowercase(Locale.getDefault())))
        resources.updateConfiguration(configuration, displayMetrics)
    }
    private fun loadThumbnails() {
        lifecycleScope.launch {
            val thumbnails: List<ModelVideo> = withContext(Dispatchers.IO) {
                // listFiles() returns null for a missing or unreadable folder, and orEmpty turns
                // that into an empty list; subfolders are skipped and there is no recursion.
                File(folderPath).listFiles()
                    ?.filter { it.isFile }
                    ?.map { ModelVideo(it) }
                    .orEmpty()
            }
            adapter.setItems(thumbnails)
            val count = thumbnails.size
            binding.captionText.setText(getString(StringResourceIds.itemsCount, count))
            // An empty result shows the header text and hides the grid, and any non-empty result
            // does the reverse.
            binding.headerText.setVisibility(if (count == 0) View.VISIBLE else View.GONE)
            binding.list.setVisibility(if (count != 0) View.VISIBLE else View.GONE)
            updateSummaryViews()
        }
    }

    internal fun exportSelected() {
        val selected = adapter.selectedItems
        if (selected.isEmpty()) {
            Toast.makeText(this, StringResourceIds.nothingSelected, Toast.LENGTH_SHORT).show()
            return
        }
        lifecycleScope.launch {
            val destDir =
                StoragePaths.getSubDirFile(this@ThumbnailFolderDetailActivity, getString(StringResourceIds.exportFolderName))
            // mkdirs runs before the copy loop so the per-file targets have a parent; it runs on
            // the main dispatcher, not IO.
            destDir.mkdirs()
            var exported = 0
            withContext(Dispatchers.IO) {
                for (item in selected) {
                    val source = item.file
                    // copyTo overwrites an existing file of the same name, and runCatching limits
                    // each failure to its own file so the loop continues.
                    if (runCatching { source.copyTo(File(destDir, source.name), true) }.isSuccess) {
                        exported++
                    }
                }
            }
            if (exported > 0) {
                // The dialog appears only if at least one copy succeeded, yet the selection is
                // cleared either way.
                ScanResultDialog.showDialog(this@ThumbnailFolderDetailActivity, 0, true)
            }
            adapter.clearSelection()
            // Exported files stay in the folder, so only the summary is refreshed rather than
            // reloading the list.
            this@ThumbnailFolderDetailActivity.updateSummaryViews()
        }
    }

    /**
     * Reads every figure from the adapter, so it must run after setItems or any selection change
     * for the counters to match the grid.
     */
    private fun updateSummaryViews() {
        val selected = adapter.getSelectedCount()
        val total = adapter.itemCount
        binding.captionText.setText(getString(StringResourceIds.itemsCount, total))
        binding.detailText.setText(getString(StringResourceIds.selectedCount, selected))
        binding.footerText.setText(formatFileSize(adapter.getTotalSize()))

        // Requiring selected > 0 keeps the label at "select all" when nothing is selected, even if
        // isAllSelected reports true.
        val allText = if (adapter.isAllSelected() && selected > 0) getString(StringResourceIds.deselectAll) else getString(StringResourceIds.selectAll)
        binding.dateText.setText(allText)
        // The summary block is hidden when the folder holds no files.
        binding.contentLayout.setVisibility(if (total > 0) View.VISIBLE else View.GONE)
    }
}
