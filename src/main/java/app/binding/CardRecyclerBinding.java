/*
 * Wraps an inflated card layout, whose root is a LinearLayout, together with four child views that
 * must exist: a card, an action button, a title text and a RecyclerView. Both inflate overloads
 * inflate the layout resource, attach it to the parent only if asked, and pass the root to bind.
 * bind looks up each child by id in a fixed order and throws NullPointerException naming the first
 * id it cannot find. Callers then reach the views through the public final fields and getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.galrilin.recoveryphotovideocontactsnew.ResourceIdGroupH;
import com.galrilin.recoveryphotovideocontactsnew.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardRecyclerBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Kept private and exposed through getRoot, whose return type is narrowed to LinearLayout.
     */
    private final LinearLayout root;

    private CardRecyclerBinding(
            @NonNull LinearLayout root,
            @NonNull MaterialCardView cardView,
            @NonNull MaterialButton actionButton,
            @NonNull TextView titleView,
            @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.cardView = cardView;
        this.actionButton = actionButton;
        this.titleView = titleView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static CardRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflated root gets no layout params from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardRecyclerBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach, so that it returns the layout root rather
        // than the parent. Attaching is then done by hand with addView. If attachToParent is true,
        // parent must not be null, or addView throws NullPointerException.
        View root = inflater.inflate(ResourceIdGroupH.cardRecycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardRecyclerBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names exactly the view that
        // was missing.
        int id;
        // Each failed lookup breaks out of this labeled block to the throw below; only a full set
        // of matches reaches the return inside it.
        missingId:
        {
            id = ResourceIds.cardRecyclerCard;
            MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = ResourceIds.cardRecyclerAction;
            MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = ResourceIds.cardRecyclerTitle;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = ResourceIds.cardRecyclerList;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root must really be a LinearLayout; any other type fails here with
            // ClassCastException.
            return new CardRecyclerBinding((LinearLayout) rootView, cardView, actionButton, titleView, recyclerView);
        }
        // Turns the numeric id into its resource name so the error message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
