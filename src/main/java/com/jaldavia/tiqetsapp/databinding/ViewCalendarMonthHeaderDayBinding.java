/*
 * Wraps the header day layout, whose root is a single PreciseTextView with no children bound. Both
 * inflate overloads end in bind, which rejects null and casts the view, so getRoot returns the
 * text view itself.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

import androidx.viewbinding.ViewBinding;

public final class ViewCalendarMonthHeaderDayBinding implements ViewBinding {
  private final PreciseTextView rootView;

  private ViewCalendarMonthHeaderDayBinding(PreciseTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public PreciseTextView getRoot() {
    return rootView;
  }

  public static ViewCalendarMonthHeaderDayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewCalendarMonthHeaderDayBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent gives the root its layout params without attaching it. Attaching is done
    // separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_calendar_month_header_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewCalendarMonthHeaderDayBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewCalendarMonthHeaderDayBinding((PreciseTextView) rootView);
  }
}
