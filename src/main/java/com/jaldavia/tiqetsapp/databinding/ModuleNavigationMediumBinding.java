/*
 * Binds module_navigation_medium, a LinearLayout whose only looked-up child is titleTextView.
 * inflate and bind follow one path: build the tree, attach it on request, then find the child by
 * id or throw naming it.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldavia.tiqetsapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ModuleNavigationMediumBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView titleTextView;

  private ModuleNavigationMediumBinding(LinearLayout rootView,
      TextView titleTextView) {
    this.rootView = rootView;
    this.titleTextView = titleTextView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ModuleNavigationMediumBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  public static ModuleNavigationMediumBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_navigation_medium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ModuleNavigationMediumBinding bind(View rootView) {
    // The id of the view being looked up is kept for the error message.
    int id;
    // With a single lookup, leaving this block can only mean titleTextView was not found, so id is
    // R.id.titleTextView at the throw.
    missingId: {
      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout.
      return new ModuleNavigationMediumBinding((LinearLayout) rootView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
