/*
 * Holds typed references to the views of the activity_search layout: a LinearLayout root, a
 * collapsible filters area and its container, a results RecyclerView, a background frame and a
 * SearchBarView. The inflate overloads build the view tree and hand it to bind, while bind alone
 * can wrap a tree that already exists. bind looks each child up by id once and checks it for null,
 * so the object afterwards only keeps those references and later access does no searching.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.CollapsibleLayout;
import com.jaldavia.tiqetsapp.search.SearchBarView;

import androidx.viewbinding.ViewBindings;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public view field here, this is non-null for any instance, because the private
   * constructor is reached only after bind has checked each lookup.
   */
  @NonNull
  public final CollapsibleLayout filtersCollapsibleLayout;

  @NonNull
  public final LinearLayout filtersContainer;

  @NonNull
  public final RecyclerView resultsRecyclerView;

  @NonNull
  public final FrameLayout searchBackground;

  @NonNull
  public final SearchBarView searchView;

  /**
   * Private, so the only way to get an instance is through bind, which has already rejected any
   * missing view.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView,
      @NonNull CollapsibleLayout filtersCollapsibleLayout, @NonNull LinearLayout filtersContainer,
      @NonNull RecyclerView resultsRecyclerView, @NonNull FrameLayout searchBackground,
      @NonNull SearchBarView searchView) {
    this.rootView = rootView;
    this.filtersCollapsibleLayout = filtersCollapsibleLayout;
    this.filtersContainer = filtersContainer;
    this.resultsRecyclerView = resultsRecyclerView;
    this.searchBackground = searchBackground;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params that fit it, and passing false leaves
    // the actual attaching to the addView call below.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labelled block to the shared error code after it, and
    // at that point id still holds the id that was being searched.
    missingId: {
      id = R.id.filtersCollapsibleLayout;
      // findChildViewById searches the views below rootView, and a null result means the inflated
      // tree has no view with this id.
      CollapsibleLayout filtersCollapsibleLayout = (CollapsibleLayout) ViewBindings.findChildViewById(rootView, id);
      if (filtersCollapsibleLayout == null) {
        break missingId;
      }

      id = R.id.filtersContainer;
      LinearLayout filtersContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (filtersContainer == null) {
        break missingId;
      }

      id = R.id.resultsRecyclerView;
      RecyclerView resultsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (resultsRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchBackground;
      FrameLayout searchBackground = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchBackground == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchBarView searchView = (SearchBarView) ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here instead of the NullPointerException below.
      return new ActivitySearchBinding((LinearLayout) rootView, filtersCollapsibleLayout,
          filtersContainer, resultsRecyclerView, searchBackground, searchView);
    }
    // Reached only through a break. For example, if filtersCollapsibleLayout is found but
    // filtersContainer is not, id equals R.id.filtersContainer and the message names that entry,
    // in the package:type/entry form returned by getResourceName; lookups stop at the first
    // missing view, so the views after it are not reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
