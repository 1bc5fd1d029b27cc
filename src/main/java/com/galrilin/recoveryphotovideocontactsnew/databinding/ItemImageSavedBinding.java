/*
 * Wraps a view inflated from the item_image_saved layout and keeps references to its square file
 * image and two plain images, named option and play-video. Either inflate overload loads the
 * layout and passes the root to bind. Bind resolves the three children in a fixed order and builds
 * the immutable holder, and it fails on the first child it cannot find.
 */
package com.galrilin.recoveryphotovideocontactsnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galrilin.recoveryphotovideocontactsnew.R;
import com.theophrast.ui.widget.SquareImageView;

public final class ItemImageSavedBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final SquareImageView imgAvatarFile;

    @NonNull
    public final ImageView imgOptionFile;

    @NonNull
    public final ImageView imgPlayVideo;

    private ItemImageSavedBinding(@NonNull RelativeLayout rootView, @NonNull SquareImageView imgAvatarFile,
            @NonNull ImageView imgOptionFile, @NonNull ImageView imgPlayVideo) {
        this.rootView = rootView;
        this.imgAvatarFile = imgAvatarFile;
        this.imgOptionFile = imgOptionFile;
        this.imgPlayVideo = imgPlayVideo;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemImageSavedBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no parent to build layout parameters from. The
        // root's layout attributes only take effect once the caller adds the root to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImageSavedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The call always passes false so the root is returned as-is. When attachToParent is true,
        // the parent must not be null, because addView is then called on it.
        View root = inflater.inflate(R.layout.item_image_saved, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImageSavedBinding bind(@NonNull View rootView) {
        // Tracks the ID being searched, so the code after the labeled block can report which view
        // was missing.
        int id;
        missingId: {
            id = R.id.img_avatar_file;
            SquareImageView imgAvatarFile = rootView.findViewById(id);
            if (imgAvatarFile == null) {
                break missingId;
            }

            id = R.id.img_option_file;
            ImageView imgOptionFile = rootView.findViewById(id);
            if (imgOptionFile == null) {
                break missingId;
            }

            id = R.id.img_play_video;
            ImageView imgPlayVideo = rootView.findViewById(id);
            if (imgPlayVideo == null) {
                break missingId;
            }

            // The cast expects the layout's root to be a RelativeLayout; any other root type
            // throws a ClassCastException here.
            return new ItemImageSavedBinding((RelativeLayout) rootView, imgAvatarFile, imgOptionFile, imgPlayVideo);
        }
        // For example, if img_avatar_file and img_option_file resolve but img_play_video does not,
        // id is still R.id.img_play_video when the break leaves the block, so that name appears in
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
