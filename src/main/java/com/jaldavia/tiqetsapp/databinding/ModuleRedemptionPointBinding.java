/*
 * Wraps the module_redemption_point layout. It turns an inflated ConstraintLayout root into an
 * object holding one ImageView and three TextViews, looked up by id. Both inflate overloads end in
 * bind, and bind is the only caller of the private constructor. A returned instance therefore has
 * all four references set, and a layout lacking any of them makes bind throw instead.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldavia.tiqetsapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ModuleRedemptionPointBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView btRedemptionPointNavigate;

  public final TextView tvRedemptionPointAddress;

  public final TextView tvRedemptionPointInstructions;

  public final TextView tvRedemptionPointTitle;

  private ModuleRedemptionPointBinding(ConstraintLayout rootView,
      ImageView btRedemptionPointNavigate, TextView tvRedemptionPointAddress,
      TextView tvRedemptionPointInstructions, TextView tvRedemptionPointTitle) {
    this.rootView = rootView;
    this.btRedemptionPointNavigate = btRedemptionPointNavigate;
    this.tvRedemptionPointAddress = tvRedemptionPointAddress;
    this.tvRedemptionPointInstructions = tvRedemptionPointInstructions;
    this.tvRedemptionPointTitle = tvRedemptionPointTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ModuleRedemptionPointBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ModuleRedemptionPointBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the layout's own root rather than parent,
    // while a non-null parent still supplies layout params. Attaching is done by hand below, so
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.module_redemption_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ModuleRedemptionPointBinding bind(View rootView) {
    int id;
    // id always holds the last id looked up, so after any break it names the first view that was
    // not found, in the order these checks run.
    missingId: {
      id = R.id.btRedemptionPointNavigate;
      ImageView btRedemptionPointNavigate = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btRedemptionPointNavigate == null) {
        break missingId;
      }

      id = R.id.tvRedemptionPointAddress;
      TextView tvRedemptionPointAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRedemptionPointAddress == null) {
        break missingId;
      }

      id = R.id.tvRedemptionPointInstructions;
      TextView tvRedemptionPointInstructions = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRedemptionPointInstructions == null) {
        break missingId;
      }

      id = R.id.tvRedemptionPointTitle;
      TextView tvRedemptionPointTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRedemptionPointTitle == null) {
        break missingId;
      }

      return new ModuleRedemptionPointBinding((ConstraintLayout) rootView, btRedemptionPointNavigate,
          tvRedemptionPointAddress, tvRedemptionPointInstructions, tvRedemptionPointTitle);
    }
    // Example: with tvRedemptionPointAddress absent, the block breaks while id is
    // R.id.tvRedemptionPointAddress, and the message ends in its full resource name of the form
    // package:id/tvRedemptionPointAddress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
