/*
 * Gives typed access to the views of the reschedule confirmation screen under a ConstraintLayout
 * root: a toolbar, a scroll container, text views and icons for the current and new dates with
 * their labels, and a confirm button with its container. inflate builds the tree from the layout
 * resource and always finishes in bind, and bind can also be called on a tree built elsewhere.
 * bind needs all ten children, so the result is either a fully populated instance or an exception,
 * never a partly filled one.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivityRescheduleConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout buttonContainer;

  @NonNull
  public final PreciseTextView confirmButton;

  @NonNull
  public final ScrollView contentContainer;

  @NonNull
  public final PreciseTextView currentDate;

  @NonNull
  public final ImageView currentDateIcon;

  @NonNull
  public final PreciseTextView currentDateLabel;

  @NonNull
  public final PreciseTextView newDate;

  @NonNull
  public final ImageView newDateIcon;

  @NonNull
  public final PreciseTextView newDateLabel;

  @NonNull
  public final Toolbar toolbar;

  private ActivityRescheduleConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout buttonContainer, @NonNull PreciseTextView confirmButton,
      @NonNull ScrollView contentContainer, @NonNull PreciseTextView currentDate,
      @NonNull ImageView currentDateIcon, @NonNull PreciseTextView currentDateLabel,
      @NonNull PreciseTextView newDate, @NonNull ImageView newDateIcon,
      @NonNull PreciseTextView newDateLabel, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.confirmButton = confirmButton;
    this.contentContainer = contentContainer;
    this.currentDate = currentDate;
    this.currentDateIcon = currentDateIcon;
    this.currentDateLabel = currentDateLabel;
    this.newDate = newDate;
    this.newDateIcon = newDateIcon;
    this.newDateLabel = newDateLabel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRescheduleConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRescheduleConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params suited to it, while false defers
    // attaching. The next line dereferences parent, so attachToParent true with a null parent
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_reschedule_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRescheduleConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // The shared id variable is set before every search, so after a break it names the view that
    // failed. For example, if newDate and toolbar are both absent, the search stops at newDate,
    // the seventh lookup, and the message names only newDate. Toolbar is reported only on a later
    // run, once newDate is found.
    missingId: {
      id = R.id.buttonContainer;
      FrameLayout buttonContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      // The cast needs this id to sit on a PreciseTextView or a subclass. A view of another type
      // with the same id throws ClassCastException here instead of reaching the missing-id path.
      PreciseTextView confirmButton = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      ScrollView contentContainer = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.currentDate;
      PreciseTextView currentDate = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (currentDate == null) {
        break missingId;
      }

      id = R.id.currentDateIcon;
      ImageView currentDateIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (currentDateIcon == null) {
        break missingId;
      }

      id = R.id.currentDateLabel;
      PreciseTextView currentDateLabel = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (currentDateLabel == null) {
        break missingId;
      }

      id = R.id.newDate;
      PreciseTextView newDate = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (newDate == null) {
        break missingId;
      }

      id = R.id.newDateIcon;
      ImageView newDateIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (newDateIcon == null) {
        break missingId;
      }

      id = R.id.newDateLabel;
      PreciseTextView newDateLabel = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (newDateLabel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityRescheduleConfirmationBinding((ConstraintLayout) rootView, buttonContainer,
          confirmButton, contentContainer, currentDate, currentDateIcon, currentDateLabel, newDate,
          newDateIcon, newDateLabel, toolbar);
    }
    // getResourceName turns the stored id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
