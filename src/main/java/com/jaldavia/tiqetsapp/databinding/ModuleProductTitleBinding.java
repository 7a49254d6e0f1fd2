/*
 * Binds the product title layout, a ConstraintLayout holding the title, description, rating and a
 * group of price labels. bind looks up ten children by id and wraps the included rating layout in
 * its own binding. It passes them with the root to the private constructor, and
 * productTitleContainer is not looked up because it is the root itself. Callers inflate or bind
 * once and then fill the fields, for example priceLabel or the pre-discount label with its
 * strike-through view. The first missing id stops bind with a NullPointerException naming it.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

import androidx.viewbinding.ViewBindings;

public final class ModuleProductTitleBinding implements ViewBinding {
  /**
   * Same object as productTitleContainer; it is kept private and exposed through getRoot.
   */
  private final ConstraintLayout rootView;

  /** <code>R.id.description</code> view. */
  public final PreciseTextView description;

  /** <code>R.id.fromPriceLabel</code> view. */
  public final PreciseTextView fromPriceLabel;

  /** <code>R.id.preDiscountPriceLabel</code> view. */
  public final PreciseTextView preDiscountPriceLabel;

  /** <code>R.id.preDiscountPriceStrikeThrough</code> view. */
  public final View preDiscountPriceStrikeThrough;

  /** <code>R.id.priceLabel</code> view. */
  public final PreciseTextView priceLabel;

  /** <code>R.id.priceStartBarrier</code> view. */
  public final Barrier priceStartBarrier;

  /** The root view itself. */
  public final ConstraintLayout productTitleContainer;

  /** <code>R.id.promoLabel</code> view. */
  public final PreciseTextView promoLabel;

  /** <code>R.id.rating</code> view. */
  public final ModuleStarsTextBinding rating;

  /** <code>R.id.subpriceLabel</code> view. */
  public final PreciseTextView subpriceLabel;

  /** <code>R.id.title</code> view. */
  public final PreciseTextView title;

  /**
   * Takes twelve references, with rootView and productTitleContainer being the same
   * ConstraintLayout; every one is stored unchanged in a final field.
   */
  private ModuleProductTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull PreciseTextView description, @NonNull PreciseTextView fromPriceLabel,
      @NonNull PreciseTextView preDiscountPriceLabel, @NonNull View preDiscountPriceStrikeThrough,
      @NonNull PreciseTextView priceLabel, @NonNull Barrier priceStartBarrier,
      @NonNull ConstraintLayout productTitleContainer, @NonNull PreciseTextView promoLabel,
      @NonNull ModuleStarsTextBinding rating, @NonNull PreciseTextView subpriceLabel,
      @NonNull PreciseTextView title) {
    this.rootView = rootView;
    this.description = description;
    this.fromPriceLabel = fromPriceLabel;
    this.preDiscountPriceLabel = preDiscountPriceLabel;
    this.preDiscountPriceStrikeThrough = preDiscountPriceStrikeThrough;
    this.priceLabel = priceLabel;
    this.priceStartBarrier = priceStartBarrier;
    this.productTitleContainer = productTitleContainer;
    this.promoLabel = promoLabel;
    this.rating = rating;
    this.subpriceLabel = subpriceLabel;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleProductTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleProductTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches manually, so bind always receives the new ConstraintLayout;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.module_product_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleProductTitleBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup in field order, so a break reports the first missing view,
    // e.g. a layout lacking both promoLabel and title names promoLabel.
    missingId: {
      id = R.id.description;
      PreciseTextView description = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }
      id = R.id.fromPriceLabel;
      PreciseTextView fromPriceLabel = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (fromPriceLabel == null) {
        break missingId;
      }
      id = R.id.preDiscountPriceLabel;
      PreciseTextView preDiscountPriceLabel = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (preDiscountPriceLabel == null) {
        break missingId;
      }
      id = R.id.preDiscountPriceStrikeThrough;
      // No cast here because the field is a plain View, so any view class carrying this id is
      // accepted.
      View preDiscountPriceStrikeThrough = ViewBindings.findChildViewById(rootView, id);
      if (preDiscountPriceStrikeThrough == null) {
        break missingId;
      }
      id = R.id.priceLabel;
      PreciseTextView priceLabel = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }
      id = R.id.priceStartBarrier;
      // Barrier is a ConstraintLayout helper that other views constrain against; if the view with
      // this id is another type, the cast throws instead of breaking.
      Barrier priceStartBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (priceStartBarrier == null) {
        break missingId;
      }

      // Taken from the root itself without a lookup, so it can never cause a break; id still holds
      // the barrier's id here but is overwritten before the next check.
      ConstraintLayout productTitleContainer = (ConstraintLayout) rootView;

      id = R.id.promoLabel;
      PreciseTextView promoLabel = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (promoLabel == null) {
        break missingId;
      }
      id = R.id.rating;
      View rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }
      // rating is an included layout wrapped by ModuleStarsTextBinding.bind, which checks its own
      // ids and may throw before subpriceLabel is looked up.
      ModuleStarsTextBinding binding_rating = ModuleStarsTextBinding.bind(rating);
      id = R.id.subpriceLabel;
      PreciseTextView subpriceLabel = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (subpriceLabel == null) {
        break missingId;
      }
      id = R.id.title;
      PreciseTextView title = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as productTitleContainer; the ConstraintLayout
      // cast fails if the layout root has another type.
      return new ModuleProductTitleBinding((ConstraintLayout) rootView, description, fromPriceLabel,
          preDiscountPriceLabel, preDiscountPriceStrikeThrough, priceLabel, priceStartBarrier,
          productTitleContainer, promoLabel, binding_rating, subpriceLabel, title);
    }
    // Reached only through a break; getResourceName resolves the stored id to its full name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
