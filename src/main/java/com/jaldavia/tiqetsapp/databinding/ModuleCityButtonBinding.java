/*
 * Holds the layout module_city_button, a FrameLayout root with one PreciseTextView named button,
 * behind a typed field. inflate inflates without attaching, optionally adds the root to parent,
 * then delegates to bind, which finds the child and builds the binding.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ModuleCityButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PreciseTextView button;

  private ModuleCityButtonBinding(@NonNull FrameLayout rootView, @NonNull PreciseTextView button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleCityButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCityButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here since attaching is false; when attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.module_city_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCityButtonBinding bind(@NonNull View rootView) {
    PreciseTextView button = ViewBindings.findChildViewById(rootView, R.id.button);
    if (button == null) {
      // getResourceName turns the numeric id into its resource name, so the exception text says
      // which view the layout lacks.
      String missingId = rootView.getResources().getResourceName(R.id.button);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ModuleCityButtonBinding((FrameLayout) rootView, button);
  }
}
