/*
 * Wraps the activity_trip_order layout: a CoordinatorLayout root with an AutoFadingAppBar, a
 * ProgressBar, a PreciseTextView named scrollToInstructionsButton and a RecyclerView named
 * tripOrderModules. The inflate overloads create the tree and pass it to bind, or a caller hands
 * bind an existing tree. bind resolves the four children once, in field order, and throws at the
 * first missing one, so instances carry only non-null views.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.AutoFadingAppBar;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

import androidx.viewbinding.ViewBindings;

public final class ActivityTripOrderBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AutoFadingAppBar appBar;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final PreciseTextView scrollToInstructionsButton;

  @NonNull
  public final RecyclerView tripOrderModules;

  /**
   * Private; only bind calls it, after every lookup has returned a view.
   */
  private ActivityTripOrderBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AutoFadingAppBar appBar, @NonNull ProgressBar loadingSpinner,
      @NonNull PreciseTextView scrollToInstructionsButton,
      @NonNull RecyclerView tripOrderModules) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.loadingSpinner = loadingSpinner;
    this.scrollToInstructionsButton = scrollToInstructionsButton;
    this.tripOrderModules = tripOrderModules;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTripOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTripOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false gives the root layout params for that parent without
    // attaching it yet.
    View root = inflater.inflate(R.layout.activity_trip_order, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTripOrderBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labelled block jumps to the error code below, with id still set to the id
    // whose lookup failed.
    missingId: {
      id = R.id.appBar;
      AutoFadingAppBar appBar = (AutoFadingAppBar) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.loadingSpinner;
      ProgressBar loadingSpinner = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.scrollToInstructionsButton;
      // The cast requires the view with this id to be a PreciseTextView; any other type throws
      // ClassCastException.
      PreciseTextView scrollToInstructionsButton = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (scrollToInstructionsButton == null) {
        break missingId;
      }

      id = R.id.tripOrderModules;
      RecyclerView tripOrderModules = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (tripOrderModules == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CoordinatorLayout.
      return new ActivityTripOrderBinding((CoordinatorLayout) rootView, appBar, loadingSpinner,
          scrollToInstructionsButton, tripOrderModules);
    }
    // For example, if appBar and loadingSpinner are found but scrollToInstructionsButton is not,
    // id is R.id.scrollToInstructionsButton, the message names it, and tripOrderModules is not
    // searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
