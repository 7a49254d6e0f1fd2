/*
 * Wraps the module_map_snapshot2 layout, whose ConstraintLayout root doubles as mapContainer and
 * holds a MapView and a TextView title. bind casts the root first, then resolves mapView and
 * titleTextView in that order. It throws a NullPointerException naming the first absent id.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.maps.MapView;
import com.jaldavia.tiqetsapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ModuleMapSnapshot2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mapContainer;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView titleTextView;

  private ModuleMapSnapshot2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mapContainer, @NonNull MapView mapView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.mapContainer = mapContainer;
    this.mapView = mapView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleMapSnapshot2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleMapSnapshot2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_map_snapshot2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleMapSnapshot2Binding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // The cast happens before the labelled block, so a root that is not a ConstraintLayout throws
    // ClassCastException before any child lookup and before id is assigned; this is also why
    // mapContainer and rootView are the same object.
    ConstraintLayout mapContainer = (ConstraintLayout) rootView;
    missingId: {
      id = R.id.mapView;
      MapView mapView = (MapView) ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast a second time here; both casts yield the reference already stored in
      // mapContainer.
      return new ModuleMapSnapshot2Binding((ConstraintLayout) rootView, mapContainer, mapView,
          titleTextView);
    }
    // Reached only after a break, so id is always assigned when getResourceName reads it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
