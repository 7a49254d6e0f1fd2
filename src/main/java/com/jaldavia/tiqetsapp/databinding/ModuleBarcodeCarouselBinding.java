/*
 * Gives typed access to the module_barcode_carousel layout: its header text, animated-height
 * container, RecyclerView of barcodes and previous and next ticket buttons. inflate inflates the
 * layout and hands its root to bind, and bind is the only caller of the private constructor. bind
 * resolves five child ids in order and throws naming the first one it cannot find. The
 * barcodeCarousel field and getRoot both return the root view itself.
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
import com.jaldavia.tiqetsapp.base.view.AnimatedHeightLayout;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

import androidx.viewbinding.ViewBindings;

public final class ModuleBarcodeCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind fills it by casting the root, not by searching below it.
   */
  @NonNull
  public final ConstraintLayout barcodeCarousel;

  @NonNull
  public final PreciseTextView barcodeTicketsHeader;

  @NonNull
  public final AnimatedHeightLayout barcodesContainer;

  @NonNull
  public final RecyclerView barcodesView;

  @NonNull
  public final ImageView nextTicketButton;

  @NonNull
  public final ImageView previousTicketButton;

  private ModuleBarcodeCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout barcodeCarousel, @NonNull PreciseTextView barcodeTicketsHeader,
      @NonNull AnimatedHeightLayout barcodesContainer, @NonNull RecyclerView barcodesView,
      @NonNull ImageView nextTicketButton, @NonNull ImageView previousTicketButton) {
    this.rootView = rootView;
    this.barcodeCarousel = barcodeCarousel;
    this.barcodeTicketsHeader = barcodeTicketsHeader;
    this.barcodesContainer = barcodesContainer;
    this.barcodesView = barcodesView;
    this.nextTicketButton = nextTicketButton;
    this.previousTicketButton = previousTicketButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBarcodeCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBarcodeCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater still takes layout params from parent but returns the
    // inflated root, not parent; attaching is done afterwards by addView, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.module_barcode_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBarcodeCarouselBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is itself this view, so it is cast directly; only the five views below are looked
      // up and only they can be reported missing.
      ConstraintLayout barcodeCarousel = (ConstraintLayout) rootView;

      // Each lookup sets id first so a break leaves the failing id behind: with the header and
      // container present but barcodesView absent, the exception names barcodesView and the two
      // buttons are never searched.
      id = R.id.barcodeTicketsHeader;
      PreciseTextView barcodeTicketsHeader = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (barcodeTicketsHeader == null) {
        break missingId;
      }

      id = R.id.barcodesContainer;
      AnimatedHeightLayout barcodesContainer = (AnimatedHeightLayout) ViewBindings.findChildViewById(rootView, id);
      if (barcodesContainer == null) {
        break missingId;
      }

      id = R.id.barcodesView;
      RecyclerView barcodesView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (barcodesView == null) {
        break missingId;
      }

      id = R.id.nextTicketButton;
      ImageView nextTicketButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nextTicketButton == null) {
        break missingId;
      }

      id = R.id.previousTicketButton;
      ImageView previousTicketButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (previousTicketButton == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as barcodeCarousel, so getRoot() and
      // barcodeCarousel refer to the same view.
      return new ModuleBarcodeCarouselBinding((ConstraintLayout) rootView, barcodeCarousel,
          barcodeTicketsHeader, barcodesContainer, barcodesView, nextTicketButton,
          previousTicketButton);
    }
    // Turns the stored id into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
