/*
 * Wraps a view inflated from the layout_loading_dialog layout and exposes a content container, the
 * root container and a number text. The inflate overloads load the layout and pass its root to
 * bind. Bind looks up the two children by ID and takes the root itself as llRoot.
 */
package com.galrilin.recoveryphotovideocontactsnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galrilin.recoveryphotovideocontactsnew.R;

public final class LayoutLoadingDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final TextView tvNumber;

    private LayoutLoadingDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
            @NonNull LinearLayout llRoot, @NonNull TextView tvNumber) {
        this.rootView = rootView;
        this.llContent = llContent;
        this.llRoot = llRoot;
        this.tvNumber = tvNumber;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLoadingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is done by hand, so a true attachToParent requires a non-null parent for
        // addView.
        View root = inflater.inflate(R.layout.layout_loading_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLoadingDialogBinding bind(@NonNull View rootView) {
        int id;
        // Lookups stop at the first missing view, and id keeps that view's ID for the message
        // built after the block.
        missingId: {
            id = R.id.llContent;
            LinearLayout llContent = rootView.findViewById(id);
            if (llContent == null) {
                break missingId;
            }

            // llRoot is the root view cast rather than looked up, so llRoot and getRoot() return
            // the same object. This step leaves id unchanged.
            LinearLayout llRoot = (LinearLayout) rootView;

            id = R.id.tvNumber;
            TextView tvNumber = rootView.findViewById(id);
            if (tvNumber == null) {
                break missingId;
            }

            return new LayoutLoadingDialogBinding((LinearLayout) rootView, llContent, llRoot, tvNumber);
        }
        // For example, if llContent is found but tvNumber is not, id is R.id.tvNumber here,
        // because the llRoot step never changes it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
