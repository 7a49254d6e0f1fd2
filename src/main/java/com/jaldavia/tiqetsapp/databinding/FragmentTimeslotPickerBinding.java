/*
 * Binds the fragment_timeslot_picker layout: a LinearLayout holding a toolbar, a
 * CoordinatorLayout, a loading ProgressBar, a TimeslotsGridView with a PreciseTextView of timeslot
 * info, and a container with must-know text. inflate builds the view tree and passes its root to
 * bind. bind finds seven children by ID in order and either returns a binding holding them all or
 * throws a NullPointerException naming the first missing one. The fields are final and set once by
 * the private constructor, so a binding never changes which views it refers to.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.TimeslotsGridView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentTimeslotPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final PreciseTextView mustKnowInfo;

  @NonNull
  public final LinearLayout mustKnowInfoContainer;

  /**
   * TimeslotsGridView is an app view class; bind only checks that the view under this ID can be
   * cast to it.
   */
  @NonNull
  public final TimeslotsGridView timeslots;

  @NonNull
  public final PreciseTextView timeslotsInfo;

  @NonNull
  public final Toolbar toolbar;

  private FragmentTimeslotPickerBinding(@NonNull LinearLayout rootView,
      @NonNull CoordinatorLayout coordinator, @NonNull ProgressBar loadingSpinner,
      @NonNull PreciseTextView mustKnowInfo, @NonNull LinearLayout mustKnowInfoContainer,
      @NonNull TimeslotsGridView timeslots, @NonNull PreciseTextView timeslotsInfo,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.coordinator = coordinator;
    this.loadingSpinner = loadingSpinner;
    this.mustKnowInfo = mustKnowInfo;
    this.mustKnowInfoContainer = mustKnowInfoContainer;
    this.timeslots = timeslots;
    this.timeslotsInfo = timeslotsInfo;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimeslotPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimeslotPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps inflation from adding the view, so the addView below is the only
    // place it joins parent; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_timeslot_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimeslotPickerBinding bind(@NonNull View rootView) {
    // id holds the ID of the view being looked up, reported if that view is missing.
    int id;
    // id is reassigned before every lookup, so a break out of this block leaves id naming the view
    // that was not found. For example, a missing timeslots view leaves id equal to R.id.timeslots
    // after four successful lookups.
    missingId: {
      id = R.id.coordinator;
      CoordinatorLayout coordinator = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.loadingSpinner;
      ProgressBar loadingSpinner = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.mustKnowInfo;
      PreciseTextView mustKnowInfo = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (mustKnowInfo == null) {
        break missingId;
      }

      id = R.id.mustKnowInfoContainer;
      LinearLayout mustKnowInfoContainer =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mustKnowInfoContainer == null) {
        break missingId;
      }

      id = R.id.timeslots;
      TimeslotsGridView timeslots = (TimeslotsGridView) ViewBindings.findChildViewById(rootView, id);
      if (timeslots == null) {
        break missingId;
      }

      id = R.id.timeslotsInfo;
      PreciseTextView timeslotsInfo = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (timeslotsInfo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a LinearLayout; any other class throws
      // ClassCastException here, even after every lookup has succeeded.
      return new FragmentTimeslotPickerBinding((LinearLayout) rootView, coordinator, loadingSpinner,
          mustKnowInfo, mustKnowInfoContainer, timeslots, timeslotsInfo, toolbar);
    }
    // getResourceName converts the numeric ID into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
