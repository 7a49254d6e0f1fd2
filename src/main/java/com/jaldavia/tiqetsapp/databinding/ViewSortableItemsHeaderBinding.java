/*
 * Wraps the view_sortable_items_header layout, whose single view is a PreciseTextView root with no
 * child fields. Both inflate overloads end in bind, which only null-checks and casts the root.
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

public final class ViewSortableItemsHeaderBinding implements ViewBinding {
  @NonNull
  private final PreciseTextView rootView;

  private ViewSortableItemsHeaderBinding(@NonNull PreciseTextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public PreciseTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSortableItemsHeaderBinding bind(@NonNull View rootView) {
    // Guards against a null view only. A view of another type passes this check and then fails the
    // cast with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewSortableItemsHeaderBinding((PreciseTextView) rootView);
  }

  @NonNull
  public static ViewSortableItemsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSortableItemsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_sortable_items_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
