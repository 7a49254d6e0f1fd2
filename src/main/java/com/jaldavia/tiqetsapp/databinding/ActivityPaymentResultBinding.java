/*
 * Binds the activity_payment_result layout. It holds a RecyclerView, a Toolbar and two
 * sub-layouts, exposed as their own binding objects rather than as plain views. bind finds each id
 * below the root in order. For the two sub-layouts it checks the found view for null, then passes
 * it to the matching binding's bind. A missing id stops the sequence and raises an exception
 * naming it.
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
import androidx.viewbinding.ViewBinding;

import com.jaldavia.tiqetsapp.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityPaymentResultBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView modules;

  /**
   * Holds a ViewPaymentFailedBinding built from the view with id paymentFailed, not that view
   * itself.
   */
  @NonNull
  public final ViewPaymentFailedBinding paymentFailed;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewVoucherLoadingBinding voucherLoading;

  private ActivityPaymentResultBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView modules, @NonNull ViewPaymentFailedBinding paymentFailed,
      @NonNull Toolbar toolbar, @NonNull ViewVoucherLoadingBinding voucherLoading) {
    this.rootView = rootView;
    this.modules = modules;
    this.paymentFailed = paymentFailed;
    this.toolbar = toolbar;
    this.voucherLoading = voucherLoading;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only; attaching is done by hand, so bind receives this
    // layout's root.
    View root = inflater.inflate(R.layout.activity_payment_result, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.modules;
      RecyclerView modules = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (modules == null) {
        break missingId;
      }

      id = R.id.paymentFailed;
      // Fetched as a plain View because only the nested binding uses it. The null check runs
      // before the nested bind, so a missing view is reported under this id.
      View view_paymentFailed = ViewBindings.findChildViewById(rootView, id);
      if (view_paymentFailed == null) {
        break missingId;
      }
      ViewPaymentFailedBinding paymentFailed = ViewPaymentFailedBinding.bind(view_paymentFailed);

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.voucherLoading;
      View view_voucherLoading = ViewBindings.findChildViewById(rootView, id);
      if (view_voucherLoading == null) {
        break missingId;
      }
      // Same two steps for voucherLoading: the view is found first, then wrapped in its own
      // binding.
      ViewVoucherLoadingBinding voucherLoading =
          ViewVoucherLoadingBinding.bind(view_voucherLoading);

      // Requires the layout's top element to be a CoordinatorLayout.
      return new ActivityPaymentResultBinding((CoordinatorLayout) rootView, modules, paymentFailed,
          toolbar, voucherLoading);
    }
    // Turns the id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
