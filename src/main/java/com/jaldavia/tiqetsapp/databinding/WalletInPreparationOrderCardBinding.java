/*
 * Binds the wallet_in_preparation_order_card layout into one object: a ConstraintLayout root
 * holding a barrier, an ImageView separator and four PreciseTextView labels. inflate creates the
 * tree and passes it to bind. bind looks up the six children in a fixed order and throws a
 * NullPointerException naming the first missing ID; otherwise it builds the binding. The root is
 * exposed twice, through getRoot and through the walletSmallOrderCard field, which refer to the
 * same object.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

public final class WalletInPreparationOrderCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final PreciseTextView dateLabel;

  @NonNull
  public final PreciseTextView numberOfTicketsView;

  @NonNull
  public final ImageView separator;

  @NonNull
  public final PreciseTextView ticketsLabel;

  @NonNull
  public final PreciseTextView titleView;

  /**
   * Not found by lookup: bind fills this field with the root view itself.
   */
  @NonNull
  public final ConstraintLayout walletSmallOrderCard;

  private WalletInPreparationOrderCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull PreciseTextView dateLabel,
      @NonNull PreciseTextView numberOfTicketsView, @NonNull ImageView separator,
      @NonNull PreciseTextView ticketsLabel, @NonNull PreciseTextView titleView,
      @NonNull ConstraintLayout walletSmallOrderCard) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.dateLabel = dateLabel;
    this.numberOfTicketsView = numberOfTicketsView;
    this.separator = separator;
    this.ticketsLabel = ticketsLabel;
    this.titleView = titleView;
    this.walletSmallOrderCard = walletSmallOrderCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletInPreparationOrderCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletInPreparationOrderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; attaching waits for the check below.
    View root = inflater.inflate(R.layout.wallet_in_preparation_order_card, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletInPreparationOrderCardBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so the code after the labelled block can name whichever
    // child was absent. For example, a layout that lacks ticketsLabel passes four lookups, breaks
    // with id equal to R.id.ticketsLabel and reports that ID.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.dateLabel;
      PreciseTextView dateLabel = rootView.findViewById(id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.numberOfTicketsView;
      PreciseTextView numberOfTicketsView = rootView.findViewById(id);
      if (numberOfTicketsView == null) {
        break missingId;
      }

      id = R.id.separator;
      ImageView separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.ticketsLabel;
      PreciseTextView ticketsLabel = rootView.findViewById(id);
      if (ticketsLabel == null) {
        break missingId;
      }

      id = R.id.titleView;
      PreciseTextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // No lookup: this field is the root cast to ConstraintLayout, so it and getRoot return one
      // object. A root of any other type throws ClassCastException here, before the constructor
      // runs.
      ConstraintLayout walletSmallOrderCard = (ConstraintLayout) rootView;

      return new WalletInPreparationOrderCardBinding((ConstraintLayout) rootView, barrier,
          dateLabel, numberOfTicketsView, separator, ticketsLabel, titleView, walletSmallOrderCard);
    }
    // getResourceName gives the ID's package:type/entry name, so the message is readable without
    // looking up the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
