/*
 * Wraps the kus_item_csat_checkbox_option layout, whose root is itself a single CheckBox, so bind
 * performs no child lookup.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.viewbinding.ViewBinding;

import com.dranebex.ui.R;

public final class KusItemCsatCheckboxOptionBinding implements ViewBinding {
  private final CheckBox rootView;

  /**
   * Refers to the same object as rootView, because both are set from the one argument in bind.
   */
  public final CheckBox checkbox;

  private KusItemCsatCheckboxOptionBinding(CheckBox rootView,
      CheckBox checkbox) {
    this.rootView = rootView;
    this.checkbox = checkbox;
  }

  @Override
  public CheckBox getRoot() {
    return rootView;
  }

  public static KusItemCsatCheckboxOptionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static KusItemCsatCheckboxOptionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment happens after inflation, so the returned binding always wraps the CheckBox root;
    // a null parent is valid only when attachToParent is false.
    View root = inflater.inflate(R.layout.kus_item_csat_checkbox_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static KusItemCsatCheckboxOptionBinding bind(View rootView) {
    // A null root fails here with the message rootView; a root that is not a CheckBox fails the
    // cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CheckBox checkbox = (CheckBox) rootView;

    return new KusItemCsatCheckboxOptionBinding((CheckBox) rootView, checkbox);
  }
}
