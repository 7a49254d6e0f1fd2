/*
 * Wraps a layout whose only view is a PreciseTextView root, so the binding has no child fields and
 * bind just checks for null and casts. inflate inflates the layout, optionally attaches it to a
 * parent and passes the root to bind.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

import androidx.viewbinding.ViewBinding;

public final class ModuleTripYearHeaderBinding implements ViewBinding {
  private final PreciseTextView rootView;

  private ModuleTripYearHeaderBinding(PreciseTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public PreciseTextView getRoot() {
    return rootView;
  }

  public static ModuleTripYearHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ModuleTripYearHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_trip_year_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no children to look up, a null rootView is the only missing-view case; a root of another
   * type throws ClassCastException on the cast.
   */
  public static ModuleTripYearHeaderBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ModuleTripYearHeaderBinding((PreciseTextView) rootView);
  }
}
