/*
 * Holds the module_margin layout, whose root is a single Space view with no children. Both inflate
 * overloads return a wrapper around that root, and bind does nothing besides the null check and an
 * unchecked cast to Space.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldavia.tiqetsapp.R;

import androidx.viewbinding.ViewBinding;

public final class ModuleMarginBinding implements ViewBinding {
  @NonNull
  private final Space rootView;

  private ModuleMarginBinding(@NonNull Space rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Space getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleMarginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleMarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_margin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleMarginBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a Space throws ClassCastException here, not the NullPointerException used
    // for a null root.
    return new ModuleMarginBinding((Space) rootView);
  }
}
