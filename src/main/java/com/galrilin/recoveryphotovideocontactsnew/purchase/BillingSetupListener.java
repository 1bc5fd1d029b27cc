/*
 * Handles the result of a billing client's connection attempt. On success it queries subscription
 * purchases and passes itself to PurchaseQueryListener; on failure it releases the client at once.
 */
package com.galrilin.recoveryphotovideocontactsnew.purchase;

import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

public class BillingSetupListener implements BillingClientStateListener {
    final BillingClient client;
    final Context context;

    public BillingSetupListener(BillingClient client, Context context) {
        this.client = client;
        this.context = context;
    }

    public void onBillingSetupFinished(BillingResult billingResult) {
        // Any code other than 0 (OK) ends the check here, and the client is released immediately
        // rather than after the query's 4000 ms delay.
        if (billingResult.getResponseCode() != 0) {
            Log.d("SubsEntitlementSync", "Billing not ready: " + billingResult.getDebugMessage());
            SubsEntitlementSync.release(this.client);
            return;
        }
        // PurchaseQueryListener reads this listener's client and context.
        this.client.queryPurchasesAsync("subs", new PurchaseQueryListener(this));
    }

    public void onBillingServiceDisconnected() {
    }
}
