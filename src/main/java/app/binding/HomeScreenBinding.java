/*
 * Collects the home screen's nine views into one immutable holder. The inflate overloads inflate
 * the home layout and call bind. bind checks each ID in order, and it wraps the first view found,
 * an included section, in its own NativeAdsBinding. If every lookup succeeds, the root is cast to
 * ConstraintLayout. Otherwise bind throws with the resource name of the first ID it could not
 * find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;

import com.galrilin.recoveryphotovideocontactsnew.LayoutIds;
import com.galrilin.recoveryphotovideocontactsnew.ResourceIds;

public final class HomeScreenBinding implements ViewBinding {
    /**
     * Private so that getRoot is the only way out, typed as ConstraintLayout rather than plain
     * View.
     */
    private final ConstraintLayout root;

    /**
     * Holds a nested binding rather than a view; the views inside the included layout are reached
     * through its own fields.
     */
    public final NativeAdsBinding contentBinding;

    public final FrameLayout container;

    public final LinearLayout bottomBar;

    public final TemplateView adView;

    /**
     * emptyText and emptyState are looked up independently; bind does not check that one contains
     * the other.
     */
    public final TextView emptyText;

    public final RelativeLayout emptyState;

    public final RecyclerView recyclerView;

    /**
     * Found by its own ID like every other view here; bind does not check that recyclerView sits
     * inside it.
     */
    public final SwipeRefreshLayout refreshLayout;

    public final Toolbar toolbar;

    /**
     * Reached only from bind, once all nine lookups have returned non-null values.
     */
    private HomeScreenBinding(ConstraintLayout root, NativeAdsBinding contentBinding,
            FrameLayout container, LinearLayout bottomBar, TemplateView adView, TextView emptyText,
            RelativeLayout emptyState, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
            Toolbar toolbar) {
        this.root = root;
        this.contentBinding = contentBinding;
        this.container = container;
        this.bottomBar = bottomBar;
        this.adView = adView;
        this.emptyText = emptyText;
        this.emptyState = emptyState;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * rootView must be the ConstraintLayout root of the home layout, or the final cast throws
     * ClassCastException.
     */
    public static HomeScreenBinding bind(View rootView) {
        // id always holds the ID of the most recent lookup, so the throw below reports exactly the
        // view that was missing.
        int id = ResourceIds.nativeAdsContent;
        View contentBinding = ViewBindings.findChildViewById(rootView, id);
        if (contentBinding != null) {
            // The included view is wrapped only after its null check, so NativeAdsBinding.bind
            // never receives null.
            NativeAdsBinding binding_contentBinding = NativeAdsBinding.bind(contentBinding);
            id = ResourceIds.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container != null) {
                id = ResourceIds.bottomBar;
                LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
                if (bottomBar != null) {
                    id = ResourceIds.adView;
                    TemplateView adView = ViewBindings.findChildViewById(rootView, id);
                    if (adView != null) {
                        id = ResourceIds.emptyText;
                        TextView emptyText = ViewBindings.findChildViewById(rootView, id);
                        if (emptyText != null) {
                            id = ResourceIds.emptyState;
                            RelativeLayout emptyState = ViewBindings.findChildViewById(rootView, id);
                            if (emptyState != null) {
                                id = ResourceIds.recyclerView;
                                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                                if (recyclerView != null) {
                                    id = ResourceIds.refreshLayout;
                                    SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
                                    if (refreshLayout != null) {
                                        id = ResourceIds.toolbar;
                                        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                                        if (toolbar != null) {
                                            // Reached only when all nine checks pass; every other
                                            // path falls through to the throw.
                                            return new HomeScreenBinding((ConstraintLayout) rootView, binding_contentBinding, container, bottomBar, adView, emptyText, emptyState, recyclerView, refreshLayout, toolbar);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Resolves the failed ID to its full resource name: if the toolbar is missing, the message
        // names ResourceIds.toolbar's entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Convenience form with no parent: nothing is attached, and root layout_ attributes are not
     * applied.
     */
    public static HomeScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent is required whenever attachToParent is true, since addView is called on
     * it.
     */
    public static HomeScreenBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent is passed only so the inflater can create matching layout parameters; attachment
        // happens separately below.
        View root = inflater.inflate(LayoutIds.homeScreen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
