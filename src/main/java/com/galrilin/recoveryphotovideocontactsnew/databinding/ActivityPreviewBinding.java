/*
 * Binds the activity_preview layout, giving typed access to its LinearLayout root and eight
 * descendants, among them an ad container, a preview ImageView and three LinearLayouts named for
 * delete, recover and share. inflate builds the tree and passes it to bind. bind looks the eight
 * ids up in order and returns a fully populated instance, or throws naming the first id missing.
 * Since construction goes only through bind, callers can use every field without null checks.
 */
package com.galrilin.recoveryphotovideocontactsnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galrilin.recoveryphotovideocontactsnew.R;

public final class ActivityPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llRecoverControl;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvRecovered;

  /**
   * Stores references as given. Only bind calls it, after every lookup has succeeded.
   */
  private ActivityPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull ImageView imgBack,
      @NonNull ImageView imgPreview, @NonNull LinearLayout llDelete,
      @NonNull LinearLayout llRecoverControl, @NonNull LinearLayout llShare,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvRecovered) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.imgBack = imgBack;
    this.imgPreview = imgPreview;
    this.llDelete = llDelete;
    this.llRecoverControl = llRecoverControl;
    this.llShare = llShare;
    this.rlTop = rlTop;
    this.tvRecovered = tvRecovered;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root matching layout params while leaving attachment
    // to addView. An attachToParent of true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.adView_container;
      FrameLayout adViewContainer = rootView.findViewById(id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      // This id is written imgPreview, not in the underscore style of the other ids; the lookup
      // uses it exactly as declared.
      id = R.id.imgPreview;
      ImageView imgPreview = rootView.findViewById(id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = rootView.findViewById(id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.ll_recover_control;
      LinearLayout llRecoverControl = rootView.findViewById(id);
      if (llRecoverControl == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_recovered;
      TextView tvRecovered = rootView.findViewById(id);
      if (tvRecovered == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, even though
      // every child was found.
      return new ActivityPreviewBinding((LinearLayout) rootView, adViewContainer, imgBack,
          imgPreview, llDelete, llRecoverControl, llShare, rlTop, tvRecovered);
    }
    // Example: a layout lacking ll_share stops the block there, with id equal to R.id.ll_share.
    // The message names ll_share, and rl_top and tv_recovered are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
