/*
 * Wraps the module_medium_header layout, whose root view is itself the one PreciseTextView the
 * layout exposes. Both inflate overloads lead to bind, which only rejects a null view and casts
 * it, so there is no child lookup and no missing-id error here.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

import androidx.viewbinding.ViewBinding;

public final class ModuleMediumHeaderBinding implements ViewBinding {
  private final PreciseTextView rootView;

  /**
   * Holds the same object as rootView, so getRoot() and this field are interchangeable.
   */
  public final PreciseTextView mediumHeader;

  private ModuleMediumHeaderBinding(PreciseTextView rootView,
      PreciseTextView mediumHeader) {
    this.rootView = rootView;
    this.mediumHeader = mediumHeader;
  }

  @Override
  public PreciseTextView getRoot() {
    return rootView;
  }

  public static ModuleMediumHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ModuleMediumHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_medium_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ModuleMediumHeaderBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    PreciseTextView mediumHeader = (PreciseTextView) rootView;

    return new ModuleMediumHeaderBinding((PreciseTextView) rootView, mediumHeader);
  }
}
