package com.galrilin.recoveryphotovideocontactsnew.purchase;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import java.util.List;

/**
 * Thin adapter for the billing purchase listener and the rewarded-ad reward listener.
 *
 * Each method simply delegates to a static counterpart on existing classes.
 */
public final class BillingCallbacks implements
        PurchasesUpdatedListener,
        OnUserEarnedRewardListener {

    // ── OnUserEarnedRewardListener → PremiumFree.onRewardEarnedStatic ─
    @Override
    public void onUserEarnedReward(RewardItem event) {
        PremiumFree.onRewardEarnedStatic(event);
    }

    /**
     * This object is the listener set on the BillingClient in SubsEntitlementSync, so purchase
     * updates from that client arrive here.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        SubsEntitlementSync.handlePurchases(billingResult, purchases);
    }
}
