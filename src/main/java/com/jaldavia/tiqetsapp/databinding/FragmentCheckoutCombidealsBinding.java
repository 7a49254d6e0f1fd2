/*
 * Gives direct field access to the four required views of the fragment_checkout_combideals layout,
 * whose root is a CoordinatorLayout. inflate turns the layout resource into a view tree and hands
 * its root to bind, or bind can be called on an existing tree. bind looks up each id in turn,
 * throws with the resource name of the first one absent, and otherwise builds the instance through
 * the private constructor.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

import androidx.viewbinding.ViewBindings;

public final class FragmentCheckoutCombidealsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout errorScreen;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final RecyclerView modules;

  @NonNull
  public final PreciseTextView retryButton;

  /**
   * Private, so instances come only from bind after every view has been found non-null.
   */
  private FragmentCheckoutCombidealsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout errorScreen, @NonNull ProgressBar loadingSpinner,
      @NonNull RecyclerView modules, @NonNull PreciseTextView retryButton) {
    this.rootView = rootView;
    this.errorScreen = errorScreen;
    this.loadingSpinner = loadingSpinner;
    this.modules = modules;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckoutCombidealsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckoutCombidealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done separately below, so bind always
    // receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.fragment_checkout_combideals, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutCombidealsBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so that after a break it still names the view whose lookup
    // failed.
    int id;
    missingId: {
      id = R.id.errorScreen;
      // A view with this id but of another type makes the cast throw ClassCastException instead of
      // the missing-view exception.
      LinearLayout errorScreen = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (errorScreen == null) {
        break missingId;
      }

      id = R.id.loadingSpinner;
      ProgressBar loadingSpinner = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.modules;
      RecyclerView modules = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (modules == null) {
        break missingId;
      }

      id = R.id.retryButton;
      PreciseTextView retryButton = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the tree's root is not a CoordinatorLayout.
      return new FragmentCheckoutCombidealsBinding((CoordinatorLayout) rootView, errorScreen,
          loadingSpinner, modules, retryButton);
    }
    // getResourceName converts the failing numeric id into its readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
