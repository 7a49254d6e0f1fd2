/*
 * Connects a fragment_simple_calendar layout to typed fields: inflate creates the view tree and
 * hands its root to bind, which looks up the single calendarLayout child and wraps it in a
 * ViewCalendarBinding. Callers reach the root through getRoot and the nested binding through
 * calendarLayout.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldavia.tiqetsapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSimpleCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a raw view, so the calendar's own child views are reached
   * through it.
   */
  @NonNull
  public final ViewCalendarBinding calendarLayout;

  private FragmentSimpleCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull ViewCalendarBinding calendarLayout) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimpleCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimpleCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params but leaves adding
    // the view to the next step; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_simple_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimpleCalendarBinding bind(@NonNull View rootView) {
    // id holds the ID of the view being looked up, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.calendarLayout;
      View calendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }
      ViewCalendarBinding binding_calendarLayout = ViewCalendarBinding.bind(calendarLayout);

      // The cast assumes the layout's root is a LinearLayout.
      return new FragmentSimpleCalendarBinding((LinearLayout) rootView, binding_calendarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
