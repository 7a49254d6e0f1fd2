/*
 * Binds the fragment_variants_picker layout: a LinearLayout holding a toolbar, a
 * CoordinatorLayout, a StepperVariantViewsContainer of participants, price text with its title,
 * and a save button. inflate creates the view tree and hands its root to bind. bind looks up six
 * children by ID in order and returns a binding only when all of them are present; otherwise it
 * throws a NullPointerException naming the first missing ID.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.StepperVariantViewsContainer;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentVariantsPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * An app view class; bind only casts the view found under R.id.participants to it.
   */
  @NonNull
  public final StepperVariantViewsContainer participants;

  @NonNull
  public final PreciseTextView price;

  @NonNull
  public final PreciseTextView priceTitle;

  @NonNull
  public final PreciseTextView saveButton;

  @NonNull
  public final Toolbar toolbar;

  private FragmentVariantsPickerBinding(@NonNull LinearLayout rootView,
      @NonNull CoordinatorLayout coordinator,
      @NonNull StepperVariantViewsContainer participants, @NonNull PreciseTextView price,
      @NonNull PreciseTextView priceTitle, @NonNull PreciseTextView saveButton,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.coordinator = coordinator;
    this.participants = participants;
    this.price = price;
    this.priceTitle = priceTitle;
    this.saveButton = saveButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVariantsPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVariantsPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params but leaves adding the
    // view to addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_variants_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVariantsPickerBinding bind(@NonNull View rootView) {
    // id holds the ID of the view being looked up, reported if that view is missing.
    int id;
    // Every lookup sets id before searching, so a break out of this labeled block carries the ID
    // of the view not found. For example, if coordinator and participants are found but price is
    // missing, the message names the price resource.
    missingId: {
      id = R.id.coordinator;
      CoordinatorLayout coordinator = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.participants;
      StepperVariantViewsContainer participants =
          (StepperVariantViewsContainer) ViewBindings.findChildViewById(rootView, id);
      if (participants == null) {
        break missingId;
      }

      id = R.id.price;
      PreciseTextView price = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.priceTitle;
      PreciseTextView priceTitle = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (priceTitle == null) {
        break missingId;
      }

      id = R.id.saveButton;
      PreciseTextView saveButton = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting the root assumes a LinearLayout at the top of the layout; the casts above likewise
      // throw ClassCastException on a differing view class.
      return new FragmentVariantsPickerBinding((LinearLayout) rootView, coordinator, participants,
          price, priceTitle, saveButton, toolbar);
    }
    // Reached only by a break, so id is never left unset here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
