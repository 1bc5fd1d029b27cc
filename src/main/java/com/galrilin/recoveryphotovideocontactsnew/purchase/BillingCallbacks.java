package com.galrilin.recoveryphotovideocontactsnew.purchase;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.facebook.internal.p_2;
import com.google.android.gms.ads.s_2;
import com.unity3d.services.ads.token.INativeTokenGeneratorListener;
import com.unity3d.services.ads.token.InMemoryTokenStorage;
import com.unity3d.services.core.webview.bridge.IInvocationCallbackInvoker;
import com.unity3d.services.core.webview.bridge.Invocation;
import com.unity3d.services.core.webview.bridge.SharedInstances;
import reward.RewardEvent;
import util.ObjectPredicate;
import v1.FlagState;

import java.util.List;

/**
 * Thin adapter that implements billing, ad SDK, and bridge callback interfaces.
 *
 * Each method simply delegates to a static counterpart on existing classes.
 */
public final class BillingCallbacks implements
        INativeTokenGeneratorListener,
        IInvocationCallbackInvoker,
        ObjectPredicate,
        p_2,
        PurchasesUpdatedListener,
        s_2 {

    // ── s_2 → PremiumFree.onRewardEarnedStatic ───────────────────────
    @Override
    public void e(RewardEvent event) {
        PremiumFree.onRewardEarnedStatic(event);
    }

    // ── p_2 → FlagState.set ──────────────────────────────────────────
    @Override
    public void g(boolean b) {
        FlagState.set(b);
    }

    // ── IInvocationCallbackInvoker → SharedInstances.a ───────────────
    @Override
    public void invokeCallback(Invocation invocation) {
        SharedInstances.a(invocation);
    }

    /**
     * This object is the listener set on the BillingClient in SubsEntitlementSync, so purchase
     * updates from that client arrive here.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        SubsEntitlementSync.handlePurchases(billingResult, purchases);
    }

    /**
     * Passes the asynchronously generated token straight on, with no null or empty check.
     */
    @Override
    public void onReady(String asyncToken) {
        InMemoryTokenStorage.a(asyncToken);
    }

    /**
     * Delegates to the interface's static evaluate. This instance holds no fields, so any number
     * of instances behave the same.
     */
    @Override
    public boolean test(Object updated) {
        return ObjectPredicate.evaluate(updated);
    }
}
