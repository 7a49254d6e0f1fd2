/*
 * Wraps the recent-search recommendation item layout, whose SquareConstraintLayout root holds a
 * remote image, a star text and a title. The inflate overloads create the layout, optionally add
 * it to a parent, and pass the root to bind. bind finds image, stars and title in that order. It
 * either returns a holder with all three or throws naming the first one missing.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;
import com.jaldavia.tiqetsapp.base.view.RemoteImageView;
import com.jaldavia.tiqetsapp.base.view.SquareConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewRecentSearchRecommendationsItemBinding implements ViewBinding {
  @NonNull
  private final SquareConstraintLayout rootView;

  @NonNull
  public final RemoteImageView image;

  /**
   * Unlike the rating card, stars here is a PreciseTextView rather than a RatingView, so callers
   * reach it through text view methods.
   */
  @NonNull
  public final PreciseTextView stars;

  @NonNull
  public final PreciseTextView title;

  private ViewRecentSearchRecommendationsItemBinding(@NonNull SquareConstraintLayout rootView,
      @NonNull RemoteImageView image, @NonNull PreciseTextView stars,
      @NonNull PreciseTextView title) {
    this.rootView = rootView;
    this.image = image;
    this.stars = stars;
    this.title = title;
  }

  @Override
  @NonNull
  public SquareConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecentSearchRecommendationsItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecentSearchRecommendationsItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from the parent
    // without attaching it. addView then attaches it only when requested, and a non-null parent is
    // needed for that.
    View root = inflater.inflate(R.layout.view_recent_search_recommendations_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecentSearchRecommendationsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      RemoteImageView image = (RemoteImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.stars;
      PreciseTextView stars = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (stars == null) {
        break missingId;
      }

      id = R.id.title;
      PreciseTextView title = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast comes last, so a root of another type throws ClassCastException only after
      // all three children were found.
      return new ViewRecentSearchRecommendationsItemBinding((SquareConstraintLayout) rootView,
          image, stars, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
