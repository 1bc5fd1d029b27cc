/*
 * Binds the card list layout, a ConstraintLayout root holding three cards, a list, a toolbar, a
 * footer, a native ad view and an included sub-layout. inflate inflates the layout and passes the
 * root to bind. bind resolves eleven children in a fixed order and stops at the first one missing.
 * The included layout is wrapped in its own ShimmerBannerBinding, so its views are reached through
 * includedLayout rather than through direct fields here.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.card.MaterialCardView;
import com.galrilin.recoveryphotovideocontactsnew.LayoutIds;
import com.galrilin.recoveryphotovideocontactsnew.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final MaterialCardView cardFirst;

  @NonNull
  public final MaterialCardView cardSecond;

  @NonNull
  public final MaterialCardView cardThird;

  /**
   * A nested binding, not a view: it is built from the included layout's root during bind, and
   * that same root is not kept as a separate field.
   */
  @NonNull
  public final ShimmerBannerBinding includedLayout;

  @NonNull
  public final LinearLayout panel;

  @NonNull
  public final TemplateView adView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final TextView titleText;

  /**
   * Only bind calls this, after all lookups succeed, so none of the twelve arguments is null.
   */
  private CardListBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout container,
      @NonNull MaterialCardView cardFirst, @NonNull MaterialCardView cardSecond,
      @NonNull MaterialCardView cardThird, @NonNull ShimmerBannerBinding includedLayout,
      @NonNull LinearLayout panel, @NonNull TemplateView adView,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar, @NonNull LinearLayout footer,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.container = container;
    this.cardFirst = cardFirst;
    this.cardSecond = cardSecond;
    this.cardThird = cardThird;
    this.includedLayout = includedLayout;
    this.panel = panel;
    this.adView = adView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.footer = footer;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent with a null parent fails at addView, so a parent is required whenever attaching
   * is requested.
   */
  @NonNull
  public static CardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates against parent for layout params but never attaches here; the explicit addView
    // below is the only place attaching happens.
    View root = inflater.inflate(LayoutIds.cardList, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardListBinding bind(@NonNull View rootView) {
    // Tracks the ID being resolved so that the error path can report which one was absent.
    int id;
    // Each lookup that returns null jumps past the return to the throw below. Example: if the
    // three cards resolve but includedLayout does not, id is ResourceIds.includedLayout and the
    // exception names it.
    missingId: {
      id = ResourceIds.adFrame;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ResourceIds.cardFirst;
      MaterialCardView cardFirst = ViewBindings.findChildViewById(rootView, id);
      if (cardFirst == null) {
        break missingId;
      }

      id = ResourceIds.cardSecond;
      MaterialCardView cardSecond = ViewBindings.findChildViewById(rootView, id);
      if (cardSecond == null) {
        break missingId;
      }

      id = ResourceIds.cardThird;
      MaterialCardView cardThird = ViewBindings.findChildViewById(rootView, id);
      if (cardThird == null) {
        break missingId;
      }

      id = ResourceIds.includedLayout;
      // Found as a plain View because only its root is needed here; its children are resolved by
      // the nested binding.
      View included_layout = ViewBindings.findChildViewById(rootView, id);
      if (included_layout == null) {
        break missingId;
      }
      // Anything ShimmerBannerBinding.bind throws propagates out of this method unchanged, before
      // the remaining lookups run.
      ShimmerBannerBinding includedLayout = ShimmerBannerBinding.bind(included_layout);

      id = ResourceIds.cardPanel;
      LinearLayout panel = ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }

      id = ResourceIds.nativeAdView;
      TemplateView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = ResourceIds.cardRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResourceIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ResourceIds.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = ResourceIds.cardTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; any other root type fails here with
      // ClassCastException.
      return new CardListBinding((ConstraintLayout) rootView, container, cardFirst, cardSecond,
          cardThird, includedLayout, panel, adView, recyclerView, toolbar, footer, titleText);
    }
    // Turns the numeric ID into its resource name so the message identifies the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
