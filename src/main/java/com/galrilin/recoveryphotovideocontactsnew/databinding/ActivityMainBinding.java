/*
 * Binds the activity_main layout, exposing its LinearLayout root and nine descendants, among them
 * a CardView and a native-ad TemplateView, as public final fields. The inflate overloads inflate
 * the layout and delegate to bind. bind resolves the nine ids in declaration order and builds the
 * binding through the private constructor. If an id is not found, it throws a NullPointerException
 * naming the first such id.
 */
package com.galrilin.recoveryphotovideocontactsnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.ads.nativetemplates.TemplateView;
import com.galrilin.recoveryphotovideocontactsnew.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout contactst;

  @NonNull
  public final CardView cvTop;

  @NonNull
  public final LinearLayout feedback;

  @NonNull
  public final ImageView imgMore;

  /**
   * findViewById is generic, so if the view with my_template were not a TemplateView, the
   * assignment in bind would throw ClassCastException instead of the missing-id error.
   */
  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final LinearLayout rate;

  @NonNull
  public final RelativeLayout rlFileSaved;

  @NonNull
  public final RelativeLayout rlScanPhoto;

  @NonNull
  public final RelativeLayout rlScanVideo;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout contactst,
      @NonNull CardView cvTop, @NonNull LinearLayout feedback, @NonNull ImageView imgMore,
      @NonNull TemplateView myTemplate, @NonNull LinearLayout rate,
      @NonNull RelativeLayout rlFileSaved, @NonNull RelativeLayout rlScanPhoto,
      @NonNull RelativeLayout rlScanVideo) {
    this.rootView = rootView;
    this.contactst = contactst;
    this.cvTop = cvTop;
    this.feedback = feedback;
    this.imgMore = imgMore;
    this.myTemplate = myTemplate;
    this.rate = rate;
    this.rlFileSaved = rlFileSaved;
    this.rlScanPhoto = rlScanPhoto;
    this.rlScanVideo = rlScanVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root gets no parent layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only layout params here; attaching happens through addView, which fails on
    // a null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves the block with its id still in "id".
    int id;
    // Order decides which id is reported: in a layout missing both contactst and rate, only
    // contactst appears in the message.
    missingId: {
      id = R.id.contactst;
      RelativeLayout contactst = rootView.findViewById(id);
      if (contactst == null) {
        break missingId;
      }

      id = R.id.cv_top;
      CardView cvTop = rootView.findViewById(id);
      if (cvTop == null) {
        break missingId;
      }

      id = R.id.feedback;
      LinearLayout feedback = rootView.findViewById(id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = rootView.findViewById(id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.my_template;
      TemplateView myTemplate = rootView.findViewById(id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.rate;
      LinearLayout rate = rootView.findViewById(id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.rl_file_saved;
      RelativeLayout rlFileSaved = rootView.findViewById(id);
      if (rlFileSaved == null) {
        break missingId;
      }

      id = R.id.rl_scan_photo;
      RelativeLayout rlScanPhoto = rootView.findViewById(id);
      if (rlScanPhoto == null) {
        break missingId;
      }

      id = R.id.rl_scan_video;
      RelativeLayout rlScanVideo = rootView.findViewById(id);
      if (rlScanVideo == null) {
        break missingId;
      }

      // All nine views were found; the root still has to be a LinearLayout, or this cast throws
      // ClassCastException.
      return new ActivityMainBinding((LinearLayout) rootView, contactst, cvTop, feedback, imgMore,
          myTemplate, rate, rlFileSaved, rlScanPhoto, rlScanVideo);
    }
    // id holds the value from the last assignment before the break, so the name belongs to the
    // lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
