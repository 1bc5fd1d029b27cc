/*
 * Binds a LinearLayout root from Layouts.labels_panel to five TextViews, one per label slot.
 * inflate creates the tree, optionally attaches it, and then relies on bind, which walks the five
 * ids in order from label_text_1 to label_text_5. A binding object exists only if all five views
 * are found. Otherwise a NullPointerException names the first missing id. The resulting fields are
 * fixed references into that single tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrilin.recoveryphotovideocontactsnew.Ids;
import com.galrilin.recoveryphotovideocontactsnew.Layouts;

public final class LabelsPanelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView labelText1;

    @NonNull
    public final TextView labelText2;

    @NonNull
    public final TextView labelText3;

    @NonNull
    public final TextView labelText4;

    @NonNull
    public final TextView labelText5;

    private LabelsPanelBinding(@NonNull LinearLayout rootView, @NonNull TextView labelText1,
            @NonNull TextView labelText2, @NonNull TextView labelText3,
            @NonNull TextView labelText4, @NonNull TextView labelText5) {
        this.rootView = rootView;
        this.labelText1 = labelText1;
        this.labelText2 = labelText2;
        this.labelText3 = labelText3;
        this.labelText4 = labelText4;
        this.labelText5 = labelText5;
    }

    /**
     * Hands back the root LinearLayout captured in bind; it is the same object passed to bind, not
     * a copy.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LabelsPanelBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload: no parent and no attachment, so the caller decides later where the
        // returned root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LabelsPanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed to inflate so the returned view is the panel's own root and not the
        // parent. This matters because bind casts it to LinearLayout. Attachment happens on the
        // next line, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(Layouts.labels_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LabelsPanelBinding bind(@NonNull View rootView) {
        // Each id is kept before its lookup so a missing view can be named in the exception.
        int id;
        // Lookups run in slot order and stop at the first gap. If label_text_3 is absent, labels 4
        // and 5 are never searched, and the message names label_text_3 even if they are missing
        // too.
        missingId: {
            id = Ids.label_text_1;
            // A view found under this id but not a TextView fails the implicit cast here with
            // ClassCastException, not with the missing-view message.
            TextView labelText1 = ViewBindings.findChildViewById(rootView, id);
            if (labelText1 == null) {
                break missingId;
            }

            id = Ids.label_text_2;
            TextView labelText2 = ViewBindings.findChildViewById(rootView, id);
            if (labelText2 == null) {
                break missingId;
            }

            id = Ids.label_text_3;
            TextView labelText3 = ViewBindings.findChildViewById(rootView, id);
            if (labelText3 == null) {
                break missingId;
            }

            id = Ids.label_text_4;
            TextView labelText4 = ViewBindings.findChildViewById(rootView, id);
            if (labelText4 == null) {
                break missingId;
            }

            id = Ids.label_text_5;
            TextView labelText5 = ViewBindings.findChildViewById(rootView, id);
            if (labelText5 == null) {
                break missingId;
            }

            // The root cast succeeds only when the layout's top element is a LinearLayout.
            return new LabelsPanelBinding((LinearLayout) rootView, labelText1, labelText2,
                    labelText3, labelText4, labelText5);
        }
        // Reached only through a break, so id is the lookup that returned null. Its resource name
        // is turned into the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
