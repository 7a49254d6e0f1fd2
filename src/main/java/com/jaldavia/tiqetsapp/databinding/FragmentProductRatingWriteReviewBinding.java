/*
 * Inflates or wraps the write-review layout: a ConstraintLayout root with a RatingView and its
 * label, an EditText for the review, reviewer text, an anonymous checkbox, title, subtitle and
 * footer texts, and a button from an included layout. bind checks the nine required ids in a fixed
 * order and wraps the button's view in a ViewCtaButtonBinding. It constructs the binding only when
 * every view is present; otherwise it throws with the resource name of the first missing id.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;
import com.jaldavia.tiqetsapp.base.view.RatingView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentProductRatingWriteReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox anonymousCheckbox;

  /**
   * A nested binding rather than a view: the view under R.id.button is passed to
   * ViewCtaButtonBinding.bind, so the included layout's children are reached through this object.
   */
  @NonNull
  public final ViewCtaButtonBinding button;

  @NonNull
  public final PreciseTextView footer;

  @NonNull
  public final EditText reviewText;

  @NonNull
  public final PreciseTextView reviewer;

  @NonNull
  public final RatingView stars;

  @NonNull
  public final PreciseTextView starsLabel;

  @NonNull
  public final PreciseTextView subtitle;

  @NonNull
  public final PreciseTextView title;

  private FragmentProductRatingWriteReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox anonymousCheckbox, @NonNull ViewCtaButtonBinding button,
      @NonNull PreciseTextView footer, @NonNull EditText reviewText,
      @NonNull PreciseTextView reviewer, @NonNull RatingView stars,
      @NonNull PreciseTextView starsLabel, @NonNull PreciseTextView subtitle,
      @NonNull PreciseTextView title) {
    this.rootView = rootView;
    this.anonymousCheckbox = anonymousCheckbox;
    this.button = button;
    this.footer = footer;
    this.reviewText = reviewText;
    this.reviewer = reviewer;
    this.stars = stars;
    this.starsLabel = starsLabel;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductRatingWriteReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductRatingWriteReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching by hand keeps root as the inflated layout.
    // A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_product_rating_write_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductRatingWriteReviewBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block gives every missing view one exit. A null lookup breaks out with id naming
    // that view, and success returns from inside, so the throw below runs only on failure.
    missingId: {
      id = R.id.anonymousCheckbox;
      CheckBox anonymousCheckbox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (anonymousCheckbox == null) {
        break missingId;
      }

      id = R.id.button;
      // Taken as a plain View because it is the root of an included layout. It is wrapped before
      // footer and the later views are checked, so the wrapping happens even if the method then
      // throws.
      View button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }
      ViewCtaButtonBinding binding_button = ViewCtaButtonBinding.bind(button);

      id = R.id.footer;
      PreciseTextView footer = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.reviewText;
      // Only null counts as missing: a view with this id that is not an EditText fails the cast
      // with a ClassCastException instead.
      EditText reviewText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (reviewText == null) {
        break missingId;
      }

      id = R.id.reviewer;
      PreciseTextView reviewer = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (reviewer == null) {
        break missingId;
      }

      id = R.id.stars;
      RatingView stars = (RatingView) ViewBindings.findChildViewById(rootView, id);
      if (stars == null) {
        break missingId;
      }

      id = R.id.starsLabel;
      PreciseTextView starsLabel = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (starsLabel == null) {
        break missingId;
      }

      id = R.id.subtitle;
      PreciseTextView subtitle = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      PreciseTextView title = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentProductRatingWriteReviewBinding((ConstraintLayout) rootView,
          anonymousCheckbox, binding_button, footer, reviewText, reviewer, stars, starsLabel,
          subtitle, title);
    }
    // For example, a tree lacking the stars view arrives here with id equal to R.id.stars, and the
    // message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
