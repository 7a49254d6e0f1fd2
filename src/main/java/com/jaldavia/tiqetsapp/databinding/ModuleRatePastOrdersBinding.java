/*
 * Binds the rate-past-orders layout, a ConstraintLayout holding a dismiss icon, a RecyclerView for
 * product cards and a title. bind checks all three ids in that order and builds the binding from
 * them. Nothing here sets an adapter or click handling on these views; that is left to the code
 * holding the binding. A missing child ends in a NullPointerException naming it.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

import androidx.viewbinding.ViewBindings;

public final class ModuleRatePastOrdersBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /** <code>R.id.dismiss</code> view. */
  public final ImageView dismiss;

  /** <code>R.id.productCards</code> view. */
  public final RecyclerView productCards;

  /** <code>R.id.title</code> view. */
  public final PreciseTextView title;

  private ModuleRatePastOrdersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dismiss, @NonNull RecyclerView productCards,
      @NonNull PreciseTextView title) {
    this.rootView = rootView;
    this.dismiss = dismiss;
    this.productCards = productCards;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleRatePastOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleRatePastOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and added afterwards, so the binding wraps this layout's
    // root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.module_rate_past_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleRatePastOrdersBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so leaving the block by break keeps the id of the first
    // absent view among dismiss, productCards and title.
    missingId: {
      id = R.id.dismiss;
      ImageView dismiss = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }
      id = R.id.productCards;
      // Cast to RecyclerView; a view of another class under this id fails with ClassCastException
      // instead of the missing-id exception.
      RecyclerView productCards = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (productCards == null) {
        break missingId;
      }
      id = R.id.title;
      PreciseTextView title = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws if the layout's top view is another
      // type.
      return new ModuleRatePastOrdersBinding((ConstraintLayout) rootView, dismiss, productCards,
          title);
    }
    // Reached only through a break; getResourceName turns the stored id into its full name, e.g.
    // ending in id/dismiss when the dismiss icon is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
