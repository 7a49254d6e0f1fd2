/*
 * Binds the module_wish_list_item layout: a ConstraintLayout root with fifteen required children,
 * one of which, rating, is an included layout exposed as its own ViewStarRatingBinding rather than
 * as a view. The inflate overloads inflate the layout and pass the root to bind. bind resolves the
 * children by id in field order and, on the first id it cannot find, throws a NullPointerException
 * naming that resource. A successful bind yields final fields that keep pointing to the same
 * views.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;
import com.jaldavia.tiqetsapp.base.view.RemoteImageView;

import androidx.viewbinding.ViewBindings;

public final class ModuleWishListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space bottomPadding;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final RemoteImageView image;

  @NonNull
  public final PreciseTextView imageLabel;

  @NonNull
  public final PreciseTextView preDiscountPrice;

  /**
   * Typed as plain View, so bind applies no cast and any view class with this id is accepted.
   */
  @NonNull
  public final View preDiscountPriceStrikeThrough;

  @NonNull
  public final PreciseTextView price;

  @NonNull
  public final Barrier priceBarrier;

  @NonNull
  public final PreciseTextView promoLabel;

  @NonNull
  public final Space promoLabelGuideline;

  /**
   * A nested binding, not a view: bind builds it from the included view found under R.id.rating,
   * so that layout's own views are reached through this field.
   */
  @NonNull
  public final ViewStarRatingBinding rating;

  @NonNull
  public final PreciseTextView subtitle;

  @NonNull
  public final PreciseTextView superprice;

  @NonNull
  public final FrameLayout superpriceContainer;

  @NonNull
  public final PreciseTextView title;

  /**
   * Private, so instances only come from bind once every child, including the nested rating
   * binding, has been resolved.
   */
  private ModuleWishListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space bottomPadding, @NonNull ImageView editIcon, @NonNull RemoteImageView image,
      @NonNull PreciseTextView imageLabel, @NonNull PreciseTextView preDiscountPrice,
      @NonNull View preDiscountPriceStrikeThrough, @NonNull PreciseTextView price,
      @NonNull Barrier priceBarrier, @NonNull PreciseTextView promoLabel,
      @NonNull Space promoLabelGuideline, @NonNull ViewStarRatingBinding rating,
      @NonNull PreciseTextView subtitle, @NonNull PreciseTextView superprice,
      @NonNull FrameLayout superpriceContainer, @NonNull PreciseTextView title) {
    this.rootView = rootView;
    this.bottomPadding = bottomPadding;
    this.editIcon = editIcon;
    this.image = image;
    this.imageLabel = imageLabel;
    this.preDiscountPrice = preDiscountPrice;
    this.preDiscountPriceStrikeThrough = preDiscountPriceStrikeThrough;
    this.price = price;
    this.priceBarrier = priceBarrier;
    this.promoLabel = promoLabel;
    this.promoLabelGuideline = promoLabelGuideline;
    this.rating = rating;
    this.subtitle = subtitle;
    this.superprice = superprice;
    this.superpriceContainer = superpriceContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWishListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWishListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout parameters; with attachToParent true
    // the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.module_wish_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWishListItemBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it holds the id that was not found.
    int id;
    // Any null lookup breaks out of this labeled block to the error path below; lookups run in
    // field order, so if both image and price were missing, image is reported.
    missingId: {
      id = R.id.bottomPadding;
      Space bottomPadding = (Space) ViewBindings.findChildViewById(rootView, id);
      if (bottomPadding == null) {
        break missingId;
      }

      id = R.id.editIcon;
      ImageView editIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.image;
      RemoteImageView image = (RemoteImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageLabel;
      PreciseTextView imageLabel = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (imageLabel == null) {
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

      id = R.id.promoLabel;
      PreciseTextView promoLabel = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (promoLabel == null) {
        break missingId;
      }

      id = R.id.promoLabelGuideline;
      Space promoLabelGuideline = (Space) ViewBindings.findChildViewById(rootView, id);
      if (promoLabelGuideline == null) {
        break missingId;
      }

      id = R.id.rating;
      // The include is first found as a plain View so that its absence breaks out with R.id.rating
      // as the reported id.
      View ratingView = ViewBindings.findChildViewById(rootView, id);
      if (ratingView == null) {
        break missingId;
      }
      // ViewStarRatingBinding.bind then resolves the included layout's own children; if it throws,
      // that exception leaves this method directly rather than through the missing-id path here,
      // and the lookups after it never run.
      ViewStarRatingBinding rating = ViewStarRatingBinding.bind(ratingView);

      id = R.id.subtitle;
      PreciseTextView subtitle = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.superprice;
      PreciseTextView superprice = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (superprice == null) {
        break missingId;
      }

      id = R.id.superpriceContainer;
      FrameLayout superpriceContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (superpriceContainer == null) {
        break missingId;
      }

      id = R.id.title;
      PreciseTextView title = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child is found, so a root of another
      // type fails here with ClassCastException.
      return new ModuleWishListItemBinding((ConstraintLayout) rootView, bottomPadding, editIcon, image, imageLabel, preDiscountPrice, preDiscountPriceStrikeThrough, price, priceBarrier, promoLabel, promoLabelGuideline, rating, subtitle, superprice, superpriceContainer, title);
    }
    // getResourceName turns the int id into its full name in the form package:id/name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
