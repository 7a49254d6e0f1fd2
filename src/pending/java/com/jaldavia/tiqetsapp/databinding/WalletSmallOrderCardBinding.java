/*
 * Holds typed references to the views of the wallet_small_order_card layout, whose root is a
 * FrameLayout. Callers either inflate the layout through one of the inflate overloads, which end
 * in bind, or call bind on a view they already have. bind looks up each child view by ID and stops
 * with a NullPointerException naming the first ID it cannot find. Otherwise it passes every view
 * it found to the private constructor, so a constructed binding holds no null references.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.ClippedConstraintLayout;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;
import com.jaldavia.tiqetsapp.base.view.RemoteImageView2;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/** A {@link ViewBinding} implementation for {@link R.layout#wallet_small_order_card}. */
public final class WalletSmallOrderCardBinding implements ViewBinding {
  /**
   * The view passed to bind and returned by getRoot; it is the same object as
   * walletSmallOrderCard.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final PreciseTextView cancelledLabel;

  @NonNull
  public final ClippedConstraintLayout card;

  @NonNull
  public final ImageView dateIcon;

  @NonNull
  public final PreciseTextView dateLabel;

  @NonNull
  public final RemoteImageView2 imageView;

  @NonNull
  public final PreciseTextView inPreparationMessage;

  @NonNull
  public final Button reviewButton;

  @NonNull
  public final PreciseTextView reviewedLabel;

  @NonNull
  public final PreciseTextView ticketLabel;

  @NonNull
  public final ImageView ticketsIcon;

  @NonNull
  public final PreciseTextView titleView;

  /**
   * A second reference to the root view itself, not a looked-up child; bind fills it by casting
   * rootView.
   */
  @NonNull
  public final FrameLayout walletSmallOrderCard;

  private WalletSmallOrderCardBinding(@NonNull FrameLayout rootView, @NonNull Barrier barrier,
      @NonNull PreciseTextView cancelledLabel, @NonNull ClippedConstraintLayout card,
      @NonNull ImageView dateIcon, @NonNull PreciseTextView dateLabel,
      @NonNull RemoteImageView2 imageView, @NonNull PreciseTextView inPreparationMessage,
      @NonNull Button reviewButton, @NonNull PreciseTextView reviewedLabel,
      @NonNull PreciseTextView ticketLabel, @NonNull ImageView ticketsIcon,
      @NonNull PreciseTextView titleView, @NonNull FrameLayout walletSmallOrderCard) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.cancelledLabel = cancelledLabel;
    this.card = card;
    this.dateIcon = dateIcon;
    this.dateLabel = dateLabel;
    this.imageView = imageView;
    this.inPreparationMessage = inPreparationMessage;
    this.reviewButton = reviewButton;
    this.reviewedLabel = reviewedLabel;
    this.ticketLabel = ticketLabel;
    this.ticketsIcon = ticketsIcon;
    this.titleView = titleView;
    this.walletSmallOrderCard = walletSmallOrderCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletSmallOrderCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletSmallOrderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below lets the inflater use parent to build layout
    // params while this method controls attachment; it also means root is the inflated layout
    // itself, which is what bind expects.
    View root = inflater.inflate(R.layout.wallet_small_order_card, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletSmallOrderCardBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after a break the error below names the first view
    // that was not found.
    int id;
    // Each lookup breaks out of this labeled block on null, and the return inside runs only if all
    // twelve views are found. The lookups run in a fixed order, so if both barrier and card are
    // absent, the message reports barrier because it is checked first.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, R.id.barrier);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.cancelledLabel;
      PreciseTextView cancelledLabel = ViewBindings.findChildViewById(rootView, R.id.cancelledLabel);
      if (cancelledLabel == null) {
        break missingId;
      }

      id = R.id.card;
      ClippedConstraintLayout card = ViewBindings.findChildViewById(rootView, R.id.card);
      if (card == null) {
        break missingId;
      }

      id = R.id.dateIcon;
      ImageView dateIcon = ViewBindings.findChildViewById(rootView, R.id.dateIcon);
      if (dateIcon == null) {
        break missingId;
      }

      id = R.id.dateLabel;
      PreciseTextView dateLabel = ViewBindings.findChildViewById(rootView, R.id.dateLabel);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.imageView;
      RemoteImageView2 imageView = ViewBindings.findChildViewById(rootView, R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.inPreparationMessage;
      PreciseTextView inPreparationMessage = ViewBindings.findChildViewById(rootView, R.id.inPreparationMessage);
      if (inPreparationMessage == null) {
        break missingId;
      }

      id = R.id.reviewButton;
      Button reviewButton = ViewBindings.findChildViewById(rootView, R.id.reviewButton);
      if (reviewButton == null) {
        break missingId;
      }

      id = R.id.reviewedLabel;
      PreciseTextView reviewedLabel = ViewBindings.findChildViewById(rootView, R.id.reviewedLabel);
      if (reviewedLabel == null) {
        break missingId;
      }

      id = R.id.ticketLabel;
      PreciseTextView ticketLabel = ViewBindings.findChildViewById(rootView, R.id.ticketLabel);
      if (ticketLabel == null) {
        break missingId;
      }

      id = R.id.ticketsIcon;
      ImageView ticketsIcon = ViewBindings.findChildViewById(rootView, R.id.ticketsIcon);
      if (ticketsIcon == null) {
        break missingId;
      }

      id = R.id.titleView;
      PreciseTextView titleView = ViewBindings.findChildViewById(rootView, R.id.titleView);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast rather than searched for; a root that is not a FrameLayout throws
      // ClassCastException here.
      FrameLayout walletSmallOrderCard = (FrameLayout) rootView;

      return new WalletSmallOrderCardBinding((FrameLayout) rootView, barrier, cancelledLabel, card,
          dateIcon, dateLabel, imageView, inPreparationMessage, reviewButton, reviewedLabel,
          ticketLabel, ticketsIcon, titleView, walletSmallOrderCard);
    }
    // Reached only after a break; getResourceName turns the numeric ID into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
