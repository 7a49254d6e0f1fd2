/*
 * Binds activity_destination_search: a ConstraintLayout root with a loading ProgressBar, a results
 * RecyclerView, the app's own SearchView, a Toolbar and the LinearLayout named toolbarContainer.
 * Either inflate overload creates the tree and passes it to bind; bind can also wrap a tree
 * inflated elsewhere. bind resolves five children by id and builds a binding whose fields are all
 * non-null and never reassigned. If any child is missing, it throws an exception naming the first
 * one absent.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.search.view.SearchView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityDestinationSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar initialLoadingView;

  @NonNull
  public final RecyclerView resultsRecyclerView;

  /**
   * This is com.jaldavia.tiqetsapp.search.view.SearchView, not a platform or AppCompat search
   * widget.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout toolbarContainer;

  private ActivityDestinationSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar initialLoadingView, @NonNull RecyclerView resultsRecyclerView,
      @NonNull SearchView searchView, @NonNull Toolbar toolbar,
      @NonNull LinearLayout toolbarContainer) {
    this.rootView = rootView;
    this.initialLoadingView = initialLoadingView;
    this.resultsRecyclerView = resultsRecyclerView;
    this.searchView = searchView;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDestinationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params are derived for the root, and the root is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDestinationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root; it is added to parent
    // only when requested.
    View root = inflater.inflate(R.layout.activity_destination_search, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDestinationSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run initialLoadingView, resultsRecyclerView, searchView, toolbar, toolbarContainer,
    // and the first null wins the error report.
    missingId: {
      id = R.id.initialLoadingView;
      ProgressBar initialLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (initialLoadingView == null) {
        break missingId;
      }

      id = R.id.resultsRecyclerView;
      RecyclerView resultsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (resultsRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchView;
      // findChildViewById's result type is inferred from the assignment, so a view with this id
      // but of another class throws ClassCastException here rather than taking the missing-view
      // path.
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      LinearLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      // Reached only with all five children found; the root must be a ConstraintLayout or the cast
      // throws.
      return new ActivityDestinationSearchBinding((ConstraintLayout) rootView, initialLoadingView,
          resultsRecyclerView, searchView, toolbar, toolbarContainer);
    }
    // For example, a layout lacking toolbarContainer passes four checks and then reports that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
