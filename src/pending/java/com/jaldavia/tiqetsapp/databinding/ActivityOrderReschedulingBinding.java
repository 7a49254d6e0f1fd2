/*
 * Binds activity_order_rescheduling, a ConstraintLayout root with eleven required children:
 * labels, a date-picking RecyclerView, a TimeslotsGridView, a loading ProgressBar, the reschedule
 * Button with its FrameLayout container, a ScrollView and a Toolbar. inflate builds the tree and
 * passes it to bind. bind searches for each child by id in a fixed order. It constructs the
 * binding only after all eleven are found; otherwise it throws an exception that names the first
 * missing view. Fields are final and non-null, so a binding never refers to a partial layout.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;
import com.jaldavia.tiqetsapp.checkout.view.widget.TimeslotsGridView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityOrderReschedulingBinding implements ViewBinding {
  /**
   * Same object given to bind; getRoot returns it without change.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout buttonContainer;

  @NonNull
  public final ScrollView contentContainer;

  @NonNull
  public final PreciseTextView dateLabel;

  @NonNull
  public final RecyclerView datePicker;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final PreciseTextView message;

  @NonNull
  public final Button rescheduleButton;

  @NonNull
  public final PreciseTextView timeslotLabel;

  @NonNull
  public final TimeslotsGridView timeslots;

  @NonNull
  public final PreciseTextView title;

  @NonNull
  public final Toolbar toolbar;

  private ActivityOrderReschedulingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout buttonContainer, @NonNull ScrollView contentContainer,
      @NonNull PreciseTextView dateLabel, @NonNull RecyclerView datePicker,
      @NonNull ProgressBar loading, @NonNull PreciseTextView message,
      @NonNull Button rescheduleButton, @NonNull PreciseTextView timeslotLabel,
      @NonNull TimeslotsGridView timeslots, @NonNull PreciseTextView title,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.contentContainer = contentContainer;
    this.dateLabel = dateLabel;
    this.datePicker = datePicker;
    this.loading = loading;
    this.message = message;
    this.rescheduleButton = rescheduleButton;
    this.timeslotLabel = timeslotLabel;
    this.timeslots = timeslots;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderReschedulingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderReschedulingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so root is this layout's own root, which bind casts; attaching is a
    // separate, optional step.
    View root = inflater.inflate(R.layout.activity_order_rescheduling, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderReschedulingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups follow the constructor's parameter order, from buttonContainer through toolbar. Each
    // failed check breaks to the throw with id still set, so later views are not searched at all.
    missingId: {
      id = R.id.buttonContainer;
      FrameLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      ScrollView contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.dateLabel;
      PreciseTextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.datePicker;
      RecyclerView datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      // For example, if both loading and title are absent, the block exits here, and only the
      // loading id is reported.
      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.message;
      PreciseTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.rescheduleButton;
      Button rescheduleButton = ViewBindings.findChildViewById(rootView, id);
      if (rescheduleButton == null) {
        break missingId;
      }

      id = R.id.timeslotLabel;
      PreciseTextView timeslotLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeslotLabel == null) {
        break missingId;
      }

      id = R.id.timeslots;
      // Because findChildViewById infers its return type, a wrong class is caught here as
      // ClassCastException, not as a missing view.
      TimeslotsGridView timeslots = ViewBindings.findChildViewById(rootView, id);
      if (timeslots == null) {
        break missingId;
      }

      id = R.id.title;
      PreciseTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast requires a ConstraintLayout root,
      // or it throws ClassCastException.
      return new ActivityOrderReschedulingBinding((ConstraintLayout) rootView, buttonContainer,
          contentContainer, dateLabel, datePicker, loading, message, rescheduleButton, timeslotLabel,
          timeslots, title, toolbar);
    }
    // Resolves id to its package:type/name form, so the message names the layout entry rather than
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
