/*
 * Binds the barcode_carousel_item layout under a ClippedConstraintLayout root: a barcode image
 * with a click area, title, subtitle, label and info text, a separator, an action button, share
 * controls and a nested shared-label layout. inflate creates the tree and delegates to bind, which
 * looks up thirteen children in a fixed order and throws a NullPointerException naming the first
 * missing id. The nested sharedLabel view is turned into its own ViewSharedLabelBinding before the
 * outer binding is built, so the outer binding exposes that binding rather than a raw view.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.BarcodeImageView;
import com.jaldavia.tiqetsapp.base.view.ClippedConstraintLayout;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;
import com.jaldavia.tiqetsapp.base.view.TextSeparatorView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BarcodeCarouselItemBinding implements ViewBinding {
  private final ClippedConstraintLayout rootView;

  /**
   * Held as a plain View, so any view class with this id is accepted; only its presence is
   * checked.
   */
  public final View barcodeClickArea;

  public final BarcodeImageView barcodeImageView;

  public final PreciseTextView button;

  public final View decoration;

  public final PreciseTextView infoView;

  public final PreciseTextView labelView;

  public final TextSeparatorView separator;

  public final ImageView shareButton;

  public final Space shareButtonSymmetryGuide;

  public final ProgressBar shareLoadingSpinner;

  /**
   * Holds the binding built from the sharedLabel view, not the view itself.
   */
  public final ViewSharedLabelBinding sharedLabel;

  public final PreciseTextView subtitle;

  public final PreciseTextView title;

  private BarcodeCarouselItemBinding(ClippedConstraintLayout rootView,
      View barcodeClickArea, BarcodeImageView barcodeImageView,
      PreciseTextView button, View decoration, PreciseTextView infoView,
      PreciseTextView labelView, TextSeparatorView separator,
      ImageView shareButton, Space shareButtonSymmetryGuide,
      ProgressBar shareLoadingSpinner, ViewSharedLabelBinding sharedLabel,
      PreciseTextView subtitle, PreciseTextView title) {
    this.rootView = rootView;
    this.barcodeClickArea = barcodeClickArea;
    this.barcodeImageView = barcodeImageView;
    this.button = button;
    this.decoration = decoration;
    this.infoView = infoView;
    this.labelView = labelView;
    this.separator = separator;
    this.shareButton = shareButton;
    this.shareButtonSymmetryGuide = shareButtonSymmetryGuide;
    this.shareLoadingSpinner = shareLoadingSpinner;
    this.sharedLabel = sharedLabel;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  public ClippedConstraintLayout getRoot() {
    return rootView;
  }

  public static BarcodeCarouselItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BarcodeCarouselItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root, which bind requires, while
    // parent still supplies layout params. Attaching happens below only on request, and a null
    // parent with a true flag throws at addView.
    View root = inflater.inflate(R.layout.barcode_carousel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BarcodeCarouselItemBinding bind(View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    missingId: {
      id = R.id.barcodeClickArea;
      // No cast here or for decoration: both are plain View fields, so only a null result ends the
      // binding.
      View barcodeClickArea = ViewBindings.findChildViewById(rootView, id);
      if (barcodeClickArea == null) {
        break missingId;
      }

      id = R.id.barcodeImageView;
      BarcodeImageView barcodeImageView = (BarcodeImageView) ViewBindings.findChildViewById(rootView, id);
      if (barcodeImageView == null) {
        break missingId;
      }

      id = R.id.button;
      PreciseTextView button = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.decoration;
      View decoration = ViewBindings.findChildViewById(rootView, id);
      if (decoration == null) {
        break missingId;
      }

      id = R.id.infoView;
      PreciseTextView infoView = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.labelView;
      PreciseTextView labelView = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.separator;
      TextSeparatorView separator = (TextSeparatorView) ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.shareButton;
      ImageView shareButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.shareButtonSymmetryGuide;
      // The Space is checked like any other child, so removing it from the layout makes bind fail
      // even though it draws nothing.
      Space shareButtonSymmetryGuide = (Space) ViewBindings.findChildViewById(rootView, id);
      if (shareButtonSymmetryGuide == null) {
        break missingId;
      }

      id = R.id.shareLoadingSpinner;
      ProgressBar shareLoadingSpinner = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (shareLoadingSpinner == null) {
        break missingId;
      }

      id = R.id.sharedLabel;
      View sharedLabel = ViewBindings.findChildViewById(rootView, id);
      if (sharedLabel == null) {
        break missingId;
      }
      // Runs after the null check, so a missing include is reported with R.id.sharedLabel;
      // anything thrown by the nested bind propagates from that call rather than through this
      // block's error path.
      ViewSharedLabelBinding binding_sharedLabel = ViewSharedLabelBinding.bind(sharedLabel);

      id = R.id.subtitle;
      PreciseTextView subtitle = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      PreciseTextView title = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only reached when all thirteen lookups succeed; the root is cast, so a root of another
      // class throws ClassCastException.
      return new BarcodeCarouselItemBinding((ClippedConstraintLayout) rootView, barcodeClickArea,
          barcodeImageView, button, decoration, infoView, labelView, separator, shareButton,
          shareButtonSymmetryGuide, shareLoadingSpinner, binding_sharedLabel, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
