/*
 * Handles Play billing for the in-app product and the two subscriptions, keeping the result in
 * PurchaseHelper's shared prefs. A new purchase goes purchase*() → launchPurchaseFlow →
 * querySkuDetailsAsync → launchBillingFlow, then Play calls onPurchasesUpdated →
 * acknowledgePurchases → markPurchased, which opens the Success screen. Restored purchases, from
 * the constructor's queries or onPurchasesFound, go through processPurchases →
 * markPurchasedAndPersist, which stores the unlock without navigating. Prices fetched here and the
 * premium flag are read back from the same prefs. Every call goes through billingClient, so it has
 * to be connected before any billing method is used.
 */
package com.galrilin.recoveryphotovideocontactsnew.purchase;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.galrilin.recoveryphotovideocontactsnew.ExclusiveOfferNotificationScheduler;
import com.galrilin.recoveryphotovideocontactsnew.activities.Success;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Handles the one-time in-app product and the weekly and yearly subscriptions: price lookup,
 * launching the billing flow, signature check, acknowledgement and the stored purchase state.
 * Results arrive in async callbacks, so context and billingClient must still be usable when they
 * fire.
 */
public class PurchaseManager implements PurchasesUpdatedListener {

    // Product ID for the one-time in-app purchase.
    private final String testProductId = "android.test.purchased";
    /**
     * Mirrors PurchaseHelper.IN_APP_PRODUCT_ID; fetchPrice compares against it to decide whether
     * the price is also stored under KEY_PRICE.
     */
    private final String productId = PurchaseHelper.IN_APP_PRODUCT_ID;
    Activity activity;
    BillingClient billingClient;
    Context context;

    /**
     * Only stores its arguments, so the caller's client decides which PurchasesUpdatedListener
     * receives billing results and must be connected before use.
     */
    public PurchaseManager(Context context2, BillingClient billingClient2, Activity activity2) {
        this.context = context2;
        this.billingClient = billingClient2;
        this.activity = activity2;
    }

