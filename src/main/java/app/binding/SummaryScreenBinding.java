/*
 * Holds typed references to the summary screen's twelve views. These are the same view types and
 * field names as DetailsScreenBinding, but most are found through summary-prefixed IDs. The
 * inflate overloads inflate the summary layout and hand its root to bind. bind checks each ID in
 * turn and, when all are present, casts the root to CoordinatorLayout. A missing ID stops the
 * chain and raises an exception carrying its resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.appbar.MaterialToolbar;

import com.galrilin.recoveryphotovideocontactsnew.LayoutIds;
import com.galrilin.recoveryphotovideocontactsnew.ResourceIds;

public final class SummaryScreenBinding implements ViewBinding {
    /**
     * The layout's root, kept private and returned by getRoot as a CoordinatorLayout.
     */
    private final CoordinatorLayout root;

    /**
     * container and adView are looked up with the same shared IDs as in the details binding; the
     * rest use summary IDs.
     */
    public final FrameLayout container;

    public final LinearLayout contentLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView dateText;

    public final TemplateView adView;

    public final RecyclerView list;

    public final MaterialToolbar toolbar;

    /**
     * headerText, detailText, footerText and captionText are four separate required TextViews,
     * each checked on its own.
     */
    public final TextView headerText;

    public final TextView detailText;

    public final TextView footerText;

    public final TextView captionText;

    /**
     * Called only from bind with twelve arguments already checked for null, so each public field
     * is always set.
     */
    private SummaryScreenBinding(CoordinatorLayout root, FrameLayout container,
            LinearLayout contentLayout, TextView titleText, TextView subtitleText, TextView dateText,
            TemplateView adView, RecyclerView list, MaterialToolbar toolbar, TextView headerText,
            TextView detailText, TextView footerText, TextView captionText) {
        this.root = root;
        this.container = container;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.adView = adView;
        this.list = list;
        this.toolbar = toolbar;
        this.headerText = headerText;
        this.detailText = detailText;
        this.footerText = footerText;
        this.captionText = captionText;
    }

    /**
     * Returns the root already cast in bind, narrowing ViewBinding's View return type.
     */
    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }

    /**
     * rootView must be the CoordinatorLayout root of the summary layout; any other root type
     * throws ClassCastException at the cast.
     */
    public static SummaryScreenBinding bind(View rootView) {
        // id tracks the current lookup so the throw names the right view; if summaryList is
        // absent, id equals ResourceIds.summaryList and no later view is searched.
        int id = ResourceIds.container;
        // Each lookup yields null when the ID is not found, which stops the chain at that check.
        FrameLayout container = ViewBindings.findChildViewById(rootView, id);
        if (container != null) {
            id = ResourceIds.summaryContentLayout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout != null) {
                id = ResourceIds.summaryTitleText;
                TextView titleText = ViewBindings.findChildViewById(rootView, id);
                if (titleText != null) {
                    id = ResourceIds.summarySubtitleText;
                    TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                    if (subtitleText != null) {
                        id = ResourceIds.summaryDateText;
                        TextView dateText = ViewBindings.findChildViewById(rootView, id);
                        if (dateText != null) {
                            id = ResourceIds.adView;
                            TemplateView adView = ViewBindings.findChildViewById(rootView, id);
                            if (adView != null) {
                                id = ResourceIds.summaryList;
                                RecyclerView list = ViewBindings.findChildViewById(rootView, id);
                                if (list != null) {
                                    id = ResourceIds.summaryToolbar;
                                    MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                                    if (toolbar != null) {
                                        id = ResourceIds.summaryHeaderText;
                                        TextView headerText = ViewBindings.findChildViewById(rootView, id);
                                        if (headerText != null) {
                                            id = ResourceIds.summaryDetailText;
                                            TextView detailText = ViewBindings.findChildViewById(rootView, id);
                                            if (detailText != null) {
                                                id = ResourceIds.summaryFooterText;
                                                TextView footerText = ViewBindings.findChildViewById(rootView, id);
                                                if (footerText != null) {
                                                    id = ResourceIds.summaryCaptionText;
                                                    TextView captionText = ViewBindings.findChildViewById(rootView, id);
                                                    if (captionText != null) {
                                                        // The only return, reached once all twelve views are
                                                        // found; every other path ends at the throw.
                                                        return new SummaryScreenBinding((CoordinatorLayout) rootView, container, contentLayout, titleText, subtitleText, dateText, adView, list, toolbar, headerText, detailText, footerText, captionText);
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
        // Maps the numeric ID left in id to its package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view fails immediately at bind time, so callers never get a partly filled
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent: nothing is attached, and the root's layout_ attributes produce no
     * layout parameters.
     */
    public static SummaryScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent is non-null whenever attachToParent is true, because parent.addView is
     * called.
     */
    public static SummaryScreenBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Giving parent but attachToRoot false lets LayoutInflater create layout parameters suited
        // to parent; the add is done separately.
        View root = inflater.inflate(LayoutIds.summaryScreen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional attach, so a missing view throws even if the root is
        // already in parent.
        return bind(root);
    }
}
