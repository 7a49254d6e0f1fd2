/*
 * Gives typed access to the module_map_location layout: a ConstraintLayout root with a plain View
 * separator, three TextViews for title, subtitle and ordinal label, and an ImageView navigate
 * button. Callers get an instance through inflate, which creates the views, or bind, which wraps
 * an existing root. Both end in the same checked lookup, so a returned instance has all five
 * children non-null.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldavia.tiqetsapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ModuleMapLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View because bind applies no cast to it; any view class with this id in the
   * layout is accepted.
   */
  @NonNull
  public final View bottomSeparator;

  @NonNull
  public final TextView locationSubTitle;

  @NonNull
  public final TextView locationTitle;

  @NonNull
  public final ImageView navigateButton;

  @NonNull
  public final TextView ordinalLabel;

  private ModuleMapLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomSeparator, @NonNull TextView locationSubTitle,
      @NonNull TextView locationTitle, @NonNull ImageView navigateButton,
      @NonNull TextView ordinalLabel) {
    this.rootView = rootView;
    this.bottomSeparator = bottomSeparator;
    this.locationSubTitle = locationSubTitle;
    this.locationTitle = locationTitle;
    this.navigateButton = navigateButton;
    this.ordinalLabel = ordinalLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleMapLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleMapLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is left to the following addView so
    // the returned view is the new root.
    View root = inflater.inflate(R.layout.module_map_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleMapLocationBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      id = R.id.bottomSeparator;
      // No cast here, unlike the other lookups, so this step can fail only by the view being
      // absent, never by a ClassCastException.
      View bottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeparator == null) {
        break missingId;
      }

      id = R.id.locationSubTitle;
      TextView locationSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (locationSubTitle == null) {
        break missingId;
      }

      id = R.id.locationTitle;
      TextView locationTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (locationTitle == null) {
        break missingId;
      }

      id = R.id.navigateButton;
      ImageView navigateButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (navigateButton == null) {
        break missingId;
      }

      // Checked last, so its id appears in the exception only when every earlier child was found.
      id = R.id.ordinalLabel;
      TextView ordinalLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ordinalLabel == null) {
        break missingId;
      }

      return new ModuleMapLocationBinding((ConstraintLayout) rootView, bottomSeparator,
          locationSubTitle, locationTitle, navigateButton, ordinalLabel);
    }
    // id holds the last assigned value, which is the failing lookup's id because every assignment
    // directly precedes its check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
