/*
 * Binds a LinearLayout root from Layouts.stats_panel to a label, a row LinearLayout and eight
 * value TextViews. inflate creates the panel and optionally attaches it. bind checks the label,
 * the row and the eight values from 1 to 8 in order. A binding is returned only when all ten are
 * found; otherwise a NullPointerException names the first missing id.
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

public final class StatsPanelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Looked up under Ids.stats_label_text.
     */
    @NonNull
    public final TextView labelText;

    @NonNull
    public final LinearLayout rowLayout;

    @NonNull
    public final TextView statValue1;

    @NonNull
    public final TextView statValue2;

    @NonNull
    public final TextView statValue3;

    @NonNull
    public final TextView statValue4;

    @NonNull
    public final TextView statValue5;

    @NonNull
    public final TextView statValue6;

    @NonNull
    public final TextView statValue7;

    @NonNull
    public final TextView statValue8;

    private StatsPanelBinding(@NonNull LinearLayout rootView, @NonNull TextView labelText,
            @NonNull LinearLayout rowLayout, @NonNull TextView statValue1,
            @NonNull TextView statValue2, @NonNull TextView statValue3,
            @NonNull TextView statValue4, @NonNull TextView statValue5, @NonNull TextView statValue6,
            @NonNull TextView statValue7, @NonNull TextView statValue8) {
        this.rootView = rootView;
        this.labelText = labelText;
        this.rowLayout = rowLayout;
        this.statValue1 = statValue1;
        this.statValue2 = statValue2;
        this.statValue3 = statValue3;
        this.statValue4 = statValue4;
        this.statValue5 = statValue5;
        this.statValue6 = statValue6;
        this.statValue7 = statValue7;
        this.statValue8 = statValue8;
    }

    /**
     * Returns the LinearLayout root held since bind.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StatsPanelBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached panel with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StatsPanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false keeps the returned view as the panel's LinearLayout root, which
        // bind casts. The explicit add then needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(Layouts.stats_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StatsPanelBinding bind(@NonNull View rootView) {
        // Each id is kept before its lookup so a missing view can be named in the exception.
        int id;
        // A single labelled block serves all ten lookups: a null result breaks with id set to that
        // lookup. If stat_value_5 is the first gap, the message names it and values 6 to 8 are
        // never searched.
        missingId: {
            id = Ids.stats_label_text;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = Ids.row_layout;
            // The row is itself a LinearLayout child found by id, separate from the root
            // LinearLayout.
            LinearLayout rowLayout = ViewBindings.findChildViewById(rootView, id);
            if (rowLayout == null) {
                break missingId;
            }

            id = Ids.stat_value_1;
            TextView statValue1 = ViewBindings.findChildViewById(rootView, id);
            if (statValue1 == null) {
                break missingId;
            }

            id = Ids.stat_value_2;
            TextView statValue2 = ViewBindings.findChildViewById(rootView, id);
            if (statValue2 == null) {
                break missingId;
            }

            id = Ids.stat_value_3;
            TextView statValue3 = ViewBindings.findChildViewById(rootView, id);
            if (statValue3 == null) {
                break missingId;
            }

            id = Ids.stat_value_4;
            TextView statValue4 = ViewBindings.findChildViewById(rootView, id);
            if (statValue4 == null) {
                break missingId;
            }

            id = Ids.stat_value_5;
            TextView statValue5 = ViewBindings.findChildViewById(rootView, id);
            if (statValue5 == null) {
                break missingId;
            }

            id = Ids.stat_value_6;
            TextView statValue6 = ViewBindings.findChildViewById(rootView, id);
            if (statValue6 == null) {
                break missingId;
            }

            id = Ids.stat_value_7;
            TextView statValue7 = ViewBindings.findChildViewById(rootView, id);
            if (statValue7 == null) {
                break missingId;
            }

            id = Ids.stat_value_8;
            TextView statValue8 = ViewBindings.findChildViewById(rootView, id);
            if (statValue8 == null) {
                break missingId;
            }

            // Cast of the root to LinearLayout; another root type fails here.
            return new StatsPanelBinding((LinearLayout) rootView, labelText, rowLayout, statValue1,
                    statValue2, statValue3, statValue4, statValue5, statValue6, statValue7,
                    statValue8);
        }
        // The failing id is rendered as a "package:type/entry" resource name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
