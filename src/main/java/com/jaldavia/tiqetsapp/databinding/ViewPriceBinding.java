/*
 * Binds the price layout, a ConstraintLayout holding five text labels and one strike-through view,
 * to final fields that bind fills in a single pass. Both inflate overloads route through bind, so
 * the layout is checked once at creation and a returned binding always has all six children.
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

import androidx.viewbinding.ViewBindings;

public final class ViewPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PreciseTextView discountLabel;

  @NonNull
  public final PreciseTextView fromLabel;

  @NonNull
  public final PreciseTextView preDiscountPriceLabel;

  /**
   * Held as a plain View, so the lookup accepts any view type with this ID; callers that need more
   * than View methods must cast it.
   */
  @NonNull
  public final View preDiscountPriceStrikeThrough;

  @NonNull
  public final PreciseTextView priceLabel;

  @NonNull
  public final PreciseTextView superPrice;

  private ViewPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull PreciseTextView discountLabel, @NonNull PreciseTextView fromLabel,
      @NonNull PreciseTextView preDiscountPriceLabel, @NonNull View preDiscountPriceStrikeThrough,
      @NonNull PreciseTextView priceLabel, @NonNull PreciseTextView superPrice) {
    this.rootView = rootView;
    this.discountLabel = discountLabel;
    this.fromLabel = fromLabel;
    this.preDiscountPriceLabel = preDiscountPriceLabel;
    this.preDiscountPriceStrikeThrough = preDiscountPriceStrikeThrough;
    this.priceLabel = priceLabel;
    this.superPrice = superPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no parent-derived layout params, so whoever attaches it
    // later must provide them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the layout's own root as the value passed
    // to bind; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.view_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPriceBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Lookups follow field order: if both fromLabel and superPrice were absent, the block exits at
    // fromLabel, and id still holds that view's ID for the message below.
    missingId: {
      id = R.id.discountLabel;
      PreciseTextView discountLabel = ViewBindings.findChildViewById(rootView, id);
      if (discountLabel == null) {
        break missingId;
      }

      id = R.id.fromLabel;
      PreciseTextView fromLabel = ViewBindings.findChildViewById(rootView, id);
      if (fromLabel == null) {
        break missingId;
      }

      id = R.id.preDiscountPriceLabel;
      PreciseTextView preDiscountPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (preDiscountPriceLabel == null) {
        break missingId;
      }

      id = R.id.preDiscountPriceStrikeThrough;
      View preDiscountPriceStrikeThrough = ViewBindings.findChildViewById(rootView, id);
      if (preDiscountPriceStrikeThrough == null) {
        break missingId;
      }

      id = R.id.priceLabel;
      PreciseTextView priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      id = R.id.superPrice;
      PreciseTextView superPrice = ViewBindings.findChildViewById(rootView, id);
      if (superPrice == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; any other type throws ClassCastException here.
      return new ViewPriceBinding((ConstraintLayout) rootView, discountLabel, fromLabel,
          preDiscountPriceLabel, preDiscountPriceStrikeThrough, priceLabel, superPrice);
    }
    // getResourceName gives the package:type/entry form; for the case above, the name ends in
    // id/fromLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
