/*
 * Wraps a settings screen whose root is a ScrollView, with five required children: two
 * MaterialButtons, an icon, a SwitchMaterial toggle and a label. The inflate overloads inflate the
 * layout resource, attach it only on request, and pass the root to bind. bind resolves the
 * children in this order: first button, second button, icon, switch, label. The first one absent
 * aborts the lookup and triggers a NullPointerException carrying its resource name. The resulting
 * binding is immutable, and every view is reached through a public final field or getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.galrilin.recoveryphotovideocontactsnew.ResourceIdGroupH;
import com.galrilin.recoveryphotovideocontactsnew.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ScrollSettingsBinding implements ViewBinding {
    @NonNull
    public final MaterialButton firstButton;

    @NonNull
    public final MaterialButton secondButton;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final SwitchMaterial toggleSwitch;

    @NonNull
    public final TextView labelView;

    /**
     * Returned by getRoot as a ScrollView, so callers can scroll it directly.
     */
    private final ScrollView root;

    private ScrollSettingsBinding(
            @NonNull ScrollView root,
            @NonNull MaterialButton firstButton,
            @NonNull MaterialButton secondButton,
            @NonNull ImageView iconView,
            @NonNull SwitchMaterial toggleSwitch,
            @NonNull TextView labelView) {
        this.root = root;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.iconView = iconView;
        this.toggleSwitch = toggleSwitch;
        this.labelView = labelView;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return root;
    }

    @NonNull
    public static ScrollSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attach, which also means no parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScrollSettingsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches, so the returned View is the ScrollView itself. addView
        // attaches it afterwards when attachToParent is true, and a null parent then throws
        // NullPointerException.
        View root = inflater.inflate(ResourceIdGroupH.scrollSettings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScrollSettingsBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so after a break it identifies the child that was not found.
        int id;
        // Any null lookup breaks to the throw below; only when all five succeed does the block
        // return.
        missingId:
        {
            id = ResourceIds.settingsFirstButton;
            MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
            if (firstButton == null) {
                break missingId;
            }

            // The two buttons are told apart only by id; swapping the ids in the layout would swap
            // what firstButton and secondButton refer to.
            id = ResourceIds.settingsSecondButton;
            MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
            if (secondButton == null) {
                break missingId;
            }

            id = ResourceIds.settingsIcon;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = ResourceIds.settingsSwitch;
            SwitchMaterial toggleSwitch = ViewBindings.findChildViewById(rootView, id);
            if (toggleSwitch == null) {
                break missingId;
            }

            id = ResourceIds.settingsLabel;
            TextView labelView = ViewBindings.findChildViewById(rootView, id);
            if (labelView == null) {
                break missingId;
            }

            // The layout root must be a ScrollView, or this cast throws ClassCastException.
            return new ScrollSettingsBinding((ScrollView) rootView, firstButton, secondButton, iconView, toggleSwitch, labelView);
        }
        // Looks up the resource name of the failing id to build the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
