/*
 * Lists media that sits in the system trash on Android 11 and later in a two-column grid split
 * into three tabs. The user can select items, take them out of the trash or delete them for good,
 * and reopen a history of what was restored during this session. onCreate wires the toolbar, the
 * ads, the PhotoMapper adapter and the tab and footer listeners, then calls selectTab(0). That
 * call runs loadItems, which fetches on the IO dispatcher and pushes the result into the adapter
 * and the footer counters. The full trash scan is cached in selectedItems, so switching tabs only
 * filters it again, while restore and delete clear that cache before reloading. The companion
 * functions are static entry points that forward clicks to the activity's methods.
 */
package com.galrilin.recoveryphotovideocontactsnew.activities

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.ColorUtils
import androidx.core.widget.ImageViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import com.galrilin.recoveryphotovideocontactsnew.DrawableIds
import com.galrilin.recoveryphotovideocontactsnew.LayoutIds
import com.galrilin.recoveryphotovideocontactsnew.MenuIds
import com.galrilin.recoveryphotovideocontactsnew.MyApp
import com.galrilin.recoveryphotovideocontactsnew.ResourceIds
import com.galrilin.recoveryphotovideocontactsnew.StringResources
import com.galrilin.recoveryphotovideocontactsnew.adapters.DeletedListAdapter
import com.galrilin.recoveryphotovideocontactsnew.adapters.PhotoMapper
import com.galrilin.recoveryphotovideocontactsnew.purchase.Premium
import com.galrilin.recoveryphotovideocontactsnew.purchase.PurchaseHelper
import com.galrilin.recoveryphotovideocontactsnew.utils.MediaGroup
import com.galrilin.recoveryphotovideocontactsnew.utils.MediaStoreScanner
import com.galrilin.recoveryphotovideocontactsnew.utils.RestoredSessionEntry
import app.binding.DetailsBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

class RecentlyDeletedActivity : AppCompatActivity() {

    private lateinit var binding: DetailsBinding
    private lateinit var adapter: PhotoMapper

    /**
     * Tab index from 0 to 2, set by selectTab before loadItems runs and read by loadDeletedItems
     * on the IO thread to pick which items to show.
     */
    internal var selectedTab = 0
    /** Every trashed item of the last scan; null makes the next load scan again. */
    internal var selectedItems: List<MediaGroup>? = null

    // Keeps reference to current bottom sheet so we can dismiss it on screen exit
    internal var bottomSheetDialog: BottomSheetDialog? = null

    /**
     * Restored-file history for this activity instance only, newest first. restoreFiles inserts
     * each batch at index 0, and showDeletedItemsDialog shows a copy of it.
     */
    private val deletedItems: MutableList<RestoredSessionEntry> = ArrayList()

    /**
     * Overrides the resource configuration with the lowercased language code. onCreate calls it
     * before inflating the layout so that every string loaded afterwards uses this locale.
     */
    private fun setAppLocale(languageCode: String) {
        val resources = resources
        val dm = resources.displayMetrics
        val config = resources.configuration
        config.setLocale(java.util.Locale(languageCode.lowercase(Locale.getDefault())))
        resources.updateConfiguration(config, dm)
    }

