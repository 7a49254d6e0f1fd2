/*
 * Binds the module_more_to_explore_button layout, a FrameLayout root around a ClippedLinearLayout,
 * a RemoteImageView and a PreciseTextView. inflate creates and optionally attaches the tree, then
 * bind looks up the three children by id and stores them in public final fields next to the root.
 * A missing child stops the lookups and raises a NullPointerException carrying its resource name.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.ClippedLinearLayout;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;
import com.jaldavia.tiqetsapp.base.view.RemoteImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ModuleMoreToExploreButtonBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ClippedLinearLayout button;

  public final RemoteImageView image;

  public final PreciseTextView title;

  private ModuleMoreToExploreButtonBinding(FrameLayout rootView,
      ClippedLinearLayout button, RemoteImageView image,
      PreciseTextView title) {
    this.rootView = rootView;
    this.button = button;
    this.image = image;
    this.title = title;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ModuleMoreToExploreButtonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ModuleMoreToExploreButtonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_more_to_explore_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ModuleMoreToExploreButtonBinding bind(View rootView) {
    // The id of the view being looked up is kept for the error message.
    int id;
    // Lookups run button, image, title; if image is absent, id is left as R.id.image when the
    // block is left, title is never searched, and the message names image.
    missingId: {
      id = R.id.button;
      // The cast assumes the layout declares this id on a ClippedLinearLayout; another type fails
      // with ClassCastException, not the missing-id error.
      ClippedLinearLayout button = (ClippedLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.image;
      RemoteImageView image = (RemoteImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      PreciseTextView title = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ModuleMoreToExploreButtonBinding((FrameLayout) rootView, button, image, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
