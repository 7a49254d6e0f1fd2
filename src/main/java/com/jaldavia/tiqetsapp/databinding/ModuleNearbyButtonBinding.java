/*
 * Binds module_nearby_button, a LinearLayout root holding one TextView, titleTextView. inflate
 * builds the view tree, attaches it to the given parent only when requested, then hands it to
 * bind, which looks up the child and fails with a NullPointerException naming the id if it is
 * absent.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldavia.tiqetsapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ModuleNearbyButtonBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView titleTextView;

  private ModuleNearbyButtonBinding(LinearLayout rootView,
      TextView titleTextView) {
    this.rootView = rootView;
    this.titleTextView = titleTextView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ModuleNearbyButtonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ModuleNearbyButtonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent, if any, only shapes layout params, and addView
    // below runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.module_nearby_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ModuleNearbyButtonBinding bind(View rootView) {
    // The id of the view being looked up is kept for the error message.
    int id;
    missingId: {
      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ModuleNearbyButtonBinding((LinearLayout) rootView, titleTextView);
    }
    // Resolves the failed id to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
