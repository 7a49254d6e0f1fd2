/*
 * Gives typed access to the module_checkout_combideals_card layout: product image and its click
 * area, title, rating, prices with a strike-through line, distance, discount badge, a radio button
 * and four selection pickers. bind walks seventeen child ids in a fixed order and stops at the
 * first one missing, whose resource name goes into the thrown exception. For the four picker ids
 * and the rating id the found view is not stored directly but handed to
 * ViewSelectionButtonBinding.bind or ViewStarRatingBinding.bind, so those fields are nested
 * bindings through which their own views are reached.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;
import com.jaldavia.tiqetsapp.base.view.RemoteImageView;
import com.jaldavia.tiqetsapp.base.view.RoundConstraintLayout;
import com.jaldavia.tiqetsapp.base.view.RoundFrameLayout;

import androidx.viewbinding.ViewBindings;

public final class ModuleCheckoutCombidealsCardBinding implements ViewBinding {
  /**
   * The RoundConstraintLayout that bind received; getRoot returns it with that type.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  /**
   * Nested binding built from the view found under R.id.datePicker; languagePicker, timeslotPicker
   * and variantsPicker use the same binding class, each with its own root view.
   */
  @NonNull
  public final ViewSelectionButtonBinding datePicker;

  @NonNull
  public final PreciseTextView discountBadge;

  @NonNull
  public final PreciseTextView distance;

  @NonNull
  public final ImageView distanceIcon;

  @NonNull
  public final PreciseTextView from;

  @NonNull
  public final PreciseTextView fromPrice;

  /**
   * Typed as plain View, so bind looks it up without a cast and any view class under this id is
   * accepted.
   */
  @NonNull
  public final View fromPriceStrikeThrough;

  @NonNull
  public final ViewSelectionButtonBinding languagePicker;

  @NonNull
  public final PreciseTextView price;

  @NonNull
  public final RemoteImageView productImage;

  @NonNull
  public final RoundFrameLayout productImageClickArea;

  @NonNull
  public final RadioButton radioButton;

  /**
   * Nested binding for the view under R.id.rating, built with ViewStarRatingBinding.bind.
   */
  @NonNull
  public final ViewStarRatingBinding rating;

  @NonNull
  public final ViewSelectionButtonBinding timeslotPicker;

  @NonNull
  public final PreciseTextView title;

  /**
   * A ConstraintLayout Barrier; it is required like the drawn views, so a layout without
   * R.id.titleSectionBottom makes bind throw.
   */
  @NonNull
  public final Barrier titleSectionBottom;

  @NonNull
  public final ViewSelectionButtonBinding variantsPicker;

  /**
   * Takes eighteen arguments in field order; private so only bind, after every lookup has
   * succeeded, creates instances.
   */
  private ModuleCheckoutCombidealsCardBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ViewSelectionButtonBinding datePicker, @NonNull PreciseTextView discountBadge,
      @NonNull PreciseTextView distance, @NonNull ImageView distanceIcon,
      @NonNull PreciseTextView from, @NonNull PreciseTextView fromPrice,
      @NonNull View fromPriceStrikeThrough, @NonNull ViewSelectionButtonBinding languagePicker,
      @NonNull PreciseTextView price, @NonNull RemoteImageView productImage,
      @NonNull RoundFrameLayout productImageClickArea, @NonNull RadioButton radioButton,
      @NonNull ViewStarRatingBinding rating, @NonNull ViewSelectionButtonBinding timeslotPicker,
      @NonNull PreciseTextView title, @NonNull Barrier titleSectionBottom,
      @NonNull ViewSelectionButtonBinding variantsPicker) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.discountBadge = discountBadge;
    this.distance = distance;
    this.distanceIcon = distanceIcon;
    this.from = from;
    this.fromPrice = fromPrice;
    this.fromPriceStrikeThrough = fromPriceStrikeThrough;
    this.languagePicker = languagePicker;
    this.price = price;
    this.productImage = productImage;
    this.productImageClickArea = productImageClickArea;
    this.radioButton = radioButton;
    this.rating = rating;
    this.timeslotPicker = timeslotPicker;
    this.title = title;
    this.titleSectionBottom = titleSectionBottom;
    this.variantsPicker = variantsPicker;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleCheckoutCombidealsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCheckoutCombidealsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the card root rather than parent, which bind
    // casts to RoundConstraintLayout; parent only supplies layout params unless attachToParent is
    // true, in which case it must be non-null for addView.
    View root = inflater.inflate(R.layout.module_checkout_combideals_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCheckoutCombidealsCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Nested bindings take two steps: the raw view is found and null-checked here first, so a
      // missing picker is reported by this method under R.id.datePicker before any nested bind
      // runs.
      id = R.id.datePicker;
      View datePickerView = ViewBindings.findChildViewById(rootView, id);
      if (datePickerView == null) {
        break missingId;
      }
      // Runs the nested binding's bind on the found view before the remaining lookups; anything it
      // throws leaves this method at once and the later ids are never checked.
      ViewSelectionButtonBinding datePicker = ViewSelectionButtonBinding.bind(datePickerView);

      // Lookup order decides which id a failure reports: with both discountBadge and title absent,
      // the break happens at discountBadge and title is never searched.
      id = R.id.discountBadge;
      PreciseTextView discountBadge = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (discountBadge == null) {
        break missingId;
      }

      id = R.id.distance;
      PreciseTextView distance = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.distanceIcon;
      ImageView distanceIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (distanceIcon == null) {
        break missingId;
      }

      id = R.id.from;
      PreciseTextView from = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (from == null) {
        break missingId;
      }

      id = R.id.fromPrice;
      PreciseTextView fromPrice = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (fromPrice == null) {
        break missingId;
      }

      id = R.id.fromPriceStrikeThrough;
      // No cast here, unlike the text fields, because the field is typed View.
      View fromPriceStrikeThrough = ViewBindings.findChildViewById(rootView, id);
      if (fromPriceStrikeThrough == null) {
        break missingId;
      }

      id = R.id.languagePicker;
      View languagePickerView = ViewBindings.findChildViewById(rootView, id);
      if (languagePickerView == null) {
        break missingId;
      }
      ViewSelectionButtonBinding languagePicker = ViewSelectionButtonBinding.bind(languagePickerView);

      id = R.id.price;
      PreciseTextView price = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.productImage;
      RemoteImageView productImage = (RemoteImageView) ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.productImageClickArea;
      RoundFrameLayout productImageClickArea = (RoundFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (productImageClickArea == null) {
        break missingId;
      }

      id = R.id.radioButton;
      RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.rating;
      // Follows the same find-then-bind path as the pickers, but with the star-rating binding
      // class.
      View ratingView = ViewBindings.findChildViewById(rootView, id);
      if (ratingView == null) {
        break missingId;
      }
      ViewStarRatingBinding rating = ViewStarRatingBinding.bind(ratingView);

      id = R.id.timeslotPicker;
      View timeslotPickerView = ViewBindings.findChildViewById(rootView, id);
      if (timeslotPickerView == null) {
        break missingId;
      }
      ViewSelectionButtonBinding timeslotPicker = ViewSelectionButtonBinding.bind(timeslotPickerView);

      id = R.id.title;
      PreciseTextView title = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleSectionBottom;
      Barrier titleSectionBottom = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (titleSectionBottom == null) {
        break missingId;
      }

      id = R.id.variantsPicker;
      // Last lookup; once it succeeds, all seventeen ids have been resolved and the constructor
      // below can run.
      View variantsPickerView = ViewBindings.findChildViewById(rootView, id);
      if (variantsPickerView == null) {
        break missingId;
      }
      ViewSelectionButtonBinding variantsPicker = ViewSelectionButtonBinding.bind(variantsPickerView);

      // Every local is non-null here, matching the @NonNull fields; the root cast throws
      // ClassCastException if the inflated root is not a RoundConstraintLayout.
      return new ModuleCheckoutCombidealsCardBinding((RoundConstraintLayout) rootView, datePicker,
          discountBadge, distance, distanceIcon, from, fromPrice, fromPriceStrikeThrough,
          languagePicker, price, productImage, productImageClickArea, radioButton, rating,
          timeslotPicker, title, titleSectionBottom, variantsPicker);
    }
    // getResourceName turns the id of the failed lookup, such as R.id.rating, into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
