/*
 * Binds a LinearLayout root from Layouts.button_panel to its two MaterialButtons and two side
 * LinearLayouts. The inflate overloads build the view tree and pass it to bind. bind looks up each
 * child by id in a fixed order and builds the binding only when every lookup succeeds. The first
 * id that is not found stops the search and is named in the thrown exception. Every field is final
 * and set once in the private constructor, so a binding keeps pointing at the tree it was built
 * from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.galrilin.recoveryphotovideocontactsnew.Ids;
import com.galrilin.recoveryphotovideocontactsnew.Layouts;

public final class ButtonPanelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton firstButton;

    @NonNull
    public final MaterialButton secondButton;

    @NonNull
    public final LinearLayout leftPanel;

    @NonNull
    public final LinearLayout rightPanel;

    private ButtonPanelBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton firstButton,
            @NonNull MaterialButton secondButton, @NonNull LinearLayout leftPanel,
            @NonNull LinearLayout rightPanel) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
    }

    /**
     * Returns the view that bind received, already cast to LinearLayout, so callers can attach it
     * or set it as content without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ButtonPanelBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent and false builds the tree without layout params from any container
        // and leaves it detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ButtonPanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets a non-null parent supply layout params while
        // keeping the view unattached. That way inflate returns the layout's own root, which bind
        // needs, rather than the parent. Attaching is done by hand below, and parent is
        // dereferenced there, so it must be non-null whenever attachToParent is true.
        View root = inflater.inflate(Layouts.button_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ButtonPanelBinding bind(@NonNull View rootView) {
        // Each id is kept before its lookup so a missing view can be named in the exception.
        int id;
        // The labelled block is the single failure exit: a null lookup breaks out to the throw
        // below with id still holding the failed id. For example, if first_button is found but
        // second_button is not, id equals Ids.second_button when the block is left.
        missingId: {
            id = Ids.first_button;
            // The generic result is cast to MaterialButton on assignment, so a view with this id
            // of another type raises ClassCastException rather than the missing-view exception.
            MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
            if (firstButton == null) {
                break missingId;
            }

            id = Ids.second_button;
            MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
            if (secondButton == null) {
                break missingId;
            }

            id = Ids.button_left_panel;
            LinearLayout leftPanel = ViewBindings.findChildViewById(rootView, id);
            if (leftPanel == null) {
                break missingId;
            }

            id = Ids.button_right_panel;
            LinearLayout rightPanel = ViewBindings.findChildViewById(rootView, id);
            if (rightPanel == null) {
                break missingId;
            }

            // Requires the inflated root itself to be a LinearLayout; any other root type fails
            // this cast with ClassCastException.
            return new ButtonPanelBinding((LinearLayout) rootView, firstButton, secondButton,
                    leftPanel, rightPanel);
        }
        // getResourceName gives a "package:type/entry" string, so the message names the id entry
        // of the absent view. An id with no resource name would make this call throw instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
