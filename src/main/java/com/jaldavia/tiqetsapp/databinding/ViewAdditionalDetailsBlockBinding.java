/*
 * Binds a layout that is inflated directly into a caller-supplied parent, so the parent itself
 * becomes the binding's root. inflate adds the layout's content to the parent and hands the parent
 * to bind. bind looks up the fields, text and title views beneath it by resource id, and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding for R.layout.view_additional_details_block
 */
public final class ViewAdditionalDetailsBlockBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view was passed to bind, not a view created
   * from this layout.
   */
  private final View rootView;

  public final LinearLayout fields;

  public final PreciseTextView text;

  public final PreciseTextView title;

  private ViewAdditionalDetailsBlockBinding(View rootView, LinearLayout fields,
      PreciseTextView text, PreciseTextView title) {
    this.rootView = rootView;
    this.fields = fields;
    this.text = text;
    this.title = title;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewAdditionalDetailsBlockBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A parent is required because the layout's content is added straight into it; null is
    // rejected before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, which is why parent, not a
    // new view, is bound next.
    inflater.inflate(R.layout.view_additional_details_block, parent);
    return bind(parent);
  }

  public static ViewAdditionalDetailsBlockBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so a break out of this block leaves it holding the id of the
    // view that was missing.
    missingId: {
      id = R.id.fields;
      LinearLayout fields = ViewBindings.findChildViewById(rootView, id);
      if (fields == null) {
        break missingId;
      }

      id = R.id.text;
      PreciseTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      PreciseTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewAdditionalDetailsBlockBinding(rootView, fields, text, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
