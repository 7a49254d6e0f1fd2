/*
 * Wraps the root LinearLayout of the calendar month header layout, with no child views bound.
 * Inflating goes through bind, which only checks for null and casts the root.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jaldavia.tiqetsapp.R;

import androidx.viewbinding.ViewBinding;

public final class ViewCalendarMonthHeaderBinding implements ViewBinding {
  private final LinearLayout rootView;

  private ViewCalendarMonthHeaderBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewCalendarMonthHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewCalendarMonthHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_calendar_month_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewCalendarMonthHeaderBinding bind(View rootView) {
    // With no child lookups, nothing else would reject a null root, since a cast of null succeeds.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new ViewCalendarMonthHeaderBinding((LinearLayout) rootView);
  }
}
