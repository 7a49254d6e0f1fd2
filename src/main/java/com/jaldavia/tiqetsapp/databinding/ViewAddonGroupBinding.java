/*
 * Binds a group block whose ConstraintLayout root holds an image, category, title, description and
 * more-info text, a Barrier, and an AddonViewsContainer for nested add-on views. Control always
 * ends in bind: inflate creates the root, attaches it on request, and delegates. bind looks up
 * seven children in a fixed order and either returns a holder of final references to them or
 * throws. The barrier is a layout helper but is required like any other view, so bind fails if the
 * layout drops it or its id.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;
import com.jaldavia.tiqetsapp.base.view.RemoteImageView;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.AddonViewsContainer;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding for R.layout.view_addon_group
 */
public final class ViewAddonGroupBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * The container is the app's own view group; this binding only exposes it and adds nothing to
   * it.
   */
  public final AddonViewsContainer addonsContainer;

  public final Barrier barrier;

  public final PreciseTextView category;

  public final PreciseTextView description;

  public final RemoteImageView imageView;

  public final PreciseTextView moreInfo;

  public final PreciseTextView title;

  private ViewAddonGroupBinding(ConstraintLayout rootView,
      AddonViewsContainer addonsContainer, Barrier barrier,
      PreciseTextView category, PreciseTextView description,
      RemoteImageView imageView, PreciseTextView moreInfo,
      PreciseTextView title) {
    this.rootView = rootView;
    this.addonsContainer = addonsContainer;
    this.barrier = barrier;
    this.category = category;
    this.description = description;
    this.imageView = imageView;
    this.moreInfo = moreInfo;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attachment.
   */
  public static ViewAddonGroupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewAddonGroupBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from returning parent; it returns the group's own root, which
    // bind then needs to be a ConstraintLayout.
    View root = inflater.inflate(R.layout.view_addon_group, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so attachToParent true with a null parent is not allowed.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewAddonGroupBinding bind(View rootView) {
    int id;
    // id tracks the current lookup so the break path can report which view was absent; lookups
    // stop at the first missing one, so a layout lacking both barrier and title reports only the
    // barrier.
    missingId: {
      id = R.id.addonsContainer;
      AddonViewsContainer addonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (addonsContainer == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.category;
      PreciseTextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.description;
      PreciseTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.imageView;
      RemoteImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.moreInfo;
      PreciseTextView moreInfo = ViewBindings.findChildViewById(rootView, id);
      if (moreInfo == null) {
        break missingId;
      }

      id = R.id.title;
      PreciseTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Fails with ClassCastException if the supplied root is not a ConstraintLayout.
      return new ViewAddonGroupBinding((ConstraintLayout) rootView, addonsContainer, barrier,
          category, description, imageView, moreInfo, title);
    }
    // The numeric id is resolved to its resource name so the error identifies the view by its
    // layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
