/*
 * Binds the six named views of the activity_product_compare layout into final fields under a
 * CoordinatorLayout root. They include a HorizontalScrollView, a LinearLayout of rows and a
 * loading ProgressBar. The inflate overloads create the tree and pass it to bind, which checks
 * each id below the root in field order. The first absent view ends the checks with an exception
 * naming that id, so no binding is created with views missing.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.jaldavia.tiqetsapp.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityProductCompareBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot with its CoordinatorLayout type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout bookNowButtonContainer;

  @NonNull
  public final View bookNowSeparator;

  @NonNull
  public final HorizontalScrollView compareGridScrollView;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final LinearLayout rows;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; bind is the only caller, after every lookup has succeeded.
   */
  private ActivityProductCompareBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout bookNowButtonContainer, @NonNull View bookNowSeparator,
      @NonNull HorizontalScrollView compareGridScrollView, @NonNull ProgressBar loadingSpinner,
      @NonNull LinearLayout rows, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bookNowButtonContainer = bookNowButtonContainer;
    this.bookNowSeparator = bookNowSeparator;
    this.compareGridScrollView = compareGridScrollView;
    this.loadingSpinner = loadingSpinner;
    this.rows = rows;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductCompareBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the returned view is this layout's root, ready for bind. The parent only
    // informs layout params.
    View root = inflater.inflate(R.layout.activity_product_compare, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductCompareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if loadingSpinner is absent, three lookups pass, id is R.id.loadingSpinner at the
    // break, and the message names it.
    missingId: {
      id = R.id.bookNowButtonContainer;
      LinearLayout bookNowButtonContainer =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bookNowButtonContainer == null) {
        break missingId;
      }

      id = R.id.bookNowSeparator;
      // No cast here, so any view class at this id is accepted and only a missing view fails this
      // step.
      View bookNowSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bookNowSeparator == null) {
        break missingId;
      }

      id = R.id.compareGridScrollView;
      HorizontalScrollView compareGridScrollView =
          (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (compareGridScrollView == null) {
        break missingId;
      }

      id = R.id.loadingSpinner;
      ProgressBar loadingSpinner = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.rows;
      LinearLayout rows = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rows == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The top element must be a CoordinatorLayout, or this cast throws.
      return new ActivityProductCompareBinding((CoordinatorLayout) rootView, bookNowButtonContainer,
          bookNowSeparator, compareGridScrollView, loadingSpinner, rows, toolbar);
    }
    // Names the first missing view by resource name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
