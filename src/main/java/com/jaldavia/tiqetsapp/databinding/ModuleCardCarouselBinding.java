/*
 * Exposes the module_card_carousel layout as typed fields: a title, a show-all text and a
 * RecyclerView of cards, plus the ConstraintLayout root under the name cardCarousel. inflate feeds
 * the inflated root to bind, and bind is the only caller of the private constructor. bind casts
 * the root, finds the three children in order and either builds the binding or throws naming the
 * first id it could not find.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

import androidx.viewbinding.ViewBindings;

public final class ModuleCardCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView and as the value of getRoot().
   */
  @NonNull
  public final ConstraintLayout cardCarousel;

  @NonNull
  public final PreciseTextView cardShowAllView;

  @NonNull
  public final PreciseTextView cardTitleView;

  @NonNull
  public final RecyclerView cardsCarouselView;

  private ModuleCardCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardCarousel, @NonNull PreciseTextView cardShowAllView,
      @NonNull PreciseTextView cardTitleView, @NonNull RecyclerView cardsCarouselView) {
    this.rootView = rootView;
    this.cardCarousel = cardCarousel;
    this.cardShowAllView = cardShowAllView;
    this.cardTitleView = cardTitleView;
    this.cardsCarouselView = cardsCarouselView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleCardCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCardCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root, not parent, comes back for bind; parent still
    // supplies layout params, and must be non-null when attachToParent is true because addView is
    // called on it.
    View root = inflater.inflate(R.layout.module_card_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCardCarouselBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Taken from the root by cast rather than by lookup, so it can never be the view reported
      // missing.
      ConstraintLayout cardCarousel = (ConstraintLayout) rootView;

      // If cardShowAllView is found but cardTitleView is not, id still holds R.id.cardTitleView at
      // the break and the message names that view.
      id = R.id.cardShowAllView;
      PreciseTextView cardShowAllView = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (cardShowAllView == null) {
        break missingId;
      }

      id = R.id.cardTitleView;
      PreciseTextView cardTitleView = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (cardTitleView == null) {
        break missingId;
      }

      id = R.id.cardsCarouselView;
      RecyclerView cardsCarouselView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (cardsCarouselView == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null.
      return new ModuleCardCarouselBinding((ConstraintLayout) rootView, cardCarousel,
          cardShowAllView, cardTitleView, cardsCarouselView);
    }
    // Resolves the id of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
