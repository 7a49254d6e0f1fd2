/*
 * Binds a layout whose whole content is a single TextView, so the binding has no child fields and
 * bind only checks and casts the root; inflate creates it detached from R.layout.filter_button and
 * optionally adds it to the parent.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jaldavia.tiqetsapp.R;

import androidx.viewbinding.ViewBinding;

public final class FilterButtonBinding implements ViewBinding {
  private final TextView rootView;

  private FilterButtonBinding(TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static FilterButtonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FilterButtonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FilterButtonBinding bind(View rootView) {
    // With no child lookups there is no missing-ID path, so a null root is the only failure
    // reported here; a root that is not a TextView fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FilterButtonBinding((TextView) rootView);
  }
}
