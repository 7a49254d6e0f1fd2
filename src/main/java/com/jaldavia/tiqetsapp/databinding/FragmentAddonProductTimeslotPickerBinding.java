/*
 * Binds the add-on timeslot picker screen: a LinearLayout root containing a toolbar, a
 * CoordinatorLayout, a TimeslotsGridView and a PreciseTextView used as the save button. Inflation
 * hands the new tree to bind, which looks up the four children in a fixed order and throws on the
 * first one absent. A returned binding therefore has every field set. The fields are public and
 * final, so the owner reaches these views directly for as long as it keeps the binding.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.TimeslotsGridView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAddonProductTimeslotPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final PreciseTextView saveButton;

  @NonNull
  public final TimeslotsGridView timeslots;

  @NonNull
  public final Toolbar toolbar;

  private FragmentAddonProductTimeslotPickerBinding(@NonNull LinearLayout rootView,
      @NonNull CoordinatorLayout coordinator, @NonNull PreciseTextView saveButton,
      @NonNull TimeslotsGridView timeslots, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.coordinator = coordinator;
    this.saveButton = saveButton;
    this.timeslots = timeslots;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddonProductTimeslotPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddonProductTimeslotPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so the parent only contributes layout params;
    // manual attachment follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_addon_product_timeslot_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddonProductTimeslotPickerBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is coordinator, saveButton, timeslots, toolbar; e.g. if both timeslots and
    // toolbar are absent, the break at timeslots leaves id on R.id.timeslots and only that name is
    // reported.
    missingId: {
      id = R.id.coordinator;
      // findChildViewById searches below rootView by ID, and the cast assumes the layout declares
      // this ID on a CoordinatorLayout; a view of another class throws ClassCastException instead
      // of the missing-view error.
      CoordinatorLayout coordinator = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.saveButton;
      PreciseTextView saveButton = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.timeslots;
      TimeslotsGridView timeslots = (TimeslotsGridView) ViewBindings.findChildViewById(rootView, id);
      if (timeslots == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new FragmentAddonProductTimeslotPickerBinding((LinearLayout) rootView, coordinator,
          saveButton, timeslots, toolbar);
    }
    // getResourceName gives the ID's name in package:type/entry form, so the message names the
    // absent view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
