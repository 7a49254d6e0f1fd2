/*
 * Binds the activity_city layout to typed fields for its CoordinatorLayout root, an
 * AutoFadingAppBar and a RecyclerView. The inflate overloads inflate the layout and call bind.
 * bind finds the two children by ID and exposes the root a second time as cityRootContainer. A
 * missing child stops binding with a NullPointerException naming its resource.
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

public final class ActivityCityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AutoFadingAppBar appBar;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final CoordinatorLayout cityRootContainer;

  @NonNull
  public final RecyclerView uiModulesView;

  private ActivityCityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AutoFadingAppBar appBar, @NonNull CoordinatorLayout cityRootContainer,
      @NonNull RecyclerView uiModulesView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.cityRootContainer = cityRootContainer;
    this.uiModulesView = uiModulesView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than by the inflater, so bind always receives the layout
    // root.
    View root = inflater.inflate(R.layout.activity_city, parent, false);
    // A null parent combined with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCityBinding bind(@NonNull View rootView) {
    // Holds the ID of the view being looked up, so a missing one can be reported.
    int id;
    // If either lookup returns null, the code breaks out with id naming that view.
    missingId: {
      id = R.id.appBar;
      AutoFadingAppBar appBar = (AutoFadingAppBar) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The root is taken by cast, not by lookup, so this step cannot trigger the missing-view
      // error. It can throw ClassCastException if the root is not a CoordinatorLayout.
      CoordinatorLayout cityRootContainer = (CoordinatorLayout) rootView;

      id = R.id.uiModulesView;
      RecyclerView uiModulesView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (uiModulesView == null) {
        break missingId;
      }

      return new ActivityCityBinding((CoordinatorLayout) rootView, appBar, cityRootContainer,
          uiModulesView);
    }
    // For example, with appBar present but uiModulesView absent, id = R.id.uiModulesView is the
    // name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
