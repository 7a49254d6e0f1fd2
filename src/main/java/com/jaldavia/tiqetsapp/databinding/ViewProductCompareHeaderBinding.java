/*
 * Binds the comparison header layout: seven plain child views plus two children that are
 * themselves bound through ViewPriceBinding and ViewStarRatingBinding. bind checks each ID in
 * field order and calls a nested bind right after its child is found. A failure inside price
 * therefore stops the work before productHeader, rating and the rest are looked up. A returned
 * binding holds every view, including the nested ones, and all fields stay fixed to the tree
 * passed to bind.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;
import com.jaldavia.tiqetsapp.base.view.RemoteImageView;
import com.jaldavia.tiqetsapp.base.view.RoundLinearLayout;

import androidx.viewbinding.ViewBindings;

public final class ViewProductCompareHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundLinearLayout addProductHeader;

  @NonNull
  public final PreciseTextView category;

  @NonNull
  public final RemoteImageView image;

  @NonNull
  public final PreciseTextView link;

  /**
   * Exposes the price children through ViewPriceBinding instead of a view; its root is the child
   * under the price ID.
   */
  @NonNull
  public final ViewPriceBinding price;

  @NonNull
  public final LinearLayout productHeader;

  @NonNull
  public final ViewStarRatingBinding rating;

  @NonNull
  public final ImageView removeButton;

  @NonNull
  public final PreciseTextView title;

  private ViewProductCompareHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull RoundLinearLayout addProductHeader, @NonNull PreciseTextView category,
      @NonNull RemoteImageView image, @NonNull PreciseTextView link, @NonNull ViewPriceBinding price,
      @NonNull LinearLayout productHeader, @NonNull ViewStarRatingBinding rating,
      @NonNull ImageView removeButton, @NonNull PreciseTextView title) {
    this.rootView = rootView;
    this.addProductHeader = addProductHeader;
    this.category = category;
    this.image = image;
    this.link = link;
    this.price = price;
    this.productHeader = productHeader;
    this.rating = rating;
    this.removeButton = removeButton;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductCompareHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductCompareHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching yields this layout's own root for bind; attachToParent set
    // to true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_product_compare_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductCompareHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Nested binds sit between plain lookups, so order matters for error reporting: a header
    // lacking both link and rating reports link, since link is checked first.
    missingId: {
      id = R.id.addProductHeader;
      RoundLinearLayout addProductHeader = ViewBindings.findChildViewById(rootView, id);
      if (addProductHeader == null) {
        break missingId;
      }

      id = R.id.category;
      PreciseTextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.image;
      RemoteImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.link;
      PreciseTextView link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.price;
      View price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }
      // Called only after the null check, so ViewPriceBinding.bind receives a real view. If one of
      // its inner views is missing, its exception leaves this method naming that inner view's ID,
      // not price.
      ViewPriceBinding binding_price = ViewPriceBinding.bind(price);

      id = R.id.productHeader;
      LinearLayout productHeader = ViewBindings.findChildViewById(rootView, id);
      if (productHeader == null) {
        break missingId;
      }

      id = R.id.rating;
      View rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }
      // Same pattern as price: the nested bind runs only on a found view, and its own errors
      // propagate unchanged.
      ViewStarRatingBinding binding_rating = ViewStarRatingBinding.bind(rating);

      id = R.id.removeButton;
      ImageView removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.title;
      PreciseTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Receives the nested bindings, not the raw price and rating views; the root must be a
      // FrameLayout or the cast throws.
      return new ViewProductCompareHeaderBinding((FrameLayout) rootView, addProductHeader, category,
          image, link, binding_price, productHeader, binding_rating, removeButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
