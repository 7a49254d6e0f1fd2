/*
 * Wraps the activity_simple_page layout: a CoordinatorLayout root holding an AutoFadingAppBar and
 * a RecyclerView named uiModulesView. The inflate overloads create the tree and pass it to bind,
 * or a caller passes an existing tree to bind directly. bind finds both children once and throws
 * if either is missing, so an instance holds only non-null views.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.AutoFadingAppBar;

import androidx.viewbinding.ViewBindings;

public final class ActivitySimplePageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AutoFadingAppBar appBar;

  @NonNull
  public final RecyclerView uiModulesView;

  /**
   * Private; only bind calls it, after both lookups have succeeded.
   */
  private ActivitySimplePageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AutoFadingAppBar appBar, @NonNull RecyclerView uiModulesView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.uiModulesView = uiModulesView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimplePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimplePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's layout params here; whether it is attached is
    // decided below.
    View root = inflater.inflate(R.layout.activity_simple_page, parent, false);
    // If attachToParent is true, parent has to be non-null, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimplePageBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the code after this block, and id still names the view that was
    // being searched.
    missingId: {
      id = R.id.appBar;
      AutoFadingAppBar appBar = (AutoFadingAppBar) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.uiModulesView;
      RecyclerView uiModulesView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (uiModulesView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CoordinatorLayout.
      return new ActivitySimplePageBinding((CoordinatorLayout) rootView, appBar, uiModulesView);
    }
    // For example, if appBar is found but uiModulesView is not, id is R.id.uiModulesView and the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
