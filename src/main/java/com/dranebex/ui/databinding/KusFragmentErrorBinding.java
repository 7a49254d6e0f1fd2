/*
 * Binds the error screen, a CoordinatorLayout root with a toolbar, an error image, a title and a
 * description text view. bind checks the four children in the order error_description,
 * error_image, error_title, toolbar. It throws a NullPointerException naming the first one absent,
 * so every field of a returned instance is non-null.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.dranebex.ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class KusFragmentErrorBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final TextView errorDescription;

  public final ImageView errorImage;

  public final TextView errorTitle;

  public final Toolbar toolbar;

  private KusFragmentErrorBinding(CoordinatorLayout rootView, TextView errorDescription,
      ImageView errorImage, TextView errorTitle, Toolbar toolbar) {
    this.rootView = rootView;
    this.errorDescription = errorDescription;
    this.errorImage = errorImage;
    this.errorTitle = errorTitle;
    this.toolbar = toolbar;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static KusFragmentErrorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static KusFragmentErrorBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only informs layout params during inflation; attachment is done explicitly below,
    // and attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.kus_fragment_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static KusFragmentErrorBinding bind(View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Because id is overwritten before each lookup, with both error_image and toolbar missing the
    // block exits at error_image and the message names it.
    missingId: {
      id = R.id.error_description;
      TextView errorDescription = ViewBindings.findChildViewById(rootView, id);
      if (errorDescription == null) {
        break missingId;
      }

      id = R.id.error_image;
      ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.error_title;
      TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new KusFragmentErrorBinding((CoordinatorLayout) rootView, errorDescription, errorImage, errorTitle, toolbar);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
