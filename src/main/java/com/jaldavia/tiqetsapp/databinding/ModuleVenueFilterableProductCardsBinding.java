/*
 * Binds the count label, two filter lists and sort button of the
 * module_venue_filterable_product_cards layout to typed final fields. The inflate overloads create
 * the view tree and delegate to bind. bind resolves the four children in a fixed order and builds
 * the binding only when all of them are found. The fields are final, so a binding keeps referring
 * to the views present when bind ran; a fresh view tree needs another inflate or bind call.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ModuleVenueFilterableProductCardsBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a cast to ConstraintLayout, so a root of any other type
   * fails with ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final PreciseTextView optionsCount;

  public final RecyclerView primaryFilters;

  public final RecyclerView secondaryFilters;

  public final PreciseTextView sortByButton;

  private ModuleVenueFilterableProductCardsBinding(ConstraintLayout rootView,
      PreciseTextView optionsCount, RecyclerView primaryFilters, RecyclerView secondaryFilters,
      PreciseTextView sortByButton) {
    this.rootView = rootView;
    this.optionsCount = optionsCount;
    this.primaryFilters = primaryFilters;
    this.secondaryFilters = secondaryFilters;
    this.sortByButton = sortByButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ModuleVenueFilterableProductCardsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ModuleVenueFilterableProductCardsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards lets a non-null parent supply layout
    // parameters while the inflated root itself is returned. parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.module_venue_filterable_product_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ModuleVenueFilterableProductCardsBinding bind(View rootView) {
    int id;
    // Lookups run in the order optionsCount, primaryFilters, secondaryFilters, sortByButton. If
    // both filter lists were absent, id would hold R.id.primaryFilters at the break, so only that
    // first gap is reported.
    missingId: {
      id = R.id.optionsCount;
      PreciseTextView optionsCount = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (optionsCount == null) {
        break missingId;
      }

      id = R.id.primaryFilters;
      RecyclerView primaryFilters = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (primaryFilters == null) {
        break missingId;
      }

      id = R.id.secondaryFilters;
      RecyclerView secondaryFilters = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (secondaryFilters == null) {
        break missingId;
      }

      id = R.id.sortByButton;
      PreciseTextView sortByButton = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (sortByButton == null) {
        break missingId;
      }

      return new ModuleVenueFilterableProductCardsBinding((ConstraintLayout) rootView, optionsCount,
          primaryFilters, secondaryFilters, sortByButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
