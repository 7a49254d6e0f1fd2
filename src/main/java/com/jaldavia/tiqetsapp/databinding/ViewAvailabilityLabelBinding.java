/*
 * Binds an availability label whose ConstraintLayout root holds an icon, a progress spinner and a
 * text view. inflate creates the layout, attaches it to a parent only if asked, and passes its
 * root to bind. bind looks up the three children in order, casts the root to ConstraintLayout, and
 * returns a holder of final references. If a child is not found, it throws instead, naming the
 * first missing id.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding for R.layout.view_availability_label
 */
public final class ViewAvailabilityLabelBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView availabilityIcon;

  public final ProgressBar availabilitySpinner;

  public final PreciseTextView availabilityText;

  private ViewAvailabilityLabelBinding(ConstraintLayout rootView,
      ImageView availabilityIcon, ProgressBar availabilitySpinner,
      PreciseTextView availabilityText) {
    this.rootView = rootView;
    this.availabilityIcon = availabilityIcon;
    this.availabilitySpinner = availabilitySpinner;
    this.availabilityText = availabilityText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent; the result is unattached and gets no layout params from a
   * container.
   */
  public static ViewAvailabilityLabelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewAvailabilityLabelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns this layout's root, so bind is given the label and
    // not the parent.
    View root = inflater.inflate(R.layout.view_availability_label, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewAvailabilityLabelBinding bind(View rootView) {
    int id;
    // id is kept current so the error after this block names the first missing child; if
    // availabilitySpinner were missing, availabilityText would never be looked up.
    missingId: {
      id = R.id.availabilityIcon;
      ImageView availabilityIcon = ViewBindings.findChildViewById(rootView, id);
      if (availabilityIcon == null) {
        break missingId;
      }

      id = R.id.availabilitySpinner;
      ProgressBar availabilitySpinner = ViewBindings.findChildViewById(rootView, id);
      if (availabilitySpinner == null) {
        break missingId;
      }

      id = R.id.availabilityText;
      PreciseTextView availabilityText = ViewBindings.findChildViewById(rootView, id);
      if (availabilityText == null) {
        break missingId;
      }

      // The root has to be a ConstraintLayout or this cast fails.
      return new ViewAvailabilityLabelBinding((ConstraintLayout) rootView, availabilityIcon,
          availabilitySpinner, availabilityText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
