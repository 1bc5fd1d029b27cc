/*
 * Binds a CoordinatorLayout screen from Layouts.list_screen to its MaterialToolbar and
 * RecyclerView. The inflate overloads create the tree and delegate to bind, which finds the
 * toolbar first and then the list. The binding is returned only if both are present. The id that
 * was not found is named in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.galrilin.recoveryphotovideocontactsnew.Ids;
import com.galrilin.recoveryphotovideocontactsnew.Layouts;

public final class ListScreenBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final RecyclerView recyclerView;

    private ListScreenBinding(@NonNull CoordinatorLayout rootView,
            @NonNull MaterialToolbar toolbar, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }

    /**
     * Returns the CoordinatorLayout root that bind cast and stored; it is the view to attach or
     * set as content.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attachment give a detached tree with no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the return value as the CoordinatorLayout root that
        // bind expects. attachToParent true then adds it by hand, and that needs a non-null
        // parent.
        View root = inflater.inflate(Layouts.list_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListScreenBinding bind(@NonNull View rootView) {
        // Each id is kept before its lookup so a missing view can be named in the exception.
        int id;
        // Any failed lookup breaks here to the throw, carrying the failing id. When both views are
        // missing, only Ids.toolbar is reported because it is checked first.
        missingId: {
            id = Ids.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = Ids.recycler_view;
            // The assignment casts to RecyclerView, so a differently typed view under
            // recycler_view fails with ClassCastException.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root must be a CoordinatorLayout for this cast to pass.
            return new ListScreenBinding((CoordinatorLayout) rootView, toolbar, recyclerView);
        }
        // Converts the failing id to its "package:type/entry" resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
