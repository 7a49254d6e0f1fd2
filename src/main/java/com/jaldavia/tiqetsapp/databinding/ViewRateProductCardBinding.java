package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.ClippedConstraintLayout;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;
import com.jaldavia.tiqetsapp.base.view.RatingView;
import com.jaldavia.tiqetsapp.base.view.RemoteImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Collects the views of the rate-product card: title, image, star rating, date and timeslot rows
 * with their icons, a complete-your-review label and a constraint barrier. The two inflate
 * overloads build the layout from R.layout.view_rate_product_card and delegate to bind. bind
 * resolves nine children by id in field order and then wraps the root. The root is exposed twice,
 * through getRoot and through the tripOrderCardSmall field, and both refer to the same
 * ClippedConstraintLayout.
 */
public final class ViewRateProductCardBinding implements ViewBinding {
  @NonNull
  private final ClippedConstraintLayout rootView;

  /**
   * The Barrier is bound like any other child, so a layout without a view of this id makes bind
   * throw.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final PreciseTextView completeYourReview;

  @NonNull
  public final ImageView dateIcon;

  @NonNull
  public final PreciseTextView dateLabel;

  @NonNull
  public final RemoteImageView image;

  @NonNull
  public final RatingView stars;

  @NonNull
  public final ImageView timeslotIcon;

  @NonNull
  public final PreciseTextView timeslotLabel;

  @NonNull
  public final PreciseTextView title;

  @NonNull
  public final ClippedConstraintLayout tripOrderCardSmall;

  private ViewRateProductCardBinding(@NonNull ClippedConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull PreciseTextView completeYourReview,
      @NonNull ImageView dateIcon, @NonNull PreciseTextView dateLabel,
      @NonNull RemoteImageView image, @NonNull RatingView stars, @NonNull ImageView timeslotIcon,
      @NonNull PreciseTextView timeslotLabel, @NonNull PreciseTextView title,
      @NonNull ClippedConstraintLayout tripOrderCardSmall) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.completeYourReview = completeYourReview;
    this.dateIcon = dateIcon;
    this.dateLabel = dateLabel;
    this.image = image;
    this.stars = stars;
    this.timeslotIcon = timeslotIcon;
    this.timeslotLabel = timeslotLabel;
    this.title = title;
    this.tripOrderCardSmall = tripOrderCardSmall;
  }

  @Override
  @NonNull
  public ClippedConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRateProductCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRateProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false and added by hand, which keeps the value
    // passed to bind the card's root. A null parent is allowed only when attachToParent is false,
    // because addView is then skipped.
    View root = inflater.inflate(R.layout.view_rate_product_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRateProductCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order and the first null breaks out. Only the first missing id is
      // reported, even if several views are absent.
      id = R.id.barrier;
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.completeYourReview;
      PreciseTextView completeYourReview =
          (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (completeYourReview == null) {
        break missingId;
      }

      id = R.id.dateIcon;
      ImageView dateIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dateIcon == null) {
        break missingId;
      }

      id = R.id.dateLabel;
      PreciseTextView dateLabel = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.image;
      // The image and stars are cast to the project's RemoteImageView and RatingView types, so a
      // view of a different class under these ids throws ClassCastException.
      RemoteImageView image = (RemoteImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.stars;
      RatingView stars = (RatingView) ViewBindings.findChildViewById(rootView, id);
      if (stars == null) {
        break missingId;
      }

      id = R.id.timeslotIcon;
      ImageView timeslotIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (timeslotIcon == null) {
        break missingId;
      }

      id = R.id.timeslotLabel;
      PreciseTextView timeslotLabel = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (timeslotLabel == null) {
        break missingId;
      }

      id = R.id.title;
      PreciseTextView title = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // tripOrderCardSmall is the root itself, not a child found by id, so it and rootView name
      // one object.
      final ClippedConstraintLayout tripOrderCardSmall = (ClippedConstraintLayout) rootView;

      return new ViewRateProductCardBinding((ClippedConstraintLayout) rootView, barrier,
          completeYourReview, dateIcon, dateLabel, image, stars, timeslotIcon, timeslotLabel, title,
          tripOrderCardSmall);
    }
    // getResourceName turns the failing integer id into its package:type/entry name. The message
    // therefore reads "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
