/*
 * Wraps the progress dialog layout in a typed holder: inflate inflates it, and bind finds five
 * views by ID in order. bind returns a binding on a LinearLayout root, or throws naming the first
 * ID that was missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import com.galrilin.recoveryphotovideocontactsnew.LayoutIds;
import com.galrilin.recoveryphotovideocontactsnew.ResourceIds;

public final class ProgressDialogBinding implements ViewBinding {
    /**
     * Private root, returned by getRoot with its LinearLayout type.
     */
    private final LinearLayout root;

    /**
     * Uses the shared container ID seen in the other screen bindings, while the icon and button
     * use dialog-prefixed IDs.
     */
    public final FrameLayout container;

    public final TextView messageText;

    public final ProgressBar progressBar;

    public final AppCompatImageView icon;

    public final MaterialButton actionButton;

    /**
     * Only bind constructs this, after all five lookups have returned non-null.
     */
    private ProgressDialogBinding(LinearLayout root, FrameLayout container, TextView messageText,
            ProgressBar progressBar, AppCompatImageView icon, MaterialButton actionButton) {
        this.root = root;
        this.container = container;
        this.messageText = messageText;
        this.progressBar = progressBar;
        this.icon = icon;
        this.actionButton = actionButton;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * rootView must be a LinearLayout holding all five IDs, or the final cast throws
     * ClassCastException.
     */
    public static ProgressDialogBinding bind(View rootView) {
        // Before each lookup, id is overwritten with the ID about to be searched; if progressBar
        // is missing, id remains ResourceIds.progressBar at the throw.
        int id = ResourceIds.container;
        FrameLayout container = ViewBindings.findChildViewById(rootView, id);
        if (container != null) {
            id = ResourceIds.messageText;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText != null) {
                id = ResourceIds.progressBar;
                ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                if (progressBar != null) {
                    id = ResourceIds.dialogIcon;
                    AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
                    if (icon != null) {
                        id = ResourceIds.dialogActionButton;
                        MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
                        if (actionButton != null) {
                            return new ProgressDialogBinding((LinearLayout) rootView, container, messageText, progressBar, icon, actionButton);
                        }
                    }
                }
            }
        }
        // Converts the failed ID to its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * No parent is given, so nothing is attached and the root's layout_ attributes are not
     * applied.
     */
    public static ProgressDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, because addView is called on it.
     */
    public static ProgressDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates against parent only to get matching layout parameters; attaching is done
        // explicitly afterwards.
        View root = inflater.inflate(LayoutIds.progressDialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
