/*
 * Runs a one-shot subscription entitlement check. syncSubscriptions builds and connects a billing
 * client, BillingSetupListener queries subscriptions once connected, and PurchaseQueryListener
 * hands the results to PurchaseManager and then releases the client after a delay. If the
 * connection fails, the client is released at once. Purchase updates pushed by the client reach
 * handlePurchases through BillingCallbacks.
 */
package com.galrilin.recoveryphotovideocontactsnew.purchase;

import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;

import java.util.List;

/**
 * Checks subscription entitlement via {@code queryPurchasesAsync(SUBS)}.
 */
public final class SubsEntitlementSync {

    private static final String TAG = "SubsEntitlementSync";
    private static final int DISCONNECT_DELAY_MS = 4000;

    private SubsEntitlementSync() {
    }

    /**
     * Connects a billing client and queries the active subscriptions.
     */
    public static void syncSubscriptions(Context context) {
        final Context appCtx = context.getApplicationContext();
        // Play Billing requires enablePendingPurchases before build; the BillingCallbacks listener
        // sends purchase updates on to handlePurchases.
        final BillingClient billingClient = BillingClient.newBuilder(appCtx)
                .enablePendingPurchases()
                .setListener(new BillingCallbacks())
                .build();
        billingClient.startConnection(new BillingSetupListener(billingClient, appCtx));
    }

    public static void release(BillingClient billingClient) {
        disconnect(billingClient);
    }

    /**
     * Exceptions from endConnection are logged at debug level and swallowed, so release cannot
     * throw into its callers, including the delayed main-thread task.
     */
    private static void disconnect(BillingClient billingClient) {
        try {
            billingClient.endConnection();
        } catch (Exception e) {
            Log.d(TAG, "endConnection", e);
        }
    }

    public static void handlePurchases(BillingResult billingResult, List purchases) {
        processPurchases(billingResult, purchases);
    }

    private static void processPurchases(BillingResult billingResult, List purchases) {}
}
