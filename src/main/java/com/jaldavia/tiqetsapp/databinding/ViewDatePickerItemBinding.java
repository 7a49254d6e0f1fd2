/*
 * Binds the LinearLayout from R.layout.view_date_picker_item and exposes five descendants: a
 * nested LinearLayout, three TextViews for day of month, day of week and price, and a plain View
 * separator. inflate builds the tree and calls bind. bind resolves each ID in field order and
 * builds the binding only once all five are found. A failed lookup jumps past the constructor to
 * an exception that names that ID.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaldavia.tiqetsapp.R;

import androidx.viewbinding.ViewBindings;

public final class ViewDatePickerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dateContainer;

  @NonNull
  public final TextView dayOfMonthView;

  @NonNull
  public final TextView dayOfWeekView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final View separator;

  private ViewDatePickerItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dateContainer, @NonNull TextView dayOfMonthView,
      @NonNull TextView dayOfWeekView, @NonNull TextView priceView, @NonNull View separator) {
    this.rootView = rootView;
    this.dateContainer = dateContainer;
    this.dayOfMonthView = dayOfMonthView;
    this.dayOfWeekView = dayOfWeekView;
    this.priceView = priceView;
    this.separator = separator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDatePickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDatePickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply layout params while the call still
    // returns this layout's root. If attachToParent is true, the root is then added, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_date_picker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDatePickerItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so the exception names the missing one.
    int id;
    // Each failed lookup breaks out of this labelled block, so control reaches the exception only
    // when a view is missing. For example, if priceView is absent, id holds R.id.priceView at that
    // point.
    missingId: {
      id = R.id.dateContainer;
      LinearLayout dateContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dateContainer == null) {
        break missingId;
      }

      id = R.id.dayOfMonthView;
      TextView dayOfMonthView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dayOfMonthView == null) {
        break missingId;
      }

      id = R.id.dayOfWeekView;
      TextView dayOfWeekView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dayOfWeekView == null) {
        break missingId;
      }

      id = R.id.priceView;
      TextView priceView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.separator;
      // separator is kept as a plain View, so no cast applies to it.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if the layout root has another
      // type.
      return new ViewDatePickerItemBinding((LinearLayout) rootView, dateContainer, dayOfMonthView,
          dayOfWeekView, priceView, separator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
