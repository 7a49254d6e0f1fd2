/*
 * Wraps the view_timeslot_list_item layout, whose root is a TextView. bind casts that root once
 * for timeslotTextView and again for the root field, so getRoot and timeslotTextView refer to the
 * same object. inflate builds the view and hands it to bind.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaldavia.tiqetsapp.R;

public final class ViewTimeslotListItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView timeslotTextView;

  private ViewTimeslotListItemBinding(@NonNull TextView rootView,
      @NonNull TextView timeslotTextView) {
    this.rootView = rootView;
    this.timeslotTextView = timeslotTextView;
  }

  @NonNull
  @Override
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTimeslotListItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The text view is the root itself, so no child lookup is done and no missing-id error can
    // occur.
    TextView timeslotTextView = (TextView) rootView;

    return new ViewTimeslotListItemBinding((TextView) rootView, timeslotTextView);
  }

  @NonNull
  public static ViewTimeslotListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTimeslotListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_timeslot_list_item, parent, false);
    if (attachToParent) {
      // Attaches only when asked. attachToParent true with a null parent throws a
      // NullPointerException from addView.
      parent.addView(root);
    }
    return bind(root);
  }
}
