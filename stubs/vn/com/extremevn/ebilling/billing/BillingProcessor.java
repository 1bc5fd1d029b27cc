// Stand-in for ebilling (vn.com.extremevn:ebilling) BillingProcessor, working through the Play
// Billing stand-in: an unfinished purchase flow reports onError(USER_CANCELED, ...).
package vn.com.extremevn.ebilling.billing;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.List;

import vn.com.extremevn.ebilling.request.RequestListener;

public class BillingProcessor {
    private final AppCompatActivity activity;
    private final BillingClient client;
    private RequestListener<List<Purchase>> purchaseListener;

    BillingProcessor(AppCompatActivity activity) {
        this.activity = activity;
        client = BillingClient.newBuilder(activity).enablePendingPurchases()
                .setListener((result, purchases) -> {
                    RequestListener<List<Purchase>> l = purchaseListener;
                    purchaseListener = null;
                    if (l == null) return;
                    if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) l.onSuccess(purchases);
                    else l.onError(result.getResponseCode(), new Exception(result.getDebugMessage()));
                }).build();
    }

    public void getSkuDetails(SkuDetailsParams params, RequestListener<List<SkuDetails>> listener) {
        client.startConnection(new BillingClientStateListener() {
            public void onBillingSetupFinished(BillingResult result) {
                client.querySkuDetailsAsync(params, (r, list) -> {
                    if (r.getResponseCode() == BillingClient.BillingResponseCode.OK) listener.onSuccess(list);
                    else listener.onError(r.getResponseCode(), new Exception(r.getDebugMessage()));
                });
            }

            public void onBillingServiceDisconnected() {
            }
        });
    }

    public void launchBillingFlow(BillingFlowParams params, String skuType, RequestListener<List<Purchase>> listener) {
        purchaseListener = listener;
        client.launchBillingFlow(activity, params);
    }
}
