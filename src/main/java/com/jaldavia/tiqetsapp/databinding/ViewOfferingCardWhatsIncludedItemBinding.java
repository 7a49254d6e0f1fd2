/*
 * Exposes the checkmark ImageView and the PreciseTextView of the
 * view_offering_card_whats_included_item layout as fields on a LinearLayout-rooted binding. Both
 * inflate overloads end in bind, which finds each child by id and calls the private constructor.
 * If either child is absent, bind throws a NullPointerException naming that id.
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

public final class ViewOfferingCardWhatsIncludedItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkmark;

  @NonNull
  public final PreciseTextView text;

  private ViewOfferingCardWhatsIncludedItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkmark, @NonNull PreciseTextView text) {
    this.rootView = rootView;
    this.checkmark = checkmark;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOfferingCardWhatsIncludedItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOfferingCardWhatsIncludedItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params, and attaching is done separately below,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_offering_card_whats_included_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOfferingCardWhatsIncludedItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // Lookups run checkmark then text, so if both are absent only checkmark is reported; each
    // break skips the return and falls to the error path.
    missingId: {
      id = R.id.checkmark;
      ImageView checkmark = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkmark == null) {
        break missingId;
      }

      id = R.id.text;
      PreciseTextView text = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new ViewOfferingCardWhatsIncludedItemBinding((LinearLayout) rootView, checkmark,
          text);
    }
    // getResourceName gives the full form, for example com.jaldavia.tiqetsapp:id/text when only
    // the text view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
