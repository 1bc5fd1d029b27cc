/*
 * Wraps a view inflated from the question layout and keeps references to its AdView, a CardView
 * cv_top, an image img_more and a text view q. The inflate overloads load the layout and pass the
 * root to bind. Bind checks the four children in turn and builds the holder through the private
 * constructor, or reports the first one that is absent.
 */
package com.galrilin.recoveryphotovideocontactsnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;
import com.galrilin.recoveryphotovideocontactsnew.R;

public final class QuestionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AdView adView;

    @NonNull
    public final CardView cvTop;

    @NonNull
    public final ImageView imgMore;

    @NonNull
    public final TextView q;

    private QuestionBinding(@NonNull LinearLayout rootView, @NonNull AdView adView, @NonNull CardView cvTop,
            @NonNull ImageView imgMore, @NonNull TextView q) {
        this.rootView = rootView;
        this.adView = adView;
        this.cvTop = cvTop;
        this.imgMore = imgMore;
        this.q = q;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuestionBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload passes a null parent and no attachment, so the caller must place the
        // returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false here lets the code below decide on attachment. A true attachToParent with
        // a null parent throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuestionBinding bind(@NonNull View rootView) {
        int id;
        // The order is adView, cv_top, img_more, then q, and each assignment to id comes before
        // its lookup so a break always names the view just searched.
        missingId: {
            id = R.id.adView;
            AdView adView = rootView.findViewById(id);
            if (adView == null) {
                break missingId;
            }

            id = R.id.cv_top;
            CardView cvTop = rootView.findViewById(id);
            if (cvTop == null) {
                break missingId;
            }

            id = R.id.img_more;
            ImageView imgMore = rootView.findViewById(id);
            if (imgMore == null) {
                break missingId;
            }

            id = R.id.q;
            TextView q = rootView.findViewById(id);
            if (q == null) {
                break missingId;
            }

            // The cast requires a LinearLayout at the root of the layout; any other type throws a
            // ClassCastException.
            return new QuestionBinding((LinearLayout) rootView, adView, cvTop, imgMore, q);
        }
        // For example, if the first three views resolve but q does not, id is R.id.q, and that
        // resource name is appended to the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
