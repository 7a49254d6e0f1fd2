/*
 * Binds the module_call_to_action_secondary_large_button layout, which is a single
 * PreciseTextView; bind casts that root and stores it twice, as rootView and as largeButton, with
 * no child lookups.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

public final class ModuleCallToActionSecondaryLargeButtonBinding implements ViewBinding {
  @NonNull
  private final PreciseTextView rootView;

  @NonNull
  public final PreciseTextView largeButton;

  private ModuleCallToActionSecondaryLargeButtonBinding(@NonNull PreciseTextView rootView,
      @NonNull PreciseTextView largeButton) {
    this.rootView = rootView;
    this.largeButton = largeButton;
  }

  @Override
  @NonNull
  public PreciseTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleCallToActionSecondaryLargeButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCallToActionSecondaryLargeButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater hands back the button itself, which bind can cast; a
    // true attachToParent then calls addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.module_call_to_action_secondary_large_button, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCallToActionSecondaryLargeButtonBinding bind(@NonNull View rootView) {
    // Guards at run time what @NonNull only declares, failing with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Cast of the whole root; any other root class throws ClassCastException here.
    PreciseTextView largeButton = (PreciseTextView) rootView;

    return new ModuleCallToActionSecondaryLargeButtonBinding((PreciseTextView) rootView,
        largeButton);
  }
}
