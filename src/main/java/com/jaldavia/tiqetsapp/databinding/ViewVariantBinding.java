/*
 * Gives typed access to the view_variant layout. It is a ConstraintLayout root holding title,
 * description, from-label, price and pre-discount price texts, a divider and a strike-through line
 * kept as plain Views, and a VariantStepperView. inflate builds the layout from its resource and
 * calls bind, which resolves the eight children by id in a fixed order. bind throws a
 * NullPointerException naming the first missing one, so a returned binding has every field
 * non-null and callers can set texts and the stepper without null checks.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.VariantStepperView;

import androidx.viewbinding.ViewBindings;

public final class ViewVariantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PreciseTextView description;

  @NonNull
  public final View divider;

  @NonNull
  public final PreciseTextView fromLabel;

  @NonNull
  public final View preDiscountPriceStrikeThrough;

  @NonNull
  public final PreciseTextView prediscountPrice;

  @NonNull
  public final PreciseTextView price;

  @NonNull
  public final VariantStepperView stepper;

  @NonNull
  public final PreciseTextView title;

  private ViewVariantBinding(@NonNull ConstraintLayout rootView,
      @NonNull PreciseTextView description, @NonNull View divider, @NonNull PreciseTextView fromLabel,
      @NonNull View preDiscountPriceStrikeThrough, @NonNull PreciseTextView prediscountPrice,
      @NonNull PreciseTextView price, @NonNull VariantStepperView stepper,
      @NonNull PreciseTextView title) {
    this.rootView = rootView;
    this.description = description;
    this.divider = divider;
    this.fromLabel = fromLabel;
    this.preDiscountPriceStrikeThrough = preDiscountPriceStrikeThrough;
    this.prediscountPrice = prediscountPrice;
    this.price = price;
    this.stepper = stepper;
    this.title = title;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVariantBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // The search order is description, divider, fromLabel, preDiscountPriceStrikeThrough,
    // prediscountPrice, price, stepper, title. If both divider and title are missing, only divider
    // is reported, because the block is left at the first failure.
    missingId: {
      id = R.id.description;
      PreciseTextView description = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fromLabel;
      PreciseTextView fromLabel = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (fromLabel == null) {
        break missingId;
      }

      id = R.id.preDiscountPriceStrikeThrough;
      // Found as a plain View with no cast, like divider, so its view type in the layout is not
      // checked.
      View preDiscountPriceStrikeThrough = ViewBindings.findChildViewById(rootView, id);
      if (preDiscountPriceStrikeThrough == null) {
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

      id = R.id.stepper;
      // stepper must be a VariantStepperView. A view of another class with this id throws a
      // ClassCastException rather than the missing-id error.
      VariantStepperView stepper = (VariantStepperView) ViewBindings.findChildViewById(rootView, id);
      if (stepper == null) {
        break missingId;
      }

      id = R.id.title;
      PreciseTextView title = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast comes last, after all eight lookups have succeeded.
      return new ViewVariantBinding((ConstraintLayout) rootView, description, divider, fromLabel,
          preDiscountPriceStrikeThrough, prediscountPrice, price, stepper, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewVariantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through addView below. parent is passed just for layout parameters
    // and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_variant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
