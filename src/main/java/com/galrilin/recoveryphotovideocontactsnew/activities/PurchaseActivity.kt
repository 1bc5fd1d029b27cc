/*
 * Provides a base activity that sets up a billing processor and private shared preferences in
 * onCreate and can start a one-time in-app purchase. queryAndLaunchPurchase looks up details for
 * the single product id taken from resources. On success it launches the billing flow for the
 * first returned entry, with a PurchaseListener bound to this activity; an empty result launches
 * nothing. Both lateinit fields are assigned only in onCreate, so calling queryAndLaunchPurchase
 * before that throws.
 */
package com.galrilin.recoveryphotovideocontactsnew.activities

import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.galrilin.recoveryphotovideocontactsnew.StringResourceIds
import vn.com.extremevn.ebilling.billing.Billing
import vn.com.extremevn.ebilling.billing.BillingProcessor
import vn.com.extremevn.ebilling.request.RequestListener

open class PurchaseActivity : AppCompatActivity() {
    lateinit var billingProcessor : BillingProcessor
    lateinit var sharedPreferences: SharedPreferences
    fun queryAndLaunchPurchase() {
        val skuList = listOf(resources.getString(StringResourceIds.inAppProductId))
        val params = SkuDetailsParams.newBuilder()
            .setType(BillingClient.SkuType.INAPP)
            .setSkusList(skuList)
            .build()
        billingProcessor.getSkuDetails(params, object : RequestListener<List<SkuDetails>> {
            override fun onError(code: Int, exception: Exception) {
                // Errors are only logged, so the user sees no purchase screen.
                Log.e("TAG", "onSuccess: $code")

            }
            override fun onSuccess(data: List<SkuDetails>) {
                Log.d("TAG", "onSuccess: $data")


                // Only the first details entry is bought, while the full list goes to the
                // listener.
                data.firstOrNull()?.let { details ->
                    billingProcessor.launchBillingFlow(
                        BillingFlowParams.newBuilder()
                            .setSkuDetails(details)
                            .build(),
                        details.type,
                        PurchaseListener(this@PurchaseActivity,data)
                    )
                }
            }
        })
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        billingProcessor = Billing.createFor(this)
        sharedPreferences = getSharedPreferences(resources.getString(StringResourceIds.preferencesName), MODE_PRIVATE)


    }
}
