/*
 * Binds the view-tickets button and text of the module_voucher_ready layout to typed fields.
 * Inflation and binding follow a single path: inflate creates the tree, bind looks up both
 * children under the root, and the constructor stores them in final fields next to the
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

public final class ModuleVoucherReadyBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final PreciseTextView btViewTickets;

  public final PreciseTextView textView;

  private ModuleVoucherReadyBinding(LinearLayout rootView, PreciseTextView btViewTickets,
      PreciseTextView textView) {
    this.rootView = rootView;
    this.btViewTickets = btViewTickets;
    this.textView = textView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ModuleVoucherReadyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ModuleVoucherReadyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, and addView below does the attaching, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.module_voucher_ready, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ModuleVoucherReadyBinding bind(View rootView) {
    int id;
    // A null lookup breaks out with id still holding that child's ID, so the thrown message names
    // it via getResourceName. textView is searched only once btViewTickets has been found.
    missingId: {
      id = R.id.btViewTickets;
      PreciseTextView btViewTickets = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (btViewTickets == null) {
        break missingId;
      }

      id = R.id.textView;
      PreciseTextView textView = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ModuleVoucherReadyBinding((LinearLayout) rootView, btViewTickets, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
