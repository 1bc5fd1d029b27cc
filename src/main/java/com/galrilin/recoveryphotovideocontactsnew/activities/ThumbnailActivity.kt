/*
 * Shows a grid of media items that a background scan streams in, and lets the user select them,
 * delete them or copy them to a restore folder, with ads around the screen. onCreate applies the
 * saved language, inflates the binding and builds the ItemMapper adapter, then starts the scan.
 * The adapter's selection callback feeds updateSummary and its click callback feeds
 * showEntrySheet. Scanned items build up in entries, and updateEmptyState pushes a sorted copy
 * into the adapter and switches between the loading, empty and grid views. Deleting and copying
 * run file work on Dispatchers.IO and then update the screen on the main thread, while the
 * companion's static handlers pass view events on to the activity.
 */
package com.galrilin.recoveryphotovideocontactsnew.activities

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import com.bumptech.glide.Glide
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
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.galrilin.recoveryphotovideocontactsnew.MyApp
import com.galrilin.recoveryphotovideocontactsnew.ResourceIdGroupH
import com.galrilin.recoveryphotovideocontactsnew.ResourceIds
import com.galrilin.recoveryphotovideocontactsnew.DrawableIds
import com.galrilin.recoveryphotovideocontactsnew.StringResources
import com.galrilin.recoveryphotovideocontactsnew.adapters.ItemMapper
import com.galrilin.recoveryphotovideocontactsnew.purchase.Premium
import com.galrilin.recoveryphotovideocontactsnew.purchase.PurchaseHelper
import com.galrilin.recoveryphotovideocontactsnew.utils.MediaItem
import com.galrilin.recoveryphotovideocontactsnew.utils.ScanResultDialog
import com.galrilin.recoveryphotovideocontactsnew.utils.StoragePaths
import com.galrilin.recoveryphotovideocontactsnew.utils.ThumbnailScanner
import app.binding.DetailsScreenBinding

