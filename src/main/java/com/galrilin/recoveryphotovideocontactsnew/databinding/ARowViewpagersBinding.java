/*
 * Binds the a_row_viewpagers layout: a RelativeLayout root holding a ListView in myListview and a
 * TextView in tvNoCotnacts. Callers either inflate it or bind an existing view. bind resolves
 * my_listview and then tv_no_cotnacts, and throws at the first one not found, so a returned
 * instance always has both fields set.
 */
package com.galrilin.recoveryphotovideocontactsnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galrilin.recoveryphotovideocontactsnew.R;

public final class ARowViewpagersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView myListview;

  @NonNull
  public final TextView tvNoCotnacts;

  private ARowViewpagersBinding(@NonNull RelativeLayout rootView, @NonNull ListView myListview,
      @NonNull TextView tvNoCotnacts) {
    this.rootView = rootView;
    this.myListview = myListview;
    this.tvNoCotnacts = tvNoCotnacts;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ARowViewpagersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ARowViewpagersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below; the parent only supplies layout params, and it must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.a_row_viewpagers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ARowViewpagersBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.my_listview;
      ListView myListview = rootView.findViewById(id);
      if (myListview == null) {
        break missingId;
      }

      id = R.id.tv_no_cotnacts;
      TextView tvNoCotnacts = rootView.findViewById(id);
      if (tvNoCotnacts == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ARowViewpagersBinding((RelativeLayout) rootView, myListview, tvNoCotnacts);
    }
    // getResourceName turns the int id into a readable name for the message. It throws
    // Resources.NotFoundException instead if the id is not known to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
