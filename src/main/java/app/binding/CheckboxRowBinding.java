/*
 * Wraps a checkbox row layout, whose root is a LinearLayout, with two required children: a
 * MaterialCheckBox and a label TextView. The inflate overloads create the view tree, add it to the
 * parent only when asked, and pass it to bind. bind resolves the checkbox first, then the label.
 * If either cannot be found, it throws NullPointerException with that view's resource name.
 */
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

public final class CheckboxRowBinding implements ViewBinding {
    @NonNull
    public final MaterialCheckBox checkBox;

    @NonNull
    public final TextView labelView;

    private final LinearLayout root;

    private CheckboxRowBinding(
            @NonNull LinearLayout root,
            @NonNull MaterialCheckBox checkBox,
            @NonNull TextView labelView) {
        this.root = root;
        this.checkBox = checkBox;
        this.labelView = labelView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static CheckboxRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the row carries no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CheckboxRowBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflated unattached; attachment happens by addView, which needs a non-null parent
        // whenever attachToParent is true.
        View root = inflater.inflate(ResourceIdGroupH.checkboxRow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CheckboxRowBinding bind(@NonNull View rootView) {
        // Keeps the last id tried, so the exception names the view that failed.
        int id;
        // A null lookup breaks out of this block; falling past it always ends in the throw.
        missingId:
        {
            id = ResourceIds.checkboxRowCheckBox;
            MaterialCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = ResourceIds.checkboxRowLabel;
            TextView labelView = ViewBindings.findChildViewById(rootView, id);
            if (labelView == null) {
                break missingId;
            }

            // Requires a LinearLayout root, otherwise the cast throws ClassCastException.
            return new CheckboxRowBinding((LinearLayout) rootView, checkBox, labelView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
