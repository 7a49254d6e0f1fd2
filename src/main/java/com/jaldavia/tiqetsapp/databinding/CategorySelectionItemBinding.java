/*
 * Binds a category selection row, a LinearLayout holding a CheckBox and a TextView, to typed
 * fields. inflate creates the row detached from R.layout.category_selection_item, optionally adds
 * it to the given parent, and passes it to bind, which requires both children and throws a
 * NullPointerException naming the first ID not found.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldavia.tiqetsapp.R;

import androidx.viewbinding.ViewBinding;

public final class CategorySelectionItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CheckBox checkBox;

  public final TextView textView;

  private CategorySelectionItemBinding(LinearLayout rootView, CheckBox checkBox,
      TextView textView) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.textView = textView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CategorySelectionItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CategorySelectionItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Pass a non-null parent when attachToParent is true; inflating unattached and adding
    // separately keeps the row itself as the bound root.
    View root = inflater.inflate(R.layout.category_selection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CategorySelectionItemBinding bind(View rootView) {
    int id;
    // Lookups run checkBox first, then textView, so if both are missing the message names
    // checkBox.
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = (CheckBox) rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }
      id = R.id.textView;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }
      // The cast assumes the layout's top element is a LinearLayout; any other root type fails
      // here with a ClassCastException.
      return new CategorySelectionItemBinding((LinearLayout) rootView, checkBox, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
