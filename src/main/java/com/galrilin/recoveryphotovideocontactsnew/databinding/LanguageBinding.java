/*
 * Wraps a view inflated from the language layout and keeps a reference to the single AdView inside
 * it. The inflate overloads load the layout and pass its root to bind. Bind finds the AdView by ID
 * and builds the holder, or throws with the missing ID's name.
 */
package com.galrilin.recoveryphotovideocontactsnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;
import com.galrilin.recoveryphotovideocontactsnew.R;

public final class LanguageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AdView adView;

    private LanguageBinding(@NonNull LinearLayout rootView, @NonNull AdView adView) {
        this.rootView = rootView;
        this.adView = adView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is never attached by the inflater. If attachToParent is true, it is added
        // below, which needs the parent to be non-null.
        View root = inflater.inflate(R.layout.language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LanguageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This is the only lookup, so a break can only happen with id set to R.id.adView.
            id = R.id.adView;
            AdView adView = rootView.findViewById(id);
            if (adView == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, and a root of another type throws a
            // ClassCastException.
            return new LanguageBinding((LinearLayout) rootView, adView);
        }
        // Turns the ID into its resource name for the message, for example the entry for adView
        // when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
