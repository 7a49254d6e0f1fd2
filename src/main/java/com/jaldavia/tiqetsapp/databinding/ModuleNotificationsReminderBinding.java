/*
 * Binds module_notifications_reminder, a ConstraintLayout root with two ImageViews (closeButton,
 * icon) and three PreciseTextViews (message, notifyMeButton, title). The inflate overloads create
 * the tree, attach it to a parent only on request, and pass it to bind. bind resolves all five
 * children in a fixed order, casting each to its declared type, and stores them in public final
 * fields; the first null lookup ends the search and produces a NullPointerException naming that
 * id.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ModuleNotificationsReminderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView closeButton;

  public final ImageView icon;

  public final PreciseTextView message;

  public final PreciseTextView notifyMeButton;

  public final PreciseTextView title;

  private ModuleNotificationsReminderBinding(ConstraintLayout rootView,
      ImageView closeButton, ImageView icon, PreciseTextView message,
      PreciseTextView notifyMeButton, PreciseTextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.icon = icon;
    this.message = message;
    this.notifyMeButton = notifyMeButton;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ModuleNotificationsReminderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ModuleNotificationsReminderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflation never attaches; a non-null parent only supplies layout
    // params, and attachToParent true requires one for the addView below.
    View root = inflater.inflate(R.layout.module_notifications_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ModuleNotificationsReminderBinding bind(View rootView) {
    // The id of the view being looked up is kept for the error message.
    int id;
    // Checks run closeButton, icon, message, notifyMeButton, title; if notifyMeButton is absent,
    // id holds R.id.notifyMeButton on exit and title is never searched.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.message;
      PreciseTextView message = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.notifyMeButton;
      PreciseTextView notifyMeButton = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (notifyMeButton == null) {
        break missingId;
      }

      id = R.id.title;
      PreciseTextView title = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All five children were found by this point, so no view field of the binding is null.
      return new ModuleNotificationsReminderBinding((ConstraintLayout) rootView, closeButton, icon,
          message, notifyMeButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
