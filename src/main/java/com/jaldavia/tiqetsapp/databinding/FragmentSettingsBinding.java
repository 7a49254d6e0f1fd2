/*
 * Inflates or wraps the settings layout, a CoordinatorLayout root containing one RecyclerView, and
 * exposes that list as settingsView. inflate builds the tree, optionally adds it to a parent, and
 * delegates to bind. bind checks the single required id directly and throws, naming it, if that
 * view is absent.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView settingsView;

  private FragmentSettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView settingsView) {
    this.rootView = rootView;
    this.settingsView = settingsView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching by hand below keeps root as the inflated
    // CoordinatorLayout, and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    int id = R.id.settingsView;
    RecyclerView settingsView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
    if (settingsView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws a ClassCastException if the root of the given tree is not a
    // CoordinatorLayout.
    return new FragmentSettingsBinding((CoordinatorLayout) rootView, settingsView);
  }
}
