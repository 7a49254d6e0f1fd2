/*
 * Wraps the no-results message layout, whose root is itself a PreciseTextView with no children to
 * look up. inflate creates the layout and passes it to bind, which only checks for null and casts.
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

public final class ViewSearchNoResultsMessageBinding implements ViewBinding {
  @NonNull
  private final PreciseTextView rootView;

  private ViewSearchNoResultsMessageBinding(@NonNull PreciseTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PreciseTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchNoResultsMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchNoResultsMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_search_no_results_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchNoResultsMessageBinding bind(@NonNull View rootView) {
    // With no child lookups, this check and the cast below are the only ways bind can fail. A null
    // root fails with the argument name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a PreciseTextView throws ClassCastException here.
    return new ViewSearchNoResultsMessageBinding((PreciseTextView) rootView);
  }
}
