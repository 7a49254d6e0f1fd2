/*
 * Binds the fullscreen barcode item layout: its ConstraintLayout root, a BarcodeImageView, two
 * PreciseTextViews and an included shared-label section. Inflation runs through bind, which checks
 * the four children in order and throws on the first one missing. The included section is not
 * stored as a raw View but wrapped in its own ViewSharedLabelBinding, so callers reach its
 * children through sharedLabel.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.BarcodeImageView;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FullscreenBarcodeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BarcodeImageView barcodeImageView;

  @NonNull
  public final PreciseTextView infoView;

  @NonNull
  public final PreciseTextView labelView;

  /**
   * Nested binding for the included layout; its views are reached through this object, not through
   * fields of this class.
   */
  @NonNull
  public final ViewSharedLabelBinding sharedLabel;

  private FullscreenBarcodeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull BarcodeImageView barcodeImageView, @NonNull PreciseTextView infoView,
      @NonNull PreciseTextView labelView, @NonNull ViewSharedLabelBinding sharedLabel) {
    this.rootView = rootView;
    this.barcodeImageView = barcodeImageView;
    this.infoView = infoView;
    this.labelView = labelView;
    this.sharedLabel = sharedLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullscreenBarcodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullscreenBarcodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; attaching happens through addView when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fullscreen_barcode_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullscreenBarcodeItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.barcodeImageView;
      BarcodeImageView barcodeImageView = (BarcodeImageView) ViewBindings.findChildViewById(rootView, id);
      if (barcodeImageView == null) {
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

      id = R.id.sharedLabel;
      // Looked up as a plain View because only the include's root is needed here; the nested bind
      // below works from it.
      View sharedLabel = ViewBindings.findChildViewById(rootView, id);
      if (sharedLabel == null) {
        break missingId;
      }
      // Runs only after the null check, so ViewSharedLabelBinding.bind always gets the found
      // include root as its own root view.
      ViewSharedLabelBinding sharedLabelBinding = ViewSharedLabelBinding.bind(sharedLabel);

      return new FullscreenBarcodeItemBinding((ConstraintLayout) rootView, barcodeImageView,
          infoView, labelView, sharedLabelBinding);
    }
    // Names the first missing id in resource-name form; once one view is absent, the later views
    // are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
