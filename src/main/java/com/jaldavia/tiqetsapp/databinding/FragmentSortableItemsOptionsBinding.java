/*
 * Binds the fragment_sortable_items_options layout: a ConstraintLayout holding a toolbar, a
 * RecyclerView of options, a ProgressBar and a button container with two PreciseTextView buttons.
 * inflate creates the tree and passes its root to bind, which looks up six children by ID in
 * declaration order and builds the binding only if every one is present. The binding holds no
 * state beyond these final references, which are fixed once bind returns.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSortableItemsOptionsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout buttonContainer;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final PreciseTextView noResultsButton;

  @NonNull
  public final PreciseTextView okButton;

  @NonNull
  public final RecyclerView optionsView;

  @NonNull
  public final Toolbar toolbar;

  private FragmentSortableItemsOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout buttonContainer, @NonNull ProgressBar loadingView,
      @NonNull PreciseTextView noResultsButton, @NonNull PreciseTextView okButton,
      @NonNull RecyclerView optionsView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.loadingView = loadingView;
    this.noResultsButton = noResultsButton;
    this.okButton = okButton;
    this.optionsView = optionsView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSortableItemsOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSortableItemsOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent provide layout params, while the add is left to the
    // explicit addView step below.
    View root = inflater.inflate(R.layout.fragment_sortable_items_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSortableItemsOptionsBinding bind(@NonNull View rootView) {
    // id holds the ID of the view being looked up, reported if that view is missing.
    int id;
    // Lookups run in a fixed order, starting at buttonContainer, and stop at the first missing
    // view, so when several views are absent only the earliest is reported. id always holds the ID
    // of the view just searched.
    missingId: {
      id = R.id.buttonContainer;
      FrameLayout buttonContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.noResultsButton;
      // This cast to PreciseTextView, like the others here, throws ClassCastException if the
      // layout declares a different view class under this ID.
      PreciseTextView noResultsButton =
          (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (noResultsButton == null) {
        break missingId;
      }

      id = R.id.okButton;
      PreciseTextView okButton = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.optionsView;
      RecyclerView optionsView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (optionsView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentSortableItemsOptionsBinding((ConstraintLayout) rootView, buttonContainer,
          loadingView, noResultsButton, okButton, optionsView, toolbar);
    }
    // Reached only by a break; getResourceName turns the numeric ID into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
