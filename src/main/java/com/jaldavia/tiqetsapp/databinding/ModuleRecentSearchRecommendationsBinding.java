/*
 * Binds the recent-search recommendations layout, a ConstraintLayout with a button and four item
 * slots that share one included layout. bind finds the button and then each item view. It wraps
 * every item in its own ViewRecentSearchRecommendationsItemBinding, so the four slots are separate
 * objects of the same type. The fields fix the slot count at four, and callers fill item1 to item4
 * and the button through the binding. The first missing id stops bind with a NullPointerException
 * naming it.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

import androidx.viewbinding.ViewBindings;

public final class ModuleRecentSearchRecommendationsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /** <code>R.id.button</code> view. */
  public final PreciseTextView button;

  /** <code>R.id.item1</code> view. */
  public final ViewRecentSearchRecommendationsItemBinding item1;

  /** <code>R.id.item2</code> view. */
  public final ViewRecentSearchRecommendationsItemBinding item2;

  /** <code>R.id.item3</code> view. */
  public final ViewRecentSearchRecommendationsItemBinding item3;

  /** <code>R.id.item4</code> view. */
  public final ViewRecentSearchRecommendationsItemBinding item4;

  private ModuleRecentSearchRecommendationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull PreciseTextView button, @NonNull ViewRecentSearchRecommendationsItemBinding item1,
      @NonNull ViewRecentSearchRecommendationsItemBinding item2,
      @NonNull ViewRecentSearchRecommendationsItemBinding item3,
      @NonNull ViewRecentSearchRecommendationsItemBinding item4) {
    this.rootView = rootView;
    this.button = button;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleRecentSearchRecommendationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleRecentSearchRecommendationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view manually, so bind works on the new root rather than on
    // the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.module_recent_search_recommendations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleRecentSearchRecommendationsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run button, item1, item2, item3, item4, and id is reassigned before each, so a break
    // reports the first absent one; a layout lacking item3 and item4 names item3.
    missingId: {
      id = R.id.button;
      PreciseTextView button = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }
      id = R.id.item1;
      // Kept as a plain View because it is the root of an included layout, which the following
      // line wraps in its own binding.
      View item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }
      // Each item binding checks its own children; an item whose inner views are missing throws
      // from this bind call, after earlier items were already bound.
      ViewRecentSearchRecommendationsItemBinding binding_item1 = ViewRecentSearchRecommendationsItemBinding.bind(item1);
      id = R.id.item2;
      View item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }
      ViewRecentSearchRecommendationsItemBinding binding_item2 = ViewRecentSearchRecommendationsItemBinding.bind(item2);
      id = R.id.item3;
      View item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }
      ViewRecentSearchRecommendationsItemBinding binding_item3 = ViewRecentSearchRecommendationsItemBinding.bind(item3);
      id = R.id.item4;
      View item4 = ViewBindings.findChildViewById(rootView, id);
      if (item4 == null) {
        break missingId;
      }
      ViewRecentSearchRecommendationsItemBinding binding_item4 = ViewRecentSearchRecommendationsItemBinding.bind(item4);

      // The four item bindings are passed in slot order; the root cast fails if the layout's top
      // view is not a ConstraintLayout.
      return new ModuleRecentSearchRecommendationsBinding((ConstraintLayout) rootView, button,
          binding_item1, binding_item2, binding_item3, binding_item4);
    }
    // Reached only through a break; the stored id is resolved to its resource name, so a missing
    // item2 produces a message ending in id/item2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
