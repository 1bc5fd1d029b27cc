/*
 * Handles the result of a billing flow. If any returned purchase is in the PURCHASED state, it
 * stores true under is_purchase in the given preferences and calls OneSignal. The secondary
 * constructors take those preferences from either activity type.
 */
package com.galrilin.recoveryphotovideocontactsnew.activities

import android.content.SharedPreferences
import android.util.Log
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.onesignal.OneSignal
import vn.com.extremevn.ebilling.request.RequestListener

class PurchaseListener(
    private val sharedPreferences: SharedPreferences,
    private val data: List<SkuDetails>
) : RequestListener<List<Purchase>> {

    constructor(activity: BillingActivity, data: List<SkuDetails>) : this(activity.sharedPreferences, data)

    constructor(activity: PurchaseActivity, data: List<SkuDetails>) : this(activity.sharedPreferences, data)

    override fun onSuccess(data: List<Purchase>) {
        handlePurchases(data)
    }

    private fun handlePurchases(purchases: List<Purchase>) {
        Log.e("TAG", "onSuccess: $purchases")
        val purchased = purchases.any { it.purchaseState == Purchase.PurchaseState.PURCHASED }
        // An empty list, or one with no PURCHASED entry, returns without writing, so an earlier
        // true flag is never cleared here.
        if (!purchased) return
        sharedPreferences.edit().putBoolean("is_purchase", true).apply()
        OneSignal.unsubscribeWhenNotificationsAreDisabled(true)
    }

    override fun onError(code: Int, exception: Exception) {
        Log.e("TAG", "onSuccess: $data")
    }
}
