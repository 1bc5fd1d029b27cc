package com.galrilin.recoveryphotovideocontactsnew.activities

import android.util.Log
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.onesignal.c4_2
import vn.com.extremevn.ebilling.request.RequestListener

class PurchaseListener(private val activity: BillingActivity, private val skus: List<SkuDetails>) : RequestListener<List<Purchase>> {
    override fun onSuccess(purchases: List<Purchase>) {
        Log.e("TAG", "onSuccess: $purchases")
        activity.sharedPreferences.edit().putBoolean("is_purchase", true).apply()
        c4_2.C3(true)
    }

    override fun onError(code: Int, throwable: Exception) {
        Log.e("TAG", "onSuccess: $skus")
    }
}
