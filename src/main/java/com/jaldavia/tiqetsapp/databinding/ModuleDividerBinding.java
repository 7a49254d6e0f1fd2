/*
 * Wraps module_divider, whose root is a single View with nothing to look up, so getRoot is the
 * binding's only view. inflate inflates without attaching and adds the root to parent when
 * attachToParent is true. bind then null-checks the root and wraps it.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldavia.tiqetsapp.R;

import androidx.viewbinding.ViewBinding;

public final class ModuleDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ModuleDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleDividerBinding bind(@NonNull View rootView) {
    // Any View type is accepted, since no cast or child lookup follows; only a null root is
    // rejected.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ModuleDividerBinding(rootView);
  }
}
