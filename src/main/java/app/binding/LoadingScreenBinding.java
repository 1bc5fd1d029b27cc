/*
 * Builds a typed holder for the loading screen, whose layout combines a list, two animation views,
 * two shimmering text views, an included shimmer banner and several plain views. Both inflate
 * overloads inflate the loading layout and pass its root to bind. bind runs eighteen lookups in a
 * fixed order, each nested inside the previous success, and records the ID being searched before
 * each one. If any lookup returns null, bind throws with that ID's resource name. If all succeed,
 * it casts the root to RelativeLayout and stores every view in final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.button.MaterialButton;
import com.romainpiel.shimmer.ShimmerTextView;

import com.galrilin.recoveryphotovideocontactsnew.LayoutIds;
import com.galrilin.recoveryphotovideocontactsnew.ResourceIds;

public final class LoadingScreenBinding implements ViewBinding {
    /**
     * The inflated root, private and exposed through getRoot as a RelativeLayout.
     */
    private final RelativeLayout root;

    /**
     * Found with the shared container ID, not a loading-specific one, so the field name and the ID
     * it is found by differ.
     */
    public final FrameLayout progressContainer;

    /**
     * Typed as ConstraintLayout here, while the details and summary bindings bind their content
     * area as LinearLayout.
     */
    public final ConstraintLayout contentLayout;

    public final AppCompatImageView icon;

    /**
     * Nested binding for the included shimmer banner; its inner views are reached through its own
     * fields, not through this class.
     */
    public final ShimmerBannerBinding shimmerBinding;

    public final RelativeLayout headerLayout;

    public final RecyclerView list;

    /**
     * loadingAnimation and successAnimation are both LottieAnimationView and both required, so a
     * layout carrying only one fails to bind.
     */
    public final LottieAnimationView loadingAnimation;

    public final LottieAnimationView successAnimation;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TemplateView adView;

    public final TextView footerText;

    public final MaterialButton actionButton;

    public final TextView statusText;

    public final Toolbar toolbar;

    public final RelativeLayout footerLayout;

    /**
     * shimmerTitle and shimmerSubtitle are ShimmerTextView instances from the Shimmer library,
     * looked up like ordinary views.
     */
    public final ShimmerTextView shimmerTitle;

    public final ShimmerTextView shimmerSubtitle;

    /**
     * Invoked only by bind after all eighteen lookups succeed, so every field it sets is non-null.
     */
    private LoadingScreenBinding(RelativeLayout root, FrameLayout progressContainer,
            ConstraintLayout contentLayout, AppCompatImageView icon,
            ShimmerBannerBinding shimmerBinding, RelativeLayout headerLayout, RecyclerView list,
            LottieAnimationView loadingAnimation, LottieAnimationView successAnimation,
            TextView titleText, TextView subtitleText, TemplateView adView, TextView footerText,
            MaterialButton actionButton, TextView statusText, Toolbar toolbar,
            RelativeLayout footerLayout, ShimmerTextView shimmerTitle,
            ShimmerTextView shimmerSubtitle) {
        this.root = root;
        this.progressContainer = progressContainer;
        this.contentLayout = contentLayout;
        this.icon = icon;
        this.shimmerBinding = shimmerBinding;
        this.headerLayout = headerLayout;
        this.list = list;
        this.loadingAnimation = loadingAnimation;
        this.successAnimation = successAnimation;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.adView = adView;
        this.footerText = footerText;
        this.actionButton = actionButton;
        this.statusText = statusText;
        this.toolbar = toolbar;
        this.footerLayout = footerLayout;
        this.shimmerTitle = shimmerTitle;
        this.shimmerSubtitle = shimmerSubtitle;
    }

    /**
     * Narrows ViewBinding.getRoot to RelativeLayout; no lookup happens here.
     */
    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * rootView must be a RelativeLayout containing all eighteen IDs; a different root type throws
     * ClassCastException at the cast on the success path.
     */
    public static LoadingScreenBinding bind(View rootView) {
        // id is rewritten before every lookup, so the value left when a check fails is the missing
        // one: if the banner is absent, id is ResourceIds.shimmerBanner even though the first
        // three views were found.
        int id = ResourceIds.container;
        // findChildViewById returns null when nothing matches, which ends the chain at the
        // enclosing if.
        FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
        if (progressContainer != null) {
            id = ResourceIds.contentLayout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout != null) {
                id = ResourceIds.icon;
                AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
                if (icon != null) {
                    id = ResourceIds.shimmerBanner;
                    // Typed only as View because it is the root of an included layout, and bind
                    // needs only its presence before wrapping it.
                    View shimmerView = ViewBindings.findChildViewById(rootView, id);
                    if (shimmerView != null) {
                        // Wrapped only after the null check, so ShimmerBannerBinding.bind is
                        // handed a view that exists.
                        ShimmerBannerBinding binding_shimmerBinding = ShimmerBannerBinding.bind(shimmerView);
                        id = ResourceIds.headerLayout;
                        RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
                        if (headerLayout != null) {
                            id = ResourceIds.list;
                            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
                            if (list != null) {
                                id = ResourceIds.loadingAnimation;
                                // Both animation lookups use separate IDs, so the two views must
                                // be distinct elements of the layout.
                                LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
                                if (loadingAnimation != null) {
                                    id = ResourceIds.successAnimation;
                                    LottieAnimationView successAnimation = ViewBindings.findChildViewById(rootView, id);
                                    if (successAnimation != null) {
                                        id = ResourceIds.titleText;
                                        TextView titleText = ViewBindings.findChildViewById(rootView, id);
                                        if (titleText != null) {
                                            id = ResourceIds.subtitleText;
                                            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                                            if (subtitleText != null) {
                                                id = ResourceIds.adView;
                                                TemplateView adView = ViewBindings.findChildViewById(rootView, id);
                                                if (adView != null) {
                                                    id = ResourceIds.footerText;
                                                    TextView footerText = ViewBindings.findChildViewById(rootView, id);
                                                    if (footerText != null) {
                                                        id = ResourceIds.actionButton;
                                                        MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
                                                        if (actionButton != null) {
                                                            id = ResourceIds.statusText;
                                                            TextView statusText = ViewBindings.findChildViewById(rootView, id);
                                                            if (statusText != null) {
                                                                id = ResourceIds.toolbar;
                                                                Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                                                                if (toolbar != null) {
                                                                    id = ResourceIds.footerLayout;
                                                                    RelativeLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
                                                                    if (footerLayout != null) {
                                                                        id = ResourceIds.shimmerTitle;
                                                                        ShimmerTextView shimmerTitle = ViewBindings.findChildViewById(rootView, id);
                                                                        if (shimmerTitle != null) {
                                                                            id = ResourceIds.shimmerSubtitle;
                                                                            ShimmerTextView shimmerSubtitle = ViewBindings.findChildViewById(rootView, id);
                                                                            if (shimmerSubtitle != null) {
                                                                                // The single normal exit, reached only after
                                                                                // eighteen non-null results; every failure path
                                                                                // reaches the throw below instead.
                                                                                return new LoadingScreenBinding((RelativeLayout) rootView, progressContainer, contentLayout, icon, binding_shimmerBinding, headerLayout, list, loadingAnimation, successAnimation, titleText, subtitleText, adView, footerText, actionButton, statusText, toolbar, footerLayout, shimmerTitle, shimmerSubtitle);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the numeric ID left in id into its package:type/entry name so the message
        // identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means a binding is either complete or not created at
        // all.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates detached with no parent, so layout_ attributes on the root are not turned into
     * layout parameters.
     */
    public static LoadingScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, since addView is called on it directly.
     */
    public static LoadingScreenBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with parent but attachToRoot false gives the root layout parameters suited to
        // parent without attaching it yet.
        View root = inflater.inflate(LayoutIds.loadingScreen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing view throws even though the root may already be
        // a child of parent.
        return bind(root);
    }
}
