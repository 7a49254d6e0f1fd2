/*
 * Binds module_disclaimer, whose root is itself a PreciseTextView with no children to look up.
 * bind casts the root and stores it twice, as rootView and as message, so both fields point at one
 * view.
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

public final class ModuleDisclaimerBinding implements ViewBinding {
  @NonNull
  private final PreciseTextView rootView;

  @NonNull
  public final PreciseTextView message;

  private ModuleDisclaimerBinding(@NonNull PreciseTextView rootView,
      @NonNull PreciseTextView message) {
    this.rootView = rootView;
    this.message = message;
  }

  @Override
  @NonNull
  public PreciseTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleDisclaimerBinding bind(@NonNull View rootView) {
    // No child lookup is needed, so the only check is on rootView itself; null gives a
    // NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a PreciseTextView.
    PreciseTextView message = (PreciseTextView) rootView;

    return new ModuleDisclaimerBinding((PreciseTextView) rootView, message);
  }
}
