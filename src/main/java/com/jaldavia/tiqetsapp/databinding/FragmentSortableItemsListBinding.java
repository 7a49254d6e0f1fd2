/*
 * Binds the fragment_sortable_items_list layout, whose root is itself a RecyclerView, so bind
 * needs no child lookups and only casts the view it is given.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldavia.tiqetsapp.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentSortableItemsListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Refers to the same object as rootView; the layout has no separate list view.
   */
  @NonNull
  public final RecyclerView uiModulesView;

  private FragmentSortableItemsListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView uiModulesView) {
    this.rootView = rootView;
    this.uiModulesView = uiModulesView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSortableItemsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSortableItemsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sortable_items_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSortableItemsListBinding bind(@NonNull View rootView) {
    // With no lookups that can fail, a null root is the only case rejected here, with a
    // NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a RecyclerView.
    RecyclerView uiModulesView = (RecyclerView) rootView;

    return new FragmentSortableItemsListBinding((RecyclerView) rootView, uiModulesView);
  }
}
