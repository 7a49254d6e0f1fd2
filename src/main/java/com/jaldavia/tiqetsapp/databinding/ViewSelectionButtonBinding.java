/*
 * Gives typed access to the view_selection_button layout: a ClippedLinearLayout root holding two
 * ImageViews (chevron and icon), a PreciseTextView label and a ProgressBar spinner. inflate builds
 * the layout and passes it to bind. bind can also be used on an existing tree. It resolves the
 * four children by id and throws a NullPointerException naming the first one it cannot find, so a
 * returned binding has no null fields.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.ClippedLinearLayout;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

import androidx.viewbinding.ViewBindings;

public final class ViewSelectionButtonBinding implements ViewBinding {
  @NonNull
  public final ImageView chevron;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final PreciseTextView label;

  @NonNull
  public final ProgressBar spinner;

  private ViewSelectionButtonBinding(@NonNull ClippedLinearLayout rootView,
      @NonNull ImageView chevron, @NonNull ImageView icon, @NonNull PreciseTextView label,
      @NonNull ProgressBar spinner) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.icon = icon;
    this.label = label;
    this.spinner = spinner;
  }

  @NonNull
  @Override
  public ClippedLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectionButtonBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // id is set before each lookup, so breaking out leaves it on the missing id. For example, if
    // chevron and icon resolve but label does not, the message names label and spinner is never
    // searched.
    missingId: {
      id = R.id.chevron;
      ImageView chevron = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      PreciseTextView label = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.spinner;
      ProgressBar spinner = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      return new ViewSelectionButtonBinding((ClippedLinearLayout) rootView, chevron, icon, label, spinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewSelectionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout parameters here. Attaching happens
    // through addView, which throws a NullPointerException if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.view_selection_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  private final ClippedLinearLayout rootView;
}
