/*
 * Binds the view_text_separator layout, which is inflated straight into a caller-supplied parent.
 * Two separator Views and a PreciseTextView text are placed under that parent, and the parent
 * itself becomes the binding's root. For this reason inflate requires a parent and has no detached
 * overload. bind searches the given view for separator1, separator2 and text, throwing a
 * NullPointerException naming the first id it cannot find.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

import androidx.viewbinding.ViewBindings;

public final class ViewTextSeparatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final PreciseTextView text;

  private ViewTextSeparatorBinding(@NonNull View rootView, @NonNull View separator1,
      @NonNull View separator2, @NonNull PreciseTextView text) {
    this.rootView = rootView;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.text = text;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTextSeparatorBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.separator1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.text;
      PreciseTextView text = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // rootView is passed without a cast, so any View type can serve as the root.
      return new ViewTextSeparatorBinding(rootView, separator1, separator2, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewTextSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // This two-argument inflate attaches the layout's views to parent. That is why bind is then
    // run on parent itself, and why getRoot returns the caller's container.
    inflater.inflate(R.layout.view_text_separator, parent);
    return bind(parent);
  }
}
