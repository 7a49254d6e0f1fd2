/*
 * Exposes the icon ImageView and the openingHoursLabel PreciseTextView of view_opening_hours_item
 * as fields on a LinearLayout-rooted binding. The no-parent inflate delegates to the
 * three-argument inflate, which inflates without attaching, optionally adds the root to the
 * parent, then calls bind. bind resolves both children by id and throws a NullPointerException
 * naming the first one not found.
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

public final class ViewOpeningHoursItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final PreciseTextView openingHoursLabel;

  private ViewOpeningHoursItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull PreciseTextView openingHoursLabel) {
    this.rootView = rootView;
    this.icon = icon;
    this.openingHoursLabel = openingHoursLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOpeningHoursItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no parent layout params, and the caller
    // must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOpeningHoursItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false here keeps the addView below as the only attach step, which
    // dereferences parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_opening_hours_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOpeningHoursItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // Order matters for the error: icon is checked before openingHoursLabel, so a layout lacking
    // both reports icon.
    missingId: {
      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.openingHoursLabel;
      PreciseTextView openingHoursLabel =
          (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (openingHoursLabel == null) {
        break missingId;
      }

      // The cast assumes the bound root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ViewOpeningHoursItemBinding((LinearLayout) rootView, icon, openingHoursLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
