/*
 * Binds module_offering_card_medium, a FrameLayout root wrapping a RoundConstraintLayout card with
 * text views, an image, an ImageView button, a LinearLayout container and a nested star-rating
 * layout. inflate creates the tree, adds it to a parent only on request, and passes it to bind.
 * bind resolves fifteen children by id in alphabetical order, casting each to its declared type,
 * and hands the nested rating view to ViewStarRatingBinding.bind so this binding exposes it as a
 * binding object. The first child not found stops the search and raises a NullPointerException
 * naming its id.
 */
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ModuleOfferingCardMediumBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final RoundConstraintLayout cardContainer;

  public final PreciseTextView distanceView;

  public final PreciseTextView fromView;

  /**
   * Kept as a plain View with no cast, so any view type declared under this id binds here.
   */
  public final View imageGradientOverlayTop;

  public final PreciseTextView imageLabelView;

  public final RemoteImageView imageView;

  public final PreciseTextView preDiscountPriceView;

  public final PreciseTextView priceView;

  public final PreciseTextView promoLabelView;

  /**
   * Holds the nested binding for the included star-rating layout rather than its View; that
   * layout's children are reached through this object.
   */
  public final ViewStarRatingBinding rating;

  public final PreciseTextView superpriceView;

  public final PreciseTextView supertitleView;

  public final PreciseTextView titleView;

  public final LinearLayout whatsIncludedContainer;

  public final ImageView wishListButton;

  /**
   * Private: instances come only from bind, after every looked-up view has been checked for null.
   */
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
    // Passing false stops inflation from attaching; a non-null parent still supplies layout
    // params, and attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.module_offering_card_medium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ModuleOfferingCardMediumBinding bind(View rootView) {
    // The id of the view being looked up is kept for the error message.
    int id;
    // Each lookup sets id before searching, so after a break id names the child that was missing;
    // for example, if priceView is absent, the seven lookups before it have succeeded, id is
    // R.id.priceView and the remaining lookups are skipped.
    missingId: {
      id = R.id.cardContainer;
      RoundConstraintLayout cardContainer =
          (RoundConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.distanceView;
      PreciseTextView distanceView = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (distanceView == null) {
        break missingId;
      }

      id = R.id.fromView;
      PreciseTextView fromView = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (fromView == null) {
        break missingId;
      }

      id = R.id.imageGradientOverlayTop;
      // findChildViewById already returns View, so this child needs no cast and cannot raise
      // ClassCastException.
      View imageGradientOverlayTop = ViewBindings.findChildViewById(rootView, id);
      if (imageGradientOverlayTop == null) {
        break missingId;
      }

      id = R.id.imageLabelView;
      PreciseTextView imageLabelView = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (imageLabelView == null) {
        break missingId;
      }

      id = R.id.imageView;
      RemoteImageView imageView = (RemoteImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.preDiscountPriceView;
      PreciseTextView preDiscountPriceView =
          (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (preDiscountPriceView == null) {
        break missingId;
      }

      id = R.id.priceView;
      PreciseTextView priceView = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.promoLabelView;
      PreciseTextView promoLabelView = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (promoLabelView == null) {
        break missingId;
      }

      id = R.id.rating;
      // The included layout's root is found by the include's id, then checked for null like any
      // other child before being bound.
      View rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }
      // Binding of the rating's own children happens inside ViewStarRatingBinding.bind, outside
      // the id tracking of this block, so a failure there propagates directly rather than through
      // the missingId message below.
      ViewStarRatingBinding ratingBinding = ViewStarRatingBinding.bind(rating);

      id = R.id.superpriceView;
      PreciseTextView superpriceView = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (superpriceView == null) {
        break missingId;
      }

      id = R.id.supertitleView;
      PreciseTextView supertitleView = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (supertitleView == null) {
        break missingId;
      }

      id = R.id.titleView;
      PreciseTextView titleView = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.whatsIncludedContainer;
      LinearLayout whatsIncludedContainer =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (whatsIncludedContainer == null) {
        break missingId;
      }

      id = R.id.wishListButton;
      ImageView wishListButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (wishListButton == null) {
        break missingId;
      }

      // Arguments are positional and nine of them are PreciseTextView, so a swapped pair would
      // still compile; the order must match the constructor's parameters.
      return new ModuleOfferingCardMediumBinding((FrameLayout) rootView, cardContainer, distanceView,
          fromView, imageGradientOverlayTop, imageLabelView, imageView, preDiscountPriceView,
          priceView, promoLabelView, ratingBinding, superpriceView, supertitleView, titleView,
          whatsIncludedContainer, wishListButton);
    }
    // Turns the numeric id left by the break into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
