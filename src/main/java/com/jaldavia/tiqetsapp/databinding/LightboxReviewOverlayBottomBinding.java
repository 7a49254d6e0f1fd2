/*
 * Binds the bottom overlay of a review lightbox: a ConstraintLayout root with five
 * PreciseTextViews (collapsed and expanded review text, CTA button, product title, rating text), a
 * RatingView and a Barrier. bind looks all seven children up in a fixed order and throws on the
 * first one missing, so a returned binding has every field set. The Barrier is a constraint helper
 * rather than visible content, yet it is required like the rest.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;
import com.jaldavia.tiqetsapp.base.view.RatingView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LightboxReviewOverlayBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PreciseTextView collapsedReviewText;

  @NonNull
  public final PreciseTextView ctaButton;

  @NonNull
  public final PreciseTextView expandedReviewText;

  @NonNull
  public final PreciseTextView productTitle;

  @NonNull
  public final RatingView ratingStars;

  @NonNull
  public final PreciseTextView ratingText;

  /**
   * ConstraintLayout Barrier; like the other fields, bind fails if it cannot be found.
   */
  @NonNull
  public final Barrier reviewTopBarrier;

  /**
   * Private: instances come only from bind, once all seven lookups have succeeded.
   */
  private LightboxReviewOverlayBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull PreciseTextView collapsedReviewText, @NonNull PreciseTextView ctaButton,
      @NonNull PreciseTextView expandedReviewText, @NonNull PreciseTextView productTitle,
      @NonNull RatingView ratingStars, @NonNull PreciseTextView ratingText,
      @NonNull Barrier reviewTopBarrier) {
    this.rootView = rootView;
    this.collapsedReviewText = collapsedReviewText;
    this.ctaButton = ctaButton;
    this.expandedReviewText = expandedReviewText;
    this.productTitle = productTitle;
    this.ratingStars = ratingStars;
    this.ratingText = ratingText;
    this.reviewTopBarrier = reviewTopBarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LightboxReviewOverlayBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightboxReviewOverlayBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes layout params here; addView below attaches the root when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.lightbox_review_overlay_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightboxReviewOverlayBottomBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Lookup order follows field order, not layout position, and decides which id the error
      // names when several are missing.
      id = R.id.collapsedReviewText;
      PreciseTextView collapsedReviewText =
          (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (collapsedReviewText == null) {
        break missingId;
      }

      id = R.id.ctaButton;
      PreciseTextView ctaButton = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.expandedReviewText;
      PreciseTextView expandedReviewText = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (expandedReviewText == null) {
        break missingId;
      }

      id = R.id.productTitle;
      PreciseTextView productTitle = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
        break missingId;
      }

      id = R.id.ratingStars;
      RatingView ratingStars = (RatingView) ViewBindings.findChildViewById(rootView, id);
      if (ratingStars == null) {
        break missingId;
      }

      id = R.id.ratingText;
      PreciseTextView ratingText = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }

      id = R.id.reviewTopBarrier;
      // Barrier is a View subclass, so it is found and cast the same way as the visible children.
      Barrier reviewTopBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (reviewTopBarrier == null) {
        break missingId;
      }

      return new LightboxReviewOverlayBottomBinding((ConstraintLayout) rootView, collapsedReviewText,
          ctaButton, expandedReviewText, productTitle, ratingStars, ratingText, reviewTopBarrier);
    }
    // For example, if ratingStars and ratingText are both missing, the checks stop at ratingStars
    // and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
