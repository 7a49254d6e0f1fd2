/*
 * Binds module_no_network_error, a LinearLayout root whose one required child is the
 * PreciseTextView btNetworkErrorTryAgain. Inflation and binding run in sequence: inflate builds
 * the tree and optionally adds it to a parent, then bind finds the child by id, casts it and
 * returns the binding, or throws a NullPointerException with the id's resource name when the child
 * is absent.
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

public final class ModuleNoNetworkErrorBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Exposed as PreciseTextView, so callers reach its own API without casting.
   */
  public final PreciseTextView btNetworkErrorTryAgain;

  private ModuleNoNetworkErrorBinding(LinearLayout rootView,
      PreciseTextView btNetworkErrorTryAgain) {
    this.rootView = rootView;
    this.btNetworkErrorTryAgain = btNetworkErrorTryAgain;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ModuleNoNetworkErrorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ModuleNoNetworkErrorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_no_network_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ModuleNoNetworkErrorBinding bind(View rootView) {
    // The id of the view being looked up is kept for the error message.
    int id;
    missingId: {
      id = R.id.btNetworkErrorTryAgain;
      // A view with this id of any other type fails the cast with ClassCastException before the
      // null check runs.
      PreciseTextView btNetworkErrorTryAgain =
          (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (btNetworkErrorTryAgain == null) {
        break missingId;
      }

      return new ModuleNoNetworkErrorBinding((LinearLayout) rootView, btNetworkErrorTryAgain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
