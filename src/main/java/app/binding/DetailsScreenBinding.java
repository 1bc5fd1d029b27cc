/*
 * Gives typed, final references to the twelve views a details screen needs, so callers use fields
 * instead of searching by ID. Either inflate overload inflates the details layout and passes its
 * root to bind. bind looks the views up one at a time in a fixed order and, once all are found,
 * builds the binding around a root that must be a CoordinatorLayout. The first lookup that finds
 * nothing ends the chain and throws, naming the missing ID.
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

public final class DetailsScreenBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot, which exposes it with its concrete CoordinatorLayout
     * type.
     */
    private final CoordinatorLayout root;

    /**
     * Found through the shared container ID, which the home, loading, progress and summary
     * bindings also look up.
     */
    public final FrameLayout container;

    public final LinearLayout contentLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView dateText;

    /**
     * Also found through a shared ID rather than a details-prefixed one like most of the views
     * here.
     */
    public final TemplateView adView;

    public final RecyclerView list;

    public final MaterialToolbar toolbar;

    public final TextView headerText;

    public final TextView detailText;

    public final TextView footerText;

    public final TextView captionText;

    /**
     * Called only from bind, after every argument has passed a null check, so no public field of a
     * built binding is null.
     */
    private DetailsScreenBinding(CoordinatorLayout root, FrameLayout container,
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
     * Narrows ViewBinding.getRoot to CoordinatorLayout and returns the same view bind received.
     */
    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }

    /**
     * Expects rootView to be the CoordinatorLayout root of the details layout; any other root type
     * fails at the cast with ClassCastException.
     */
    public static DetailsScreenBinding bind(View rootView) {
        // id is set just before each lookup, so on failure it still holds the ID that was not
        // found: if titleText is absent, the chain stops at its check with id equal to
        // ResourceIds.detailsTitleText.
        int id = ResourceIds.container;
        // A null result means no matching view, and each nested if treats that as a missing
        // required view.
        FrameLayout container = ViewBindings.findChildViewById(rootView, id);
        if (container != null) {
            id = ResourceIds.detailsContentLayout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout != null) {
                id = ResourceIds.detailsTitleText;
                TextView titleText = ViewBindings.findChildViewById(rootView, id);
                if (titleText != null) {
                    id = ResourceIds.detailsSubtitleText;
                    TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                    if (subtitleText != null) {
                        id = ResourceIds.detailsDateText;
                        TextView dateText = ViewBindings.findChildViewById(rootView, id);
                        if (dateText != null) {
                            id = ResourceIds.adView;
                            TemplateView adView = ViewBindings.findChildViewById(rootView, id);
                            if (adView != null) {
                                id = ResourceIds.detailsList;
                                RecyclerView list = ViewBindings.findChildViewById(rootView, id);
                                if (list != null) {
                                    id = ResourceIds.detailsToolbar;
                                    MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                                    if (toolbar != null) {
                                        id = ResourceIds.detailsHeaderText;
                                        TextView headerText = ViewBindings.findChildViewById(rootView, id);
                                        if (headerText != null) {
                                            id = ResourceIds.detailsDetailText;
                                            TextView detailText = ViewBindings.findChildViewById(rootView, id);
                                            if (detailText != null) {
                                                id = ResourceIds.detailsFooterText;
                                                TextView footerText = ViewBindings.findChildViewById(rootView, id);
                                                if (footerText != null) {
                                                    id = ResourceIds.detailsCaptionText;
                                                    TextView captionText = ViewBindings.findChildViewById(rootView, id);
                                                    if (captionText != null) {
                                                        return new DetailsScreenBinding((CoordinatorLayout) rootView, container, contentLayout, titleText, subtitleText, dateText, adView, list, toolbar, headerText, detailText, footerText, captionText);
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
        // getResourceName turns the numeric ID into its package:type/entry name for a readable
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here makes a layout that lacks any view fail when it is bound, not later when a
        // null field is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes are not turned into layout
     * parameters and nothing is attached.
     */
    public static DetailsScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it.
     */
    public static DetailsScreenBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets LayoutInflater build layout parameters for
        // the parent's type, and leaves attaching to the next step.
        View root = inflater.inflate(LayoutIds.detailsScreen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so a missing view still throws even if the root is
        // already inside parent.
        return bind(root);
    }
}
