/*
 * Binds the module_call_to_action_large_button layout, whose whole tree is one PreciseTextView, so
 * bind does no child lookups and both rootView and largeButton hold that same view.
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

public final class ModuleCallToActionLargeButtonBinding implements ViewBinding {
  @NonNull
  private final PreciseTextView rootView;

  @NonNull
  public final PreciseTextView largeButton;

  private ModuleCallToActionLargeButtonBinding(@NonNull PreciseTextView rootView,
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
  public static ModuleCallToActionLargeButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCallToActionLargeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated view itself rather than parent because attachToRoot is false; attaching
    // happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.module_call_to_action_large_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCallToActionLargeButtonBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so a null root is rejected here with
    // the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the button, so no id is searched; a root of another class throws
    // ClassCastException.
    PreciseTextView largeButton = (PreciseTextView) rootView;

    return new ModuleCallToActionLargeButtonBinding((PreciseTextView) rootView, largeButton);
  }
}
