/*
 * Binds the fragment_sortable_items_map layout: a FrameLayout root holding a Google Maps MapView,
 * a location button and a RecyclerView of offering cards. inflate builds the tree and hands it to
 * bind. bind looks up the three children in order and throws a NullPointerException naming the
 * first one it cannot find.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.MapView;
import com.jaldavia.tiqetsapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSortableItemsMapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MapView mapView;

  /**
   * Typed as plain View with no cast in bind, so any view class under this ID satisfies the
   * binding.
   */
  @NonNull
  public final View myLocationButton;

  @NonNull
  public final RecyclerView offeringCardsCarousel;

  private FragmentSortableItemsMapBinding(@NonNull FrameLayout rootView, @NonNull MapView mapView,
      @NonNull View myLocationButton, @NonNull RecyclerView offeringCardsCarousel) {
    this.rootView = rootView;
    this.mapView = mapView;
    this.myLocationButton = myLocationButton;
    this.offeringCardsCarousel = offeringCardsCarousel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSortableItemsMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSortableItemsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets parent supply layout params without adding the view; addView below
    // does that only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sortable_items_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSortableItemsMapBinding bind(@NonNull View rootView) {
    // id holds the ID of the view being looked up, reported if that view is missing.
    int id;
    // Each failed lookup breaks out here with id still set to that view's ID; the return runs only
    // when all three views are found.
    missingId: {
      id = R.id.mapView;
      MapView mapView = (MapView) ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.myLocationButton;
      View myLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (myLocationButton == null) {
        break missingId;
      }

      id = R.id.offeringCardsCarousel;
      RecyclerView offeringCardsCarousel =
          (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (offeringCardsCarousel == null) {
        break missingId;
      }

      return new FragmentSortableItemsMapBinding((FrameLayout) rootView, mapView,
          myLocationButton, offeringCardsCarousel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
