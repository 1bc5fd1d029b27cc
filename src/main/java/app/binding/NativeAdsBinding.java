/*
 * Binds a RelativeLayout root from Layouts.native_ads to three AdViews, a FrameLayout, a
 * LinearLayout container, two NativeAdLayouts and five ShimmerTextViews. inflate builds and
 * optionally attaches the tree, then bind resolves the twelve child ids in a fixed order and fails
 * on the first one absent. contentLayout is not looked up: it is the root itself, so it and
 * getRoot refer to one object. RatingFormBinding reuses this class by calling bind on an included
 * subtree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdView;
import com.galrilin.recoveryphotovideocontactsnew.Ids;
import com.galrilin.recoveryphotovideocontactsnew.Layouts;
import com.romainpiel.shimmer.ShimmerTextView;

public final class NativeAdsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AdView adView1;

    @NonNull
    public final AdView adView2;

    @NonNull
    public final AdView adView3;

    @NonNull
    public final FrameLayout adFrame;

    /**
     * Same object as rootView: bind fills it by casting the root, not by an id lookup.
     */
    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final LinearLayout adContainer;

    @NonNull
    public final NativeAdLayout nativeAdLayout1;

    @NonNull
    public final NativeAdLayout nativeAdLayout2;

    @NonNull
    public final ShimmerTextView shimmerText1;

    @NonNull
    public final ShimmerTextView shimmerText2;

    @NonNull
    public final ShimmerTextView shimmerText3;

    @NonNull
    public final ShimmerTextView shimmerText4;

    @NonNull
    public final ShimmerTextView shimmerText5;

    private NativeAdsBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView1,
            @NonNull AdView adView2, @NonNull AdView adView3, @NonNull FrameLayout adFrame,
            @NonNull RelativeLayout contentLayout, @NonNull LinearLayout adContainer,
            @NonNull NativeAdLayout nativeAdLayout1, @NonNull NativeAdLayout nativeAdLayout2,
            @NonNull ShimmerTextView shimmerText1, @NonNull ShimmerTextView shimmerText2,
            @NonNull ShimmerTextView shimmerText3, @NonNull ShimmerTextView shimmerText4,
            @NonNull ShimmerTextView shimmerText5) {
        this.rootView = rootView;
        this.adView1 = adView1;
        this.adView2 = adView2;
        this.adView3 = adView3;
        this.adFrame = adFrame;
        this.contentLayout = contentLayout;
        this.adContainer = adContainer;
        this.nativeAdLayout1 = nativeAdLayout1;
        this.nativeAdLayout2 = nativeAdLayout2;
        this.shimmerText1 = shimmerText1;
        this.shimmerText2 = shimmerText2;
        this.shimmerText3 = shimmerText3;
        this.shimmerText4 = shimmerText4;
        this.shimmerText5 = shimmerText5;
    }

    /**
     * Returns the RelativeLayout root, which contentLayout also references.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NativeAdsBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached tree with no parent, leaving attachment to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NativeAdsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflate returning this layout's RelativeLayout root rather than the parent,
        // which both casts in bind rely on. A true attachToParent then adds it manually and
        // requires a non-null parent.
        View root = inflater.inflate(Layouts.native_ads, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NativeAdsBinding bind(@NonNull View rootView) {
        // Each id is kept before its lookup so a missing view can be named in the exception.
        int id;
        // The labelled block funnels every null lookup to one throw. id is updated before each
        // search, so on exit it names exactly the view that was not found. For example, with all
        // three AdViews present and ad_frame absent, the message names ad_frame.
        missingId: {
            id = Ids.ad_view_1;
            // The lookup result is cast to AdView on assignment; a view of another type under this
            // id throws ClassCastException.
            AdView adView1 = ViewBindings.findChildViewById(rootView, id);
            if (adView1 == null) {
                break missingId;
            }

            id = Ids.ad_view_2;
            AdView adView2 = ViewBindings.findChildViewById(rootView, id);
            if (adView2 == null) {
                break missingId;
            }

            id = Ids.ad_view_3;
            AdView adView3 = ViewBindings.findChildViewById(rootView, id);
            if (adView3 == null) {
                break missingId;
            }

            id = Ids.ad_frame;
            FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
            if (adFrame == null) {
                break missingId;
            }

            // This step performs no lookup and cannot break, so id keeps Ids.ad_frame across it.
            // Only the next lookup can fail after this point, and it resets id first.
            RelativeLayout contentLayout = (RelativeLayout) rootView;

            // The lookup order determines which id is reported. ad_container is only searched once
            // the four views before it exist.
            id = Ids.ad_container;
            LinearLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

            id = Ids.native_ad_layout_1;
            NativeAdLayout nativeAdLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdLayout1 == null) {
                break missingId;
            }

            id = Ids.native_ad_layout_2;
            NativeAdLayout nativeAdLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdLayout2 == null) {
                break missingId;
            }

            // The five shimmer texts are checked in numeric order, so a gap at shimmer_text_1
            // hides any later gaps from the message.
            id = Ids.shimmer_text_1;
            ShimmerTextView shimmerText1 = ViewBindings.findChildViewById(rootView, id);
            if (shimmerText1 == null) {
                break missingId;
            }

            id = Ids.shimmer_text_2;
            ShimmerTextView shimmerText2 = ViewBindings.findChildViewById(rootView, id);
            if (shimmerText2 == null) {
                break missingId;
            }

            id = Ids.shimmer_text_3;
            ShimmerTextView shimmerText3 = ViewBindings.findChildViewById(rootView, id);
            if (shimmerText3 == null) {
                break missingId;
            }

            id = Ids.shimmer_text_4;
            ShimmerTextView shimmerText4 = ViewBindings.findChildViewById(rootView, id);
            if (shimmerText4 == null) {
                break missingId;
            }

            id = Ids.shimmer_text_5;
            ShimmerTextView shimmerText5 = ViewBindings.findChildViewById(rootView, id);
            if (shimmerText5 == null) {
                break missingId;
            }

            // The root is cast again for the rootView argument. It is the same object as
            // contentLayout, and a non-RelativeLayout root would already have failed at the
            // earlier cast.
            return new NativeAdsBinding((RelativeLayout) rootView, adView1, adView2, adView3, adFrame,
                    contentLayout, adContainer, nativeAdLayout1, nativeAdLayout2, shimmerText1,
                    shimmerText2, shimmerText3, shimmerText4, shimmerText5);
        }
        // Reached only by a break, so id names the absent view. getResourceName renders it as
        // "package:type/entry" text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
