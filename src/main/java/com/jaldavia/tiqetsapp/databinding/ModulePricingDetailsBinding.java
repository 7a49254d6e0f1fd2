/*
 * Wraps R.layout.module_pricing_details, whose top view is an OrderSummaryCardView with no
 * children looked up by id; inflate builds it, and bind only checks and casts the root.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.checkout.OrderSummaryCardView;

public final class ModulePricingDetailsBinding implements ViewBinding {
  private final OrderSummaryCardView rootView;

  public final OrderSummaryCardView orderSummaryCard;

  private ModulePricingDetailsBinding(@NonNull OrderSummaryCardView rootView,
      @NonNull OrderSummaryCardView orderSummaryCard) {
    this.rootView = rootView;
    this.orderSummaryCard = orderSummaryCard;
  }

  @Override
  @NonNull
  public OrderSummaryCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePricingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePricingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_pricing_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePricingDetailsBinding bind(@NonNull View rootView) {
    // Rejects null with a NullPointerException labelled rootView before any cast, since the
    // annotation is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // orderSummaryCard is the same object as rootView, so getRoot and the field are
    // interchangeable; a root of another type fails here with ClassCastException.
    OrderSummaryCardView orderSummaryCard = (OrderSummaryCardView) rootView;

    return new ModulePricingDetailsBinding((OrderSummaryCardView) rootView, orderSummaryCard);
  }
}
