/*
 * Binds the activity_city_recommendations layout to typed fields for its FrameLayout root, a
 * RecyclerView, a Toolbar and a toolbar container. The root is also exposed as
 * cityRecommendationsContainer. The inflate overloads inflate the layout and pass the root to
 * bind. bind finds the three children by ID in a fixed order and builds the binding only if all
 * are present. Otherwise it throws a NullPointerException naming the first missing resource.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jaldavia.tiqetsapp.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityCityRecommendationsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same instance as rootView.
   */
  @NonNull
  public final FrameLayout cityRecommendationsContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout toolbarContainer;

  private ActivityCityRecommendationsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout cityRecommendationsContainer, @NonNull RecyclerView recyclerView,
      @NonNull Toolbar toolbar, @NonNull FrameLayout toolbarContainer) {
    this.rootView = rootView;
    this.cityRecommendationsContainer = cityRecommendationsContainer;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCityRecommendationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCityRecommendationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and attached by hand below, so bind receives the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_city_recommendations, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCityRecommendationsBinding bind(@NonNull View rootView) {
    // Holds the ID of the view being looked up, so a missing one can be reported.
    int id;
    // Every break in this block comes after id has been set, so id is always assigned when the
    // throw below reads it.
    missingId: {
      // This runs first and assigns no id, since the root is the container. It cannot break out,
      // but it throws ClassCastException if the root is not a FrameLayout.
      FrameLayout cityRecommendationsContainer = (FrameLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      FrameLayout toolbarContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root fills both the rootView and
      // cityRecommendationsContainer parameters.
      return new ActivityCityRecommendationsBinding((FrameLayout) rootView,
          cityRecommendationsContainer, recyclerView, toolbar, toolbarContainer);
    }
    // For example, if toolbar is missing after recyclerView is found, id = R.id.toolbar, and that
    // resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
