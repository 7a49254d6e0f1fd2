/*
 * Binds a layout that is inflated directly into a required parent, with a Toolbar as its only
 * looked-up child. inflate adds the layout's content to the parent and binds the parent itself, so
 * getRoot returns the caller's container rather than a new view.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.jaldavia.tiqetsapp.R;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding for R.layout.view_auto_fading_app_bar
 */
public final class ViewAutoFadingAppBarBinding implements ViewBinding {
  private final View rootView;

  public final Toolbar toolbar;

  private ViewAutoFadingAppBarBinding(View rootView, Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewAutoFadingAppBarBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Rejected up front, with the parameter name as the message, since the content is added
    // straight into parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_auto_fading_app_bar, parent);
    return bind(parent);
  }

  public static ViewAutoFadingAppBarBinding bind(View rootView) {
    int id;
    missingId: {
      // The toolbar is the single required view; without it bind throws, naming the resource name
      // of R.id.toolbar.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ViewAutoFadingAppBarBinding(rootView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
