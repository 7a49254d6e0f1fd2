/*
 * Binds the phone-input layout to typed references: an inflate overload or bind looks up each
 * named child view once, and callers then reach them through public final fields instead of
 * repeated searches. Every inflate path ends in bind, which either returns a fully populated
 * instance or throws before one exists, so no built binding holds a null view. All fields are set
 * only by the private constructor, which ties each binding to the one view tree it was built from.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

import androidx.viewbinding.ViewBindings;

public final class ViewPhoneInputBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout; getRoot exposes it so callers can place the whole
   * input in a hierarchy.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText phoneNumber;

  @NonNull
  public final TextInputLayout phoneNumberLayout;

  @NonNull
  public final PreciseTextView phonePrefix;

  @NonNull
  public final Barrier phonePrefixBarrierBottom;

  @NonNull
  public final Barrier phonePrefixBarrierTop;

  @NonNull
  public final View phonePrefixButton;

  @NonNull
  public final ImageView phonePrefixIcon;

  private ViewPhoneInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText phoneNumber, @NonNull TextInputLayout phoneNumberLayout,
      @NonNull PreciseTextView phonePrefix, @NonNull Barrier phonePrefixBarrierBottom,
      @NonNull Barrier phonePrefixBarrierTop, @NonNull View phonePrefixButton,
      @NonNull ImageView phonePrefixIcon) {
    this.rootView = rootView;
    this.phoneNumber = phoneNumber;
    this.phoneNumberLayout = phoneNumberLayout;
    this.phonePrefix = phonePrefix;
    this.phonePrefixBarrierBottom = phonePrefixBarrierBottom;
    this.phonePrefixBarrierTop = phonePrefixBarrierTop;
    this.phonePrefixButton = phonePrefixButton;
    this.phonePrefixIcon = phonePrefixIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPhoneInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPhoneInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from the parent while still
    // returning this layout's own root, which is what bind must receive. Attaching is then done
    // only on request, and it requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_phone_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPhoneInputBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Because id is assigned before each lookup, a break leaves it naming the view that was not
    // found. Lookups run in field order, so when several views are absent only the first is
    // reported.
    missingId: {
      id = R.id.phoneNumber;
      TextInputEditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.phoneNumberLayout;
      TextInputLayout phoneNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLayout == null) {
        break missingId;
      }

      id = R.id.phonePrefix;
      PreciseTextView phonePrefix = ViewBindings.findChildViewById(rootView, id);
      if (phonePrefix == null) {
        break missingId;
      }

      id = R.id.phonePrefixBarrierBottom;
      Barrier phonePrefixBarrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (phonePrefixBarrierBottom == null) {
        break missingId;
      }

      id = R.id.phonePrefixBarrierTop;
      Barrier phonePrefixBarrierTop = ViewBindings.findChildViewById(rootView, id);
      if (phonePrefixBarrierTop == null) {
        break missingId;
      }

      id = R.id.phonePrefixButton;
      View phonePrefixButton = ViewBindings.findChildViewById(rootView, id);
      if (phonePrefixButton == null) {
        break missingId;
      }

      id = R.id.phonePrefixIcon;
      ImageView phonePrefixIcon = ViewBindings.findChildViewById(rootView, id);
      if (phonePrefixIcon == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other type fails here with
      // ClassCastException instead of the missing-view error.
      return new ViewPhoneInputBinding((ConstraintLayout) rootView, phoneNumber, phoneNumberLayout,
          phonePrefix, phonePrefixBarrierBottom, phonePrefixBarrierTop, phonePrefixButton,
          phonePrefixIcon);
    }
    // Converts the numeric ID into its package:type/entry name, so a layout lacking
    // phonePrefixIcon gives a message ending in id/phonePrefixIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
