/*
 * Binds a layout whose AnimatedHeightLayout root holds one RecyclerView for upcoming orders.
 * inflate inflates the layout, attaches it to the parent only when asked and passes the root to
 * bind, which looks up the list by id and throws with the resource name if it is absent.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.AnimatedHeightLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ModuleUpcomingOrdersBinding implements ViewBinding {
  private final AnimatedHeightLayout rootView;

  public final RecyclerView upcomingOrdersRecyclerView;

  private ModuleUpcomingOrdersBinding(AnimatedHeightLayout rootView,
      RecyclerView upcomingOrdersRecyclerView) {
    this.rootView = rootView;
    this.upcomingOrdersRecyclerView = upcomingOrdersRecyclerView;
  }

  @Override
  public AnimatedHeightLayout getRoot() {
    return rootView;
  }

  public static ModuleUpcomingOrdersBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflated without attaching so the parent only supplies layout params; with attachToParent
   * true, parent must be non-null for addView.
   */
  public static ModuleUpcomingOrdersBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_upcoming_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single child there is no labeled block: the one lookup is checked inline and fails
   * straight away.
   */
  public static ModuleUpcomingOrdersBinding bind(View rootView) {
    int id = R.id.upcomingOrdersRecyclerView;
    RecyclerView upcomingOrdersRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
    if (upcomingOrdersRecyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast only after the list is found; a root that is not an AnimatedHeightLayout
    // throws ClassCastException.
    return new ModuleUpcomingOrdersBinding((AnimatedHeightLayout) rootView,
        upcomingOrdersRecyclerView);
  }
}
