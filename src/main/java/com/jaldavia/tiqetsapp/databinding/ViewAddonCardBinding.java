/*
 * Wraps a card layout whose ClippedConstraintLayout root holds a remote image, a title and a
 * subtitle. inflate always creates a fresh root and routes it through bind. bind checks the image,
 * subtitle and title in that order and either returns a binding holding all three or throws a
 * NullPointerException naming the first absent id.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.ClippedConstraintLayout;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;
import com.jaldavia.tiqetsapp.base.view.RemoteImageView;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding for R.layout.view_addon_card
 */
public final class ViewAddonCardBinding implements ViewBinding {
  private final ClippedConstraintLayout rootView;

  public final RemoteImageView image;

  public final PreciseTextView subtitle;

  public final PreciseTextView title;

  private ViewAddonCardBinding(ClippedConstraintLayout rootView,
      RemoteImageView image, PreciseTextView subtitle,
      PreciseTextView title) {
    this.rootView = rootView;
    this.image = image;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  public ClippedConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with no parent and no attachment; the caller decides where the card is
   * placed.
   */
  public static ViewAddonCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewAddonCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_addon_card, parent, false);
    // Attaching is done here rather than by inflate so that bind receives the card itself; parent
    // must be non-null in this case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewAddonCardBinding bind(View rootView) {
    int id;
    // A missing view breaks out with id still set to that view's id; a missing subtitle, for
    // example, yields a message with the subtitle's resource name, and title is never checked.
    missingId: {
      id = R.id.image;
      RemoteImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.subtitle;
      PreciseTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      PreciseTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // bind accepts any View but needs it to be a ClippedConstraintLayout for this cast to
      // succeed.
      return new ViewAddonCardBinding((ClippedConstraintLayout) rootView, image, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
