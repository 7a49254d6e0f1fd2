/*
 * Binds the LinearLayout of R.layout.view_hints_for_planners_item and exposes an ImageView, icon,
 * and a PreciseTextView, text. inflate builds the tree and delegates to bind. bind finds icon and
 * then text below the root. It returns a binding when both exist and otherwise throws, naming the
 * first missing ID.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

import androidx.viewbinding.ViewBindings;

public final class ViewHintsForPlannersItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final PreciseTextView text;

  private ViewHintsForPlannersItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icon, @NonNull PreciseTextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHintsForPlannersItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHintsForPlannersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root rather than parent, so bind
    // gets the right view. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_hints_for_planners_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHintsForPlannersItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so the exception names the missing one.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // This line is reached only when icon was found. If text is missing, id stays R.id.text for
      // the message.
      id = R.id.text;
      PreciseTextView text = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ViewHintsForPlannersItemBinding((LinearLayout) rootView, icon, text);
    }
    // getResourceName can itself throw Resources.NotFoundException if the ID has no resource
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
