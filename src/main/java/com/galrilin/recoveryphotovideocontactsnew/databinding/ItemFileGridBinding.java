/*
 * Holds a root view inflated from the item_file_grid layout, plus direct references to its square
 * avatar image, its check image and its size text, so callers can reach them without repeated
 * lookups. Both inflate overloads load the layout and pass the root to bind. Bind finds each child
 * by ID and builds the instance through the private constructor. Bind can also be called on a root
 * that was inflated elsewhere.
 */
package com.galrilin.recoveryphotovideocontactsnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galrilin.recoveryphotovideocontactsnew.R;
import com.theophrast.ui.widget.SquareImageView;

public final class ItemFileGridBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final SquareImageView imgAvatar;

    @NonNull
    public final ImageView imgCheck;

    @NonNull
    public final TextView tvSizeFile;

    private ItemFileGridBinding(@NonNull RelativeLayout rootView, @NonNull SquareImageView imgAvatar,
            @NonNull ImageView imgCheck, @NonNull TextView tvSizeFile) {
        this.rootView = rootView;
        this.imgAvatar = imgAvatar;
        this.imgCheck = imgCheck;
        this.tvSizeFile = tvSizeFile;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFileGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFileGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build layout parameters for the root.
        // Attaching is done by hand below, so a true attachToParent needs a non-null parent, or
        // addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.item_file_grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFileGridBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so that after a break it still names the view
        // that was not found.
        int id;
        missingId: {
            id = R.id.img_avatar;
            SquareImageView imgAvatar = rootView.findViewById(id);
            if (imgAvatar == null) {
                break missingId;
            }

            id = R.id.img_check;
            ImageView imgCheck = rootView.findViewById(id);
            if (imgCheck == null) {
                break missingId;
            }

            id = R.id.tv_size_file;
            TextView tvSizeFile = rootView.findViewById(id);
            if (tvSizeFile == null) {
                break missingId;
            }

            return new ItemFileGridBinding((RelativeLayout) rootView, imgAvatar, imgCheck, tvSizeFile);
        }
        // Reached only through a break. For example, if img_avatar and img_check are found but
        // tv_size_file is not, id still equals R.id.tv_size_file, and its resource name goes into
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
