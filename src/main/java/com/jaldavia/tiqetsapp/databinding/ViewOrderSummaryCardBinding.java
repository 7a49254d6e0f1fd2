/*
 * Binds the order summary card layout by inflating R.layout.view_order_summary_card, or by taking
 * a root that is already inflated. It looks up forty-three child views by id and hands them to a
 * holder whose public fields are final, giving callers typed access. The inflate path runs
 * inflation, then an optional attach, then bind, and bind can also be called on its own with any
 * root view. The lookups run in a fixed order, and the first id that is absent stops the walk, so
 * only that id is named in the NullPointerException. The root must be a ConstraintLayout, because
 * bind casts it before building the holder.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.CollapsibleLayout;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;
import com.jaldavia.tiqetsapp.base.view.RemoteImageView;
import com.jaldavia.tiqetsapp.base.view.RoundFrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private. Each instance holds
 * references, set once, to views inside one inflated tree, so every new tree needs its own
 * binding.
 */
public final class ViewOrderSummaryCardBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout. getRoot is the only way out, and bind guarantees
   * the type by casting before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field here, this one is filled from the view whose id matches its name. It
   * is never null once the binding exists, because bind throws before construction if any lookup
   * comes back empty.
   */
  @NonNull
  public final PreciseTextView bookingFee;

  /**
   * Declared as a Barrier, so the lookup fails with a ClassCastException if the layout holds a
   * different view class under this id. The same holds for each of the other Barrier fields.
   */
  @NonNull
  public final Barrier bookingFeeBarrier;

  @NonNull
  public final ImageView bookingFeeInfoIcon;

  @NonNull
  public final PreciseTextView bookingFeeLabel;

  @NonNull
  public final PreciseTextView cancellationFee;

  @NonNull
  public final Barrier cancellationFeeBarrier;

  @NonNull
  public final PreciseTextView cancellationFeeLabel;

  @NonNull
  public final ImageView cancellationIcon;

  @NonNull
  public final PreciseTextView cancellationLabel;

  @NonNull
  public final ImageView dateIcon;

  @NonNull
  public final PreciseTextView dateLabel;

  @NonNull
  public final PreciseTextView discount;

  @NonNull
  public final Barrier discountBarrier;

  @NonNull
  public final PreciseTextView discountLabel;

  /**
   * Typed as plain View, so any view class under this id satisfies the lookup and only its
   * presence is checked. The same goes for the other View-typed fields.
   */
  @NonNull
  public final View discountSeparator;

  /**
   * For bind to succeed, the view under this id must be a LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout itemsContainer;

  @NonNull
  public final ImageView nonRefundableIcon;

  @NonNull
  public final PreciseTextView nonRefundableLabel;

  @NonNull
  public final PreciseTextView packageDetailsButton;

  @NonNull
  public final ImageView packageDetailsButtonChevron;

  @NonNull
  public final View packageDetailsButtonClickArea;

  /**
   * CollapsibleLayout is a project view class. bind only needs a view of that class, or a
   * subclass, under this id.
   */
  @NonNull
  public final CollapsibleLayout packageDetailsCollapsibleLayout;

  @NonNull
  public final LinearLayout packageDetailsContainer;

  @NonNull
  public final View packageDetailsSeparator;

  @NonNull
  public final View preDiscountPriceStrikeThrough;

  /**
   * RemoteImageView, and RoundFrameLayout below, are project classes too, and each must match its
   * declared type for bind to succeed.
   */
  @NonNull
  public final RemoteImageView productImage;

  @NonNull
  public final RoundFrameLayout productImageClickArea;

  @NonNull
  public final ImageView productImageInfoOverlay;

  @NonNull
  public final PreciseTextView productName;

  @NonNull
  public final PreciseTextView subtotal;

  @NonNull
  public final Barrier subtotalBarrier;

  @NonNull
  public final PreciseTextView subtotalLabel;

  @NonNull
  public final ImageView timeslotIcon;

  @NonNull
  public final PreciseTextView timeslotLabel;

  @NonNull
  public final Barrier titleSectionBarrier;

  @NonNull
  public final View titleSectionSeparator;

  @NonNull
  public final PreciseTextView totalPrice;

  @NonNull
  public final PreciseTextView totalPriceLabel;

  @NonNull
  public final PreciseTextView totalPricePreDiscount;

  @NonNull
  public final View totalPriceSeparator;

  @NonNull
  public final PreciseTextView upgrades;

  @NonNull
  public final Barrier upgradesBarrier;

  @NonNull
  public final PreciseTextView upgradesLabel;

  /**
   * Private, so bind is its only caller. Most parameters share the type PreciseTextView, so two
   * swapped arguments would still compile; the argument order in bind must match this parameter
   * list exactly.
   */
  private ViewOrderSummaryCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull PreciseTextView bookingFee, @NonNull Barrier bookingFeeBarrier,
      @NonNull ImageView bookingFeeInfoIcon, @NonNull PreciseTextView bookingFeeLabel,
      @NonNull PreciseTextView cancellationFee, @NonNull Barrier cancellationFeeBarrier,
      @NonNull PreciseTextView cancellationFeeLabel, @NonNull ImageView cancellationIcon,
      @NonNull PreciseTextView cancellationLabel, @NonNull ImageView dateIcon,
      @NonNull PreciseTextView dateLabel, @NonNull PreciseTextView discount,
      @NonNull Barrier discountBarrier, @NonNull PreciseTextView discountLabel,
      @NonNull View discountSeparator, @NonNull LinearLayout itemsContainer,
      @NonNull ImageView nonRefundableIcon, @NonNull PreciseTextView nonRefundableLabel,
      @NonNull PreciseTextView packageDetailsButton,
      @NonNull ImageView packageDetailsButtonChevron,
      @NonNull View packageDetailsButtonClickArea,
      @NonNull CollapsibleLayout packageDetailsCollapsibleLayout,
      @NonNull LinearLayout packageDetailsContainer, @NonNull View packageDetailsSeparator,
      @NonNull View preDiscountPriceStrikeThrough, @NonNull RemoteImageView productImage,
      @NonNull RoundFrameLayout productImageClickArea,
      @NonNull ImageView productImageInfoOverlay, @NonNull PreciseTextView productName,
      @NonNull PreciseTextView subtotal, @NonNull Barrier subtotalBarrier,
      @NonNull PreciseTextView subtotalLabel, @NonNull ImageView timeslotIcon,
      @NonNull PreciseTextView timeslotLabel, @NonNull Barrier titleSectionBarrier,
      @NonNull View titleSectionSeparator, @NonNull PreciseTextView totalPrice,
      @NonNull PreciseTextView totalPriceLabel, @NonNull PreciseTextView totalPricePreDiscount,
      @NonNull View totalPriceSeparator, @NonNull PreciseTextView upgrades,
      @NonNull Barrier upgradesBarrier, @NonNull PreciseTextView upgradesLabel) {
    // Each argument is stored as is. Nothing is checked again here, because bind has already
    // rejected every null lookup.
    this.rootView = rootView;
    this.bookingFee = bookingFee;
    this.bookingFeeBarrier = bookingFeeBarrier;
    this.bookingFeeInfoIcon = bookingFeeInfoIcon;
    this.bookingFeeLabel = bookingFeeLabel;
    this.cancellationFee = cancellationFee;
    this.cancellationFeeBarrier = cancellationFeeBarrier;
    this.cancellationFeeLabel = cancellationFeeLabel;
    this.cancellationIcon = cancellationIcon;
    this.cancellationLabel = cancellationLabel;
    this.dateIcon = dateIcon;
    this.dateLabel = dateLabel;
    this.discount = discount;
    this.discountBarrier = discountBarrier;
    this.discountLabel = discountLabel;
    this.discountSeparator = discountSeparator;
    this.itemsContainer = itemsContainer;
    this.nonRefundableIcon = nonRefundableIcon;
    this.nonRefundableLabel = nonRefundableLabel;
    this.packageDetailsButton = packageDetailsButton;
    this.packageDetailsButtonChevron = packageDetailsButtonChevron;
    this.packageDetailsButtonClickArea = packageDetailsButtonClickArea;
    this.packageDetailsCollapsibleLayout = packageDetailsCollapsibleLayout;
    this.packageDetailsContainer = packageDetailsContainer;
    this.packageDetailsSeparator = packageDetailsSeparator;
    this.preDiscountPriceStrikeThrough = preDiscountPriceStrikeThrough;
    this.productImage = productImage;
    this.productImageClickArea = productImageClickArea;
    this.productImageInfoOverlay = productImageInfoOverlay;
    this.productName = productName;
    this.subtotal = subtotal;
    this.subtotalBarrier = subtotalBarrier;
    this.subtotalLabel = subtotalLabel;
    this.timeslotIcon = timeslotIcon;
    this.timeslotLabel = timeslotLabel;
    this.titleSectionBarrier = titleSectionBarrier;
    this.titleSectionSeparator = titleSectionSeparator;
    this.totalPrice = totalPrice;
    this.totalPriceLabel = totalPriceLabel;
    this.totalPricePreDiscount = totalPricePreDiscount;
    this.totalPriceSeparator = totalPriceSeparator;
    this.upgrades = upgrades;
    this.upgradesBarrier = upgradesBarrier;
    this.upgradesLabel = upgradesLabel;
  }

  /**
   * Narrows the View return type declared by ViewBinding to ConstraintLayout, so callers get the
   * concrete root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach. The inflated root then gets no
   * layout params from a parent, so whoever adds it later supplies them or takes the container's
   * defaults.
   */
  @NonNull
  public static ViewOrderSummaryCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent, when given, lets LayoutInflater build the root's layout params. Passing
   * attachToParent as true with a null parent fails with a NullPointerException at addView.
   */
  @NonNull
  public static ViewOrderSummaryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater returns the parent rather than
    // the inflated root, and bind would then run against the wrong view.
    @NonNull View root = inflater.inflate(R.layout.view_order_summary_card, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root pointing at the card itself while still
      // adding the card to the parent.
      parent.addView(root);
    }
    // The lookups don't depend on attachment, so bind gives the same result whether or not the
    // root was just added to parent.
    return bind(root);
  }

  /**
   * Resolves each required id in a fixed order, with id always holding the lookup in progress. If
   * every view is found, a new binding is returned; a null sends control to the exception after
   * the block. For example, if dateIcon is absent, the nine earlier lookups succeed and id still
   * holds R.id.dateIcon at the break. The message then names that id, and any later missing ids go
   * unreported.
   */
  @NonNull
  public static ViewOrderSummaryCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, so the error can name it.
    int id;
    // The labeled block lets each failed check leave with a single break instead of repeating the
    // throw. Normal completion always ends in the return at the bottom of the block, so the code
    // after the block runs only after a break.
    missingId: {
      // id must be set before each lookup, not after, because a break reads it as the failing id.
      // Setting it after the lookup would report the previous id.
      id = R.id.bookingFee;
      // The lookup goes through ViewBindings rather than calling rootView directly; a wrong view
      // type under a matching id would surface as a ClassCastException here, not as the
      // missing-view error.
      PreciseTextView bookingFee = ViewBindings.findChildViewById(rootView, id);
      // A null here stops at the first missing view, and the remaining forty-two lookups never
      // run.
      if (bookingFee == null) {
        break missingId;
      }

      id = R.id.bookingFeeBarrier;
      Barrier bookingFeeBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bookingFeeBarrier == null) {
        break missingId;
      }

      id = R.id.bookingFeeInfoIcon;
      ImageView bookingFeeInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (bookingFeeInfoIcon == null) {
        break missingId;
      }

      id = R.id.bookingFeeLabel;
      PreciseTextView bookingFeeLabel = ViewBindings.findChildViewById(rootView, id);
      if (bookingFeeLabel == null) {
        break missingId;
      }

      id = R.id.cancellationFee;
      PreciseTextView cancellationFee = ViewBindings.findChildViewById(rootView, id);
      if (cancellationFee == null) {
        break missingId;
      }

      id = R.id.cancellationFeeBarrier;
      Barrier cancellationFeeBarrier = ViewBindings.findChildViewById(rootView, id);
      if (cancellationFeeBarrier == null) {
        break missingId;
      }

      id = R.id.cancellationFeeLabel;
      PreciseTextView cancellationFeeLabel = ViewBindings.findChildViewById(rootView, id);
      if (cancellationFeeLabel == null) {
        break missingId;
      }

      id = R.id.cancellationIcon;
      ImageView cancellationIcon = ViewBindings.findChildViewById(rootView, id);
      if (cancellationIcon == null) {
        break missingId;
      }

      id = R.id.cancellationLabel;
      PreciseTextView cancellationLabel = ViewBindings.findChildViewById(rootView, id);
      if (cancellationLabel == null) {
        break missingId;
      }

      id = R.id.dateIcon;
      ImageView dateIcon = ViewBindings.findChildViewById(rootView, id);
      if (dateIcon == null) {
        break missingId;
      }

      id = R.id.dateLabel;
      PreciseTextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.discount;
      PreciseTextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.discountBarrier;
      Barrier discountBarrier = ViewBindings.findChildViewById(rootView, id);
      if (discountBarrier == null) {
        break missingId;
      }

      id = R.id.discountLabel;
      PreciseTextView discountLabel = ViewBindings.findChildViewById(rootView, id);
      if (discountLabel == null) {
        break missingId;
      }

      id = R.id.discountSeparator;
      View discountSeparator = ViewBindings.findChildViewById(rootView, id);
      if (discountSeparator == null) {
        break missingId;
      }

      // The blocks run in alphabetical order of id name, which is also the order of the fields and
      // constructor parameters. When several views are absent, the one first in that order is the
      // one reported.
      id = R.id.itemsContainer;
      LinearLayout itemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemsContainer == null) {
        break missingId;
      }

      id = R.id.nonRefundableIcon;
      ImageView nonRefundableIcon = ViewBindings.findChildViewById(rootView, id);
      if (nonRefundableIcon == null) {
        break missingId;
      }

      id = R.id.nonRefundableLabel;
      PreciseTextView nonRefundableLabel = ViewBindings.findChildViewById(rootView, id);
      if (nonRefundableLabel == null) {
        break missingId;
      }

      id = R.id.packageDetailsButton;
      PreciseTextView packageDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (packageDetailsButton == null) {
        break missingId;
      }

      id = R.id.packageDetailsButtonChevron;
      ImageView packageDetailsButtonChevron = ViewBindings.findChildViewById(rootView, id);
      if (packageDetailsButtonChevron == null) {
        break missingId;
      }

      id = R.id.packageDetailsButtonClickArea;
      View packageDetailsButtonClickArea = ViewBindings.findChildViewById(rootView, id);
      if (packageDetailsButtonClickArea == null) {
        break missingId;
      }

      // A plain ViewGroup under this id would fail the type check with a ClassCastException
      // instead of reaching this null check.
      id = R.id.packageDetailsCollapsibleLayout;
      CollapsibleLayout packageDetailsCollapsibleLayout = ViewBindings.findChildViewById(rootView, id);
      if (packageDetailsCollapsibleLayout == null) {
        break missingId;
      }

      id = R.id.packageDetailsContainer;
      LinearLayout packageDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (packageDetailsContainer == null) {
        break missingId;
      }

      id = R.id.packageDetailsSeparator;
      View packageDetailsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (packageDetailsSeparator == null) {
        break missingId;
      }

      id = R.id.preDiscountPriceStrikeThrough;
      View preDiscountPriceStrikeThrough = ViewBindings.findChildViewById(rootView, id);
      if (preDiscountPriceStrikeThrough == null) {
        break missingId;
      }

      // Every lookup starts from the same rootView, so a view's position in the tree does not
      // affect the order of the checks; only its id and class matter.
      id = R.id.productImage;
      RemoteImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.productImageClickArea;
      RoundFrameLayout productImageClickArea = ViewBindings.findChildViewById(rootView, id);
      if (productImageClickArea == null) {
        break missingId;
      }

      id = R.id.productImageInfoOverlay;
      ImageView productImageInfoOverlay = ViewBindings.findChildViewById(rootView, id);
      if (productImageInfoOverlay == null) {
        break missingId;
      }

      id = R.id.productName;
      PreciseTextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.subtotal;
      PreciseTextView subtotal = ViewBindings.findChildViewById(rootView, id);
      if (subtotal == null) {
        break missingId;
      }

      id = R.id.subtotalBarrier;
      Barrier subtotalBarrier = ViewBindings.findChildViewById(rootView, id);
      if (subtotalBarrier == null) {
        break missingId;
      }

      id = R.id.subtotalLabel;
      PreciseTextView subtotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (subtotalLabel == null) {
        break missingId;
      }

      id = R.id.timeslotIcon;
      ImageView timeslotIcon = ViewBindings.findChildViewById(rootView, id);
      if (timeslotIcon == null) {
        break missingId;
      }

      id = R.id.timeslotLabel;
      PreciseTextView timeslotLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeslotLabel == null) {
        break missingId;
      }

      id = R.id.titleSectionBarrier;
      Barrier titleSectionBarrier = ViewBindings.findChildViewById(rootView, id);
      if (titleSectionBarrier == null) {
        break missingId;
      }

      id = R.id.titleSectionSeparator;
      View titleSectionSeparator = ViewBindings.findChildViewById(rootView, id);
      if (titleSectionSeparator == null) {
        break missingId;
      }

      id = R.id.totalPrice;
      PreciseTextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.totalPriceLabel;
      PreciseTextView totalPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceLabel == null) {
        break missingId;
      }

      id = R.id.totalPricePreDiscount;
      PreciseTextView totalPricePreDiscount = ViewBindings.findChildViewById(rootView, id);
      if (totalPricePreDiscount == null) {
        break missingId;
      }

      id = R.id.totalPriceSeparator;
      View totalPriceSeparator = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceSeparator == null) {
        break missingId;
      }

      id = R.id.upgrades;
      PreciseTextView upgrades = ViewBindings.findChildViewById(rootView, id);
      if (upgrades == null) {
        break missingId;
      }

      id = R.id.upgradesBarrier;
      Barrier upgradesBarrier = ViewBindings.findChildViewById(rootView, id);
      if (upgradesBarrier == null) {
        break missingId;
      }

      // This is the last required view; passing this check means all forty-three lookups
      // succeeded.
      id = R.id.upgradesLabel;
      PreciseTextView upgradesLabel = ViewBindings.findChildViewById(rootView, id);
      if (upgradesLabel == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout's root is not a ConstraintLayout, even
      // when every child was found. The arguments follow the constructor's parameter order.
      return new ViewOrderSummaryCardBinding((ConstraintLayout) rootView, bookingFee,
          bookingFeeBarrier, bookingFeeInfoIcon, bookingFeeLabel, cancellationFee,
          cancellationFeeBarrier, cancellationFeeLabel, cancellationIcon, cancellationLabel,
          dateIcon, dateLabel, discount, discountBarrier, discountLabel, discountSeparator,
          itemsContainer, nonRefundableIcon, nonRefundableLabel, packageDetailsButton,
          packageDetailsButtonChevron, packageDetailsButtonClickArea,
          packageDetailsCollapsibleLayout, packageDetailsContainer, packageDetailsSeparator,
          preDiscountPriceStrikeThrough, productImage, productImageClickArea,
          productImageInfoOverlay, productName, subtotal, subtotalBarrier, subtotalLabel,
          timeslotIcon, timeslotLabel, titleSectionBarrier, titleSectionSeparator, totalPrice,
          totalPriceLabel, totalPricePreDiscount, totalPriceSeparator, upgrades, upgradesBarrier,
          upgradesLabel);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName turns that
    // id into its full package:type/entry name, and throws Resources.NotFoundException if the id
    // is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so bind and inflate declare no throws clause. The message ends
    // with the resource name built on the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
