/*
 * Binds the coupon chooser layout to typed view references. inflate builds the
 * activity_coupon_chooser tree and passes its root to bind. bind resolves each required descendant
 * in turn and stops at the first absent one, throwing with its resource name. Otherwise it returns
 * a holder whose public final fields give callers direct typed access to those views.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivityCouponChooserBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final PreciseTextView applyButton;

  /**
   * couponCodeInputField and couponCodeInputLayout are looked up independently, so the binding
   * does not check that the field actually sits inside that layout.
   */
  @NonNull
  public final TextInputEditText couponCodeInputField;

  @NonNull
  public final TextInputLayout couponCodeInputLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, after all five lookups have succeeded, so no argument is null.
   */
  private ActivityCouponChooserBinding(@NonNull CoordinatorLayout rootView,
      @NonNull PreciseTextView applyButton, @NonNull TextInputEditText couponCodeInputField,
      @NonNull TextInputLayout couponCodeInputLayout, @NonNull RecyclerView recyclerView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.couponCodeInputField = couponCodeInputField;
    this.couponCodeInputLayout = couponCodeInputLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponChooserBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens in the next step, which needs a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.activity_coupon_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponChooserBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The block ends only by return or break, so falling out of it means a lookup failed.
    missingId: {
      id = R.id.applyButton;
      PreciseTextView applyButton = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.couponCodeInputField;
      TextInputEditText couponCodeInputField = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (couponCodeInputField == null) {
        break missingId;
      }

      id = R.id.couponCodeInputLayout;
      TextInputLayout couponCodeInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (couponCodeInputLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // Lookups go in alphabetical order, so if both recyclerView and toolbar were absent, the
      // message would name recyclerView only.
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityCouponChooserBinding((CoordinatorLayout) rootView, applyButton,
          couponCodeInputField, couponCodeInputLayout, recyclerView, toolbar);
    }
    // getResourceName maps the stored id back to its name. id is always set at this point, because
    // every break follows an assignment.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, which matches the null lookup result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
