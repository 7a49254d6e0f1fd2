/*
 * Binds the LinearLayout of R.layout.view_exhibition_info and exposes two PreciseTextView
 * descendants, date and title. inflate loads the tree, adds it to the parent only on request, and
 * calls bind. bind resolves date and then title, and either builds the binding or throws, naming
 * the ID that was not found.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

import androidx.viewbinding.ViewBindings;

public final class ViewExhibitionInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PreciseTextView date;

  @NonNull
  public final PreciseTextView title;

  private ViewExhibitionInfoBinding(@NonNull LinearLayout rootView, @NonNull PreciseTextView date,
      @NonNull PreciseTextView title) {
    this.rootView = rootView;
    this.date = date;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExhibitionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExhibitionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root, not parent, while parent still
    // supplies layout params. Attaching the root afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.view_exhibition_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExhibitionInfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so the exception names the missing one.
    int id;
    // A break leaves the block with id set to the missing view's ID. For example, if date is found
    // but title is not, the message names R.id.title.
    missingId: {
      id = R.id.date;
      PreciseTextView date = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.title;
      PreciseTextView title = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewExhibitionInfoBinding((LinearLayout) rootView, date, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
