/*
 * Wraps R.layout.module_plain_large_button, a layout made of a single PreciseTextView; inflate
 * builds it, and bind casts the root directly instead of searching for children.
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

public final class ModulePlainLargeButtonBinding implements ViewBinding {
  private final PreciseTextView rootView;

  public final PreciseTextView largeButton;

  private ModulePlainLargeButtonBinding(@NonNull PreciseTextView rootView,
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
  public static ModulePlainLargeButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePlainLargeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_plain_large_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePlainLargeButtonBinding bind(@NonNull View rootView) {
    // Null is rejected with a NullPointerException whose message is rootView, since the annotation
    // alone does not stop a null at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // largeButton is the root view under a second name, so both fields point at one object; a root
    // of any other type fails this cast.
    PreciseTextView largeButton = (PreciseTextView) rootView;

    return new ModulePlainLargeButtonBinding((PreciseTextView) rootView, largeButton);
  }
}
