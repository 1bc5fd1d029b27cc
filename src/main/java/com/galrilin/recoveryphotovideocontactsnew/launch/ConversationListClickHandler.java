package com.galrilin.recoveryphotovideocontactsnew.launch;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.h_2;
import com.galrilin.recoveryphotovideocontactsnew.manager.data.MainActivity;
import com.galrilin.recoveryphotovideocontactsnew.manager.data.TabsPagerAdapter;
import com.galrilin.recoveryphotovideocontactsnew.messagerecovery.data.ConversationEntity;
import com.galrilin.recoveryphotovideocontactsnew.messagerecovery.ui.ConversationClickListener;
import com.galrilin.recoveryphotovideocontactsnew.messagerecovery.ui.ConversationListFragment;
import com.galrilin.recoveryphotovideocontactsnew.purchase.Premium;
import com.galrilin.recoveryphotovideocontactsnew.utils.RatingBar;
import com.galrilin.recoveryphotovideocontactsnew.utils.RatingChangeListener;
import com.unity3d.ads.adplayer.AndroidWebViewContainer;
import com.unity3d.services.core.webview.WebView;

import java.io.File;
import java.util.List;

import rating.RatingDialog;

import u.j_2;

import v1.i_2;

import vn.com.extremevn.ebilling.billing.BillingProcessor;
import vn.com.extremevn.ebilling.billing.request.ConsumePurchaseRequest;
import vn.com.extremevn.ebilling.billing.request.GetPurchaseHistoryRequest;
import vn.com.extremevn.ebilling.billing.request.GetPurchasesRequest;
import vn.com.extremevn.ebilling.billing.request.GetSkusRequest;

import w1.d_2;

/**
 * One class serves many listener interfaces. Each method casts target to the type paired with its
 * interface, so a handler built with the wrong target throws ClassCastException only when that
 * method is called.
 */
public final class ConversationListClickHandler implements OnUserEarnedRewardListener, h_2, ConversationClickListener,
        OnApplyWindowInsetsListener, RatingChangeListener, ConsumeResponseListener,
        PurchaseHistoryResponseListener, PurchasesResponseListener, SkuDetailsResponseListener, j_2,
        PurchasesUpdatedListener, i_2 {
    /**
     * Kinds read in the shown code: 0 in e, 4 in j, 11 in test. Any other value takes each
     * method's default branch.
     */
    public final int kind;
    public final Object target;

    /**
     * target's runtime type must match whichever interface method the receiver calls. kind matters
     * only for e, j and test.
     */
    public ConversationListClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void a(TabLayout.e_2 tab, int position) {
        MainActivity.bindTabTitleBridge((TabsPagerAdapter) this.target, tab, position);
    }

    @Override
    public void e(k3.b_2 item) {
        // SignInActivity constructs this with kind 0. Every other kind expects a Premium target.
        switch (kind) {
            case 0:
                ((SignInActivity) this.target).showRewardAd(item);
                return;
            default:
                Premium.handleRewardEarned((Premium) this.target, item);
                return;
        }
    }

    @Override
    public void g(File file) {
        d_2.b_2.a_2.b((List) this.target, file);
    }

    @Override
    public WindowInsetsCompat j(View view, WindowInsetsCompat insets) {
        // kind 4 expects an AndroidWebViewContainer. Any other kind expects a WebView.
        switch (this.kind) {
            case 4:
                return AndroidWebViewContainer.b((AndroidWebViewContainer) this.target, view, insets);
            default:
                return WebView.a((WebView) this.target, view, insets);
        }
    }

    @Override
    public void onRatingChanged(RatingBar ratingView, int reviewCode, int tag) {
        RatingDialog.onRatingChangedBridge((RatingDialog) this.target, ratingView, reviewCode, tag);
    }

    @Override
    public void onConversationClicked(ConversationEntity conversation) {
        ConversationListFragment.openConversationBridge((ConversationListFragment) this.target, conversation);
    }

    @Override
    public void onConsumeResponse(BillingResult result, String purchaseToken) {
        ConsumePurchaseRequest.c((ConsumePurchaseRequest) this.target, result, purchaseToken);
    }

    @Override
    public void onPurchaseHistoryResponse(BillingResult result, List list) {
        GetPurchaseHistoryRequest.c((GetPurchaseHistoryRequest) this.target, result, list);
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List list) {
        BillingProcessor.b((BillingProcessor) this.target, billingResult, list);
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult result, List list) {
        GetPurchasesRequest.c((GetPurchasesRequest) this.target, result, list);
    }

    @Override
    public void onSkuDetailsResponse(BillingResult result, List list) {
        GetSkusRequest.c((GetSkusRequest) this.target, result, list);
    }

    @Override
    public boolean test(Object obj) {
        // kind 11 passes target uncast. Every other kind requires target to be a j_2.
        switch (this.kind) {
            case 11:
                return j_2.i(this.target, obj);
            default:
                return j_2.o((j_2) this.target, obj);
        }
    }
}
