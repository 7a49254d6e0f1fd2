/*
 * Wraps a layout whose root LinearLayout is also its only exposed view: bind performs no child
 * lookup and stores the same object as both rootView and keyDetailsContainer.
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

public final class ViewProductCompareKeyDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same instance that getRoot returns, so changes made through either reference affect
   * one view.
   */
  @NonNull
  public final LinearLayout keyDetailsContainer;

  private ViewProductCompareKeyDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout keyDetailsContainer) {
    this.rootView = rootView;
    this.keyDetailsContainer = keyDetailsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductCompareKeyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductCompareKeyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_product_compare_key_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductCompareKeyDetailsBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only null guard; a null root fails
    // here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException at this cast.
    LinearLayout view = (LinearLayout) rootView;
    return new ViewProductCompareKeyDetailsBinding(view, view);
  }
}
