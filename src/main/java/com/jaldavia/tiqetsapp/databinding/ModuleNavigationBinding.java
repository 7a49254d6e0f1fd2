/*
 * Binds module_navigation, a ConstraintLayout root exposing a chevron ImageView, a RemoteImageView
 * and title and subtitle TextViews. The inflate overloads create the tree, attach it to a parent
 * only when asked, and hand it to bind. bind searches for the four children in a fixed order and
 * either builds the binding or throws a NullPointerException with the name of the first id not
 * found.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.RemoteImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ModuleNavigationBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView chevronView;

  public final RemoteImageView imageView;

  public final TextView subtitleView;

  public final TextView titleView;

  private ModuleNavigationBinding(ConstraintLayout rootView,
      ImageView chevronView, RemoteImageView imageView,
      TextView subtitleView, TextView titleView) {
    this.rootView = rootView;
    this.chevronView = chevronView;
    this.imageView = imageView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ModuleNavigationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ModuleNavigationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation from attaching; a non-null parent still supplies layout
    // params, and the explicit addView below requires that parent to be non-null.
    View root = inflater.inflate(R.layout.module_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ModuleNavigationBinding bind(View rootView) {
    // The id of the view being looked up is kept for the error message.
    int id;
    // Checks run chevronView, imageView, subtitleView, titleView; whenever control reaches the
    // lines after the block, id holds the one that failed.
    missingId: {
      id = R.id.chevronView;
      ImageView chevronView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chevronView == null) {
        break missingId;
      }

      id = R.id.imageView;
      RemoteImageView imageView = (RemoteImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only once all four lookups returned non-null, so every view field of the binding
      // is set.
      return new ModuleNavigationBinding((ConstraintLayout) rootView, chevronView, imageView,
          subtitleView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
