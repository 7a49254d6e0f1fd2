/*
 * Binds the help phone screen's layout, whose LinearLayout root also serves as containerView,
 * together with two required children, the item list and the toolbar. inflate always ends in bind,
 * and bind throws a NullPointerException naming whichever of rvItems or toolbar it fails to find
 * first.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldavia.tiqetsapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityHelpPhoneBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout containerView;

  public final RecyclerView rvItems;

  public final Toolbar toolbar;

  private ActivityHelpPhoneBinding(LinearLayout rootView,
      LinearLayout containerView, RecyclerView rvItems,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.rvItems = rvItems;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityHelpPhoneBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityHelpPhoneBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_help_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityHelpPhoneBinding bind(View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // containerView is not looked up. It is the root itself cast to LinearLayout, so
      // containerView and getRoot return the same object, and a root that is not a LinearLayout
      // fails here with ClassCastException before any id is checked.
      LinearLayout containerView = (LinearLayout) rootView;

      id = R.id.rvItems;
      RecyclerView rvItems = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityHelpPhoneBinding((LinearLayout) rootView, containerView, rvItems, toolbar);
    }
    // id holds rvItems or toolbar, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
