/*
 * Wraps the item_file_recovered layout and exposes only its ConstraintLayout root, because no
 * child views are looked up. Inflate loads the layout and hands the root to bind, which checks it
 * and casts it.
 */
package com.galrilin.recoveryphotovideocontactsnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galrilin.recoveryphotovideocontactsnew.R;

public final class ItemFileRecoveredBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ItemFileRecoveredBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFileRecoveredBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFileRecoveredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches the root here, so addView does it below, and that call needs
        // a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_file_recovered, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFileRecoveredBinding bind(@NonNull View rootView) {
        // With no child lookups, a null root is the only failure checked here. A root of any type
        // other than ConstraintLayout fails at the cast with a ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemFileRecoveredBinding((ConstraintLayout) rootView);
    }
}
