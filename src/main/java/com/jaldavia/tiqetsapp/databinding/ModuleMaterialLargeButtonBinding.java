/*
 * Binds the module_material_large_button layout, whose root is itself a PreciseTextView rather
 * than a container. bind casts that root once and stores it in both rootView and largeButton, so
 * the two fields refer to the same view and no child lookup can fail.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

import androidx.viewbinding.ViewBinding;

public final class ModuleMaterialLargeButtonBinding implements ViewBinding {
  @NonNull
  private final PreciseTextView rootView;

  @NonNull
  public final PreciseTextView largeButton;

  private ModuleMaterialLargeButtonBinding(@NonNull PreciseTextView rootView,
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
  public static ModuleMaterialLargeButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleMaterialLargeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the button itself and bind can cast it.
    View root = inflater.inflate(R.layout.module_material_large_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleMaterialLargeButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child search: the root is the button, so a root of another class surfaces as
    // ClassCastException rather than a missing-id error.
    PreciseTextView largeButton = (PreciseTextView) rootView;
    return new ModuleMaterialLargeButtonBinding((PreciseTextView) rootView, largeButton);
  }
}
