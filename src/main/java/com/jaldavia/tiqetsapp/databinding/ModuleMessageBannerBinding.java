/*
 * Binds the module_message_banner layout: a LinearLayout root with two TextView children, button
 * and message. inflate builds the tree and passes it to bind, which resolves the children by id in
 * that order and either returns a binding holding all of them or throws naming the first one
 * absent.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldavia.tiqetsapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ModuleMessageBannerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView button;

  public final TextView message;

  private ModuleMessageBannerBinding(LinearLayout rootView, TextView button,
      TextView message) {
    this.rootView = rootView;
    this.button = button;
    this.message = message;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ModuleMessageBannerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ModuleMessageBannerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params;
    // attaching is done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.module_message_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ModuleMessageBannerBinding bind(View rootView) {
    // The id of the view being looked up is kept for the error message.
    int id;
    missingId: {
      id = R.id.button;
      TextView button = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      return new ModuleMessageBannerBinding((LinearLayout) rootView, button, message);
    }
    // Reports the missing view by resource name in package:type/entry form rather than as a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
