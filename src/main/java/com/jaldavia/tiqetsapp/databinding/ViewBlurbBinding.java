/*
 * Binds a blurb layout whose RoundFrameLayout root holds a LinearLayout background and a title
 * TextView. Both inflate paths end in bind, which requires each child by id and throws a
 * NullPointerException naming the first missing one.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.RoundFrameLayout;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding for R.layout.view_blurb
 */
public final class ViewBlurbBinding implements ViewBinding {
  private final RoundFrameLayout rootView;

  public final LinearLayout backgroundView;

  public final TextView titleView;

  private ViewBlurbBinding(RoundFrameLayout rootView,
      LinearLayout backgroundView, TextView titleView) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.titleView = titleView;
  }

  @Override
  public RoundFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent.
   */
  public static ViewBlurbBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewBlurbBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_blurb, parent, false);
    // Added to parent only on request; parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewBlurbBinding bind(View rootView) {
    int id;
    // Lookups run background first, then title; a break leaves id on the view that was not found.
    missingId: {
      id = R.id.backgroundView;
      LinearLayout backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // rootView must be a RoundFrameLayout for this cast to succeed.
      return new ViewBlurbBinding((RoundFrameLayout) rootView, backgroundView, titleView);
    }
    // The missing id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
