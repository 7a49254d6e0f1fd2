/*
 * Binds a FrameLayout whose single required child is itself bound through
 * ViewAvailabilityLabelBinding, so callers reach the label's parts via the nested binding in
 * availability. bind finds that child by ID, then hands it to the nested bind, and builds this
 * binding only once both succeed.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaldavia.tiqetsapp.R;

import androidx.viewbinding.ViewBindings;

public final class ViewProductCompareAvailabilityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding rather than a view; its root is the child found under the availability ID.
   */
  @NonNull
  public final ViewAvailabilityLabelBinding availability;

  private ViewProductCompareAvailabilityBinding(@NonNull FrameLayout rootView,
      @NonNull ViewAvailabilityLabelBinding availability) {
    this.rootView = rootView;
    this.availability = availability;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductCompareAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductCompareAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_product_compare_availability, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductCompareAvailabilityBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.availability;
      View availability = ViewBindings.findChildViewById(rootView, id);
      if (availability == null) {
        break missingId;
      }
      // Runs after the null check, so the nested bind always receives a real view; any exception
      // it throws for its own children passes straight out of this method.
      ViewAvailabilityLabelBinding binding_availability = ViewAvailabilityLabelBinding.bind(availability);

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new ViewProductCompareAvailabilityBinding((FrameLayout) rootView, binding_availability);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