import java.io.File
import java.util.Locale
import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ThumbnailActivity : AppCompatActivity() {

    private lateinit var binding: DetailsScreenBinding
    private lateinit var gridAdapter: ItemMapper

    /**
     * The unsorted list of everything found so far; the adapter only ever receives sorted copies
     * of it, and successful deletions are removed from it.
     */
    private val entries       = ArrayList<MediaItem>()
    /**
     * Handle to the running scan coroutine, kept so a restart or onDestroy can cancel it.
     */
    private var loadJob: Job? = null
    /**
     * True while the scan runs; when entries is empty this picks the loading message over the
     * empty message.
     */
    private var loading:  Boolean    = false
    /**
     * At most one entry sheet is tracked; showEntrySheet dismisses the previous one before opening
     * a new one.
     */
    internal var bottomSheet: BottomSheetDialog? = null

    companion object {
        const val MAX_SPAN = 8

        @SuppressLint("StaticFieldLeak")
        private val BANNER_AD_UNIT_ID = MyApp.adUnitId9
        private val NATIVE_AD_UNIT_ID = MyApp.adUnitId4

        /**
         * Static forwarders take the activity as an explicit argument and call its instance
         * methods, so they hold no reference of their own.
         */
        @JvmStatic fun onDeleteButtonClick(activity: ThumbnailActivity, view: View) = activity.onDeleteClick()
        @JvmStatic fun onRestoreButtonClick(activity: ThumbnailActivity, view: View) = activity.onRestoreClick()
        @JvmStatic fun onBackClick(activity: ThumbnailActivity, view: View) = activity.finish()
        @JvmStatic fun onSelectAllClick(activity: ThumbnailActivity, view: View) = activity.onSelectAllClick()
        @JvmStatic fun onDismissClick(dialog: Dialog, view: View) = dialog.dismiss()
        @JvmStatic fun onSheetDismissed(activity: ThumbnailActivity, sheet: BottomSheetDialog, dialog: DialogInterface) {
            // Clears the field only if the dismissed sheet is still the current one, so a late
            // dismiss of an older sheet cannot wipe the reference to a newer sheet.
            if (activity.bottomSheet == sheet) activity.bottomSheet = null
        }
        /**
         * The sheet is closed first, and the single item is wrapped in a list so it goes through
         * the same path as a bulk delete.
         */
        @JvmStatic fun onDeleteEntryClick(sheet: BottomSheetDialog, activity: ThumbnailActivity, item: MediaItem, view: View) {
            sheet.dismiss()
            activity.deleteEntries(listOf(item))
        }
        @JvmStatic fun onRestoreEntryClick(sheet: BottomSheetDialog, activity: ThumbnailActivity, item: MediaItem, view: View) {
            sheet.dismiss()
            activity.restoreEntries(listOf(item))
        }
        @JvmStatic fun onEntrySelected(activity: ThumbnailActivity, item: MediaItem) = activity.showEntrySheet(item)
    }

    /**
     * Returns the live list, not a copy, so any change made through it must be followed by
     * triggerEmptyStateUpdate for the grid to show it.
     */
    fun getEntries(): ArrayList<MediaItem> = entries

    fun getGridAdapter(): ItemMapper = gridAdapter

    fun triggerEmptyStateUpdate() = updateEmptyState()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The locale is set before the layout is inflated, so the strings in the layout and the
        // toolbar resolve in the saved language.
        val savedLang= MyApp.LangCodeMyApp
        applyLocale(savedLang)

        binding = DetailsScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.subtitle = getString(StringResources.thumbnailSubtitle)
        // An alpha of 224 out of 255 gives a white that is about 88% opaque.
        binding.toolbar.setSubtitleTextColor(ColorUtils.setAlphaComponent(Color.WHITE, 224))
        binding.toolbar.setNavigationOnClickListener { finish() }

        gridAdapter = ItemMapper(

            onSelectionChanged = { updateSummary() },
            onEntryClick = { entry -> showEntrySheet(entry) }
        )


        // When MyApp.adsEnabled is false the native ad is requested; when it is true the native
        // template is hidden.
        if (!MyApp.adsEnabled) {
            loadInterstitialAd()
        }else{
            val adContainerNative = findViewById<TemplateView>(ResourceIds.nativeAdTemplate)
            adContainerNative.visibility=View.GONE
        }



        binding.list.layoutManager = GridLayoutManager(this, 2)
        binding.list.adapter       = gridAdapter

        // These header texts double as buttons: the date text toggles select all, the title
        // restores and the subtitle deletes.
        binding.dateText.setOnClickListener  { onSelectAllClick() }
        binding.titleText.setOnClickListener { onRestoreClick() }
        binding.subtitleText.setOnClickListener { onDeleteClick() }

        // Called before loading starts so the counters and the select-all label show the empty
        // selection from the start.
        updateSummary()
        startLoading()
    }

    override fun onDestroy() {
        // The sheet is dismissed so no dialog stays attached to the destroyed window, and the scan
        // is cancelled so it stops adding entries.
        bottomSheet?.dismiss(); bottomSheet = null
        loadJob?.cancel()
        super.onDestroy()
    }



    /**
     * Restarts from scratch: the old scan is cancelled, and the list and adapter are emptied so
     * the loading message shows at once. Each item the flow emits goes to ItemCollector. The empty
     * catch ends the flow quietly on an upstream error. The finally block resets loading and
     * refreshes the view whether the scan finished, failed or was cancelled.
     */
    private fun startLoading() {
        loadJob?.cancel()
        entries.clear()
        loading = true
        gridAdapter.submitList(emptyList())
        updateEmptyState()
        loadJob = lifecycleScope.launch {
            try {
                ThumbnailScanner.scanAsFlow()
                    .catch { }
                    .collect(ItemCollector(this@ThumbnailActivity))
            } catch (e: CancellationException) {
                // loading was cancelled; the state is still reset below
            } finally {
                loading = false
                updateEmptyState()
            }
        }
    }


    /**
     * Sorts newest modification first, then by name; for example, A modified at 100 and B and C
     * both at 200 come out as B, C, A. A new list is submitted on every call. The view then picks
     * one of three states: loading with nothing found yet, finished with nothing found, or the
     * grid.
     */
    private fun updateEmptyState() {
        gridAdapter.submitList(
            entries.sortedWith(compareByDescending<MediaItem> { it.readDateModified() }.thenBy { it.readName() })
        )
        when {
            entries.isEmpty() && loading -> {
                binding.headerText.setText(getString(StringResources.loadingMessage))
                binding.headerText.visibility = View.VISIBLE
                binding.list.visibility       = View.GONE
            }
            entries.isEmpty() && !loading -> {
                binding.headerText.setText(getString(StringResources.emptyMessage))
                binding.headerText.visibility = View.VISIBLE
                binding.list.visibility       = View.GONE
            }
            else -> {
                binding.headerText.visibility = View.GONE
                binding.list.visibility       = View.VISIBLE
            }
        }
        updateSummary()
    }

    /**
     * Any open sheet is dismissed before a new one is built, which keeps the single bottomSheet
     * reference accurate. The layout is inflated without a parent because the dialog supplies the
     * window. Glide loads the file itself, centre-cropped, and shows a placeholder until the load
     * ends.
     */
    internal fun showEntrySheet(entry: MediaItem) {
        bottomSheet?.dismiss()
        val sheet = BottomSheetDialog(this)
        bottomSheet = sheet

        val view = layoutInflater.inflate(ResourceIdGroupH.entryBottomSheet, null)
        sheet.setContentView(view)

        val imageView = view.findViewById<ImageView>(ResourceIds.sheetThumbnail)

        view.findViewById<TextView>(ResourceIds.sheetName).text = entry.readName()
        view.findViewById<TextView>(ResourceIds.sheetSize).text = formatSize(entry.readSize())
        Glide.with(this)
            .load(File(entry.readAbsolutePath()))
            .centerCrop()
            .placeholder(DrawableIds.thumbnailPlaceholder)
            .into(imageView)

        // The delete button gets 0 and the restore button gets 1; that number is the only
        // difference between the two listeners.
        view.findViewById<View>(ResourceIds.sheetDeleteButton)
            .setOnClickListener(ThumbnailSheetClickListener(sheet, this, entry, 0))
        view.findViewById<View>(ResourceIds.sheetRestoreButton)
            .setOnClickListener(ThumbnailSheetClickListener(sheet, this, entry, 1))
        sheet.setOnDismissListener { onSheetDismissed(this, sheet, it) }
        sheet.show()
    }


    /**
     * Toggles between selecting every item and clearing the selection, then refreshes the counters
     * and the label.
     */
    internal fun onSelectAllClick() {
        if (gridAdapter.isAllSelected) gridAdapter.clearSelection()
        else gridAdapter.selectAll()
        updateSummary()
    }

    internal fun onDeleteClick() {
         deleteSelected() }

    internal fun onRestoreClick() {
         restoreSelected()
    }

    /**
     * An empty list only shows a toast. Files are deleted off the main thread, and only items
     * whose File.delete returned true are kept. Files that fail to delete therefore stay in the
     * grid. Because the launch runs on the main dispatcher, the list and the view are changed on
     * the UI thread.
     */
    internal fun deleteEntries(list: List<MediaItem>) {
        if (list.isEmpty()) { Toast.makeText(this, StringResources.nothingSelected, Toast.LENGTH_SHORT).show(); return }
        lifecycleScope.launch {
            val deleted = withContext(Dispatchers.IO) {
                list.filter { File(it.readAbsolutePath()).delete() }
            }
            entries.removeAll(deleted.toSet())
            updateEmptyState()
        }
    }

    private fun deleteSelected() = deleteEntries(gridAdapter.selectedItems)

    /**
     * An empty list shows a toast. When MyApp.adsEnabled is false, the premium dialog is shown and
     * nothing is copied.
     */
    internal fun restoreEntries(list: List<MediaItem>) {
        if (list.isEmpty()) { Toast.makeText(this, StringResources.nothingSelected, Toast.LENGTH_SHORT).show(); return }
        if (!MyApp.adsEnabled) {
            showPremiumDialog()
            return
        }


        lifecycleScope.launch {
            // The restore folder is created if it is missing before any copy runs.
            val destDir = StoragePaths.getSubDirFile(this@ThumbnailActivity, getString(StringResources.restoreFolderName))
            destDir.mkdirs()

            var restoredCount = 0
            withContext(Dispatchers.IO) {
                for (item in list) {
                    try {
                        // Copies keep the original file name and overwrite an existing file with
                        // that name in the restore folder. A copy that throws is skipped and not
                        // counted.
                        File(item.readAbsolutePath()).copyTo(File(destDir, item.readName()), overwrite = true)
                        restoredCount++
                    } catch (e: Exception) {
                        // skip files that cannot be copied
                    }
                }
            }

            // The result dialog appears only if at least one file was copied, but the selection is
            // cleared in every case.
            if (restoredCount > 0)  ScanResultDialog.showDialog(this@ThumbnailActivity, 0, true)
            gridAdapter.clearSelection()
            updateSummary()
        }
    }

    private fun restoreSelected() = restoreEntries(gridAdapter.selectedItems)


    /**
     * count comes from selectedCount and total from the size of selectedItems. The label reads
     * deselect only when everything is selected and at least one item is selected. The select-all
     * text is hidden when count is zero, and the content layout is hidden when total is zero.
     */
    private fun updateSummary() {
        val count = gridAdapter.selectedCount
        val total = gridAdapter.selectedItems.size

        binding.captionText.setText(getString(StringResources.itemCountFormat, count))
        binding.detailText.setText(getString(StringResources.selectedCountFormat, total))
        binding.footerText.setText(formatSize(gridAdapter.totalSize))
        binding.dateText.setText(if (gridAdapter.isAllSelected && count > 0) getString(StringResources.deselectAll) else getString(StringResources.selectAll))
        binding.dateText.visibility    = if (count > 0) View.VISIBLE else View.GONE
        binding.contentLayout.visibility = if (total > 0) View.VISIBLE else View.GONE
    }

    /**
     * The code is lowercased before building the Locale, and updateConfiguration changes the
     * resources this activity reads from then on.
     */
    private fun applyLocale(languageCode: String) {
        val resources = resources
        val displayMetrics = resources.displayMetrics
        val config = resources.configuration
        config.setLocale(Locale(languageCode.lowercase(Locale.getDefault())))
        resources.updateConfiguration(config, displayMetrics)
    }

    /**
     * Called from the native ad's failure listener. The container is emptied first so repeated
     * calls do not stack banners. The banner width is the screen width in dp, and the extra bundle
     * asks the AdMob adapter for a banner that collapses at the bottom.
     */
    private fun loadBannerAd() {
        val adContainer = findViewById<FrameLayout>(ResourceIds.bannerAdContainer)

        adContainer.removeAllViews()

        val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
            this,
            getScreenWidthDp()
        )

        val adView = AdView(this)
        adView.adUnitId = MyApp.adUnitId9
        adView.setAdSize(adSize)
        adView.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        val adRequest = AdRequest.Builder().addNetworkExtrasBundle(
            AdMobAdapter::class.java, Bundle().apply { putString("collapsible", "bottom") }
        ).build()

        adView.loadAd(adRequest)

        adContainer.addView(adView)
    }

    private fun getScreenWidthDp(): Int {
        val displayMetrics = resources.displayMetrics
        // For example, 1080 pixels at a density of 2.75 gives 392.7, which becomes 392 dp.
        return (displayMetrics.widthPixels / displayMetrics.density).toInt()
    }


    /**
     * The SDK is initialised before the request. A loaded native ad fills the template, and a
     * failed load falls back to the banner.
     */
    fun loadInterstitialAd() {
        MobileAds.initialize(this)

        val adLoader = AdLoader.Builder(this, NATIVE_AD_UNIT_ID)
            .forNativeAd { nativeAd -> populateNativeAd(nativeAd) }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    loadBannerAd()
                }
            })
            .build()

        adLoader.loadAd(AdRequest.Builder().build())
    }



    private fun populateNativeAd(nativeAd: NativeAd) {
        val adContainerNative = findViewById<TemplateView>(ResourceIds.nativeAdTemplate)
        adContainerNative.setStyles(NativeTemplateStyle.Builder().build())
        adContainerNative.setNativeAd(nativeAd)
    }

    private fun showPremiumDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(ResourceIdGroupH.premiumDialog)

        // The transparent background lets the layout's own shape show. The width is 92% of the
        // screen, so a 1080-pixel screen gives 993 pixels.
        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            attributes = attributes.apply {
                width = (resources.displayMetrics.widthPixels * 0.92f).toInt()
            }
        }

        val btnUpgrade = dialog.findViewById<AppCompatButton>(ResourceIds.upgradeButton)
        val price = PurchaseHelper.getPrice(this)!!
        // When the price string is empty, the button shows the plain upgrade text instead of the
        // text with a price.
        btnUpgrade.text = if (price.isNotEmpty()) getString(StringResources.upgradeWithPrice, price) else getString(StringResources.upgrade)
        btnUpgrade.setOnClickListener {
            dialog.dismiss()

            val intent = Intent(this, Premium::class.java)
            // If the paywall is already in the task, the activities above it are closed
            // instead of a second copy being stacked.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        }

        dialog.findViewById<TextView>(ResourceIds.dismissText) .setOnClickListener { dialog.dismiss() }

        dialog.setCancelable(true)
        dialog.show()
    }

    /**
     * Uses 1024-based steps and Locale.US so the decimal separator is always a dot. For example,
     * 1023 gives "1023 B", 1536 gives "1.5 KB" and 1048576 gives "1.0 MB".
     */
    private fun formatSize(bytes: Long): String = when {
        bytes < 1024L          -> "$bytes B"
        bytes < 1024L * 1024   -> "%.1f KB".format(Locale.US, bytes / 1024.0)
        bytes < 1024L * 1024 * 1024 -> "%.1f MB".format(Locale.US, bytes / (1024.0 * 1024))
        else                   -> "%.1f GB".format(Locale.US, bytes / (1024.0 * 1024 * 1024))
    }

}
