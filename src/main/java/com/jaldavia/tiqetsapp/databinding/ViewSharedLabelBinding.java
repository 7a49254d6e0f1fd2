/*
 * Wraps the view_shared_label layout, whose root is itself a PreciseTextView, so the binding
 * exposes only that root. inflate builds the layout from the resource and hands the result to
 * bind, which checks for null and casts.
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

public final class ViewSharedLabelBinding implements ViewBinding {
  @NonNull
  private final PreciseTextView rootView;

  private ViewSharedLabelBinding(@NonNull PreciseTextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public PreciseTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSharedLabelBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No children are looked up, and a root that is not a PreciseTextView fails here with a
    // ClassCastException.
    return new ViewSharedLabelBinding((PreciseTextView) rootView);
  }

  @NonNull
  public static ViewSharedLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSharedLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding to the parent is done separately, so with attachToParent false the parent only lends
    // layout parameters.
    View root = inflater.inflate(R.layout.view_shared_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
