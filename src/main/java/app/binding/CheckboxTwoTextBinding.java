package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.galrilin.recoveryphotovideocontactsnew.ResourceIdGroupH;
import com.galrilin.recoveryphotovideocontactsnew.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Wraps a row layout with a checkbox and two text views, whose root is a LinearLayout. The inflate
 * overloads inflate and optionally attach the layout, then bind resolves the checkbox, the primary
 * text and the secondary text by id, in that order. The first one missing raises
 * NullPointerException naming its resource. The layoutContainer field does not come from a lookup:
 * it is the root view itself.
 */
public final class CheckboxTwoTextBinding implements ViewBinding {
    @NonNull
    public final MaterialCheckBox checkBox;

    /**
     * Holds the same object as root, because bind fills it by casting rootView.
     */
    @NonNull
    public final LinearLayout layoutContainer;

    @NonNull
    public final TextView primaryText;

    @NonNull
    public final TextView secondaryText;

    private final LinearLayout root;

    private CheckboxTwoTextBinding(
            @NonNull LinearLayout root,
            @NonNull MaterialCheckBox checkBox,
            @NonNull LinearLayout layoutContainer,
            @NonNull TextView primaryText,
            @NonNull TextView secondaryText) {
        this.root = root;
        this.checkBox = checkBox;
        this.layoutContainer = layoutContainer;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static CheckboxTwoTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CheckboxTwoTextBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating unattached keeps the returned View as the row root; addView then attaches it
        // if requested, and parent must be non-null in that case.
        View root = inflater.inflate(ResourceIdGroupH.checkboxTwoText, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CheckboxTwoTextBinding bind(@NonNull View rootView) {
        // The id of the lookup in progress, read by the error path after a break.
        int id;
        missingId:
        {
            id = ResourceIds.twoTextCheckBox;
            MaterialCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            // No child lookup happens here: rootView is cast, so layoutContainer and getRoot()
            // refer to the same view. A root that is not a LinearLayout throws ClassCastException
            // at this line, before the text lookups run.
            LinearLayout layoutContainer = (LinearLayout) rootView;

            id = ResourceIds.twoTextPrimary;
            TextView primaryText = ViewBindings.findChildViewById(rootView, id);
            if (primaryText == null) {
                break missingId;
            }

            id = ResourceIds.twoTextSecondary;
            TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
            if (secondaryText == null) {
                break missingId;
            }

            // rootView is cast again for root, giving the same object that was stored in
            // layoutContainer.
            return new CheckboxTwoTextBinding((LinearLayout) rootView, checkBox, layoutContainer,
                    primaryText, secondaryText);
        }
        // Converts the missing id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
