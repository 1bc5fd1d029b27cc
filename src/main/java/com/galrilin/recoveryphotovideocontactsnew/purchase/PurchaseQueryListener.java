/*
 * Handles the subscription query result. An OK response with purchases goes to
 * PurchaseManager.onPurchasesFound, an OK response with a null or empty list goes to
 * onNoPurchases, and any other code goes to neither. In every case the client is released 4000 ms
 * later on the main thread.
 */
package com.galrilin.recoveryphotovideocontactsnew.purchase;

import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

public class PurchaseQueryListener implements PurchasesResponseListener {
    final BillingSetupListener setupListener;

    public PurchaseQueryListener(BillingSetupListener setupListener) {
        this.setupListener = setupListener;
    }

    public static void closeClient(BillingClient client) {
        closeClientNow(client);
    }

    private static void closeClientNow(BillingClient client) {
        SubsEntitlementSync.release(client);
    }

    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        PurchaseManager purchaseHandler = new PurchaseManager(this.setupListener.context, this.setupListener.client, null);
        // A PurchaseManager is built even when the code is not OK, but none of its methods are
        // called in that case.
        if (billingResult.getResponseCode() == 0) {
            if (purchases != null && !purchases.isEmpty()) {
                purchaseHandler.onPurchasesFound(purchases, true);
            } else {
                purchaseHandler.onNoPurchases();
            }
        }
        // Releases the billing client after a short delay
        final BillingClient client = this.setupListener.client;
        // The delayed release is posted whatever the response code; closeClient ends in
        // SubsEntitlementSync.release, which logs endConnection failures instead of throwing.
        new Handler(Looper.getMainLooper()).postDelayed(() -> closeClient(client), 4000);
    }
}
