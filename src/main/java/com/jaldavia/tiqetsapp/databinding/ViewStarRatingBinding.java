/*
 * Exposes the view_star_rating layout: a LinearLayout root holding two PreciseTextViews, reviews
 * and stars. bind looks them up by id, reviews first, and throws a NullPointerException naming the
 * first missing id; inflate creates the layout and defers to bind. ViewTopVenueCardBinding also
 * calls bind on its rating view, so errors from here can surface through that card's bind.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

import androidx.viewbinding.ViewBindings;

public final class ViewStarRatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PreciseTextView reviews;

  @NonNull
  public final PreciseTextView stars;

  private ViewStarRatingBinding(@NonNull LinearLayout rootView, @NonNull PreciseTextView reviews,
      @NonNull PreciseTextView stars) {
    this.rootView = rootView;
    this.reviews = reviews;
    this.stars = stars;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStarRatingBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // If reviews is missing, the message names reviews even when stars is missing too, because the
    // search stops at the first failure.
    missingId: {
      id = R.id.reviews;
      PreciseTextView reviews = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (reviews == null) {
        break missingId;
      }

      id = R.id.stars;
      PreciseTextView stars = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (stars == null) {
        break missingId;
      }

      return new ViewStarRatingBinding((LinearLayout) rootView, reviews, stars);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewStarRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStarRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_star_rating, parent, false);
    // The parent is used during inflation only for layout parameters. When attachToParent is true,
    // parent must be non-null for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
