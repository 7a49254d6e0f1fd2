/*
 * Binds the module_map_location_button layout: a ClippedLinearLayout root with a single
 * PreciseTextView title inside. bind has one lookup, so the labelled block either returns an
 * instance holding the title or falls through to an exception naming R.id.title.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.ClippedLinearLayout;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ModuleMapLocationButtonBinding implements ViewBinding {
  @NonNull
  private final ClippedLinearLayout rootView;

  @NonNull
  public final PreciseTextView title;

  private ModuleMapLocationButtonBinding(@NonNull ClippedLinearLayout rootView,
      @NonNull PreciseTextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public ClippedLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleMapLocationButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleMapLocationButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters but attachToRoot is false, since true would make
    // inflate return the parent and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.module_map_location_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleMapLocationButtonBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      id = R.id.title;
      PreciseTextView title = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast to ClippedLinearLayout is unchecked; a root of another class throws
      // ClassCastException here, after the title was found.
      return new ModuleMapLocationButtonBinding((ClippedLinearLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
