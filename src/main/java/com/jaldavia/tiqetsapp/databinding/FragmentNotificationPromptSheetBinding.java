/*
 * Gives typed access to the fragment_notification_prompt_sheet layout: a ConstraintLayout root
 * holding a bell icon, a title, two benefit lines with check icons, a drag handle and yes and no
 * buttons. Either inflate method builds the layout and passes it to bind. bind looks up all nine
 * child views once, in order, and fails on the first one missing. The returned object keeps those
 * references for the caller, and getRoot returns the root view.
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

public final class FragmentNotificationPromptSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every field below is set once by bind and never reassigned, so a binding always points at the
   * views of the layout it was built from.
   */
  @NonNull
  public final ImageView bell;

  @NonNull
  public final ImageView benefitCheckOne;

  @NonNull
  public final ImageView benefitCheckTwo;

  @NonNull
  public final PreciseTextView benefitOne;

  @NonNull
  public final PreciseTextView benefitTwo;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final PreciseTextView noButton;

  @NonNull
  public final PreciseTextView title;

  @NonNull
  public final PreciseTextView yesButton;

  private FragmentNotificationPromptSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bell, @NonNull ImageView benefitCheckOne, @NonNull ImageView benefitCheckTwo,
      @NonNull PreciseTextView benefitOne, @NonNull PreciseTextView benefitTwo,
      @NonNull BottomSheetDragHandleView dragHandle, @NonNull PreciseTextView noButton,
      @NonNull PreciseTextView title, @NonNull PreciseTextView yesButton) {
    this.rootView = rootView;
    this.bell = bell;
    this.benefitCheckOne = benefitCheckOne;
    this.benefitCheckTwo = benefitCheckTwo;
    this.benefitOne = benefitOne;
    this.benefitTwo = benefitTwo;
    this.dragHandle = dragHandle;
    this.noButton = noButton;
    this.title = title;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationPromptSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationPromptSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; attaching is done by addView below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_notification_prompt_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationPromptSheetBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so breaking out of this block leaves it naming the first
    // view that could not be found; later views are never searched.
    missingId: {
      id = R.id.bell;
      ImageView bell = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bell == null) {
        break missingId;
      }

      id = R.id.benefitCheckOne;
      ImageView benefitCheckOne = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (benefitCheckOne == null) {
        break missingId;
      }

      id = R.id.benefitCheckTwo;
      ImageView benefitCheckTwo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (benefitCheckTwo == null) {
        break missingId;
      }

      id = R.id.benefitOne;
      PreciseTextView benefitOne = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (benefitOne == null) {
        break missingId;
      }

      id = R.id.benefitTwo;
      PreciseTextView benefitTwo = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (benefitTwo == null) {
        break missingId;
      }

      id = R.id.dragHandle;
      // The cast requires the view with this id to be a BottomSheetDragHandleView from the
      // Material library; any other class throws ClassCastException.
      BottomSheetDragHandleView dragHandle = (BottomSheetDragHandleView) ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.noButton;
      PreciseTextView noButton = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.title;
      PreciseTextView title = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yesButton;
      PreciseTextView yesButton = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root must be a ConstraintLayout or this
      // cast throws.
      return new FragmentNotificationPromptSheetBinding((ConstraintLayout) rootView, bell,
          benefitCheckOne, benefitCheckTwo, benefitOne, benefitTwo, dragHandle, noButton, title,
          yesButton);
    }
    // Example: with yesButton missing but every earlier view present, id is R.id.yesButton, and
    // the exception message carries its resource name, ending in id/yesButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