    /**
     * Fallback used only when the native ad fails to load. The container is emptied first so that
     * a repeated failure replaces the banner rather than stacking a second one.
     */
    private fun loadBannerAd() {
        val adContainer = findViewById<FrameLayout>(ResourceIds.bannerAdContainer)
        adContainer.removeAllViews()
        // The adaptive banner size is computed from the screen width in dp: a 1080 px wide screen
        // at density 2.75 gives 392 dp.
        val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, getScreenWidthDp())
        val adView = AdView(this)
        adView.adUnitId = MyApp.adUnitId9
        adView.setAdSize(adSize)
        adView.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The "collapsible" network extra set to "bottom" asks AdMob for a collapsible banner
        // anchored to the bottom edge.
        val adRequest = AdRequest.Builder().addNetworkExtrasBundle(
            AdMobAdapter::class.java, Bundle().apply { putString("collapsible", "bottom") }
        ).build()
        adView.loadAd(adRequest)
        adContainer.addView(adView)
    }

    /**
     * Looks up the TemplateView each time an ad arrives and applies the default template style
     * before showing the ad.
     */
    internal val nativeAdListener = object : NativeAd.OnNativeAdLoadedListener {
        override fun onNativeAdLoaded(ad: NativeAd) {
            val template = findViewById<TemplateView>(ResourceIds.nativeTemplate)
            template.setStyles(NativeTemplateStyle.Builder().build())
            template.setNativeAd(ad)
        }
    }

    /**
     * Only the restored-history item is handled, and it returns true to consume the click; any
     * other item returns false so normal menu handling continues.
     */
    internal val menuClickListener = Toolbar.OnMenuItemClickListener { item ->
        when (item.itemId) {
            ResourceIds.actionRestoredHistory -> { showDeletedItemsDialog(); true }
            else -> false
        }
    }

    /**
     * Any sheet still open is dismissed first, and the new one is stored in bottomSheetDialog, so
     * onDestroy can always reach the latest sheet.
     */
    internal fun showFileBottomSheet(item: MediaGroup) {
        bottomSheetDialog?.dismiss()

        val sheet = BottomSheetDialog(this)
        bottomSheetDialog = sheet
        val view = layoutInflater.inflate(LayoutIds.fileBottomSheet, null)
        sheet.setContentView(view)

        val preview = view.findViewById<ImageView>(ResourceIds.sheetPreview)

        view.findViewById<TextView>(ResourceIds.sheetFileName).text  = item.readDisplayName()
        view.findViewById<TextView>(ResourceIds.sheetFileSize).text    = formatFileSize(item.readSizeBytes())

        // A null MIME type becomes an empty string and falls through to the placeholder branch.
        // Image and video types issue the same Glide request.
        val mime = item.readMimeType()?.lowercase().orEmpty()
        when {
            mime.startsWith("image/") -> Glide.with(this)
                .load(item.readUri())
                .centerCrop()
                .placeholder(DrawableIds.filePlaceholder)
                .into(preview)
            mime.startsWith("video/") -> Glide.with(this)
                .load(item.readUri())
                .centerCrop()
                .placeholder(DrawableIds.filePlaceholder)
                .into(preview)
            else -> {
                // Clearing cancels any pending Glide load on this view, so a late result cannot
                // replace the placeholder; CENTER shows the icon at its own size instead of
                // cropping it.
                Glide.with(this).clear(preview)
                preview.setImageResource(DrawableIds.filePlaceholder)
                preview.scaleType = ImageView.ScaleType.CENTER
            }
        }

        // Both buttons share one listener class; the last argument is 1 for the delete button and
        // 0 for the restore button.
        view.findViewById<View>(ResourceIds.sheetDeleteButton)
            .setOnClickListener(RecentlyDeletedSheetClickListener(sheet, this, item, 1))
        view.findViewById<View>(ResourceIds.sheetRestoreButton)
            .setOnClickListener(RecentlyDeletedSheetClickListener(sheet, this, item, 0))
        // Dismissal goes through onSheetDismiss, which clears the field only if it still holds
        // this same sheet.
        sheet.setOnDismissListener { onSheetDismiss(this, sheet, it) }
        sheet.show()
    }

    /**
     * The caller passes restoredCount > 0 as allSuccess, so a batch where only some items came
     * back still shows the success text with the number actually restored.
     */
    private fun showResultDialog(allSuccess: Boolean, count: Int) {
        val resultDialog = Dialog(this)
        resultDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        resultDialog.setContentView(LayoutIds.resultDialog)
        resultDialog.window?.apply {
            setBackgroundDrawable(android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT))
            val attrs = attributes
            // The dialog is 92% of the screen width: 1080 px gives 993 px after toInt truncates
            // 993.6.
            attrs.width = (resources.displayMetrics.widthPixels * 0.92f).toInt()
            attributes = attrs
        }
        val icon = resultDialog.findViewById<ImageView>(ResourceIds.resultIcon)
        val title = resultDialog.findViewById<TextView>(ResourceIds.resultTitle)
        val msg = resultDialog.findViewById<TextView>(ResourceIds.resultMessage)
        val okBtn = resultDialog.findViewById<AppCompatButton>(ResourceIds.resultOkButton)

        if (allSuccess) {
            // A null tint removes any tint set by the layout, so the success icon keeps its own
            // colors.
            ImageViewCompat.setImageTintList(icon, null)
            icon.setImageResource(DrawableIds.successIcon)
            title.text = getString(StringResources.restoreSuccessTitle)
            msg.text = getString(StringResources.restoreSuccessMessage, count)
        } else {
            icon.setImageResource(DrawableIds.errorIcon)
            ImageViewCompat.setImageTintList(icon, android.content.res.ColorStateList.valueOf(android.graphics.Color.parseColor("#C62828")))
            title.text = getString(StringResources.restoreFailedTitle)
            msg.text = getString(StringResources.restoreFailedMessage)
        }

        okBtn.setOnClickListener { resultDialog.dismiss() }
        resultDialog.setCancelable(true)
        resultDialog.show()
    }

    private fun showDeletedItemsDialog() {
        val dialogView = layoutInflater.inflate(LayoutIds.restoredHistoryDialog, null)
        val rv = dialogView.findViewById<RecyclerView>(ResourceIds.restoredHistoryList)
        val tvEmpty = dialogView.findViewById<TextView>(ResourceIds.restoredHistoryEmpty)

        rv.layoutManager = LinearLayoutManager(this)
        // The adapter receives a copy of the history, so later restores do not change the list
        // inside an open dialog. An empty history shows only the empty-text view.
        rv.adapter = DeletedListAdapter(deletedItems.toList())
        rv.visibility = if (deletedItems.isEmpty()) View.GONE else View.VISIBLE
        tvEmpty.visibility = if (deletedItems.isEmpty()) View.VISIBLE else View.GONE

        MaterialAlertDialogBuilder(this)
            .setTitle(StringResources.restoredHistoryTitle)
            .setView(dialogView)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    /**
     * getPrice must return non-null here, because !! throws on null. An empty price string falls
     * back to the unlock label that shows no price.
     */
    private fun showPremiumDialog() {
        val premiumDialog = Dialog(this)
        premiumDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        premiumDialog.setContentView(LayoutIds.premiumDialog)
        premiumDialog.window?.apply {
            setBackgroundDrawable(android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT))
            val attrs = attributes
            attrs.width = (resources.displayMetrics.widthPixels * 0.92f).toInt()
            attributes = attrs
        }

        val unlockBtn = premiumDialog.findViewById<AppCompatButton>(ResourceIds.premiumUnlockButton)
        val price = PurchaseHelper.getPrice(this)!!
        unlockBtn.text = if (price.isNotEmpty()) getString(StringResources.unlockWithPrice, price) else getString(StringResources.unlockPremium)
        unlockBtn.setOnClickListener {
            premiumDialog.dismiss()
            val intent = Intent(this, Premium::class.java)
            // CLEAR_TOP reuses an existing instance of the paywall in the back stack instead
            // of stacking another copy on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        }
        premiumDialog.findViewById<TextView>(ResourceIds.premiumDismissText).setOnClickListener {
            premiumDialog.dismiss()
        }
        premiumDialog.setCancelable(true)
        premiumDialog.show()
    }

    /**
     * Uses binary steps of 1024 with one decimal place. For example, 1023 gives "1023 B", 1536
     * gives "1.5 KB" and 5,242,880 gives "5.0 MB". Locale.US keeps the decimal point whatever app
     * locale is set. Negative values take the bytes branch.
     */
    private fun formatFileSize(bytes: Long): String {
        if (bytes < 1024) return "$bytes B"
        val kb = bytes / 1024.0
        if (kb < 1024) return String.format(Locale.US, "%.1f KB", kb)
        val mb = kb / 1024.0
        if (mb < 1024) return String.format(Locale.US, "%.1f MB", mb)
        val gb = mb / 1024.0
        return String.format(Locale.US, "%.1f GB", gb)
    }

    /**
     * Converts pixel width to dp for the adaptive banner: 1080 px at density 2.75 gives 392.
     */
    private fun getScreenWidthDp(): Int {
        val dm = resources.displayMetrics
        return (dm.widthPixels / dm.density).toInt()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The locale is applied before the binding is inflated so that the layout's strings are
        // resolved in it.
        setAppLocale(MyApp.languageCode)

        binding = DetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Top toolbar
        binding.toolbar.setSubtitle(getString(StringResources.recentlyDeletedSubtitle))
        binding.toolbar.setSubtitleTextColor(ColorUtils.setAlphaComponent(android.graphics.Color.WHITE, 224))
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.toolbar.inflateMenu(MenuIds.recentlyDeletedMenu)
        binding.toolbar.setOnMenuItemClickListener(menuClickListener)

        // Ads
        if (!MyApp.adsEnabled) {
            // initAds runs only when MyApp.adsEnabled is false; otherwise the native ad template
            // is hidden and no ad request is made.
            initAds()
        } else {
            findViewById<TemplateView>(ResourceIds.nativeTemplate).visibility = View.GONE
        }

        // RecyclerView grid
        adapter = PhotoMapper(
            { item -> showFileBottomSheet(item) },
            { updateCounters() },
        )
        binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        binding.recyclerView.adapter = adapter

        // Tab listeners
        binding.addressText.setOnClickListener { selectTab(0) }
        binding.dateText.setOnClickListener { selectTab(1) }
        binding.phoneText.setOnClickListener { selectTab(2) }

        // Bottom action listeners
        binding.emailText.setOnClickListener { toggleSelectAll() }
        binding.nameText.setOnClickListener {
            restoreSelected()
        }

        // This call performs the first load, so it must come after the adapter is created, since
        // selectTab calls adapter.clearSelection.
        selectTab(0)
    }

    override fun onDestroy() {
        // Dismisses an open sheet so that its window does not outlive the activity, and drops the
        // reference to it.
        bottomSheetDialog?.dismiss()
        bottomSheetDialog = null
        super.onDestroy()
    }

    private fun loadItems() {
        // Below Android 11, no scan is run: the grid is emptied, the unsupported note is shown and
        // the counters are reset to zero.
        if (!MediaStoreScanner.isAtLeastAndroid11()) {
            binding.noteText.text = getString(StringResources.unsupportedVersion)
            binding.noteText.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
            adapter.submitItems(emptyList())
            binding.pathText.text = getString(StringResources.itemsCount, 0)
            updateCounters()
            return
        }
        // The coroutine runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        // Only loadDeletedItems runs on the IO dispatcher, and the view updates after it run back
        // on the main thread.
        lifecycleScope.launch {
            val list = withContext(Dispatchers.IO) {
                loadDeletedItems(this@RecentlyDeletedActivity)
            }
            adapter.submitItems(list)
            binding.pathText.text = getString(StringResources.itemsCount, list.size)
            // The note text is always set, but it only becomes visible when the loaded list is
            // empty; the grid is hidden in that case.
            binding.noteText.text = getString(StringResources.noRecentlyDeleted)
            binding.noteText.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
            binding.recyclerView.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
            // Runs after submitItems so that the item count and selection reflect the new list.
            updateCounters()
        }
    }

    /**
     * Does nothing for an empty list and stops with a toast below Android 11. The reported count
     * can be lower than items.size when some deletions fail.
     */
    internal fun deletePermanently(items: List<MediaGroup>) {
        if (items.isEmpty()) return
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            Toast.makeText(this, StringResources.unsupportedVersion, Toast.LENGTH_SHORT).show()
            return
        }
        lifecycleScope.launch {
            val count = withContext(Dispatchers.IO) {
                deleteFilesInBackground(items, this@RecentlyDeletedActivity)
            }
            Toast.makeText(
                this@RecentlyDeletedActivity,
                getString(StringResources.deletedCount, count),
                Toast.LENGTH_SHORT
            ).show()
            // The selection is cleared and the cache is dropped before loadItems, so the reload
            // runs a fresh scan instead of refiltering items that are gone.
            adapter.clearSelection()
            // Drop cached results so the list is reloaded
            selectedItems = null
            loadItems()
        }
    }

    /**
     * The checks run in this order: an empty selection shows a toast, MyApp.adsEnabled false opens
     * the premium dialog and stops, and Android below 11 shows a toast. Only then does the restore
     * run.
     */
    internal fun restoreFiles(items: List<MediaGroup>) {
        if (items.isEmpty()) {
            Toast.makeText(this, StringResources.nothingSelected, Toast.LENGTH_SHORT).show()
            return
        }
        if (!MyApp.adsEnabled) {
            showPremiumDialog()
            return
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            Toast.makeText(this, StringResources.unsupportedVersion, Toast.LENGTH_SHORT).show()
            return
        }
        lifecycleScope.launch {
            val (restoredCount, restoredEntries) = withContext(Dispatchers.IO) {
                restoreFilesInBackground(items, this@RecentlyDeletedActivity)
            }
            // Each batch is prepended, so the history stays newest first while keeping the order
            // of items within a batch.
            if (restoredEntries.isNotEmpty()) deletedItems.addAll(0, restoredEntries.toMutableList())
            // Any restored item selects the success dialog; zero restored items selects the
            // failure dialog.
            showResultDialog(restoredCount > 0, restoredCount)
            adapter.clearSelection()
            // Drop cached results so the list is reloaded
            selectedItems = null
            loadItems()
        }
    }

    internal fun toggleSelectAll() {
        // Selects everything unless everything is already selected, in which case the selection is
        // cleared. The counters are refreshed either way.
        if (adapter.isAllSelected()) adapter.clearSelection()
        else adapter.selectAll()
        updateCounters()
    }

    internal fun restoreSelected() {
        restoreFiles(adapter.getSelectedItems())
    }

    /**
     * Reads all footer values from the adapter. For example, three selected files totalling
     * 2,621,440 bytes show a selected count of 3 and "2.5 MB".
     */
    private fun updateCounters() {
        val total = adapter.itemCount
        val selectedCount = adapter.getSelectedItems().size
        val rawSize = adapter.getSelectedSize()
        binding.pathText.text = getString(StringResources.itemsCount, total)
        binding.sizeText.text = getString(StringResources.selectedCount, selectedCount)
        binding.typeText.text = formatFileSize(rawSize)
        // Toggle labels based on current select-all state
        binding.emailText.text =
            if (adapter.isAllSelected() && total > 0) getString(StringResources.deselectAll) else getString(StringResources.selectAll)
        // The restore button is disabled and dimmed, and the info panel is hidden, whenever
        // nothing is selected.
        binding.nameText.isEnabled = selectedCount > 0
        binding.nameText.alpha = if (selectedCount > 0) 1f else 0.5f
        binding.infoPanel.visibility = if (selectedCount > 0) View.VISIBLE else View.GONE
    }

    /**
     * Restyles the three tabs, clears the selection so it does not carry over between tabs, then
     * reloads. The reload filters the cached scan while selectedItems is set.
     */
    internal fun selectTab(tab: Int) {
        selectedTab = tab
        val tabViews = listOf(binding.addressText, binding.dateText, binding.phoneText)
        tabViews.forEachIndexed { index, textView ->
            val isSelected = index == tab
            if (isSelected) {
                textView.setBackgroundResource(DrawableIds.selectedTabBackground)
                textView.elevation = 2f
            } else {
                // Removes the selected-tab drawable and then sets a transparent color, so an
                // unselected tab draws no background.
                textView.background = null
                textView.setBackgroundColor(android.graphics.Color.TRANSPARENT)
                textView.elevation = 0f
            }
            textView.setTextColor(if (isSelected) 0xFF1A1A1A.toInt() else 0x80000000.toInt())
            textView.setTypeface(null, if (isSelected) Typeface.BOLD else Typeface.NORMAL)
        }
        adapter.clearSelection()
        loadItems()
    }

    /**
     * Requests a native ad first and loads the banner only if that request fails.
     */
    fun initAds() {
        MobileAds.initialize(this)
        val adLoader = AdLoader.Builder(this, nativeAdUnitId)
            .forNativeAd(nativeAdListener)
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    loadBannerAd()
                }
            })
            .build()
        adLoader.loadAd(AdRequest.Builder().build())
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        private val adUnitId = MyApp.adUnitId9
        private val nativeAdUnitId = MyApp.adUnitId4

        /**
         * These static forwarders ignore the view argument and call the matching method on the
         * given activity.
         */
        @JvmStatic fun onRestoreClick(activity: RecentlyDeletedActivity, view: View) = activity.restoreSelected()
        @JvmStatic fun onTab0Click(activity: RecentlyDeletedActivity, view: View) = activity.selectTab(0)
        @JvmStatic fun onTab1Click(activity: RecentlyDeletedActivity, view: View) = activity.selectTab(1)
        @JvmStatic fun onTab2Click(activity: RecentlyDeletedActivity, view: View) = activity.selectTab(2)
        @JvmStatic fun onSelectAllClick(activity: RecentlyDeletedActivity, view: View) = activity.toggleSelectAll()
        @JvmStatic fun onBackClick(activity: RecentlyDeletedActivity, view: View) = activity.finish()
        @JvmStatic fun onMenuItemSelected(activity: RecentlyDeletedActivity, item: MenuItem): Boolean =
            activity.menuClickListener.onMenuItemClick(item)
        /**
         * Both dialog helpers simply dismiss the dialog passed in.
         */
        @JvmStatic fun onDismissClick(dialog: Dialog, view: View) = dialog.dismiss()
        @JvmStatic fun onCloseDialogClick(dialog: Dialog, view: View) = dialog.dismiss()
        /**
         * The dismiss listener can run after a newer sheet has already been stored in the field, so
         * it clears the field only when it still holds this sheet.
         */
        @JvmStatic fun onSheetDismiss(activity: RecentlyDeletedActivity, sheet: BottomSheetDialog, dialog: DialogInterface) {
            if (activity.bottomSheetDialog === sheet) activity.bottomSheetDialog = null
        }
        /**
         * The sheet is closed before restoring, and the single item then goes through the same
         * checks in restoreFiles as a multi-item restore.
         */
        @JvmStatic fun onSheetRestoreClick(sheet: BottomSheetDialog, activity: RecentlyDeletedActivity, item: MediaGroup, view: View) {
            sheet.dismiss()
            activity.restoreFiles(listOf(item))
        }
        /**
         * The sheet is closed before the single item is passed to deletePermanently, which handles
         * the version check and the reload.
         */
        @JvmStatic fun onSheetDeleteClick(sheet: BottomSheetDialog, activity: RecentlyDeletedActivity, item: MediaGroup, view: View) {
            sheet.dismiss()
            activity.deletePermanently(listOf(item))
        }
        @JvmStatic fun onNativeAdLoaded(activity: RecentlyDeletedActivity, ad: NativeAd) =
            activity.nativeAdListener.onNativeAdLoaded(ad)
        @JvmStatic fun onFileItemClick(activity: RecentlyDeletedActivity, item: MediaGroup) =
            activity.showFileBottomSheet(item)
    }

}

