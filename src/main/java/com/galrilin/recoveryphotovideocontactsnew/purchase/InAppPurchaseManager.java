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
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.galrilin.recoveryphotovideocontactsnew.ExclusiveOfferNotificationScheduler;
import com.galrilin.recoveryphotovideocontactsnew.StringResourceIds;
import com.galrilin.recoveryphotovideocontactsnew.activities.Success;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Handles the single one-time in-app product: price lookup, launching the billing flow, signature
 * check, acknowledgement and the local unlock flags. Results arrive in async callbacks, so context
 * and billingClient must still be usable when they fire.
 */
public class InAppPurchaseManager {

    // Product ID for the one-time in-app purchase.
    private final String testProductId = "android.test.purchased";
    private final String productId = PurchaseHelper.IN_APP_PRODUCT_ID;
    Activity activity;
    /**
     * Shared acknowledgement callback for acknowledgePurchases. On OK it calls markPurchased,
     * which also opens the Success screen.
     */
    AcknowledgePurchaseResponseListener acknowledgeListener = new AcknowledgePurchaseResponseListener() {

        @Override
        public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
            if (billingResult.getResponseCode() == 0) {
                InAppPurchaseManager.this.markPurchased();
            }
        }
    };
    BillingClient billingClient;
    Context context;

    public InAppPurchaseManager(Context context2, BillingClient billingClient2, Activity activity2) {
        this.context = context2;
        this.billingClient = billingClient2;
        this.activity = activity2;
    }

    /**
     * Static, so it needs no client or context. Only PURCHASED entries count, so a PENDING
     * purchase never matches. A null or empty list returns false.
     */
    public static boolean hasPurchasedItem(List<Purchase> purchases) {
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

    // Helper method to find if a purchase contains our target product
    private boolean ownsProduct(Purchase purchase) {
        List<String> products = purchase.getProducts();
        if (products != null && purchase.getProducts().contains(productId)) {
            return true;
        }

        List<String> skus = purchase.getSkus();
        return skus != null && skus.contains(productId);
    }

    // Verifies that the transaction payload matches the signed purchase data
    private boolean verifySignature(String signedData, String signature) {
        // An IOException from the verifier counts as a failed check instead of propagating.
        try {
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
        // Unlike processPurchases, this matches only getSkus. On success it unlocks through
        // markPurchased, which also launches the Success screen.
        for (Purchase purchase : purchases){
            if (purchase.getSkus().contains(productId)) {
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
                        billingClient.acknowledgePurchase(acknowledgePurchaseParams, acknowledgeListener );

                    }else{
                        if (isPremiumUnlocked())
                            continue;
                        else
                            markPurchased();
                    }
                }
            }
        }
    }

    // Processes a list of purchases returned by the Billing API.
    // Verifies the signature and acknowledges the purchase if it hasn't been acknowledged yet.
    public void processPurchases(List<Purchase> purchases) {
        for (Purchase purchase : purchases) {
            // Entries for other products and non-PURCHASED states are skipped silently.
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
                                    markPurchasedAndPersist();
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
                            markPurchasedAndPersist();
                    }
                }
            }
        }
    }

    // Launches the Google Play billing flow for the one-time purchase.
    public void launchPurchaseFlow() {
        // The SkuDetails lookup comes first because BillingFlowParams takes a SkuDetails object,
        // not just the product ID.
        List<String> skuList = new ArrayList<>();
        skuList.add(productId);
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);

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
                                Toast.makeText(context,"Purchase Item not Found",Toast.LENGTH_LONG).show();
                            }

                        }
                    }
                });
    }

    /**
     * Reads KEY_PREMIUM_UNLOCKED from PurchaseHelper's prefs, which markPurchasedAndPersist sets.
     * It returns false when the key was never written.
     */
    public boolean isPremiumUnlocked() {
        SharedPreferences premiumPrefs = PurchaseHelper.getPrefs(context);
        return premiumPrefs.getBoolean(PurchaseHelper.KEY_PREMIUM_UNLOCKED, false);
    }

    // Fetches the product price from the Billing API to show on the purchase button.
    public void fetchPrice() {
        List<String> skuList = new ArrayList<>();
        skuList.add(productId);
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);


        billingClient.querySkuDetailsAsync(params.build(),
                new SkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {
                        // Process the result.
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            if (list != null && list.size() > 0) {
                                // Stores Play's formatted, localized price string, including the
                                // currency symbol, ready to display as is.
                                PurchaseHelper.saveString(PurchaseHelper.KEY_PRICE, list.get(0).getPrice(), context);
                            } else {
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
        Intent intent = new Intent(context, Success.class);
        // NEW_TASK allows starting from a non-Activity context. CLEAR_TASK drops the existing back
        // stack, so Back cannot return to the purchase screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    // Saves the purchase state to SharedPreferences, cancels the exclusive offer notification,
    // and navigates to the Success screen.
    public void markPurchased() {
        // Writes only is_purchase in the named prefs file. apply() updates memory at once but
        // writes to disk asynchronously.
        SharedPreferences sp = context.getSharedPreferences(context.getString(StringResourceIds.prefs_file_name), Context.MODE_PRIVATE);
        sp.edit().putBoolean("is_purchase", true).apply();
        ExclusiveOfferNotificationScheduler.cancelExclusiveOfferNotificationWork(context);
        openSuccessScreen();
    }

    /**
     * Sets both is_purchase in the named prefs file and KEY_PREMIUM_UNLOCKED in PurchaseHelper's
     * prefs. Unlike markPurchased, it does not open the Success screen.
     */
    public void markPurchasedAndPersist() {
        SharedPreferences sp = context.getSharedPreferences(context.getString(StringResourceIds.prefs_file_name), Context.MODE_PRIVATE);
        sp.edit().putBoolean("is_purchase", true).apply();
        SharedPreferences preferences = PurchaseHelper.getPrefs(context);
        preferences.edit().putBoolean(PurchaseHelper.KEY_PREMIUM_UNLOCKED, true).apply();
        ExclusiveOfferNotificationScheduler.cancelExclusiveOfferNotificationWork(context);
    }

    /**
     * Later calls use the new client. Requests already sent keep running on the client they were
     * sent through.
     */
    public void setBillingClient(BillingClient billingClient) {
        this.billingClient = billingClient;
    }
}
