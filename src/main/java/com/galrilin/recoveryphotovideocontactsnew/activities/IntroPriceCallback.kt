/*
 * Fills a price view and a detail view from the same price lookup, always on the UI thread. Unlike
 * the dialog button callback it has no dismissal check, so it saves and writes whenever it is
 * called.
 */
package com.galrilin.recoveryphotovideocontactsnew.activities

import android.text.TextUtils
import android.widget.TextView
import com.galrilin.recoveryphotovideocontactsnew.StringResourceIds
import com.galrilin.recoveryphotovideocontactsnew.purchase.PriceCallback
import com.galrilin.recoveryphotovideocontactsnew.purchase.PurchaseHelper

class IntroPriceCallback(
    private val activity: AppMainActivity,
    private val priceView: TextView,
    private val detailView: TextView
) : PriceCallback {

    override fun onIntroPriceReady(introFormattedPrice: String, totalPrice: String?) {
        activity.runOnUiThread(Runnable {
            PurchaseHelper.saveIntroPrice(activity, introFormattedPrice, totalPrice)
            priceView.text = introFormattedPrice
            // isEmpty treats null and "" alike. A total such as "9.99" is shown in the formatted
            // detail, while null gets the default detail text.
            if (!TextUtils.isEmpty(totalPrice)) {
                detailView.text = activity.getString(StringResourceIds.priceDetailFormat, totalPrice)
                return@Runnable
            }
            detailView.setText(StringResourceIds.defaultPriceDetailText)
        })
    }

    override fun onPriceUnavailable() {
        activity.runOnUiThread(Runnable {
            // On failure both views are reset, so no detail text from an earlier success is left
            // behind.
            priceView.setText(StringResourceIds.priceUnavailableText)
            detailView.setText(StringResourceIds.defaultPriceDetailText)
        })
    }
}
