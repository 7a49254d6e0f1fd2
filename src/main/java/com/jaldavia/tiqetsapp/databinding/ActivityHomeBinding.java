/*
 * Holds the home screen's views under a LinearLayout root: a bottom navigation bar, a container
 * for fragments, and a toolbar with its surrounding frame. Both inflate overloads funnel into
 * bind. bind finds the four children in a fixed order and fails on the first absent one.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.util.ContainerFrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityHomeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final BottomNavigationView bottomNavigationBar;

  /**
   * Typed as the project's ContainerFrameLayout, so the view with this id must be of that class,
   * or the cast in bind fails.
   */
  public final ContainerFrameLayout fragmentsContainer;

  public final Toolbar toolbar;

  public final FrameLayout toolbarContainer;

  private ActivityHomeBinding(LinearLayout rootView,
      BottomNavigationView bottomNavigationBar,
      ContainerFrameLayout fragmentsContainer, Toolbar toolbar,
      FrameLayout toolbarContainer) {
    this.rootView = rootView;
    this.bottomNavigationBar = bottomNavigationBar;
    this.fragmentsContainer = fragmentsContainer;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityHomeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The root is added to parent by hand only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityHomeBinding bind(View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // The order here decides which id is reported: with both toolbar and toolbarContainer
      // absent, the exception names toolbar.
      id = R.id.bottomNavigationBar;
      BottomNavigationView bottomNavigationBar = (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationBar == null) {
        break missingId;
      }

      id = R.id.fragmentsContainer;
      ContainerFrameLayout fragmentsContainer = (ContainerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentsContainer == null) {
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

      // Reached only when all four lookups succeeded, so no field of the binding is null.
      return new ActivityHomeBinding((LinearLayout) rootView, bottomNavigationBar,
          fragmentsContainer, toolbar, toolbarContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
