/*
 * Binds the top overlay of a review lightbox, a FrameLayout root with a loading ProgressBar and
 * two PreciseTextViews for the review date and reviewer. Either inflate overload hands the
 * inflated root to bind, which resolves the three children in order and throws a
 * NullPointerException naming the first one absent.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LightboxReviewOverlayTopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final PreciseTextView reviewDate;

  @NonNull
  public final PreciseTextView reviewer;

  /**
   * Private: only bind builds instances, after all three children were found.
   */
  private LightboxReviewOverlayTopBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar loadingSpinner, @NonNull PreciseTextView reviewDate,
      @NonNull PreciseTextView reviewer) {
    this.rootView = rootView;
    this.loadingSpinner = loadingSpinner;
    this.reviewDate = reviewDate;
    this.reviewer = reviewer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LightboxReviewOverlayTopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightboxReviewOverlayTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params while attaching stays off; addView below attaches when
    // requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.lightbox_review_overlay_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightboxReviewOverlayTopBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.loadingSpinner;
      // A view with this id but of another type fails on the cast instead of producing the
      // missing-view error.
      ProgressBar loadingSpinner = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.reviewDate;
      PreciseTextView reviewDate = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (reviewDate == null) {
        break missingId;
      }

      id = R.id.reviewer;
      PreciseTextView reviewer = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (reviewer == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a FrameLayout fails here.
      return new LightboxReviewOverlayTopBinding((FrameLayout) rootView, loadingSpinner, reviewDate,
          reviewer);
    }
    // id still holds the failing lookup's id, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
