/*
 * Binds the LinearLayout of R.layout.view_help_phone_item and exposes three descendants: a
 * PreciseTextView, flag, and two TextViews, tvLang and tvPhone. inflate builds the tree and calls
 * bind. bind looks the views up in the order flag, tvLang, tvPhone and builds the binding only
 * when all three are found. The first missing view ends the lookups and is named in the exception.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

import androidx.viewbinding.ViewBindings;

public final class ViewHelpPhoneItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PreciseTextView flag;

  @NonNull
  public final TextView tvLang;

  @NonNull
  public final TextView tvPhone;

  private ViewHelpPhoneItemBinding(@NonNull LinearLayout rootView, @NonNull PreciseTextView flag,
      @NonNull TextView tvLang, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.flag = flag;
    this.tvLang = tvLang;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHelpPhoneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHelpPhoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root, not parent. If attachToParent is true, the root
    // is then added, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_help_phone_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHelpPhoneItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so the exception names the missing one.
    int id;
    // Lookups stop at the first miss. For example, if flag is present and tvLang is absent,
    // tvPhone is never searched and id holds R.id.tvLang below.
    missingId: {
      id = R.id.flag;
      PreciseTextView flag = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.tvLang;
      TextView tvLang = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLang == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ViewHelpPhoneItemBinding((LinearLayout) rootView, flag, tvLang, tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
