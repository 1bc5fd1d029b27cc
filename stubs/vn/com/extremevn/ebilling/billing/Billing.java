// Stand-in for ebilling (vn.com.extremevn:ebilling) Billing: makes a BillingProcessor over the
// Play Billing stand-in (so it answers "unpaid" likewise; see com.android.billingclient.api.BillingClient).
package vn.com.extremevn.ebilling.billing;

import androidx.appcompat.app.AppCompatActivity;

public final class Billing {
    private Billing() {
    }

    public static BillingProcessor createFor(AppCompatActivity activity) {
        return new BillingProcessor(activity);
    }
}
