/*
 * Holds typed references to the simple dialog layout's image, message and title views, plus the
 * root itself. Inflation goes through bind, which looks up the children in the order image,
 * message, title and throws naming the first one absent. The root doubles as simpleDialog, so
 * getRoot and that field return the same LinearLayout.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogSimpleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final PreciseTextView message;

  @NonNull
  public final LinearLayout simpleDialog;

  @NonNull
  public final PreciseTextView title;

  private DialogSimpleBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull PreciseTextView message, @NonNull LinearLayout simpleDialog,
      @NonNull PreciseTextView title) {
    this.rootView = rootView;
    this.image = image;
    this.message = message;
    this.simpleDialog = simpleDialog;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only provides layout params; attaching happens below and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSimpleBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the last ID tried, which is the one named in the exception; e.g.
    // a layout without a title view reaches the throw with id equal to R.id.title.
    missingId: {
      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.message;
      PreciseTextView message = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // No lookup or null check here: simpleDialog is the root view itself, so it cannot be
      // absent, though a root that is not a LinearLayout throws ClassCastException.
      LinearLayout simpleDialog = (LinearLayout) rootView;

      id = R.id.title;
      PreciseTextView title = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogSimpleBinding((LinearLayout) rootView, image, message, simpleDialog, title);
    }
    // Resolves the failing ID to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