/**
 * The trashed items of the selected tab (0 images, 1 videos, else other files). The whole trash is
 * scanned once and kept in selectedItems until a delete or restore drops it.
 */
fun loadDeletedItems(activity: RecentlyDeletedActivity): List<MediaGroup> {
    // A cached scan is reused. On null, scanAll runs and its result is stored, so whichever tab
    // loads first pays for scanning the whole trash.
    val all = activity.selectedItems ?: MediaStoreScanner.scanAll(activity).also { activity.selectedItems = it }
    // filterByType receives a mutable copy, not the cached list itself.
    return MediaStoreScanner.filterByType(all.toMutableList(), activity.selectedTab)
}

/** Deletes each item for good; returns how many were removed. */
fun deleteFilesInBackground(items: List<MediaGroup>, context: Context): Int =
    items.count { MediaStoreScanner.deleteMedia(context, it.readUri()) }

/** Takes each item out of the trash; returns the count and a history entry for each one restored. */
fun restoreFilesInBackground(items: List<MediaGroup>, context: Context): Pair<Int, List<RestoredSessionEntry>> {
    val restored = ArrayList<RestoredSessionEntry>()
    for (item in items) {
        if (MediaStoreScanner.restoreMedia(context, item.readUri())) {
            // Each entry is stamped with the current time at the moment its own restore succeeds.
            restored.add(RestoredSessionEntry(item.readDisplayName(), item.readMimeType(), System.currentTimeMillis()))
        }
    }
    // The count always equals the number of entries, since both come from the same list.
    return restored.size to restored
}
