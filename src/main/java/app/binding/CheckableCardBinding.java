/*
 * Wraps an inflated checkable card layout, whose root is a MaterialCardView, together with four
 * required children: an icon, a checkbox, a badge image and a label. inflate produces the view
 * tree and then defers to bind, which resolves the children in the order icon, checkbox, badge,
 * label. The first child it fails to find stops the lookup and is reported by resource name in a
 * NullPointerException. The resulting binding is immutable and exposes each child as a public
 * final field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.galrilin.recoveryphotovideocontactsnew.ResourceIdGroupH;
import com.galrilin.recoveryphotovideocontactsnew.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CheckableCardBinding implements ViewBinding {
    @NonNull
    public final ImageView iconView;

    @NonNull
    public final MaterialCheckBox checkBox;

    @NonNull
    public final ImageView badgeView;

    @NonNull
    public final TextView labelView;

    /**
     * Exposed through getRoot as a MaterialCardView, so callers can use card-specific methods
     * without casting.
     */
    private final MaterialCardView root;

    private CheckableCardBinding(
            @NonNull MaterialCardView root,
            @NonNull ImageView iconView,
            @NonNull MaterialCheckBox checkBox,
            @NonNull ImageView badgeView,
            @NonNull TextView labelView) {
        this.root = root;
        this.iconView = iconView;
        this.checkBox = checkBox;
        this.badgeView = badgeView;
        this.labelView = labelView;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return root;
    }

    @NonNull
    public static CheckableCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CheckableCardBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent gives the root correct layout params, while false keeps the returned
        // View as the card itself. addView below performs the attach when requested, and parent
        // must then be non-null.
        View root = inflater.inflate(ResourceIdGroupH.checkableCard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CheckableCardBinding bind(@NonNull View rootView) {
        // Records the id of the current lookup; the error path reads it after a break.
        int id;
        // The labeled block lets a null result at any step jump straight to the shared error path.
        missingId:
        {
            id = ResourceIds.checkableCardIcon;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = ResourceIds.checkableCardCheckBox;
            MaterialCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = ResourceIds.checkableCardBadge;
            ImageView badgeView = ViewBindings.findChildViewById(rootView, id);
            if (badgeView == null) {
                break missingId;
            }

            id = ResourceIds.checkableCardLabel;
            TextView labelView = ViewBindings.findChildViewById(rootView, id);
            if (labelView == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a MaterialCardView.
            return new CheckableCardBinding((MaterialCardView) rootView, iconView, checkBox, badgeView, labelView);
        }
        // Resolves the failing id to a resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
