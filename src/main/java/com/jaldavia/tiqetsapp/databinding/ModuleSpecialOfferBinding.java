/*
 * Gives typed access to the five children of the module_special_offer layout: a constraint
 * Barrier, a price-tag image, a FrameLayout container for a product card and two text views, all
 * under a ConstraintLayout root. The inflate overloads create the tree and pass it to bind, and
 * bind can also wrap a tree inflated elsewhere. After bind returns, every field refers to a view
 * inside that one tree, and the binding holds no other state.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jaldavia.tiqetsapp.R;

public final class ModuleSpecialOfferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier is a virtual ConstraintLayout helper: it positions its siblings and is not drawn
   * itself.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView priceTagView;

  @NonNull
  public final FrameLayout productCardContainer;

  @NonNull
  public final TextView timeLeftView;

  @NonNull
  public final TextView titleView;

  private ModuleSpecialOfferBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ImageView priceTagView, @NonNull FrameLayout productCardContainer,
      @NonNull TextView timeLeftView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.priceTagView = priceTagView;
    this.productCardContainer = productCardContainer;
    this.timeLeftView = timeLeftView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleSpecialOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleSpecialOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params that
    // suit that parent without adding the root to it yet.
    View root = inflater.inflate(R.layout.module_special_offer, parent, false);
    if (attachToParent) {
      // This branch needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleSpecialOfferBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first null. If both barrier and titleView are missing, the exception
      // reports only the barrier's ID, because barrier is checked first.
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.priceTagView;
      ImageView priceTagView = rootView.findViewById(id);
      if (priceTagView == null) {
        break missingId;
      }

      id = R.id.productCardContainer;
      FrameLayout productCardContainer = rootView.findViewById(id);
      if (productCardContainer == null) {
        break missingId;
      }

      id = R.id.timeLeftView;
      TextView timeLeftView = rootView.findViewById(id);
      if (timeLeftView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout.
      return new ModuleSpecialOfferBinding((ConstraintLayout) rootView, barrier, priceTagView,
          productCardContainer, timeLeftView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
