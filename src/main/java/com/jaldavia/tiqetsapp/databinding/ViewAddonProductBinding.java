/*
 * Binds a product block with a ConstraintLayout root containing a title, description, product
 * image and its round click area, a variants container, a barrier, and two selection buttons for
 * language and timeslot. The pickers are included sub-layouts: bind finds each as a plain view and
 * wraps it in its own ViewSelectionButtonBinding, so the result nests two child bindings.
 * Otherwise it works like the other bindings in this package: inflate creates the root, attaches
 * it on request, and calls bind. bind resolves the children in a fixed order and throws on the
 * first missing id.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;
import com.jaldavia.tiqetsapp.base.view.RemoteImageView;
import com.jaldavia.tiqetsapp.base.view.RoundFrameLayout;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.AddonViewsContainer;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding for R.layout.view_addon_product
 */
public final class ViewAddonProductBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final PreciseTextView description;

  /**
   * A nested binding rather than a view; its root is the view found under R.id.languagePicker, and
   * the picker's own child views are reached through it.
   */
  public final ViewSelectionButtonBinding languagePicker;

  public final Barrier languagePickerTopBarrier;

  public final RemoteImageView productImage;

  public final RoundFrameLayout productImageClickArea;

  /**
   * Nested binding for the timeslot picker, built the same way as languagePicker.
   */
  public final ViewSelectionButtonBinding timeslotPicker;

  public final PreciseTextView title;

  public final AddonViewsContainer variantsContainer;

  private ViewAddonProductBinding(ConstraintLayout rootView,
      PreciseTextView description, ViewSelectionButtonBinding languagePicker,
      Barrier languagePickerTopBarrier, RemoteImageView productImage,
      RoundFrameLayout productImageClickArea,
      ViewSelectionButtonBinding timeslotPicker, PreciseTextView title,
      AddonViewsContainer variantsContainer) {
    this.rootView = rootView;
    this.description = description;
    this.languagePicker = languagePicker;
    this.languagePickerTopBarrier = languagePickerTopBarrier;
    this.productImage = productImage;
    this.productImageClickArea = productImageClickArea;
    this.timeslotPicker = timeslotPicker;
    this.title = title;
    this.variantsContainer = variantsContainer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attachment; the caller places the returned root.
   */
  public static ViewAddonProductBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewAddonProductBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the returned view is this layout's own root, which bind casts below.
    View root = inflater.inflate(R.layout.view_addon_product, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewAddonProductBinding bind(View rootView) {
    int id;
    // Each id is assigned before its lookup, so a break leaves it naming the missing view, and no
    // later views are looked up.
    missingId: {
      id = R.id.description;
      PreciseTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.languagePicker;
      // Looked up as a plain View; the included layout's contents are handled by the nested
      // binding created from it.
      View languagePicker = ViewBindings.findChildViewById(rootView, id);
      if (languagePicker == null) {
        break missingId;
      }
      // The nested binding is built right after its root is found, before the remaining ids are
      // checked.
      ViewSelectionButtonBinding binding_languagePicker = ViewSelectionButtonBinding.bind(languagePicker);

      id = R.id.languagePickerTopBarrier;
      Barrier languagePickerTopBarrier = ViewBindings.findChildViewById(rootView, id);
      if (languagePickerTopBarrier == null) {
        break missingId;
      }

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

      id = R.id.timeslotPicker;
      View timeslotPicker = ViewBindings.findChildViewById(rootView, id);
      if (timeslotPicker == null) {
        break missingId;
      }
      // Same wrapping for the timeslot picker; the constructor receives the nested binding, not
      // the raw view.
      ViewSelectionButtonBinding binding_timeslotPicker = ViewSelectionButtonBinding.bind(timeslotPicker);

      id = R.id.title;
      PreciseTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.variantsContainer;
      AddonViewsContainer variantsContainer = ViewBindings.findChildViewById(rootView, id);
      if (variantsContainer == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new ViewAddonProductBinding((ConstraintLayout) rootView, description,
          binding_languagePicker, languagePickerTopBarrier, productImage, productImageClickArea,
          binding_timeslotPicker, title, variantsContainer);
    }
    // The missing id is resolved to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
