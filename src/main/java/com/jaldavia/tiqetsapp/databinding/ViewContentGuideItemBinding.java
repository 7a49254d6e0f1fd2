/*
 * Binds a content guide item: a ClippedConstraintLayout root holding an image, a pin icon, a pin
 * symbol text, title, subtitle and description texts, and a barrier. Each inflate overload
 * inflates the layout and hands its root to bind. bind looks up seven children by id in the order
 * description, image, pin, barrier, pinSymbol, subtitle, title, and stops at the first one
 * missing. The returned binding exposes the root through getRoot and each child as a public final
 * field.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Barrier;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.ClippedConstraintLayout;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;
import com.jaldavia.tiqetsapp.base.view.RemoteImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewContentGuideItemBinding implements ViewBinding {
  private final ClippedConstraintLayout rootView;

  public final PreciseTextView description;

  /**
   * bind casts to RemoteImageView, so the layout's view with this id must be that class or a
   * subclass of it.
   */
  public final RemoteImageView image;

  public final ImageView pin;

  /**
   * A Barrier only positions other views and has no content to set.
   */
  public final Barrier pinOrTitlesBottomBarrier;

  public final PreciseTextView pinSymbol;

  public final PreciseTextView subtitle;

  public final PreciseTextView title;

  private ViewContentGuideItemBinding(ClippedConstraintLayout rootView,
      PreciseTextView description, RemoteImageView image, ImageView pin,
      Barrier pinOrTitlesBottomBarrier, PreciseTextView pinSymbol, PreciseTextView subtitle,
      PreciseTextView title) {
    this.rootView = rootView;
    this.description = description;
    this.image = image;
    this.pin = pin;
    this.pinOrTitlesBottomBarrier = pinOrTitlesBottomBarrier;
    this.pinSymbol = pinSymbol;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  public ClippedConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewContentGuideItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewContentGuideItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is not given to the inflater, because the root is attached by addView below.
    // That step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_content_guide_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The children are searched under the root, and the root is cast to ClippedConstraintLayout only
   * at the end. A root of another type therefore throws ClassCastException after all seven lookups
   * succeed.
   */
  public static ViewContentGuideItemBinding bind(View rootView) {
    // Leaving the block early means the view with this id is missing.
    int id;
    missingId: {
      id = R.id.description;
      PreciseTextView description = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      RemoteImageView image = (RemoteImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.pin;
      ImageView pin = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pin == null) {
        break missingId;
      }

      id = R.id.pinOrTitlesBottomBarrier;
      Barrier pinOrTitlesBottomBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (pinOrTitlesBottomBarrier == null) {
        break missingId;
      }

      id = R.id.pinSymbol;
      PreciseTextView pinSymbol = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (pinSymbol == null) {
        break missingId;
      }

      id = R.id.subtitle;
      PreciseTextView subtitle = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      PreciseTextView title = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewContentGuideItemBinding((ClippedConstraintLayout) rootView, description,
          image, pin, pinOrTitlesBottomBarrier, pinSymbol, subtitle, title);
    }
    // id holds the first id that was not found. For example, if pin and title are both absent, the
    // message names pin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
