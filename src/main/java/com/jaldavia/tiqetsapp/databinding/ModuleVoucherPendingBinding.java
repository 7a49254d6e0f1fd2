/*
 * Binds the notification text and trips button of the module_voucher_pending layout to typed
 * fields. The inflate overloads create the tree and pass its root to bind. bind finds both
 * children, casts them to PreciseTextView, and returns a binding that holds them along with the
 * LinearLayout root.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ModuleVoucherPendingBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final PreciseTextView notificationInfo;

  public final PreciseTextView tripsButton;

  private ModuleVoucherPendingBinding(LinearLayout rootView, PreciseTextView notificationInfo,
      PreciseTextView tripsButton) {
    this.rootView = rootView;
    this.notificationInfo = notificationInfo;
    this.tripsButton = tripsButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ModuleVoucherPendingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ModuleVoucherPendingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflater from attaching the view; addView below does that, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.module_voucher_pending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ModuleVoucherPendingBinding bind(View rootView) {
    int id;
    // notificationInfo is searched first, so if both children are absent the exception names only
    // R.id.notificationInfo.
    missingId: {
      id = R.id.notificationInfo;
      PreciseTextView notificationInfo = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (notificationInfo == null) {
        break missingId;
      }

      id = R.id.tripsButton;
      PreciseTextView tripsButton = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (tripsButton == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new ModuleVoucherPendingBinding((LinearLayout) rootView, notificationInfo, tripsButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
