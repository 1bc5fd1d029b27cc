/*
 * Binds the details screen, a CoordinatorLayout root with a toolbar, a list, a native ad view and
 * nine text views. inflate inflates the layout and hands the root to bind. bind checks fourteen
 * required children one at a time in a fixed order. The object is created only when all are
 * present, so every public field can be used without null checks. A missing view raises
 * NullPointerException with that view's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.appbar.MaterialToolbar;
import com.galrilin.recoveryphotovideocontactsnew.LayoutIds;
import com.galrilin.recoveryphotovideocontactsnew.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DetailsBinding implements ViewBinding {
  /**
   * Exposed through getRoot typed as CoordinatorLayout, so callers need no cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout infoPanel;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TemplateView adView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView pathText;

  /**
   * Reached only from bind, once each of the fourteen lookups has returned a view.
   */
  private DetailsBinding(@NonNull CoordinatorLayout rootView, @NonNull FrameLayout container,
      @NonNull LinearLayout infoPanel, @NonNull TextView nameText, @NonNull TextView emailText,
      @NonNull TemplateView adView, @NonNull RecyclerView recyclerView,
      @NonNull TextView phoneText, @NonNull TextView addressText, @NonNull TextView dateText,
      @NonNull MaterialToolbar toolbar, @NonNull TextView noteText, @NonNull TextView sizeText,
      @NonNull TextView typeText, @NonNull TextView pathText) {
    this.rootView = rootView;
    this.container = container;
    this.infoPanel = infoPanel;
    this.nameText = nameText;
    this.emailText = emailText;
    this.adView = adView;
    this.recyclerView = recyclerView;
    this.phoneText = phoneText;
    this.addressText = addressText;
    this.dateText = dateText;
    this.toolbar = toolbar;
    this.noteText = noteText;
    this.sizeText = sizeText;
    this.typeText = typeText;
    this.pathText = pathText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static DetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, since addView is called on it.
   */
  @NonNull
  public static DetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root; parent is still passed so layout params
    // suit it.
    View root = inflater.inflate(LayoutIds.details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when the block is left early it holds exactly the ID that
    // failed.
    int id;
    // A null result from any lookup breaks to the code after this block; only a complete set
    // reaches the return. Example: if the first five views resolve but detailsRecyclerView is
    // absent, id is ResourceIds.detailsRecyclerView and the message reports it.
    missingId: {
      id = ResourceIds.adFrame;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ResourceIds.infoPanel;
      LinearLayout infoPanel = ViewBindings.findChildViewById(rootView, id);
      if (infoPanel == null) {
        break missingId;
      }

      id = ResourceIds.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = ResourceIds.emailText;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = ResourceIds.nativeAdView;
      // Uses nativeAdView, the same ID the ad pager and card list bindings look up, so the ad view
      // is bound the same way in all three layouts.
      TemplateView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = ResourceIds.detailsRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResourceIds.phoneText;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = ResourceIds.addressText;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = ResourceIds.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = ResourceIds.detailsToolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ResourceIds.noteText;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = ResourceIds.sizeText;
      TextView sizeText = ViewBindings.findChildViewById(rootView, id);
      if (sizeText == null) {
        break missingId;
      }

      id = ResourceIds.typeText;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      id = ResourceIds.pathText;
      TextView pathText = ViewBindings.findChildViewById(rootView, id);
      if (pathText == null) {
        break missingId;
      }

      // Succeeds only if the root is a CoordinatorLayout; otherwise the cast throws
      // ClassCastException.
      return new DetailsBinding((CoordinatorLayout) rootView, container, infoPanel, nameText,
          emailText, adView, recyclerView, phoneText, addressText, dateText, toolbar, noteText,
          sizeText, typeText, pathText);
    }
    // Converts the failing ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
