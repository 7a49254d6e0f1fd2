/*
 * Creates or wraps a date entry layout whose ConstraintLayout root holds day, month and year input
 * fields, each inside its own TextInputLayout, plus one shared description-or-error text. Callers
 * either inflate it, optionally attaching it to a parent, or pass an existing root to bind. Both
 * paths end in bind, which resolves the seven child views in a fixed order and throws on the first
 * one missing. The resulting object keeps no state beyond the view references it was built with.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jaldavia.tiqetsapp.R;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding for R.layout.view_additional_details_date_field
 */
public final class ViewAdditionalDetailsDateFieldBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the supplied root to that type.
   */
  private final ConstraintLayout rootView;

  public final TextInputEditText day;

  public final TextInputLayout dayLayout;

  public final TextView descriptionOrError;

  public final TextInputEditText month;

  public final TextInputLayout monthLayout;

  public final TextInputEditText year;

  public final TextInputLayout yearLayout;

  private ViewAdditionalDetailsDateFieldBinding(ConstraintLayout rootView,
      TextInputEditText day, TextInputLayout dayLayout,
      TextView descriptionOrError, TextInputEditText month,
      TextInputLayout monthLayout, TextInputEditText year,
      TextInputLayout yearLayout) {
    this.rootView = rootView;
    this.day = day;
    this.dayLayout = dayLayout;
    this.descriptionOrError = descriptionOrError;
    this.month = month;
    this.monthLayout = monthLayout;
    this.year = year;
    this.yearLayout = yearLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  public static ViewAdditionalDetailsDateFieldBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewAdditionalDetailsDateFieldBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the new root rather than the parent; a
    // given parent still supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.view_additional_details_date_field, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewAdditionalDetailsDateFieldBinding bind(View rootView) {
    int id;
    // Each id is stored before its lookup, so leaving this block by break carries the missing
    // view's id to the error below; if month is absent, for example, id is R.id.month and neither
    // monthLayout nor the year views are checked.
    missingId: {
      id = R.id.day;
      TextInputEditText day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.dayLayout;
      TextInputLayout dayLayout = ViewBindings.findChildViewById(rootView, id);
      if (dayLayout == null) {
        break missingId;
      }

      id = R.id.descriptionOrError;
      TextView descriptionOrError = ViewBindings.findChildViewById(rootView, id);
      if (descriptionOrError == null) {
        break missingId;
      }

      id = R.id.month;
      TextInputEditText month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.monthLayout;
      TextInputLayout monthLayout = ViewBindings.findChildViewById(rootView, id);
      if (monthLayout == null) {
        break missingId;
      }

      id = R.id.year;
      TextInputEditText year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      id = R.id.yearLayout;
      TextInputLayout yearLayout = ViewBindings.findChildViewById(rootView, id);
      if (yearLayout == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; any other view type fails this cast with a
      // ClassCastException.
      return new ViewAdditionalDetailsDateFieldBinding((ConstraintLayout) rootView, day, dayLayout,
          descriptionOrError, month, monthLayout, year, yearLayout);
    }
    // getResourceName turns the numeric id into its full resource name so the message identifies
    // the view by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
