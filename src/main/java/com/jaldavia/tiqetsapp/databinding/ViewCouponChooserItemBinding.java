/*
 * Binds the coupon chooser item, whose whole layout is one PreciseTextView used both as the root
 * and as couponCodeView. Inflating goes through bind, which rejects a null root and casts it.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

import androidx.viewbinding.ViewBinding;

public final class ViewCouponChooserItemBinding implements ViewBinding {
  private final PreciseTextView rootView;

  /**
   * The same object as rootView, so no child lookup is made for it.
   */
  public final PreciseTextView couponCodeView;

  private ViewCouponChooserItemBinding(PreciseTextView rootView, PreciseTextView couponCodeView) {
    this.rootView = rootView;
    this.couponCodeView = couponCodeView;
  }

  @Override
  public PreciseTextView getRoot() {
    return rootView;
  }

  public static ViewCouponChooserItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewCouponChooserItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_coupon_chooser_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewCouponChooserItemBinding bind(View rootView) {
    // Without this check a null root would pass the cast and be stored, because no child lookup
    // would ever touch it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    PreciseTextView couponCodeView = (PreciseTextView) rootView;
    return new ViewCouponChooserItemBinding((PreciseTextView) rootView, couponCodeView);
  }
}
