/*
 * Binds the seven named fields of the activity_product layout, among them an AutoFadingAppBar, a
 * RecyclerView, a CoordinatorLayout and two PreciseTextView fields. inflate ends in bind, which
 * finds each view below the root in field order. It throws with the resource name of the first one
 * absent. Unlike the other fields, productConstraintLayout is the root view itself, so the same
 * ConstraintLayout can be reached both through it and through getRoot.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.AutoFadingAppBar;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

import androidx.viewbinding.ViewBindings;

public final class ActivityProductBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoFadingAppBar appBar;

  @NonNull
  public final FrameLayout buttonContainer;

  @NonNull
  public final PreciseTextView greyBottomButton;

  /**
   * Same object as rootView, so this field and getRoot can be used interchangeably.
   */
  @NonNull
  public final ConstraintLayout productConstraintLayout;

  @NonNull
  public final CoordinatorLayout productCoordinatorLayout;

  @NonNull
  public final PreciseTextView purpleBottomButton;

  @NonNull
  public final RecyclerView rvProductModules;

  /**
   * Private; only bind constructs instances, after all lookups pass.
   */
  private ActivityProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoFadingAppBar appBar, @NonNull FrameLayout buttonContainer,
      @NonNull PreciseTextView greyBottomButton,
      @NonNull ConstraintLayout productConstraintLayout,
      @NonNull CoordinatorLayout productCoordinatorLayout,
      @NonNull PreciseTextView purpleBottomButton, @NonNull RecyclerView rvProductModules) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.buttonContainer = buttonContainer;
    this.greyBottomButton = greyBottomButton;
    this.productConstraintLayout = productConstraintLayout;
    this.productCoordinatorLayout = productCoordinatorLayout;
    this.purpleBottomButton = purpleBottomButton;
    this.rvProductModules = rvProductModules;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as this layout's root. The parent only guides layout params.
    View root = inflater.inflate(R.layout.activity_product, parent, false);
    // attachToParent true needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if appBar is missing, the very first lookup breaks out with id still R.id.appBar,
    // and no later view is searched.
    missingId: {
      id = R.id.appBar;
      AutoFadingAppBar appBar = (AutoFadingAppBar) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      FrameLayout buttonContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.greyBottomButton;
      PreciseTextView greyBottomButton =
          (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (greyBottomButton == null) {
        break missingId;
      }

      // The root is reused here instead of searched for, because the lookups only search beneath
      // the root and never match the root view itself. This step sets no id and cannot reach the
      // throw.
      ConstraintLayout productConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.productCoordinatorLayout;
      CoordinatorLayout productCoordinatorLayout =
          (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (productCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.purpleBottomButton;
      PreciseTextView purpleBottomButton =
          (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (purpleBottomButton == null) {
        break missingId;
      }

      id = R.id.rvProductModules;
      RecyclerView rvProductModules = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvProductModules == null) {
        break missingId;
      }

      // rootView is cast here and above; both casts need a ConstraintLayout root.
      return new ActivityProductBinding((ConstraintLayout) rootView, appBar, buttonContainer,
          greyBottomButton, productConstraintLayout, productCoordinatorLayout,
          purpleBottomButton, rvProductModules);
    }
    // The id left by the failed lookup becomes a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
