/*
 * Wraps a LinearLayout that has no required children, so bind only guards against null and casts;
 * callers get the layout only through getRoot.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaldavia.tiqetsapp.R;

public final class ViewProductCompareWhatsIncludedItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewProductCompareWhatsIncludedItemsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductCompareWhatsIncludedItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductCompareWhatsIncludedItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so bind receives this root; attaching afterwards
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.view_product_compare_whats_included_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductCompareWhatsIncludedItemsBinding bind(@NonNull View rootView) {
    // The only explicit check: a null root throws NullPointerException with the message rootView,
    // while a root that is not a LinearLayout fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewProductCompareWhatsIncludedItemsBinding((LinearLayout) rootView);
  }
}
