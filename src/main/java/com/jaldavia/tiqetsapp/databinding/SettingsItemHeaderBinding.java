/*
 * Binds the settings_item_header layout, whose root is itself the only bound view, a
 * PreciseTextView.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

public final class SettingsItemHeaderBinding implements ViewBinding {
  @NonNull
  private final PreciseTextView rootView;

  /**
   * The same object as rootView: the header text view is the layout root, so bind needs no id
   * lookup to find it.
   */
  @NonNull
  public final PreciseTextView headerTextView;

  private SettingsItemHeaderBinding(@NonNull PreciseTextView rootView,
      @NonNull PreciseTextView headerTextView) {
    this.rootView = rootView;
    this.headerTextView = headerTextView;
  }

  @Override
  @NonNull
  public PreciseTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.settings_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsItemHeaderBinding bind(@NonNull View rootView) {
    // The only explicit check, since there is no child to look up; it throws a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both constructor arguments are the same root cast to PreciseTextView, so a root of any other
    // class throws ClassCastException here.
    return new SettingsItemHeaderBinding((PreciseTextView) rootView, (PreciseTextView) rootView);
  }
}
