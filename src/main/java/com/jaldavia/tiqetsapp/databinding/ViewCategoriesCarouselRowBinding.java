/*
 * Wraps the root LinearLayout of the carousel row layout and binds no children. Both inflate
 * overloads pass the inflated root to bind, which rejects null, casts it and stores it as the only
 * field.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jaldavia.tiqetsapp.R;

import androidx.viewbinding.ViewBinding;

public final class ViewCategoriesCarouselRowBinding implements ViewBinding {
  private final LinearLayout rootView;

  private ViewCategoriesCarouselRowBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewCategoriesCarouselRowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewCategoriesCarouselRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the root itself. A true attachToParent triggers addView instead,
    // so passing a null parent with true fails there.
    View root = inflater.inflate(R.layout.view_categories_carousel_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewCategoriesCarouselRowBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewCategoriesCarouselRowBinding((LinearLayout) rootView);
  }
}
