/*
 * Wraps a view inflated from the scan layout and keeps references to a Button named later and a
 * TemplateView named myTemplate. The inflate overloads load the layout and pass its root to bind.
 * Bind resolves the two views in order and returns the holder, or throws naming the first missing
 * ID.
 */
package com.galrilin.recoveryphotovideocontactsnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.ads.nativetemplates.TemplateView;
import com.galrilin.recoveryphotovideocontactsnew.R;

public final class ScanBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button later;

    @NonNull
    public final TemplateView myTemplate;

    private ScanBinding(@NonNull LinearLayout rootView, @NonNull Button later, @NonNull TemplateView myTemplate) {
        this.rootView = rootView;
        this.later = later;
        this.myTemplate = myTemplate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScanBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so layout parameters from the root's attributes are not built until the
        // caller adds the root to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches the root. Attaching happens below, where the parent must be
        // non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.scan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScanBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The later button is checked before my_template, so when both are missing only later
            // is reported.
            id = R.id.later;
            Button later = rootView.findViewById(id);
            if (later == null) {
                break missingId;
            }

            id = R.id.my_template;
            TemplateView myTemplate = rootView.findViewById(id);
            if (myTemplate == null) {
                break missingId;
            }

            // Casts the root to LinearLayout, and a root of another type throws a
            // ClassCastException.
            return new ScanBinding((LinearLayout) rootView, later, myTemplate);
        }
        // id still holds the ID whose lookup failed, for example R.id.my_template when only the
        // template view is absent, and its resource name goes into the NullPointerException
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
