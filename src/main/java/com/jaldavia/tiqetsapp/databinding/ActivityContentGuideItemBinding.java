/*
 * Binds the content-guide item layout. inflate builds the activity_content_guide_item tree and
 * passes the root to bind. bind checks the two required descendants by id and wraps them, together
 * with the root, in an immutable holder, or throws with the resource name of the first one that is
 * absent.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.AutoFadingAppBar;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivityContentGuideItemBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AutoFadingAppBar appBar;

  /**
   * Holds the same object as the private root, because bind takes it from the root itself rather
   * than by an id lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final RecyclerView modules;

  private ActivityContentGuideItemBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AutoFadingAppBar appBar, @NonNull CoordinatorLayout coordinator,
      @NonNull RecyclerView modules) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.coordinator = coordinator;
    this.modules = modules;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContentGuideItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContentGuideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards only on request. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_content_guide_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContentGuideItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.appBar;
      AutoFadingAppBar appBar = (AutoFadingAppBar) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // No lookup happens here, because the root itself is the coordinator. If the root is not a
      // CoordinatorLayout, this cast throws ClassCastException instead of the named
      // NullPointerException.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.modules;
      RecyclerView modules = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (modules == null) {
        break missingId;
      }

      return new ActivityContentGuideItemBinding((CoordinatorLayout) rootView, appBar, coordinator,
          modules);
    }
    // Reached only after a break, so id names either appBar or modules.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
