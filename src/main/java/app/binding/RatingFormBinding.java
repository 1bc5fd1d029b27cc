/*
 * Binds a ConstraintLayout root from Layouts.rating_form to its buttons, info layout, RatingBar,
 * side panels, title and TextInputLayout. It also binds a nested NativeAdsBinding for the included
 * ads subtree. bind first locates the ads_include view and delegates to NativeAdsBinding.bind
 * before checking the form's own ids in order. Any failure therefore surfaces either from the
 * nested bind or from this one. formLayout is the root itself, not a looked-up child.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.galrilin.recoveryphotovideocontactsnew.Ids;
import com.galrilin.recoveryphotovideocontactsnew.Layouts;
import com.galrilin.recoveryphotovideocontactsnew.utils.RatingBar;

public final class RatingFormBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Built by NativeAdsBinding.bind on the ads_include subtree, so its views are searched only
     * inside that subtree.
     */
    @NonNull
    public final NativeAdsBinding adsInclude;

    /**
     * Refers to the same object as rootView; bind obtains it by casting the root.
     */
    @NonNull
    public final ConstraintLayout formLayout;

    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    public final RelativeLayout infoLayout;

    @NonNull
    public final MaterialButton cancelButton;

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final LinearLayout leftPanel;

    @NonNull
    public final LinearLayout rightPanel;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextInputLayout inputField;

    private RatingFormBinding(@NonNull ConstraintLayout rootView,
            @NonNull NativeAdsBinding adsInclude, @NonNull ConstraintLayout formLayout,
            @NonNull MaterialButton submitButton, @NonNull RelativeLayout infoLayout,
            @NonNull MaterialButton cancelButton, @NonNull RatingBar ratingBar,
            @NonNull LinearLayout leftPanel, @NonNull LinearLayout rightPanel,
            @NonNull TextView titleText, @NonNull TextInputLayout inputField) {
        this.rootView = rootView;
        this.adsInclude = adsInclude;
        this.formLayout = formLayout;
        this.submitButton = submitButton;
        this.infoLayout = infoLayout;
        this.cancelButton = cancelButton;
        this.ratingBar = ratingBar;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.titleText = titleText;
        this.inputField = inputField;
    }

    /**
     * Returns the ConstraintLayout root, identical to formLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RatingFormBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, no attachment: the caller receives a detached form.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RatingFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached keeps the return value as the form's ConstraintLayout root that
        // bind casts. attachToParent true then adds it by hand, which requires parent to be
        // non-null.
        View root = inflater.inflate(Layouts.rating_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RatingFormBinding bind(@NonNull View rootView) {
        // Each id is kept before its lookup so a missing view can be named in the exception.
        int id;
        missingId: {
            id = Ids.ads_include;
            // Fetched as a plain View because its contents are bound separately. The id must
            // resolve to a RelativeLayout root, which NativeAdsBinding.bind casts to.
            View adsInclude = ViewBindings.findChildViewById(rootView, id);
            if (adsInclude == null) {
                break missingId;
            }
            // If the included subtree lacks one of its twelve views, NativeAdsBinding.bind throws
            // its own NullPointerException naming that inner id. The form's remaining ids are then
            // never checked.
            NativeAdsBinding binding_adsInclude = NativeAdsBinding.bind(adsInclude);

            // This cast does not change id, which still holds Ids.ads_include, and it cannot break
            // out of the block. A root that is not a ConstraintLayout fails here with
            // ClassCastException.
            ConstraintLayout formLayout = (ConstraintLayout) rootView;

            // From here on, ids are checked in order submit, info, cancel, rating, left, right,
            // title and input. The first one not found is the one reported.
            id = Ids.submit_button;
            MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = Ids.info_layout;
            RelativeLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }

            id = Ids.cancel_button;
            MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = Ids.rating_bar;
            // RatingBar here is the app's own utils class, so the view under rating_bar must be
            // that type or this assignment throws ClassCastException.
            RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            id = Ids.left_panel;
            LinearLayout leftPanel = ViewBindings.findChildViewById(rootView, id);
            if (leftPanel == null) {
                break missingId;
            }

            id = Ids.right_panel;
            LinearLayout rightPanel = ViewBindings.findChildViewById(rootView, id);
            if (rightPanel == null) {
                break missingId;
            }

            id = Ids.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = Ids.input_field;
            TextInputLayout inputField = ViewBindings.findChildViewById(rootView, id);
            if (inputField == null) {
                break missingId;
            }

            // Only reached when the nested binding and all eight form views were found.
            return new RatingFormBinding((ConstraintLayout) rootView, binding_adsInclude, formLayout,
                    submitButton, infoLayout, cancelButton, ratingBar, leftPanel, rightPanel,
                    titleText, inputField);
        }
        // Only a lookup in this method breaks here, and the nested bind throws on its own, so id
        // names a view of this layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
