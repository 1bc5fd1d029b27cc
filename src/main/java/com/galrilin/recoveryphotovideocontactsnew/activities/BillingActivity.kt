/*
 * Base activity for screens that sell one in-app product. onCreate builds the billing processor
 * and opens the private preferences file. startPurchase then looks up the product's details and,
 * once they arrive, launches the purchase flow. The result goes to a PurchaseListener, which reads
 * the sharedPreferences field set here. So startPurchase must only run after onCreate has set both
 * lateinit fields.
 */
package com.galrilin.recoveryphotovideocontactsnew.activities

import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.galrilin.recoveryphotovideocontactsnew.StringResourceIds
import vn.com.extremevn.ebilling.billing.Billing
import vn.com.extremevn.ebilling.billing.BillingProcessor
import vn.com.extremevn.ebilling.request.RequestListener

open class BillingActivity : BaseActivity() {

    lateinit var billingProcessor: BillingProcessor
    lateinit var sharedPreferences: SharedPreferences

    /**
     * Queries one INAPP product whose id comes from a string resource. An empty result list
     * launches nothing.
     */
    fun startPurchase() {
        val skuDetailsParams =
            SkuDetailsParams
                .newBuilder()
                .setType(BillingClient.SkuType.INAPP)
                .setSkusList(listOf(resources.getString(StringResourceIds.inAppProductId)))
                .build()

        billingProcessor.getSkuDetails(skuDetailsParams, object : RequestListener<List<SkuDetails>> {
            override fun onSuccess(skuDetailsList: List<SkuDetails>) {
                Log.d("TAG", "onSuccess: $skuDetailsList")
                skuDetailsList.firstOrNull()?.let { skuDetails ->
                    billingProcessor.launchBillingFlow(BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build(),
                        skuDetails.type,
                        PurchaseListener(this@BillingActivity, skuDetailsList))
                }
            }

            override fun onError(code: Int, throwable: Exception) {
                Log.e("TAG", "onSuccess: $code")
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A subclass that calls startPurchase before super.onCreate would read an uninitialized
        // lateinit property.
        billingProcessor = Billing.createFor(this)
        sharedPreferences = getSharedPreferences(resources.getString(StringResourceIds.preferencesName), MODE_PRIVATE)
    }
}
