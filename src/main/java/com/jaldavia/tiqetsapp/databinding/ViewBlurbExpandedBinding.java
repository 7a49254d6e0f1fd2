/*
 * Binds the expanded blurb layout by inflating it, then finding its two text views under a
 * scrolling root and holding them in final fields for callers. Both inflate overloads end in bind,
 * which also works on a view inflated elsewhere. The root itself doubles as the scrollView field.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.jaldavia.tiqetsapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewBlurbExpandedBinding implements ViewBinding {
  private final NestedScrollView rootView;

  public final NestedScrollView scrollView;

  public final TextView textView;

  public final TextView titleView;

  private ViewBlurbExpandedBinding(NestedScrollView rootView, NestedScrollView scrollView,
      TextView textView, TextView titleView) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.textView = textView;
    this.titleView = titleView;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static ViewBlurbExpandedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewBlurbExpandedBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the next step, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_blurb_expanded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewBlurbExpandedBinding bind(View rootView) {
    // The root is the scroll view, so no child lookup is done for it; a root of another type
    // throws ClassCastException here.
    NestedScrollView scrollView = (NestedScrollView) rootView;

    // Leaving the block early means the view with this id is missing.
    int id;
    missingId: {
      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ViewBlurbExpandedBinding((NestedScrollView) rootView, scrollView, textView,
          titleView);
    }
    // id still holds the last id tried, so the message names the first missing view: textView is
    // reported before titleView if both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
