/*
 * Binds the checkout payment fragment's layout, a FrameLayout root whose only required child is a
 * ProgressBar used as the loading view. inflate builds it detached from
 * R.layout.fragment_checkout_payment, optionally adds it to a parent, and calls bind. bind returns
 * the binding or throws a NullPointerException naming the missing loadingView ID.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.jaldavia.tiqetsapp.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentCheckoutPaymentBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ProgressBar loadingView;

  private FragmentCheckoutPaymentBinding(FrameLayout rootView,
      ProgressBar loadingView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentCheckoutPaymentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCheckoutPaymentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Adding the view after inflation keeps the FrameLayout, not the parent, as the view passed to
    // bind; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_checkout_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCheckoutPaymentBinding bind(View rootView) {
    int id;
    // With a single lookup, loadingView is the only ID the error path can ever report.
    missingId: {
      id = R.id.loadingView;
      ProgressBar loadingView = (ProgressBar) rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout without a lookup; getRoot returns this same object.
      return new FragmentCheckoutPaymentBinding((FrameLayout) rootView, loadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
