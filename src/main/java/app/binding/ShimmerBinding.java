/*
 * Binds the shimmer layout, a ConstraintLayout root with a container and a shimmer text view. bind
 * looks up the two children in order and returns a binding only when both exist; otherwise it
 * throws with the missing view's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galrilin.recoveryphotovideocontactsnew.LayoutIds;
import com.galrilin.recoveryphotovideocontactsnew.ResourceIds;
import com.romainpiel.shimmer.ShimmerTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ShimmerTextView shimmerText;

  private ShimmerBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout container,
      @NonNull ShimmerTextView shimmerText) {
    this.rootView = rootView;
    this.container = container;
    this.shimmerText = shimmerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: a non-null parent whenever attachToParent is true, since addView is then called
   * on it.
   */
  @NonNull
  public static ShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerBinding bind(@NonNull View rootView) {
    int id;
    // Example: if shimmerContainer is found but shimmerText is not, id is left at
    // ResourceIds.shimmerText when the block exits, so the message names it.
    missingId: {
      id = ResourceIds.shimmerContainer;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ResourceIds.shimmerText;
      ShimmerTextView shimmerText = ViewBindings.findChildViewById(rootView, id);
      if (shimmerText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ShimmerBinding((ConstraintLayout) rootView, container, shimmerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
