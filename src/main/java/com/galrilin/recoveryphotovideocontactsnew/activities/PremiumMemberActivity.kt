/*
 * Shows a premium screen with a toolbar that has a tinted back arrow, and a list of
 * MediaRepository items under a header that cannot be selected. onCreate first checks
 * isPremiumUser and finishes without setting a layout when that check is false. isPremiumUser is
 * true when the stored "is_purchase" flag, MyApp.adsEnabled or either PurchaseHelper check is
 * true.
 */
package com.galrilin.recoveryphotovideocontactsnew.activities

import android.content.Context
import android.os.Bundle
import android.widget.ListView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.galrilin.recoveryphotovideocontactsnew.MyApp
import com.galrilin.recoveryphotovideocontactsnew.LayoutIds
import com.galrilin.recoveryphotovideocontactsnew.ResourceIds
import com.galrilin.recoveryphotovideocontactsnew.StringIds
import com.galrilin.recoveryphotovideocontactsnew.StringResourceIds
import com.galrilin.recoveryphotovideocontactsnew.purchase.PurchaseHelper
import media.MediaGridAdapter
import media.MediaRepository

class PremiumMemberActivity :BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The return stops the layout from being set on an activity that is already finishing.
        if (!isPremiumUser()) {
            finish()
            return
        }

        setContentView(LayoutIds.activityPremiumMember)

        val toolbar =
            findViewById<Toolbar>(ResourceIds.toolbar)

        setSupportActionBar(toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val upArrow = toolbar.navigationIcon
        if (upArrow != null) {
            // mutate keeps the tint from reaching other users of the same drawable.
            val wrapped = DrawableCompat.wrap(upArrow.mutate())
            DrawableCompat.setTint(
                wrapped,
                ContextCompat.getColor(this, StringIds.navigationIconColor)
            )
            toolbar.navigationIcon = wrapped
        }

        toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        val listView = findViewById<ListView>(
            ResourceIds.listView
        )

        val header = layoutInflater.inflate(
            LayoutIds.premiumHeader,
            listView,
            false
        )
        // Passing false for isSelectable keeps taps on the header from counting as item clicks.
        listView.addHeaderView(header, null, false)

        val items = MediaRepository.getMediaItems()

        listView.adapter = MediaGridAdapter(
            this,
            items
        )
    }

    /**
     * The checks short-circuit, so PurchaseHelper is asked only when both the stored flag and
     * MyApp.adsEnabled are false.
     */
    private fun isPremiumUser(): Boolean {
        return getSharedPreferences(
            getString(StringResourceIds.preferencesName),
            Context.MODE_PRIVATE
        ).getBoolean(
            "is_purchase",
            false
        ) || MyApp.adsEnabled
                || PurchaseHelper.isPurchased(this)
                || PurchaseHelper.isSubscribed(this)
    }
}
