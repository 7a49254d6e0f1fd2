/*
 * Gives typed access to the view_top_venue_card layout: a RoundConstraintLayout root with a badge,
 * a RemoteImageView, a nested star-rating block, a title and a wish-list ImageView. inflate builds
 * the layout and calls bind, which looks up each child by id in that order and throws a
 * NullPointerException naming the first missing one. The rating child is not stored as a view. It
 * is wrapped in its own ViewStarRatingBinding, so its inner views are reached as rating.reviews
 * and rating.stars.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;
import com.jaldavia.tiqetsapp.base.view.RemoteImageView;
import com.jaldavia.tiqetsapp.base.view.RoundConstraintLayout;

import androidx.viewbinding.ViewBindings;

public final class ViewTopVenueCardBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final PreciseTextView badge;

  @NonNull
  public final RemoteImageView image;

  @NonNull
  public final ViewStarRatingBinding rating;

  @NonNull
  public final PreciseTextView title;

  @NonNull
  public final ImageView wishListButton;

  private ViewTopVenueCardBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull PreciseTextView badge, @NonNull RemoteImageView image,
      @NonNull ViewStarRatingBinding rating, @NonNull PreciseTextView title,
      @NonNull ImageView wishListButton) {
    this.rootView = rootView;
    this.badge = badge;
    this.image = image;
    this.rating = rating;
    this.title = title;
    this.wishListButton = wishListButton;
  }

  @NonNull
  @Override
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopVenueCardBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.badge;
      PreciseTextView badge = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.image;
      RemoteImageView image = (RemoteImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.rating;
      // The rating view is found as a plain View because it is bound next by ViewStarRatingBinding
      // rather than cast here.
      View ratingView = ViewBindings.findChildViewById(rootView, id);
      if (ratingView == null) {
        break missingId;
      }
      // Failures inside this nested bind escape directly. A missing reviews or stars view throws
      // from ViewStarRatingBinding with that inner id, and a rating root that is not a
      // LinearLayout throws a ClassCastException. Either way, this method's missingId path is
      // bypassed.
      ViewStarRatingBinding rating = ViewStarRatingBinding.bind(ratingView);

      id = R.id.title;
      PreciseTextView title = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wishListButton;
      ImageView wishListButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (wishListButton == null) {
        break missingId;
      }

      return new ViewTopVenueCardBinding((RoundConstraintLayout) rootView, badge, image, rating,
          title, wishListButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewTopVenueCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopVenueCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_top_venue_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
