/*
 * Binds the views of the module_venue_product_card layout, whose root is a
 * ClippedConstraintLayout, to typed fields. The inflate overloads build the tree and delegate to
 * bind. bind resolves seventeen child IDs in order, wraps the bookButton and rating children in
 * their own binding classes, and constructs this binding only after all lookups succeed. The root
 * is exposed both by getRoot and by the venueProductCard field.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.Barrier;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.ClippedConstraintLayout;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;
import com.jaldavia.tiqetsapp.base.view.RemoteImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ModuleVenueProductCardBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind. A root that is not a ClippedConstraintLayout fails with
   * ClassCastException after all child lookups, and no binding is returned.
   */
  private final ClippedConstraintLayout rootView;

  public final ImageView availabilityIcon;

  public final ProgressBar availabilitySpinner;

  public final PreciseTextView availabilityText;

  /**
   * barrier1 and barrier2 are ConstraintLayout Barrier helpers. They must exist in the layout like
   * every other bound ID, or bind fails.
   */
  public final Barrier barrier1;

  public final Barrier barrier2;

  /**
   * Not a View: the child under R.id.bookButton is wrapped by ViewLoadingButtonBinding.bind, so
   * callers reach it through that binding.
   */
  public final ViewLoadingButtonBinding bookButton;

  public final PreciseTextView buttonMessage;

  public final RemoteImageView image;

  /**
   * Kept as a plain View because bind applies no cast to it; the same holds for separator.
   */
  public final View infoClickArea;

  public final PreciseTextView prediscountPrice;

  public final PreciseTextView price;

  public final PreciseTextView priceLabel;

  /**
   * Built from the child under R.id.rating through ViewStarRatingBinding.bind, in the same way as
   * bookButton.
   */
  public final ViewStarRatingBinding rating;

  public final View separator;

  public final PreciseTextView tagLabel;

  public final PreciseTextView tagline;

  public final PreciseTextView title;

  /**
   * Same object as rootView, assigned without a lookup, so it can never be reported as missing.
   */
  public final ClippedConstraintLayout venueProductCard;

  private ModuleVenueProductCardBinding(ClippedConstraintLayout rootView, ImageView availabilityIcon,
      ProgressBar availabilitySpinner, PreciseTextView availabilityText, Barrier barrier1,
      Barrier barrier2, ViewLoadingButtonBinding bookButton, PreciseTextView buttonMessage,
      RemoteImageView image, View infoClickArea, PreciseTextView prediscountPrice,
      PreciseTextView price, PreciseTextView priceLabel, ViewStarRatingBinding rating,
      View separator, PreciseTextView tagLabel, PreciseTextView tagline, PreciseTextView title,
      ClippedConstraintLayout venueProductCard) {
    this.rootView = rootView;
    this.availabilityIcon = availabilityIcon;
    this.availabilitySpinner = availabilitySpinner;
    this.availabilityText = availabilityText;
    this.barrier1 = barrier1;
    this.barrier2 = barrier2;
    this.bookButton = bookButton;
    this.buttonMessage = buttonMessage;
    this.image = image;
    this.infoClickArea = infoClickArea;
    this.prediscountPrice = prediscountPrice;
    this.price = price;
    this.priceLabel = priceLabel;
    this.rating = rating;
    this.separator = separator;
    this.tagLabel = tagLabel;
    this.tagline = tagline;
    this.title = title;
    this.venueProductCard = venueProductCard;
  }

  @Override
  public ClippedConstraintLayout getRoot() {
    return rootView;
  }

  public static ModuleVenueProductCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ModuleVenueProductCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not parent, is what bind receives.
    // addView then attaches it, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.module_venue_product_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ModuleVenueProductCardBinding bind(View rootView) {
    int id;
    // Each lookup sets id first and breaks out on null, so id names the first absent view.
    // Example: if only R.id.tagline is missing, the sixteen lookups before and after it proceed in
    // order until tagline returns null. The break then leaves id equal to R.id.tagline, and title
    // is never searched.
    missingId: {
      id = R.id.availabilityIcon;
      ImageView availabilityIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (availabilityIcon == null) {
        break missingId;
      }

      id = R.id.availabilitySpinner;
      ProgressBar availabilitySpinner = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (availabilitySpinner == null) {
        break missingId;
      }

      id = R.id.availabilityText;
      PreciseTextView availabilityText = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (availabilityText == null) {
        break missingId;
      }

      id = R.id.barrier1;
      Barrier barrier1 = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.barrier2;
      Barrier barrier2 = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.bookButton;
      View bookButton = ViewBindings.findChildViewById(rootView, id);
      if (bookButton == null) {
        break missingId;
      }
      // The child binding is created right after its root is found, so an exception from
      // ViewLoadingButtonBinding.bind propagates before buttonMessage and the later IDs are
      // checked.
      ViewLoadingButtonBinding binding_bookButton = ViewLoadingButtonBinding.bind(bookButton);

      id = R.id.buttonMessage;
      PreciseTextView buttonMessage = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (buttonMessage == null) {
        break missingId;
      }

      id = R.id.image;
      RemoteImageView image = (RemoteImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.infoClickArea;
      View infoClickArea = ViewBindings.findChildViewById(rootView, id);
      if (infoClickArea == null) {
        break missingId;
      }

      id = R.id.prediscountPrice;
      PreciseTextView prediscountPrice = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (prediscountPrice == null) {
        break missingId;
      }

      id = R.id.price;
      PreciseTextView price = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.priceLabel;
      PreciseTextView priceLabel = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      id = R.id.rating;
      View rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }
      // Wrapped immediately, ahead of the separator, tagLabel, tagline and title lookups.
      ViewStarRatingBinding binding_rating = ViewStarRatingBinding.bind(rating);

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tagLabel;
      PreciseTextView tagLabel = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (tagLabel == null) {
        break missingId;
      }

      id = R.id.tagline;
      PreciseTextView tagline = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (tagline == null) {
        break missingId;
      }

      id = R.id.title;
      PreciseTextView title = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is reused rather than looked up, so this field and getRoot return the same
      // object.
      ClippedConstraintLayout venueProductCard = (ClippedConstraintLayout) rootView;

      return new ModuleVenueProductCardBinding((ClippedConstraintLayout) rootView,
          availabilityIcon, availabilitySpinner, availabilityText, barrier1, barrier2,
          binding_bookButton, buttonMessage, image, infoClickArea, prediscountPrice, price,
          priceLabel, binding_rating, separator, tagLabel, tagline, title, venueProductCard);
    }
    // Converts the integer ID into its resource name for the message; getResourceName throws
    // Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
