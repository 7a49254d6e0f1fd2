/*
 * Binds the settings_item_button layout: a ConstraintLayout root whose six children, a badge
 * TextView, a Barrier, two ImageViews and two PreciseTextViews, are looked up by id in bind. Both
 * inflate overloads inflate the layout and hand the root to bind. bind returns a binding only once
 * all six are found and otherwise throws a NullPointerException naming the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

import androidx.viewbinding.ViewBindings;

public final class SettingsItemButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView rather than PreciseTextView, so the cast in bind accepts any TextView with
   * this id.
   */
  @NonNull
  public final TextView badge;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView chevronImageView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final PreciseTextView subtitleTextView;

  @NonNull
  public final PreciseTextView titleTextView;

  /**
   * Private, so a binding only comes from bind after all six lookups succeeded.
   */
  private SettingsItemButtonBinding(@NonNull ConstraintLayout rootView, @NonNull TextView badge,
      @NonNull Barrier barrier, @NonNull ImageView chevronImageView,
      @NonNull ImageView iconImageView, @NonNull PreciseTextView subtitleTextView,
      @NonNull PreciseTextView titleTextView) {
    this.rootView = rootView;
    this.badge = badge;
    this.barrier = barrier;
    this.chevronImageView = chevronImageView;
    this.iconImageView = iconImageView;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsItemButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsItemButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only gives layout parameters; with attachToParent true the
    // root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.settings_item_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsItemButtonBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup, so after a break it names the view that was not found.
    int id;
    // A null lookup breaks out of this labeled block to the error path below; lookups run in field
    // order, so if both badge and barrier were missing, badge is reported.
    missingId: {
      id = R.id.badge;
      TextView badge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.chevronImageView;
      ImageView chevronImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chevronImageView == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      PreciseTextView subtitleTextView = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      PreciseTextView titleTextView = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a root of another type fails with
      // ClassCastException after the children are found.
      return new SettingsItemButtonBinding((ConstraintLayout) rootView, badge, barrier, chevronImageView, iconImageView, subtitleTextView, titleTextView);
    }
    // getResourceName gives the full id name in the form package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
