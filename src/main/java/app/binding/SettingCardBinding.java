/*
 * Binds a MaterialCardView root from Layouts.setting_card to its action button, two icons, toggle
 * switch and five text views. inflate creates the card and passes it to bind. bind resolves the
 * nine ids in a fixed sequence and constructs the binding only when all are present. The first id
 * not found becomes the text of a NullPointerException. Several fields are named differently from
 * the ids they come from, such as titleText from card_title_text, so field names cannot be used to
 * guess id names.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.galrilin.recoveryphotovideocontactsnew.Ids;
import com.galrilin.recoveryphotovideocontactsnew.Layouts;

public final class SettingCardBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialButton actionButton;

    /**
     * Comes from Ids.card_title_text, not an id named title_text.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final ImageView iconView2;

    @NonNull
    public final SwitchMaterial toggleSwitch;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView captionText;

    private SettingCardBinding(@NonNull MaterialCardView rootView,
            @NonNull MaterialButton actionButton, @NonNull TextView titleText,
            @NonNull ImageView iconView, @NonNull ImageView iconView2,
            @NonNull SwitchMaterial toggleSwitch, @NonNull TextView descriptionText,
            @NonNull TextView valueText, @NonNull TextView subtitleText,
            @NonNull TextView captionText) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.iconView = iconView;
        this.iconView2 = iconView2;
        this.toggleSwitch = toggleSwitch;
        this.descriptionText = descriptionText;
        this.valueText = valueText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
    }

    /**
     * Returns the MaterialCardView root stored by bind.
     */
    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached card with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the card, which bind casts
        // to MaterialCardView, rather than the parent. attachToParent true then adds the card by
        // hand, which needs a non-null parent.
        View root = inflater.inflate(Layouts.setting_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingCardBinding bind(@NonNull View rootView) {
        // Each id is kept before its lookup so a missing view can be named in the exception.
        int id;
        // Each lookup assigns id before searching, and any null result breaks out with that id. If
        // action_button and card_title_text are found but icon_view is not, the message names
        // icon_view.
        missingId: {
            id = Ids.action_button;
            MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = Ids.card_title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = Ids.icon_view;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = Ids.icon_view_2;
            // The second icon has its own id, icon_view_2, and must be present as well for the
            // card to bind.
            ImageView iconView2 = ViewBindings.findChildViewById(rootView, id);
            if (iconView2 == null) {
                break missingId;
            }

            id = Ids.toggle_switch;
            // Assignment casts the result to SwitchMaterial; a plain switch or other view under
            // toggle_switch throws ClassCastException.
            SwitchMaterial toggleSwitch = ViewBindings.findChildViewById(rootView, id);
            if (toggleSwitch == null) {
                break missingId;
            }

            id = Ids.description_text;
            TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = Ids.value_text;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            id = Ids.subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = Ids.caption_text;
            TextView captionText = ViewBindings.findChildViewById(rootView, id);
            if (captionText == null) {
                break missingId;
            }

            // The card root must be a MaterialCardView for this cast.
            return new SettingCardBinding((MaterialCardView) rootView, actionButton, titleText,
                    iconView, iconView2, toggleSwitch, descriptionText, valueText, subtitleText,
                    captionText);
        }
        // Turns the failing id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
