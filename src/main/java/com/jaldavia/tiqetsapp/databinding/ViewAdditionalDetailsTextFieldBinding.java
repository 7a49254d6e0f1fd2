/*
 * Wraps a single-field text input layout whose root is a TextInputLayout containing one
 * TextInputEditText. inflate creates the layout, attaches it to a parent only on request, and
 * passes the new root to bind. bind finds the edit text or throws a NullPointerException naming
 * its id.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jaldavia.tiqetsapp.R;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding for R.layout.view_additional_details_text_field
 */
public final class ViewAdditionalDetailsTextFieldBinding implements ViewBinding {
  /**
   * Typed as TextInputLayout to match the cast in bind, so getRoot exposes the material input
   * container itself.
   */
  private final TextInputLayout rootView;

  public final TextInputEditText editText;

  private ViewAdditionalDetailsTextFieldBinding(TextInputLayout rootView,
      TextInputEditText editText) {
    this.rootView = rootView;
    this.editText = editText;
  }

  @Override
  public TextInputLayout getRoot() {
    return rootView;
  }

  public static ViewAdditionalDetailsTextFieldBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewAdditionalDetailsTextFieldBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as this layout's root while still
    // letting parent supply layout params.
    View root = inflater.inflate(R.layout.view_additional_details_text_field, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewAdditionalDetailsTextFieldBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.editText;
      TextInputEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // The cast requires rootView to be a TextInputLayout; the edit text was looked up beneath
      // it.
      return new ViewAdditionalDetailsTextFieldBinding((TextInputLayout) rootView, editText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
