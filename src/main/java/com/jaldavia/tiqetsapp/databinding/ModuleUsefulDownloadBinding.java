/*
 * Gives typed access to the icon and title inside the module_useful_download layout. Either
 * inflate overload builds the view tree and hands its root to bind, which looks up each child
 * once, casts it and stores it in a final field. A missing child stops binding with an exception
 * that names its ID.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.ClippedLinearLayout;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ModuleUsefulDownloadBinding implements ViewBinding {
  private final ClippedLinearLayout rootView;

  public final ImageView icon;

  public final PreciseTextView title;

  private ModuleUsefulDownloadBinding(ClippedLinearLayout rootView, ImageView icon,
      PreciseTextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
  }

  @Override
  public ClippedLinearLayout getRoot() {
    return rootView;
  }

  public static ModuleUsefulDownloadBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ModuleUsefulDownloadBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the inflater only borrows parent for layout parameters. The view
    // is added by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.module_useful_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ModuleUsefulDownloadBinding bind(View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the child being sought. That
    // skips the return and reaches the exception below.
    missingId: {
      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      PreciseTextView title = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ModuleUsefulDownloadBinding((ClippedLinearLayout) rootView, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
