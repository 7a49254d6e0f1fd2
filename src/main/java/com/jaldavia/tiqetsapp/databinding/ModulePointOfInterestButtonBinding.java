/*
 * Binds the point-of-interest button layout, a LinearLayout that holds an icon and a title.
 * inflate builds the tree, and bind fetches the two children by id and passes them, with the cast
 * root, to the private constructor. Callers then set the content through the public fields. A
 * missing child ends in a NullPointerException naming its id.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

import androidx.viewbinding.ViewBindings;

public final class ModulePointOfInterestButtonBinding implements ViewBinding {
  private final LinearLayout rootView;

  /** <code>R.id.icon</code> view. */
  public final ImageView icon;

  /** <code>R.id.title</code> view. */
  public final PreciseTextView title;

  private ModulePointOfInterestButtonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icon, @NonNull PreciseTextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePointOfInterestButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePointOfInterestButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards, so the returned binding wraps the new LinearLayout
    // and not the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.module_point_of_interest_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePointOfInterestButtonBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it names whichever of icon or title was missing
    // first.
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

      // The root must be a LinearLayout, otherwise the cast throws ClassCastException.
      return new ModulePointOfInterestButtonBinding((LinearLayout) rootView, icon, title);
    }
    // Converts the stored id to its resource name for the message, so a layout without title
    // reports a name ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
