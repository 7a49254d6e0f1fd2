/*
 * Binds the fragment_trips layout, whose CoordinatorLayout root is itself the coordinator field.
 * The root holds a trips RecyclerView and a no-trips view, each inside a SwipeRefreshLayout, plus
 * two tab buttons. inflate builds the tree and passes its root to bind. bind looks up the children
 * in order, wraps the noTrips view and both tab buttons in their own nested bindings, and throws a
 * NullPointerException naming the first missing ID.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaldavia.tiqetsapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentTripsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The same object as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ViewNoTripsBinding noTrips;

  @NonNull
  public final SwipeRefreshLayout noTripsContainer;

  /**
   * pastTabButton and upcomingTabButton share the ViewTabButtonBinding type, each bound to its own
   * view.
   */
  @NonNull
  public final ViewTabButtonBinding pastTabButton;

  @NonNull
  public final SwipeRefreshLayout tripsContainer;

  @NonNull
  public final RecyclerView tripsModules;

  @NonNull
  public final ViewTabButtonBinding upcomingTabButton;

  private FragmentTripsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinator, @NonNull ViewNoTripsBinding noTrips,
      @NonNull SwipeRefreshLayout noTripsContainer, @NonNull ViewTabButtonBinding pastTabButton,
      @NonNull SwipeRefreshLayout tripsContainer, @NonNull RecyclerView tripsModules,
      @NonNull ViewTabButtonBinding upcomingTabButton) {
    this.rootView = rootView;
    this.coordinator = coordinator;
    this.noTrips = noTrips;
    this.noTripsContainer = noTripsContainer;
    this.pastTabButton = pastTabButton;
    this.tripsContainer = tripsContainer;
    this.tripsModules = tripsModules;
    this.upcomingTabButton = upcomingTabButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTripsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false leaves the add to the explicit addView below; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_trips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTripsBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root that is not a CoordinatorLayout fails with
    // ClassCastException before any missing-view check.
    CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

    // id holds the ID of the view being looked up, reported if that view is missing.
    int id;
    // Each lookup sets id first, so a break leaves id naming the missing view. For example, if
    // noTrips and noTripsContainer are found but pastTabButton is missing, the message reports
    // R.id.pastTabButton.
    missingId: {
      id = R.id.noTrips;
      View noTrips = ViewBindings.findChildViewById(rootView, id);
      if (noTrips == null) {
        break missingId;
      }
      // The nested bind is called as soon as its view is found, so its own checks run before the
      // later lookups here.
      ViewNoTripsBinding binding_noTrips = ViewNoTripsBinding.bind(noTrips);

      id = R.id.noTripsContainer;
      SwipeRefreshLayout noTripsContainer =
          (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (noTripsContainer == null) {
        break missingId;
      }

      id = R.id.pastTabButton;
      View pastTabButton = ViewBindings.findChildViewById(rootView, id);
      if (pastTabButton == null) {
        break missingId;
      }
      ViewTabButtonBinding binding_pastTabButton = ViewTabButtonBinding.bind(pastTabButton);

      id = R.id.tripsContainer;
      SwipeRefreshLayout tripsContainer =
          (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (tripsContainer == null) {
        break missingId;
      }

      id = R.id.tripsModules;
      RecyclerView tripsModules = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (tripsModules == null) {
        break missingId;
      }

      id = R.id.upcomingTabButton;
      View upcomingTabButton = ViewBindings.findChildViewById(rootView, id);
      if (upcomingTabButton == null) {
        break missingId;
      }
      ViewTabButtonBinding binding_upcomingTabButton = ViewTabButtonBinding.bind(upcomingTabButton);

      return new FragmentTripsBinding(coordinator, coordinator, binding_noTrips, noTripsContainer,
          binding_pastTabButton, tripsContainer, tripsModules, binding_upcomingTabButton);
    }
    // getResourceName turns the numeric ID into the resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
