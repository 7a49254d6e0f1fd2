/*
 * Collects the order summary's card container, divider line, total-price container, current and
 * pre-discount price texts, strike-through view and title into one binding. Unlike an inflate that
 * returns a new root, inflate here adds the layout's views straight into the given parent and then
 * binds on that parent. So getRoot returns the caller's ViewGroup, not a view created by
 * inflation. bind looks the seven children up in a fixed order and throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.ClippedConstraintLayout;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

import androidx.viewbinding.ViewBindings;

public final class ViewOrderSummaryBinding implements ViewBinding {
  /**
   * Typed as View rather than a layout class because it is whatever view bind was given, which
   * after inflate is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout cardsContainer;

  @NonNull
  public final View line;

  @NonNull
  public final ClippedConstraintLayout separateTotalPriceContainer;

  @NonNull
  public final TextView totalOrderPrice;

  @NonNull
  public final TextView totalOrderPricePreDiscount;

  @NonNull
  public final View totalPreDiscountPriceStrikeThrough;

  @NonNull
  public final PreciseTextView totalPriceTitle;

  private ViewOrderSummaryBinding(@NonNull View rootView, @NonNull LinearLayout cardsContainer,
      @NonNull View line, @NonNull ClippedConstraintLayout separateTotalPriceContainer,
      @NonNull TextView totalOrderPrice, @NonNull TextView totalOrderPricePreDiscount,
      @NonNull View totalPreDiscountPriceStrikeThrough,
      @NonNull PreciseTextView totalPriceTitle) {
    this.rootView = rootView;
    this.cardsContainer = cardsContainer;
    this.line = line;
    this.separateTotalPriceContainer = separateTotalPriceContainer;
    this.totalOrderPrice = totalOrderPrice;
    this.totalOrderPricePreDiscount = totalOrderPricePreDiscount;
    this.totalPreDiscountPriceStrikeThrough = totalPreDiscountPriceStrikeThrough;
    this.totalPriceTitle = totalPriceTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked up front because the layout is always attached to parent, so there is no standalone
    // inflate path as the other bindings have.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why bind is called
    // on parent and not on the returned view.
    inflater.inflate(R.layout.view_order_summary, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewOrderSummaryBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // Seven lookups run in field order; a layout missing, say, both totalOrderPrice and
    // totalPriceTitle reports only totalOrderPrice.
    missingId: {
      id = R.id.cardsContainer;
      LinearLayout cardsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardsContainer == null) {
        break missingId;
      }

      id = R.id.line;
      // line and totalPreDiscountPriceStrikeThrough are kept as plain View, so no cast is applied
      // and any view type with that id is accepted.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.separateTotalPriceContainer;
      ClippedConstraintLayout separateTotalPriceContainer =
          (ClippedConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (separateTotalPriceContainer == null) {
        break missingId;
      }

      id = R.id.totalOrderPrice;
      TextView totalOrderPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalOrderPrice == null) {
        break missingId;
      }

      id = R.id.totalOrderPricePreDiscount;
      TextView totalOrderPricePreDiscount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalOrderPricePreDiscount == null) {
        break missingId;
      }

      id = R.id.totalPreDiscountPriceStrikeThrough;
      View totalPreDiscountPriceStrikeThrough = ViewBindings.findChildViewById(rootView, id);
      if (totalPreDiscountPriceStrikeThrough == null) {
        break missingId;
      }

      id = R.id.totalPriceTitle;
      PreciseTextView totalPriceTitle = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTitle == null) {
        break missingId;
      }

      // rootView is stored uncast, so bind accepts any root view type as long as all seven ids are
      // found beneath it.
      return new ViewOrderSummaryBinding(rootView, cardsContainer, line,
          separateTotalPriceContainer, totalOrderPrice, totalOrderPricePreDiscount,
          totalPreDiscountPriceStrikeThrough, totalPriceTitle);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a readable
    // package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
