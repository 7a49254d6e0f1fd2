/*
 * Binds the calendar layout: a month label with previous and next buttons, the calendar view, a
 * loading overlay and a set of price rounding views, all under a ConstraintLayout root. Either
 * inflate overload inflates the layout and hands the root to bind. bind finds the ten children by
 * id in a fixed order and fails with the name of the first id it cannot find. Callers then work
 * through the public final fields, and the binding holds no other state.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.kizitonwose.calendar.view.CalendarView;
import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewCalendarBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier takes its position from the views it references and draws nothing
   * itself.
   */
  public final Barrier barrier;

  public final CalendarView calendar;

  public final FrameLayout loadingView;

  public final PreciseTextView monthLabel;

  public final ImageView nextMonthButton;

  public final ImageView previousMonthButton;

  public final PreciseTextView priceRoundingCurrency;

  public final PreciseTextView priceRoundingDisclaimer;

  public final View priceRoundingDivider;

  /**
   * A ConstraintLayout Group, so changing its visibility shows or hides all the views it
   * references together.
   */
  public final Group priceRoundingViews;

  private ViewCalendarBinding(ConstraintLayout rootView, Barrier barrier, CalendarView calendar,
      FrameLayout loadingView, PreciseTextView monthLabel, ImageView nextMonthButton,
      ImageView previousMonthButton, PreciseTextView priceRoundingCurrency,
      PreciseTextView priceRoundingDisclaimer, View priceRoundingDivider,
      Group priceRoundingViews) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.calendar = calendar;
    this.loadingView = loadingView;
    this.monthLabel = monthLabel;
    this.nextMonthButton = nextMonthButton;
    this.previousMonthButton = previousMonthButton;
    this.priceRoundingCurrency = priceRoundingCurrency;
    this.priceRoundingDisclaimer = priceRoundingDisclaimer;
    this.priceRoundingDivider = priceRoundingDivider;
    this.priceRoundingViews = priceRoundingViews;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewCalendarBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  public static ViewCalendarBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is never given to the inflater, and the root is added by hand below. The
    // parent must therefore be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, since the children are searched beneath it. It is
   * also cast to ConstraintLayout at the end, which throws ClassCastException for any other type.
   */
  public static ViewCalendarBinding bind(View rootView) {
    // Leaving the block early means the view with this id is missing.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.calendar;
      // The cast means the view with this id must be a CalendarView or a subclass of it.
      CalendarView calendar = (CalendarView) ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.loadingView;
      FrameLayout loadingView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.monthLabel;
      PreciseTextView monthLabel = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (monthLabel == null) {
        break missingId;
      }

      id = R.id.nextMonthButton;
      ImageView nextMonthButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nextMonthButton == null) {
        break missingId;
      }

      id = R.id.previousMonthButton;
      ImageView previousMonthButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (previousMonthButton == null) {
        break missingId;
      }

      id = R.id.priceRoundingCurrency;
      PreciseTextView priceRoundingCurrency = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (priceRoundingCurrency == null) {
        break missingId;
      }

      id = R.id.priceRoundingDisclaimer;
      PreciseTextView priceRoundingDisclaimer = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (priceRoundingDisclaimer == null) {
        break missingId;
      }

      id = R.id.priceRoundingDivider;
      // No cast is needed because the field is a plain View, so any view type with this id is
      // accepted.
      View priceRoundingDivider = ViewBindings.findChildViewById(rootView, id);
      if (priceRoundingDivider == null) {
        break missingId;
      }

      id = R.id.priceRoundingViews;
      Group priceRoundingViews = (Group) ViewBindings.findChildViewById(rootView, id);
      if (priceRoundingViews == null) {
        break missingId;
      }

      // Reached only when all ten lookups have succeeded.
      return new ViewCalendarBinding((ConstraintLayout) rootView, barrier, calendar, loadingView,
          monthLabel, nextMonthButton, previousMonthButton, priceRoundingCurrency,
          priceRoundingDisclaimer, priceRoundingDivider, priceRoundingViews);
    }
    // Turns the numeric id into its resource name, so the error shows the id's name rather than a
    // number. Only the first missing view is reported, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
