/*
 * Binds the activity_venue layout: an app bar, a compare pill inside its container and a
 * RecyclerView of venue modules, all under a CoordinatorLayout root. The inflate overloads create
 * the tree and pass it to bind, which resolves the children in declaration order. bind stops at
 * the first missing id with a NullPointerException naming it. A returned binding therefore holds
 * non-null references to every view it exposes.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.AutoFadingAppBar;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityVenueBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final AutoFadingAppBar appBar;

  public final PreciseTextView comparePill;

  public final FrameLayout comparePillContainer;

  /**
   * Same object as the private root field; bind assigns both from the root view it is given.
   */
  public final CoordinatorLayout containerView;

  public final RecyclerView venueModules;

  private ActivityVenueBinding(CoordinatorLayout rootView,
      AutoFadingAppBar appBar, PreciseTextView comparePill,
      FrameLayout comparePillContainer, CoordinatorLayout containerView,
      RecyclerView venueModules) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.comparePill = comparePill;
    this.comparePillContainer = comparePillContainer;
    this.containerView = containerView;
    this.venueModules = venueModules;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static ActivityVenueBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityVenueBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root rather than parent; parent
    // only supplies layout params, and attaching is done afterwards if asked. A true flag with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_venue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityVenueBinding bind(View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    missingId: {
      id = R.id.appBar;
      AutoFadingAppBar appBar = (AutoFadingAppBar) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.comparePill;
      PreciseTextView comparePill = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (comparePill == null) {
        break missingId;
      }

      id = R.id.comparePillContainer;
      FrameLayout comparePillContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (comparePillContainer == null) {
        break missingId;
      }

      // The container is the root itself, so it needs no lookup and no null check; the cast fails
      // if the root is not a CoordinatorLayout.
      CoordinatorLayout containerView = (CoordinatorLayout) rootView;

      id = R.id.venueModules;
      RecyclerView venueModules = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (venueModules == null) {
        break missingId;
      }

      return new ActivityVenueBinding((CoordinatorLayout) rootView, appBar, comparePill,
          comparePillContainer, containerView, venueModules);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
