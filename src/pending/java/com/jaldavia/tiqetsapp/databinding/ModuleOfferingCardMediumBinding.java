package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;
import com.jaldavia.tiqetsapp.base.view.RemoteImageView;
import com.jaldavia.tiqetsapp.base.view.RoundConstraintLayout;

import binding.ViewBinding;
import views.ViewFinder;

/**
 * Binding for module_offering_card_medium: a FrameLayout root holding the card container, price,
 * label and title texts, image, gradient overlay, rating sub-binding, included-items list and wish
 * list button. All fourteen children must be present.
 */
public final class ModuleOfferingCardMediumBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final RoundConstraintLayout cardContainer;

  public final PreciseTextView distanceView;

  public final PreciseTextView fromView;

  public final View imageGradientOverlayTop;

  public final PreciseTextView imageLabelView;

  public final RemoteImageView imageView;

  public final PreciseTextView preDiscountPriceView;

  public final PreciseTextView priceView;

  public final PreciseTextView promoLabelView;

  /**
   * Rating comes from an included layout, so the field holds its nested binding rather than a
   * plain view.
   */
  public final ViewStarRatingBinding rating;

  public final PreciseTextView superpriceView;

  public final PreciseTextView supertitleView;

  public final PreciseTextView titleView;

  public final LinearLayout whatsIncludedContainer;

  public final ImageView wishListButton;

  private ModuleOfferingCardMediumBinding(FrameLayout rootView,
      RoundConstraintLayout cardContainer, PreciseTextView distanceView,
      PreciseTextView fromView, View imageGradientOverlayTop,
      PreciseTextView imageLabelView, RemoteImageView imageView,
      PreciseTextView preDiscountPriceView, PreciseTextView priceView,
      PreciseTextView promoLabelView, ViewStarRatingBinding rating,
      PreciseTextView superpriceView, PreciseTextView supertitleView,
      PreciseTextView titleView, LinearLayout whatsIncludedContainer,
      ImageView wishListButton) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.distanceView = distanceView;
    this.fromView = fromView;
    this.imageGradientOverlayTop = imageGradientOverlayTop;
    this.imageLabelView = imageLabelView;
    this.imageView = imageView;
    this.preDiscountPriceView = preDiscountPriceView;
    this.priceView = priceView;
    this.promoLabelView = promoLabelView;
    this.rating = rating;
    this.superpriceView = superpriceView;
    this.supertitleView = supertitleView;
    this.titleView = titleView;
    this.whatsIncludedContainer = whatsIncludedContainer;
    this.wishListButton = wishListButton;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ModuleOfferingCardMediumBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ModuleOfferingCardMediumBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params during inflation; the card is added to it afterwards
    // only if attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.module_offering_card_medium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ModuleOfferingCardMediumBinding bind(View rootView) {
    // The id of the view being looked up is kept for the error message.
    int id;
    // Lookups run in field order and stop at the first missing view; id always holds the id being
    // searched, so the exception names exactly that view and none after it.
    missingId: {
      id = R.id.cardContainer;
      RoundConstraintLayout cardContainer =
          (RoundConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.distanceView;
      PreciseTextView distanceView = (PreciseTextView) ViewFinder.findChildViewById(id, rootView);
      if (distanceView == null) {
        break missingId;
      }

      id = R.id.fromView;
      PreciseTextView fromView = (PreciseTextView) ViewFinder.findChildViewById(id, rootView);
      if (fromView == null) {
        break missingId;
      }

      id = R.id.imageGradientOverlayTop;
      // The overlay is kept as a plain View, so no cast is made and any view type with this id is
      // accepted.
      View imageGradientOverlayTop = ViewFinder.findChildViewById(id, rootView);
      if (imageGradientOverlayTop == null) {
        break missingId;
      }

      id = R.id.imageLabelView;
      PreciseTextView imageLabelView = (PreciseTextView) ViewFinder.findChildViewById(id, rootView);
      if (imageLabelView == null) {
        break missingId;
      }

      id = R.id.imageView;
      RemoteImageView imageView = (RemoteImageView) ViewFinder.findChildViewById(id, rootView);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.preDiscountPriceView;
      PreciseTextView preDiscountPriceView =
          (PreciseTextView) ViewFinder.findChildViewById(id, rootView);
      if (preDiscountPriceView == null) {
        break missingId;
      }

      id = R.id.priceView;
      PreciseTextView priceView = (PreciseTextView) ViewFinder.findChildViewById(id, rootView);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.promoLabelView;
      PreciseTextView promoLabelView = (PreciseTextView) ViewFinder.findChildViewById(id, rootView);
      if (promoLabelView == null) {
        break missingId;
      }

      id = R.id.rating;
      // Only the included root is found here; its own children are checked by the nested bind
      // call.
      View rating = ViewFinder.findChildViewById(id, rootView);
      if (rating == null) {
        break missingId;
      }
      // ViewStarRatingBinding.bind runs before the remaining lookups, so any failure it raises
      // comes before a missing superpriceView or later view would be reported.
      ViewStarRatingBinding ratingBinding = ViewStarRatingBinding.bind(rating);

      id = R.id.superpriceView;
      PreciseTextView superpriceView = (PreciseTextView) ViewFinder.findChildViewById(id, rootView);
      if (superpriceView == null) {
        break missingId;
      }

      id = R.id.supertitleView;
      PreciseTextView supertitleView = (PreciseTextView) ViewFinder.findChildViewById(id, rootView);
      if (supertitleView == null) {
        break missingId;
      }

      id = R.id.titleView;
      PreciseTextView titleView = (PreciseTextView) ViewFinder.findChildViewById(id, rootView);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.whatsIncludedContainer;
      LinearLayout whatsIncludedContainer =
          (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (whatsIncludedContainer == null) {
        break missingId;
      }

      id = R.id.wishListButton;
      ImageView wishListButton = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (wishListButton == null) {
        break missingId;
      }

      // All children and the rating binding are ready; the root cast requires the layout's top
      // element to be a FrameLayout.
      return new ModuleOfferingCardMediumBinding((FrameLayout) rootView, cardContainer, distanceView,
          fromView, imageGradientOverlayTop, imageLabelView, imageView, preDiscountPriceView,
          priceView, promoLabelView, ratingBinding, superpriceView, supertitleView, titleView,
          whatsIncludedContainer, wishListButton);
    }
    // On a missing view, the resource name gives a readable id for the message, such as the name
    // of whichever lookup broke out first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