    /**
     * For the paywall screens: builds its own client with this object as the purchase listener.
     * Once connected it loads the prices and restores purchases made earlier.
     */
    public PurchaseManager(Context context2, Activity activity2) {
        // Starts with a null client, then replaces it on the next line before startConnection, so
        // the connection callback can use the field.
        this(context2, null, activity2);
        // Registering this object as the listener routes billing-flow results to
        // onPurchasesUpdated; the Billing library requires pending purchases to be enabled before
        // it builds a client.
        billingClient = BillingClient.newBuilder(context2).enablePendingPurchases().setListener(this).build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // On any non-OK setup result, neither prices nor purchase state are touched.
                if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) return;
                // The three lookups run concurrently and each writes its own pref key, so the
                // order in which they return does not matter.
                fetchPrice();
                fetchPrice(PurchaseHelper.PRODUCT_WEEKLY, BillingClient.SkuType.SUBS);
                fetchPrice(PurchaseHelper.PRODUCT_YEARLY, BillingClient.SkuType.SUBS);
                // One listener serves both queries, so processPurchases runs once for the in-app
                // list and once for the subscription list.
                PurchasesResponseListener restore = (result, purchases) -> {
                    if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
                        processPurchases(purchases);
                    }
                };
                // Restored purchases reach markPurchasedAndPersist, not markPurchased, so the
                // Success screen is not opened at startup.
                billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP, restore);
                billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS, restore);
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /**
     * Static, so it needs no client or context. Only PURCHASED entries count, so a PENDING
     * purchase never matches. A null or empty list returns false.
     */
    public static boolean hasPurchasedItem(List<Purchase> purchases) {
        // Looks only for PurchaseHelper.IN_APP_PRODUCT_ID, while planOf also checks the weekly and
        // yearly ids, so a subscription alone matches here only if its id equals the in-app one.
        if (purchases == null) return false;
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) continue;

            // Check products list
            List<String> products = purchase.getProducts();
            if (products != null && products.contains(PurchaseHelper.IN_APP_PRODUCT_ID)) return true;

            // Fallback check skus
            List<String> skus = purchase.getSkus();
            if (skus != null && skus.contains(PurchaseHelper.IN_APP_PRODUCT_ID)) return true;
        }
        return false;
    }

    // Helper method to find if a purchase contains one of our products
    private boolean ownsProduct(Purchase purchase) {
        return planOf(purchase) != null;
    }

    // The product of ours that a purchase holds (the in-app product or a subscription), or null
    private static String planOf(Purchase purchase) {
        // The first id in this array that matches wins. For example, a purchase holding both the
        // weekly and yearly ids yields PRODUCT_WEEKLY, because the lifetime id is checked first,
        // then weekly, then yearly.
        for (String id : new String[]{PurchaseHelper.PRODUCT_LIFETIME, PurchaseHelper.PRODUCT_WEEKLY, PurchaseHelper.PRODUCT_YEARLY}) {
            List<String> products = purchase.getProducts();
            List<String> skus = purchase.getSkus();
            if ((products != null && products.contains(id)) || (skus != null && skus.contains(id))) {
                return id;
            }
        }
        return null;
    }

    // Verifies that the transaction payload matches the signed purchase data
    private boolean verifySignature(String signedData, String signature) {
        // An IOException from the verifier counts as a failed check instead of propagating.
        try {
            // verify throws IOException for an unusable key and returns false on a mismatch, so
            // both cases come out here as false.
            return SignatureVerifier.verify("YOUR_BASE64_ENCODED_PUBLIC_KEY", signedData, signature);
        } catch (IOException e) {
            return false;
        }
    }

    public String getProductId() {
        return productId;
    }

    // Acknowledges a purchase with Google Play if it hasn't been acknowledged yet.
    public void acknowledgePurchases(List<Purchase> purchases) {
        // On success it unlocks through markPurchased, which also launches the Success screen.
        for (Purchase purchase : purchases){
            // The plan is captured as a final local so the asynchronous acknowledgement listener
            // can use it.
            final String plan = planOf(purchase);
            if (plan != null) {
                // PENDING and other non-PURCHASED states are skipped, so nothing unlocks until
                // Play reports the purchase as PURCHASED.
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    // A bad signature returns from the whole method, so purchases later in the
                    // list are not examined.
                    if(!verifySignature(purchase.getOriginalJson(),purchase.getSignature())){
                        Toast.makeText(context,"Error : Invalid Purchase",Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Unacknowledged purchases unlock only after Play confirms the
                    // acknowledgement, inside the listener.
                    if (!purchase.isAcknowledged()) {
                        AcknowledgePurchaseParams acknowledgePurchaseParams =
                                AcknowledgePurchaseParams.newBuilder()
                                        .setPurchaseToken(purchase.getPurchaseToken())
                                        .build();
                        // If the acknowledgement fails, nothing is unlocked and the purchase stays
                        // unacknowledged.
                        billingClient.acknowledgePurchase(acknowledgePurchaseParams, billingResult -> {
                            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                markPurchased(plan);
                            }
                        });

                    }else{
                        // An already acknowledged purchase opens the Success screen only while the
                        // stored flag is false; otherwise it is skipped without navigating again.
                        if (isPremiumUnlocked())
                            continue;
                        else
                            markPurchased(plan);
                    }
                }
            }
        }
    }

    // Processes a list of purchases returned by the Billing API.
    // Verifies the signature and acknowledges the purchase if it hasn't been acknowledged yet.
    public void processPurchases(List<Purchase> purchases) {
        // Follows the same checks as acknowledgePurchases, but stores the unlock with
        // markPurchasedAndPersist, so no screen opens.
        for (Purchase purchase : purchases) {
            // Entries for other products and non-PURCHASED states are skipped silently.
            final String plan = planOf(purchase);
            // Equivalent to plan != null, because ownsProduct calls planOf.
            if (ownsProduct(purchase)) {
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    // A bad signature returns from the whole method, so later purchases in the
                    // list are not examined.
                    if(!verifySignature(purchase.getOriginalJson(),purchase.getSignature())){
                        Toast.makeText(context,"Error : Invalid Purchase",Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if (!purchase.isAcknowledged()) {
                        AcknowledgePurchaseParams acknowledgePurchaseParams =
                                AcknowledgePurchaseParams.newBuilder()
                                        .setPurchaseToken(purchase.getPurchaseToken())
                                        .build();
                        // The unlock is persisted only after Play reports OK. A failed
                        // acknowledgement leaves the purchase unacknowledged, so the next call to
                        // processPurchases tries again.
                        AcknowledgePurchaseResponseListener acknowledgePurchaseResponseListener = new AcknowledgePurchaseResponseListener() {
                            @Override
                            public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                    markPurchasedAndPersist(plan);
                                }
                            }
                        };
                        billingClient.acknowledgePurchase(acknowledgePurchaseParams, acknowledgePurchaseResponseListener);

                    }else{
                        // Already acknowledged: persist only when the flag is not yet set, so
                        // repeated queries don't rewrite prefs or cancel the notification work
                        // again.
                        if(isPremiumUnlocked())
                            continue;
                        else
                            markPurchasedAndPersist(plan);
                    }
                }
            }
        }
    }

    // Launches the Google Play billing flow for the one-time purchase.
    public void launchPurchaseFlow() {
        // Targets productId as an in-app product; purchaseLifetime uses
        // PurchaseHelper.PRODUCT_LIFETIME instead.
        launchPurchaseFlow(productId, BillingClient.SkuType.INAPP);
    }

    public void purchaseLifetime() {
        launchPurchaseFlow(PurchaseHelper.PRODUCT_LIFETIME, BillingClient.SkuType.INAPP);
    }

    public void purchaseSubscription(String subscriptionId) {
        launchPurchaseFlow(subscriptionId, BillingClient.SkuType.SUBS);
    }

    /**
     * Alias of purchaseLifetime.
     */
    public void purchase() {
        purchaseLifetime();
    }

    /**
     * Alias of purchaseSubscription; the id is queried as a SUBS product.
     */
    public void purchasePlan(String subscriptionId) {
        purchaseSubscription(subscriptionId);
    }

    private void launchPurchaseFlow(String sku, String skuType) {
        // The SkuDetails lookup comes first because BillingFlowParams takes a SkuDetails object,
        // not just the product ID.
        List<String> skuList = new ArrayList<>();
        skuList.add(sku);
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType(skuType);

        // Only an OK response leads anywhere; any other code ends the flow without a message.
        // Because the callback is asynchronous, the activity must still be alive when it fires.
        billingClient.querySkuDetailsAsync(params.build(),
                new SkuDetailsResponseListener() {
                    @Override()
                    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {
                        // Process the result.
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            if (list != null && list.size() > 0) {
                                // Only the first result is used; the query asks for a single
                                // product ID.
                                BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                        .setSkuDetails(list.get(0))
                                        .build();
                                // launchBillingFlow needs the Activity given to the constructor.
                                billingClient.launchBillingFlow(activity, billingFlowParams);
                            }else {
                                // Reached when Play returns no details for the id, for example
                                // when the id is not a known product of the given type.
                                Toast.makeText(context,"Purchase Item not Found",Toast.LENGTH_LONG).show();
                            }

                        }
                    }
                });
    }

    /**
     * Reads the stored purchase state (KEY_PREMIUM_UNLOCKED in PurchaseHelper's prefs). It returns
     * false when the key was never written.
     */
    public boolean isPremiumUnlocked() {
        // Read synchronously; because apply() updates memory at once, writes made by markPurchased
        // are visible here straight away.
        SharedPreferences premiumPrefs = PurchaseHelper.getPrefs(context);
        return premiumPrefs.getBoolean(PurchaseHelper.KEY_PREMIUM_UNLOCKED, false);
    }

    // Fetches the product price from the Billing API to show on the purchase button.
    public void fetchPrice() {
        fetchPrice(productId, BillingClient.SkuType.INAPP);
    }

    // Stores the price under the product id; the in-app product's price also under KEY_PRICE.
    private void fetchPrice(String sku, String skuType) {
        // Builds the same single-product query as launchPurchaseFlow.
        List<String> skuList = new ArrayList<>();
        skuList.add(sku);
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType(skuType);


        billingClient.querySkuDetailsAsync(params.build(),
                new SkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {
                        // Process the result.
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            if (list != null && list.size() > 0) {
                                // Stores Play's formatted, localized price string, including the
                                // currency symbol, ready to display as is.
                                PurchaseHelper.saveString(sku, list.get(0).getPrice(), context);
                                // For example, fetchPrice() stores the in-app price under
                                // productId and under KEY_PRICE, while the weekly lookup stores
                                // its price only under the PRODUCT_WEEKLY key.
                                if (sku.equals(productId)) {
                                    PurchaseHelper.saveString(PurchaseHelper.KEY_PRICE, list.get(0).getPrice(), context);
                                }
                            } else {
                                // An empty result is only logged, so any price already stored
                                // stays as it was.
                                Log.d("billingtest", "Purchase Item not Found");
                            }

                        } else {
                            Log.d("billingtest", "" + billingResult.getDebugMessage());
                        }
                    }
                });
    }

    // Navigates to the Success screen after a successful purchase.
    public void openSuccessScreen() {
        // Started from context, not activity, which is why the flags below are needed.
        Intent intent = new Intent(context, Success.class);
        // NEW_TASK allows starting from a non-Activity context. CLEAR_TASK drops the existing back
        // stack, so Back cannot return to the purchase screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    // Saves the purchase state to SharedPreferences, cancels the exclusive offer notification,
    // and navigates to the Success screen.
    public void markPurchased(String plan) {
        // Writes is_purchase and the plan. apply() updates memory at once but writes to disk
        // asynchronously.
        PurchaseHelper.savePurchase(context, plan);
        // Cancelled after every unlock so the exclusive offer is not shown to a paying user.
        ExclusiveOfferNotificationScheduler.cancelExclusiveOfferNotificationWork(context);
        openSuccessScreen();
    }

    /**
     * Stores the purchase state like markPurchased, but does not open the Success screen.
     */
    public void markPurchasedAndPersist(String plan) {
        // Used by the restore path, so reopening the app does not jump to the Success screen.
        PurchaseHelper.savePurchase(context, plan);
        ExclusiveOfferNotificationScheduler.cancelExclusiveOfferNotificationWork(context);
    }

    // New purchases from the billing flow: verified, acknowledged, then the Success screen.
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // Cancelled flows, errors and a null list are ignored, leaving the stored state unchanged.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            acknowledgePurchases(purchases);
        }
    }

    // Active purchases found by a query (PurchaseQueryListener asks for subscriptions).
    public void onPurchasesFound(List<Purchase> purchases, boolean subscriptions) {
        // Runs the same checks as the restore query in the constructor.
        processPurchases(purchases);
    }

    // No active subscription: a premium state that came from a subscription has ended, and so has its plan.
    public void onNoPurchases() {
        // Guarded by isSubscribed, so state not marked as coming from a subscription is left
        // alone. The flag and KEY_CURRENT_PLAN are cleared together in one apply().
        if (PurchaseHelper.isSubscribed(context)) {
            PurchaseHelper.getPrefs(context).edit().putBoolean(PurchaseHelper.KEY_PREMIUM_UNLOCKED, false)
                    .remove(PurchaseHelper.KEY_CURRENT_PLAN).apply();
        }
    }

    /**
     * Later calls use the new client. Requests already sent keep running on the client they were
     * sent through.
     */
    public void setBillingClient(BillingClient billingClient) {
        this.billingClient = billingClient;
    }
}
