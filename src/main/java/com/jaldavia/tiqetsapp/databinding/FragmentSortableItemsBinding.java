/*
 * Binds the fragment_sortable_items layout, whose LinearLayout root holds a content
 * FragmentContainerView, a filters row, a horizontally scrolling header and a ProgressBar. inflate
 * builds the view tree and passes its root to bind. bind finds the four children by ID in a fixed
 * order and builds the binding only when all of them are present; otherwise it throws, naming the
 * first missing ID.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.jaldavia.tiqetsapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSortableItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView contentContainer;

  @NonNull
  public final LinearLayout filtersContainer;

  @NonNull
  public final HorizontalScrollView headerContainer;

  @NonNull
  public final ProgressBar loadingView;

  private FragmentSortableItemsBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView contentContainer, @NonNull LinearLayout filtersContainer,
      @NonNull HorizontalScrollView headerContainer, @NonNull ProgressBar loadingView) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.filtersContainer = filtersContainer;
    this.headerContainer = headerContainer;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSortableItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSortableItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the view is added only through the explicit addView
    // below, while parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_sortable_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSortableItemsBinding bind(@NonNull View rootView) {
    // id holds the ID of the view being looked up, reported if that view is missing.
    int id;
    // Each lookup assigns id before searching, so breaking out of this labeled block leaves id
    // naming the missing view. For example, if contentContainer is found but filtersContainer is
    // absent, id equals R.id.filtersContainer and the message reports that name.
    missingId: {
      id = R.id.contentContainer;
      FragmentContainerView contentContainer =
          (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.filtersContainer;
      LinearLayout filtersContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (filtersContainer == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      HorizontalScrollView headerContainer =
          (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentSortableItemsBinding((LinearLayout) rootView, contentContainer,
          filtersContainer, headerContainer, loadingView);
    }
    // getResourceName turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
