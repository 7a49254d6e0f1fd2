/*
 * Binds the module_request_location layout, whose ConstraintLayout root holds a Barrier, an
 * ImageView and three PreciseTextViews. Both inflate overloads delegate to bind, which resolves
 * the five children by id in a fixed order. It either returns an instance with all five set or
 * throws, naming the first absent id.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ModuleRequestLocationBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final PreciseTextView btCTA;

  public final Barrier buttonBarrier;

  public final ImageView ivLocationPermission;

  public final PreciseTextView tvSubtitle;

  public final PreciseTextView tvTitle;

  private ModuleRequestLocationBinding(ConstraintLayout rootView, PreciseTextView btCTA,
      Barrier buttonBarrier, ImageView ivLocationPermission, PreciseTextView tvSubtitle,
      PreciseTextView tvTitle) {
    this.rootView = rootView;
    this.btCTA = btCTA;
    this.buttonBarrier = buttonBarrier;
    this.ivLocationPermission = ivLocationPermission;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is not attached
   * anywhere.
   */
  public static ModuleRequestLocationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ModuleRequestLocationBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_request_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's ConstraintLayout root. A view of another type that still
   * contains all five ids passes every lookup and then fails the cast at construction.
   */
  public static ModuleRequestLocationBinding bind(View rootView) {
    int id;
    missingId: {
      // Checks run btCTA, buttonBarrier, ivLocationPermission, tvSubtitle, tvTitle. For example, a
      // layout missing both tvSubtitle and tvTitle is reported as missing tvSubtitle only.
      id = R.id.btCTA;
      PreciseTextView btCTA = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (btCTA == null) {
        break missingId;
      }

      id = R.id.buttonBarrier;
      // The Barrier is resolved like any other child; only its presence is checked here.
      Barrier buttonBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (buttonBarrier == null) {
        break missingId;
      }

      id = R.id.ivLocationPermission;
      ImageView ivLocationPermission = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLocationPermission == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      PreciseTextView tvSubtitle = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      PreciseTextView tvTitle = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ModuleRequestLocationBinding((ConstraintLayout) rootView, btCTA, buttonBarrier,
          ivLocationPermission, tvSubtitle, tvTitle);
    }
    // getResourceName turns the int id back into its package:type/entry name, so the exception
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
