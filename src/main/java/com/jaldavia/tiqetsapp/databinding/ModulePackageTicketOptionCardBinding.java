/*
 * Wraps the ticket-option card layout in a typed holder. inflate creates the views from
 * R.layout.module_package_ticket_option_card and passes the root to bind. bind looks up each
 * required child by id, and it casts that child or wraps it in the binding of its included layout.
 * It then hands every result to the private constructor, and callers fill and wire up the card
 * through the public final fields. If any required id is absent, bind stops at the first gap and
 * throws a NullPointerException naming that id, so a layout that drops or renames a child fails at
 * bind time.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.ClippedConstraintLayout;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

import androidx.viewbinding.ViewBindings;

public final class ModulePackageTicketOptionCardBinding implements ViewBinding {
  /** The root view of this binding, the view inflated from <code>R.layout.module_package_ticket_option_card</code>. */
  private final ClippedConstraintLayout rootView;

  /** <code>R.id.availability</code> view. */
  public final ViewAvailabilityLabelBinding availability;

  /** <code>R.id.costs</code> view. */
  public final PreciseTextView costs;

  /** <code>R.id.infoIcon</code> view. */
  public final ImageView infoIcon;

  /** <code>R.id.radioButton</code> view. */
  public final RadioButton radioButton;

  /** <code>R.id.timeslotButton</code> view. */
  public final ViewSelectionButtonBinding timeslotButton;

  /** <code>R.id.title</code> view. */
  public final PreciseTextView title;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found; each reference is stored as given and never reassigned.
   */
  private ModulePackageTicketOptionCardBinding(
      @NonNull ClippedConstraintLayout rootView,
      @NonNull ViewAvailabilityLabelBinding availability,
      @NonNull PreciseTextView costs,
      @NonNull ImageView infoIcon,
      @NonNull RadioButton radioButton,
      @NonNull ViewSelectionButtonBinding timeslotButton,
      @NonNull PreciseTextView title) {
    this.rootView = rootView;
    this.availability = availability;
    this.costs = costs;
    this.infoIcon = infoIcon;
    this.radioButton = radioButton;
    this.timeslotButton = timeslotButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ClippedConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePackageTicketOptionCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePackageTicketOptionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when a parent is given. Passing parent still lets
    // LayoutInflater build layout params from it, and adding the view by hand below means bind
    // receives the card root instead of the parent. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.module_package_ticket_option_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePackageTicketOptionCardBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up, so breaking out of this labeled block leaves
    // id holding the first missing view's id; checks run in field order, availability first and
    // title last.
    missingId: {
      id = R.id.availability;
      View availability = ViewBindings.findChildViewById(rootView, id);
      if (availability == null) {
        break missingId;
      }
      // availability and timeslotButton are included layouts, so their views are wrapped by that
      // layout's own bind, which checks its inner ids and may throw its own exception.
      ViewAvailabilityLabelBinding binding_availability = ViewAvailabilityLabelBinding.bind(availability);
      id = R.id.costs;
      PreciseTextView costs = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (costs == null) {
        break missingId;
      }
      id = R.id.infoIcon;
      ImageView infoIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }
      id = R.id.radioButton;
      RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }
      id = R.id.timeslotButton;
      View timeslotButton = ViewBindings.findChildViewById(rootView, id);
      if (timeslotButton == null) {
        break missingId;
      }
      ViewSelectionButtonBinding binding_timeslotButton = ViewSelectionButtonBinding.bind(timeslotButton);
      id = R.id.title;
      PreciseTextView title = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a
      // ClippedConstraintLayout.
      return new ModulePackageTicketOptionCardBinding((ClippedConstraintLayout) rootView, binding_availability,
          costs, infoIcon, radioButton, binding_timeslotButton, title);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name, so a missing costs view yields a message ending in id/costs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
