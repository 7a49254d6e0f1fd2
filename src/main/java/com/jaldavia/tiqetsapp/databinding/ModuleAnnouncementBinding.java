/*
 * Wraps the module_announcement layout so callers reach its title, message and action texts, arrow
 * image, toggle and lip views, barrier and collapsible section through typed final fields instead
 * of repeated id lookups. Both inflate overloads end in bind, and bind is the only caller of the
 * private constructor. bind searches the inflated tree for each required id in a fixed order,
 * casts what it finds, and throws if any one is absent. getRoot returns the layout root, which
 * bind casts to ClippedConstraintLayout.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.ClippedConstraintLayout;
import com.jaldavia.tiqetsapp.base.view.CollapsibleLayout;

import androidx.viewbinding.ViewBindings;

public final class ModuleAnnouncementBinding implements ViewBinding {
  /**
   * Same object that was passed to bind; it is kept private and reached only through getRoot.
   */
  @NonNull
  private final ClippedConstraintLayout rootView;

  @NonNull
  public final TextView actionTextView;

  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final CollapsibleLayout collapsibleLayout;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final View toggleView;

  @NonNull
  public final View topLipView;

  /**
   * Private, so each instance comes from bind after every required view has been found; the fields
   * are set once and never change.
   */
  private ModuleAnnouncementBinding(@NonNull ClippedConstraintLayout rootView,
      @NonNull TextView actionTextView, @NonNull ImageView arrowImageView,
      @NonNull Barrier barrier, @NonNull CollapsibleLayout collapsibleLayout,
      @NonNull TextView messageTextView, @NonNull TextView titleTextView, @NonNull View toggleView,
      @NonNull View topLipView) {
    this.rootView = rootView;
    this.actionTextView = actionTextView;
    this.arrowImageView = arrowImageView;
    this.barrier = barrier;
    this.collapsibleLayout = collapsibleLayout;
    this.messageTextView = messageTextView;
    this.titleTextView = titleTextView;
    this.toggleView = toggleView;
    this.topLipView = topLipView;
  }

  /**
   * The covariant return type lets callers use the ClippedConstraintLayout API without casting.
   */
  @Override
  @NonNull
  public ClippedConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent until it is added
   * somewhere.
   */
  @NonNull
  public static ModuleAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater build the root's layout
    // params from parent, and makes inflate return the layout root itself rather than parent,
    // which is what bind needs; attaching is then done by hand. A true attachToParent needs a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.module_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleAnnouncementBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss, so if both barrier and topLipView
      // are absent only barrier is reported; a view found under an id but of another class fails
      // its cast with ClassCastException instead.
      id = R.id.actionTextView;
      TextView actionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionTextView == null) {
        break missingId;
      }

      id = R.id.arrowImageView;
      ImageView arrowImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.collapsibleLayout;
      CollapsibleLayout collapsibleLayout = (CollapsibleLayout) ViewBindings.findChildViewById(rootView, id);
      if (collapsibleLayout == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      TextView messageTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toggleView;
      View toggleView = ViewBindings.findChildViewById(rootView, id);
      if (toggleView == null) {
        break missingId;
      }

      id = R.id.topLipView;
      View topLipView = ViewBindings.findChildViewById(rootView, id);
      if (topLipView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root cast throws ClassCastException if
      // the layout root is not a ClippedConstraintLayout.
      return new ModuleAnnouncementBinding((ClippedConstraintLayout) rootView, actionTextView,
          arrowImageView, barrier, collapsibleLayout, messageTextView, titleTextView, toggleView,
          topLipView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, for example ending in
    // id/barrier when the barrier lookup failed, so the message names the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
