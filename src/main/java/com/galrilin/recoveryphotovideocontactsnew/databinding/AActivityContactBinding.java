/*
 * Wraps the a_activity_contact layout so callers get its root LinearLayout and nine descendant
 * views as typed final fields. The inflate overloads inflate the layout and hand the root to bind.
 * bind can also be called on a tree that was built elsewhere. bind is the only caller of the
 * private constructor, so every instance comes from a root where all nine lookups succeeded and no
 * field is ever null.
 */
package com.galrilin.recoveryphotovideocontactsnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.galrilin.recoveryphotovideocontactsnew.R;

public final class AActivityContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final ImageView back8;

  @NonNull
  public final Button btnallcontacts;

  @NonNull
  public final Button btndeletedcontacts;

  @NonNull
  public final RelativeLayout ll;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final ImageView refresh;

  @NonNull
  public final View view1;

  private AActivityContactBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull ImageView back8,
      @NonNull Button btnallcontacts, @NonNull Button btndeletedcontacts, @NonNull RelativeLayout ll,
      @NonNull LinearLayout llTop, @NonNull ViewPager pager, @NonNull ImageView refresh,
      @NonNull View view1) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.back8 = back8;
    this.btnallcontacts = btnallcontacts;
    this.btndeletedcontacts = btndeletedcontacts;
    this.ll = ll;
    this.llTop = llTop;
    this.pager = pager;
    this.refresh = refresh;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AActivityContactBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent-derived layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AActivityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false for attaching. The parent is passed only so the root gets
    // layout params from it, and attaching happens through addView below. With attachToParent
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.a_activity_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AActivityContactBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.adView_container;
      FrameLayout adViewContainer = rootView.findViewById(id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.back8;
      ImageView back8 = rootView.findViewById(id);
      if (back8 == null) {
        break missingId;
      }

      id = R.id.btnallcontacts;
      Button btnallcontacts = rootView.findViewById(id);
      if (btnallcontacts == null) {
        break missingId;
      }

      id = R.id.btndeletedcontacts;
      Button btndeletedcontacts = rootView.findViewById(id);
      if (btndeletedcontacts == null) {
        break missingId;
      }

      id = R.id.ll;
      RelativeLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageView refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only after all nine lookups return non-null. A root that is not a LinearLayout
      // throws ClassCastException here, not the missing-view error.
      return new AActivityContactBinding((LinearLayout) rootView, adViewContainer, back8,
          btnallcontacts, btndeletedcontacts, ll, llTop, pager, refresh, view1);
    }
    // Example: if R.id.btnallcontacts is absent, id still holds it, so the message ends with that
    // id's name in package:type/entry form. Later views that are also missing are not reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
