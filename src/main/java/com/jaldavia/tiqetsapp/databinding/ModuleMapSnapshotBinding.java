/*
 * Binds the module_map_snapshot layout: a ConstraintLayout root, also exposed as mapContainer,
 * with one MapView child. bind casts the root, looks up the map by id, and returns the holder or
 * throws a NullPointerException naming R.id.mapView when it is absent.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.maps.MapView;
import com.jaldavia.tiqetsapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ModuleMapSnapshotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView, since bind assigns both from the one cast root.
   */
  @NonNull
  public final ConstraintLayout mapContainer;

  @NonNull
  public final MapView mapView;

  private ModuleMapSnapshotBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mapContainer, @NonNull MapView mapView) {
    this.rootView = rootView;
    this.mapContainer = mapContainer;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleMapSnapshotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleMapSnapshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_map_snapshot, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleMapSnapshotBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // The cast sits outside the labelled block because the root needs no lookup; a root of the
    // wrong class fails here with ClassCastException before the map search.
    ConstraintLayout mapContainer = (ConstraintLayout) rootView;
    missingId: {
      id = R.id.mapView;
      MapView mapView = (MapView) ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      return new ModuleMapSnapshotBinding((ConstraintLayout) rootView, mapContainer, mapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
