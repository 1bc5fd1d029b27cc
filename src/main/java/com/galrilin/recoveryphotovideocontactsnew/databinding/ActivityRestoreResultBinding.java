/*
 * Binds the activity_restore_result layout: a LinearLayout root with an ad container, a back
 * ImageView, a top RelativeLayout, a TabLayout, a TextView and a ViewPager. The inflate overloads
 * inflate the layout and call bind. bind checks the six ids in declaration order and either
 * constructs the binding or throws on the first id it cannot find. As a result, a returned
 * instance has all six fields non-null.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.galrilin.recoveryphotovideocontactsnew.R;

public final class ActivityRestoreResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * Typed as the Material Components TabLayout. A view of another class under tab_layout would
   * make the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvRecovered;

  /**
   * A ViewPager kept separate from tabLayout; bind only finds both, and links neither to the
   * other.
   */
  @NonNull
  public final ViewPager vpgFileRecovered;

  private ActivityRestoreResultBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull ImageView imgBack,
      @NonNull RelativeLayout rlTop, @NonNull TabLayout tabLayout, @NonNull TextView tvRecovered,
      @NonNull ViewPager vpgFileRecovered) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.imgBack = imgBack;
    this.rlTop = rlTop;
    this.tabLayout = tabLayout;
    this.tvRecovered = tvRecovered;
    this.vpgFileRecovered = vpgFileRecovered;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRestoreResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRestoreResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; addView does the attaching, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_restore_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRestoreResultBinding bind(@NonNull View rootView) {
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

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_recovered;
      TextView tvRecovered = rootView.findViewById(id);
      if (tvRecovered == null) {
        break missingId;
      }

      id = R.id.vpg_file_recovered;
      ViewPager vpgFileRecovered = rootView.findViewById(id);
      if (vpgFileRecovered == null) {
        break missingId;
      }

      // Reached only after all six lookups returned views. The root must be a LinearLayout for the
      // cast to succeed.
      return new ActivityRestoreResultBinding((LinearLayout) rootView, adViewContainer, imgBack,
          rlTop, tabLayout, tvRecovered, vpgFileRecovered);
    }
    // Example: if vpg_file_recovered is absent, the five earlier lookups succeed, id stays
    // R.id.vpg_file_recovered, and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
