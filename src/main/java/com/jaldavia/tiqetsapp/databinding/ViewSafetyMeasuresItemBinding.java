/*
 * Binds the safety measures item layout, a LinearLayout root with one TextView. inflate builds the
 * layout and passes its root to bind, which finds the text view by id and wraps both.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldavia.tiqetsapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewSafetyMeasuresItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a plain TextView, not the project's PreciseTextView. bind's cast requires the view
   * with this id to be a TextView or a subclass.
   */
  @NonNull
  public final TextView measureTextView;

  private ViewSafetyMeasuresItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView measureTextView) {
    this.rootView = rootView;
    this.measureTextView = measureTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSafetyMeasuresItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSafetyMeasuresItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; attachment happens only through addView, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_safety_measures_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSafetyMeasuresItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.measureTextView;
      TextView measureTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (measureTextView == null) {
        break missingId;
      }

      return new ViewSafetyMeasuresItemBinding((LinearLayout) rootView, measureTextView);
    }
    // This is reached only when the text view is missing. The thrown message carries the resource
    // name of measureTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
