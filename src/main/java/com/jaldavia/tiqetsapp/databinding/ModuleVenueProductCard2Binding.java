/*
 * Binds the views of the module_venue_product_card2 layout to typed fields, including two child
 * layouts that get their own binding objects. The inflate overloads create the tree and delegate
 * to bind. bind resolves seventeen child IDs one after another, wraps the availability and rating
 * children through their own binding classes, and constructs this binding only once every lookup
 * succeeds. The root itself is exposed twice, through getRoot and through the venueProductCard2
 * field.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;
import com.jaldavia.tiqetsapp.base.view.RemoteImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ModuleVenueProductCard2Binding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Wraps the child found under R.id.availability via ViewAvailabilityLabelBinding.bind, so
   * callers reach it through that binding type rather than as a View.
   */
  public final ViewAvailabilityLabelBinding availability;

  /**
   * Barrier is a ConstraintLayout helper that positions other views. It still needs a matching ID
   * in the layout, or bind fails.
   */
  public final Barrier bottomBarrier;

  public final View clickArea;

  public final CheckBox compare;

  public final LinearLayout detailsContainer;

  public final PreciseTextView discount;

  public final PreciseTextView fromLabel;

  public final RemoteImageView image;

  public final PreciseTextView moreThingsToDo;

  public final PreciseTextView preDiscountPrice;

  /**
   * Kept as a plain View because bind applies no cast to it, unlike the text fields; clickArea and
   * separator are handled the same way.
   */
  public final View preDiscountPriceStrikeThrough;

  public final PreciseTextView price;

  public final Barrier priceBarrier;

  /**
   * Like availability, this is built from the child under R.id.rating through
   * ViewStarRatingBinding.bind.
   */
  public final ViewStarRatingBinding rating;

  public final View separator;

  public final PreciseTextView tagLabel;

  public final PreciseTextView title;

  /**
   * The layout root itself, not a child. bind assigns it from rootView without any lookup, so it
   * can never be the missing view named in the exception.
   */
  public final ConstraintLayout venueProductCard2;

  private ModuleVenueProductCard2Binding(ConstraintLayout rootView,
      ViewAvailabilityLabelBinding availability, Barrier bottomBarrier, View clickArea,
      CheckBox compare, LinearLayout detailsContainer, PreciseTextView discount,
      PreciseTextView fromLabel, RemoteImageView image, PreciseTextView moreThingsToDo,
      PreciseTextView preDiscountPrice, View preDiscountPriceStrikeThrough, PreciseTextView price,
      Barrier priceBarrier, ViewStarRatingBinding rating, View separator, PreciseTextView tagLabel,
      PreciseTextView title, ConstraintLayout venueProductCard2) {
    this.rootView = rootView;
    this.availability = availability;
    this.bottomBarrier = bottomBarrier;
    this.clickArea = clickArea;
    this.compare = compare;
    this.detailsContainer = detailsContainer;
    this.discount = discount;
    this.fromLabel = fromLabel;
    this.image = image;
    this.moreThingsToDo = moreThingsToDo;
    this.preDiscountPrice = preDiscountPrice;
    this.preDiscountPriceStrikeThrough = preDiscountPriceStrikeThrough;
    this.price = price;
    this.priceBarrier = priceBarrier;
    this.rating = rating;
    this.separator = separator;
    this.tagLabel = tagLabel;
    this.title = title;
    this.venueProductCard2 = venueProductCard2;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ModuleVenueProductCard2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ModuleVenueProductCard2Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches directly. A non-null parent still supplies layout parameters, and
    // addView attaches afterwards, which throws NullPointerException if attachToParent is true
    // with a null parent.
    View root = inflater.inflate(R.layout.module_venue_product_card2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ModuleVenueProductCard2Binding bind(View rootView) {
    int id;
    // Every lookup below follows one pattern: set id, search the descendants of rootView, and
    // break out on null so that id names the view that was not found. Example: if only
    // R.id.compare is absent, availability, bottomBarrier and clickArea bind first. The break then
    // leaves id equal to R.id.compare, and the exception reports that resource's name.
    missingId: {
      id = R.id.availability;
      View availability = ViewBindings.findChildViewById(rootView, id);
      if (availability == null) {
        break missingId;
      }
      // The child layout's binding is built as soon as its root is found, so any exception from
      // ViewAvailabilityLabelBinding.bind propagates before the later IDs are checked.
      ViewAvailabilityLabelBinding binding_availability = ViewAvailabilityLabelBinding.bind(availability);

      id = R.id.bottomBarrier;
      Barrier bottomBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.clickArea;
      View clickArea = ViewBindings.findChildViewById(rootView, id);
      if (clickArea == null) {
        break missingId;
      }

      id = R.id.compare;
      CheckBox compare = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (compare == null) {
        break missingId;
      }

      id = R.id.detailsContainer;
      LinearLayout detailsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      id = R.id.discount;
      PreciseTextView discount = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.fromLabel;
      PreciseTextView fromLabel = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (fromLabel == null) {
        break missingId;
      }

      id = R.id.image;
      RemoteImageView image = (RemoteImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.moreThingsToDo;
      PreciseTextView moreThingsToDo = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (moreThingsToDo == null) {
        break missingId;
      }

      id = R.id.preDiscountPrice;
      PreciseTextView preDiscountPrice = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (preDiscountPrice == null) {
        break missingId;
      }

      id = R.id.preDiscountPriceStrikeThrough;
      View preDiscountPriceStrikeThrough = ViewBindings.findChildViewById(rootView, id);
      if (preDiscountPriceStrikeThrough == null) {
        break missingId;
      }

      id = R.id.price;
      PreciseTextView price = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.priceBarrier;
      Barrier priceBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (priceBarrier == null) {
        break missingId;
      }

      id = R.id.rating;
      View rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }
      // As with availability, the rating child is wrapped at once, ahead of the separator,
      // tagLabel and title lookups.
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

      id = R.id.title;
      PreciseTextView title = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // No lookup happens here: the root is reused, so this field and getRoot return the same
      // object.
      ConstraintLayout venueProductCard2 = (ConstraintLayout) rootView;

      // The ConstraintLayout cast fails with ClassCastException if the root passed in is of
      // another type, even though every child was found.
      return new ModuleVenueProductCard2Binding((ConstraintLayout) rootView,
          binding_availability, bottomBarrier, clickArea, compare, detailsContainer, discount,
          fromLabel, image, moreThingsToDo, preDiscountPrice, preDiscountPriceStrikeThrough, price,
          priceBarrier, binding_rating, separator, tagLabel, title, venueProductCard2);
    }
    // getResourceName turns the integer ID into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
