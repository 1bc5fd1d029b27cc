// Stand-in for Google Play Billing (billing 4.x, SkuDetails API): no Play Store is reached and it
// answers "unpaid". Each asked product is listed with the price PRICE, a subscription also with the
// introductory price INTRO_PRICE (catalog data, as Play lists it); no purchase is held unless a
// test's own call makes one (testPurchase); a launched purchase flow ends with USER_CANCELED unless a
// test called testCompletePurchaseFlows(true). Results are posted on the main Looper.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {
    public static final String PRICE = "$4.99";
    public static final String INTRO_PRICE = "$1.99";
    private static final List<Purchase> HELD = new ArrayList<>();
    private static final List<String> HELD_TYPES = new ArrayList<>();
    private static boolean completeFlows;
    private final PurchasesUpdatedListener listener;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public interface SkuType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
    }

    public static Builder newBuilder(Context context) {
        // The context is ignored here.
        return new Builder();
    }

    /** For tests: the user owns productId (of skuType), bought outside the app's own flow. */
    public static Purchase testPurchase(String productId, String skuType) {
        try {
            Purchase p = new Purchase(new JSONObject().put("orderId", "GPA.stand-in." + productId)
                    .put("productId", productId).put("purchaseState", 0)
                    .put("purchaseToken", "token." + productId).put("acknowledged", false).toString(), "");
            HELD.add(p);
            HELD_TYPES.add(skuType);
            return p;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** For tests: whether a purchase flow the app launches ends bought (true) or USER_CANCELED (false, the default). */
    public static void testCompletePurchaseFlows(boolean complete) {
        completeFlows = complete;
    }

    /** For tests: forget every test purchase and setting. */
    public static void testReset() {
        HELD.clear();
        HELD_TYPES.clear();
        completeFlows = false;
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public void startConnection(BillingClientStateListener stateListener) {
        post(() -> stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, "")));
    }

    /**
     * This does nothing here, and the client keeps answering afterwards. Play Billing's
     * endConnection closes the service connection, so later calls fail until the client
     * reconnects.
     */
    public void endConnection() {
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        List<SkuDetails> list = new ArrayList<>();
        try {
            // Every requested id is listed, even one no catalog defines, whereas Play Billing
            // leaves unknown products out of the result.
            for (String id : params.getSkusList()) {
                JSONObject json = new JSONObject().put("productId", id).put("type", params.getSkuType()).put("price", PRICE);
                if (SkuType.SUBS.equals(params.getSkuType())) json.put("introductoryPrice", INTRO_PRICE);
                list.add(new SkuDetails(json.toString()));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        post(() -> responseListener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK, ""), list));
    }

    public void queryPurchasesAsync(String skuType, PurchasesResponseListener responseListener) {
        List<Purchase> list = new ArrayList<>();
        for (int i = 0; i < HELD.size(); i++) {
            if (HELD_TYPES.get(i).equals(skuType)) list.add(HELD.get(i));
        }
        post(() -> responseListener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK, ""), list));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        SkuDetails sku = params.getSkuDetails();
        boolean complete = completeFlows;
        post(() -> {
            if (listener == null) return;
            if (complete) {
                listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK, ""),
                        Collections.singletonList(testPurchase(sku.getSku(), sku.getType())));
            } else {
                listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED, "User canceled."), null);
            }
        });
        return new BillingResult(BillingResponseCode.OK, "");
    }

    /**
     * Answers OK for any token, even one that no held purchase carries.
     */
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        for (int i = 0; i < HELD.size(); i++) {
            if (HELD.get(i).getPurchaseToken().equals(params.getPurchaseToken())) HELD.set(i, HELD.get(i).acknowledged());
        }
        post(() -> responseListener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.OK, "")));
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        /**
         * Ignored here; Play Billing 4.x requires this call before build().
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Builds even with a null listener or without enablePendingPurchases, whereas Play Billing
         * 4.x's build() throws in either case.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
