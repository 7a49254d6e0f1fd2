/*
 * Binds the debug_feature_item layout, a LinearLayout holding a feature title and a button.
 * inflate creates the tree and passes it to bind, which finds the button, then the title. bind
 * throws a NullPointerException naming whichever is missing first, so both fields of a returned
 * binding are non-null.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DebugFeatureItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final PreciseTextView featureButton;

  public final TextView featureTitle;

  private DebugFeatureItemBinding(LinearLayout rootView,
      PreciseTextView featureButton, TextView featureTitle) {
    this.rootView = rootView;
    this.featureButton = featureButton;
    this.featureTitle = featureTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DebugFeatureItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DebugFeatureItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the item's own root for bind; parent only gives layout params,
    // and a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.debug_feature_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DebugFeatureItemBinding bind(View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    missingId: {
      id = R.id.featureButton;
      PreciseTextView featureButton = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (featureButton == null) {
        break missingId;
      }

      id = R.id.featureTitle;
      TextView featureTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (featureTitle == null) {
        break missingId;
      }

      // If both children are absent, only featureButton is reported, since its lookup runs first.
      return new DebugFeatureItemBinding((LinearLayout) rootView, featureButton, featureTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
