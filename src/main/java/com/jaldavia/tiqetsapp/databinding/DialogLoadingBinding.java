/*
 * Binds the dialog_loading layout, a LinearLayout with one message TextView, through inflate and
 * then bind.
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

public final class DialogLoadingBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView messageTextView;

  private DialogLoadingBinding(LinearLayout rootView,
      TextView messageTextView) {
    this.rootView = rootView;
    this.messageTextView = messageTextView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogLoadingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogLoadingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself for bind; a true flag with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogLoadingBinding bind(View rootView) {
    // With a single required view there is no labeled block; a failed lookup goes straight to the
    // exception naming messageTextView's resource.
    int id = R.id.messageTextView;
    TextView messageTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (messageTextView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast, so binding a view that is not a LinearLayout throws ClassCastException.
    return new DialogLoadingBinding((LinearLayout) rootView, messageTextView);
  }
}
