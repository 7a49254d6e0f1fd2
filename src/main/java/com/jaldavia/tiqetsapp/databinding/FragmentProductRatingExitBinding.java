/*
 * Builds or wraps the product-rating exit layout, whose root is a ConstraintLayout, and exposes
 * its drag handle, icon, title, message and continue and exit buttons as typed fields. inflate
 * creates the tree without letting the inflater attach it, optionally adds it to a parent, and
 * then delegates to bind. bind resolves the six required views in a fixed order and either returns
 * a complete binding or throws, naming the first missing id.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentProductRatingExitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PreciseTextView continueButton;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final PreciseTextView exitButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final PreciseTextView message;

  @NonNull
  public final PreciseTextView title;

  private FragmentProductRatingExitBinding(@NonNull ConstraintLayout rootView,
      @NonNull PreciseTextView continueButton, @NonNull BottomSheetDragHandleView dragHandle,
      @NonNull PreciseTextView exitButton, @NonNull ImageView icon, @NonNull PreciseTextView message,
      @NonNull PreciseTextView title) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.dragHandle = dragHandle;
    this.exitButton = exitButton;
    this.icon = icon;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductRatingExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductRatingExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, so root is always the inflated
    // ConstraintLayout and not the parent.
    View root = inflater.inflate(R.layout.fragment_product_rating_exit, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductRatingExitBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup that returns null breaks out of this block and leaves id set to that view's id
    // for the error below. Full success returns from inside the block, so the lines after it run
    // only on failure.
    missingId: {
      id = R.id.continueButton;
      PreciseTextView continueButton = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.dragHandle;
      BottomSheetDragHandleView dragHandle = (BottomSheetDragHandleView) ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.exitButton;
      PreciseTextView exitButton = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.message;
      PreciseTextView message = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      PreciseTextView title = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if bind is given a tree whose root is not a
      // ConstraintLayout, even when all six children were found.
      return new FragmentProductRatingExitBinding((ConstraintLayout) rootView, continueButton,
          dragHandle, exitButton, icon, message, title);
    }
    // For example, a tree without the exit button reaches this line with id equal to
    // R.id.exitButton, and the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
