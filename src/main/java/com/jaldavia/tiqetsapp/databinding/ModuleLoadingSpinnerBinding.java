/*
 * Holds only the FrameLayout root of the module_loading_spinner layout, because the layout exposes
 * no child views by id. bind performs no lookups: it rejects a null root and otherwise casts and
 * wraps it.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldavia.tiqetsapp.R;

import androidx.viewbinding.ViewBinding;

public final class ModuleLoadingSpinnerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ModuleLoadingSpinnerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleLoadingSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleLoadingSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_loading_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleLoadingSpinnerBinding bind(@NonNull View rootView) {
    // The check is explicit despite the annotation, since @NonNull is not enforced at run time;
    // the message names the parameter rather than a resource id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ModuleLoadingSpinnerBinding((FrameLayout) rootView);
  }
}
