/*
 * Resolves the thirteen child views of the module_product_list_item layout, which hold image,
 * text, price and rating views under a ConstraintLayout root, into public final fields. Callers
 * either inflate the layout with an inflate overload or pass an existing tree to bind. Either way,
 * bind is the one place that checks the tree. Its lookups run in a fixed order and stop at the
 * first absent ID, so a binding is either complete or never created.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;
import com.jaldavia.tiqetsapp.base.view.RatingView;
import com.jaldavia.tiqetsapp.base.view.RemoteImageView;

public final class ModuleProductListItemBinding implements ViewBinding {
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

  @NonNull
  public final View preDiscountPriceStrikeThrough;

  @NonNull
  public final PreciseTextView price;

  @NonNull
  public final PreciseTextView promoLabel;

  @NonNull
  public final RatingView rating;

  @NonNull
  public final PreciseTextView superprice;

  @NonNull
  public final FrameLayout superpriceContainer;

  @NonNull
  public final PreciseTextView supertitle;

  @NonNull
  public final PreciseTextView title;

  /**
   * Private, so instances come only from bind, which has already found every argument in the tree.
   */
  private ModuleProductListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space bottomPadding, @NonNull ImageView editIcon, @NonNull RemoteImageView image,
      @NonNull PreciseTextView imageLabel, @NonNull PreciseTextView preDiscountPrice,
      @NonNull View preDiscountPriceStrikeThrough, @NonNull PreciseTextView price,
      @NonNull PreciseTextView promoLabel, @NonNull RatingView rating,
      @NonNull PreciseTextView superprice, @NonNull FrameLayout superpriceContainer,
      @NonNull PreciseTextView supertitle, @NonNull PreciseTextView title) {
    this.rootView = rootView;
    this.bottomPadding = bottomPadding;
    this.editIcon = editIcon;
    this.image = image;
    this.imageLabel = imageLabel;
    this.preDiscountPrice = preDiscountPrice;
    this.preDiscountPriceStrikeThrough = preDiscountPriceStrikeThrough;
    this.price = price;
    this.promoLabel = promoLabel;
    this.rating = rating;
    this.superprice = superprice;
    this.superpriceContainer = superpriceContainer;
    this.supertitle = supertitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleProductListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no container, the root's layout params come
    // only from the layout itself, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_product_list_item, parent, false);
    // Attaching is done here with addView, not by the inflater, so parent must be non-null
    // whenever attachToParent is true; otherwise this line throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleProductListItemBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, and when a break leaves the labelled block it still
    // holds the ID that failed. For example, if image is absent, the bottomPadding and editIcon
    // lookups succeed, id ends as R.id.image, and the exception names that entry.
    int id;
    missingId: {
      id = R.id.bottomPadding;
      Space bottomPadding = rootView.findViewById(id);
      if (bottomPadding == null) {
        break missingId;
      }

      id = R.id.editIcon;
      ImageView editIcon = rootView.findViewById(id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.image;
      RemoteImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageLabel;
      PreciseTextView imageLabel = rootView.findViewById(id);
      if (imageLabel == null) {
        break missingId;
      }

      id = R.id.preDiscountPrice;
      PreciseTextView preDiscountPrice = rootView.findViewById(id);
      if (preDiscountPrice == null) {
        break missingId;
      }

      id = R.id.preDiscountPriceStrikeThrough;
      View preDiscountPriceStrikeThrough = rootView.findViewById(id);
      if (preDiscountPriceStrikeThrough == null) {
        break missingId;
      }

      id = R.id.price;
      PreciseTextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.promoLabel;
      PreciseTextView promoLabel = rootView.findViewById(id);
      if (promoLabel == null) {
        break missingId;
      }

      id = R.id.rating;
      RatingView rating = rootView.findViewById(id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.superprice;
      PreciseTextView superprice = rootView.findViewById(id);
      if (superprice == null) {
        break missingId;
      }

      id = R.id.superpriceContainer;
      FrameLayout superpriceContainer = rootView.findViewById(id);
      if (superpriceContainer == null) {
        break missingId;
      }

      id = R.id.supertitle;
      PreciseTextView supertitle = rootView.findViewById(id);
      if (supertitle == null) {
        break missingId;
      }

      id = R.id.title;
      PreciseTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view. The cast requires the view passed
      // to bind to be a ConstraintLayout.
      return new ModuleProductListItemBinding((ConstraintLayout) rootView, bottomPadding, editIcon,
          image, imageLabel, preDiscountPrice, preDiscountPriceStrikeThrough, price, promoLabel,
          rating, superprice, superpriceContainer, supertitle, title);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message names
    // the view in readable terms.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
