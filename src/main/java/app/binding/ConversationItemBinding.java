/*
 * Wraps one inflated conversation_item row. inflate creates the row, and bind looks up its four
 * required TextViews by id. bind fails at once if any of them is absent, so every field of a built
 * binding is non-null. Callers may inflate a new row or bind a view tree that is already inflated.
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

import com.galrilin.recoveryphotovideocontactsnew.R;

/**
 * Binds the conversation_item layout: one row of the conversation list.
 */
public final class ConversationItemBinding implements ViewBinding {
    /**
     * Exposed only through getRoot. bind casts the given view to LinearLayout, so a layout whose
     * root is another type throws ClassCastException there.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView bodyView;

    @NonNull
    public final TextView timeView;

    @NonNull
    public final TextView badgeView;

    private ConversationItemBinding(@NonNull LinearLayout rootView, @NonNull TextView titleView,
            @NonNull TextView bodyView, @NonNull TextView timeView, @NonNull TextView badgeView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.bodyView = bodyView;
        this.timeView = timeView;
        this.badgeView = badgeView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConversationItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The row is always inflated unattached and added by hand afterwards. This way bind
        // receives the row's own root rather than the parent, which inflate returns when it
        // attaches. When attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.conversation_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConversationItemBinding bind(@NonNull View rootView) {
        // The array order decides which found view goes to which constructor argument: 0 title, 1
        // body, 2 time, 3 badge. Reordering it without changing the constructor call swaps the
        // fields.
        int[] ids = {R.id.titleView, R.id.bodyView, R.id.timeView, R.id.badgeView};
        TextView[] views = new TextView[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                // The message carries the full resource name of the missing id. If the time child
                // is absent, for example, it names the timeView id rather than a bare number.
                throw new NullPointerException("Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        return new ConversationItemBinding((LinearLayout) rootView, views[0], views[1], views[2], views[3]);
    }
}
