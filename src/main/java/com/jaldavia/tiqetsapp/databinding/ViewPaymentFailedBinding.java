/*
 * Binds the payment-failed layout, whose root is a ScrollView. inflate builds
 * R.layout.view_payment_failed and optionally adds it to a parent, then bind resolves five child
 * views by id into final fields. A missing id stops the lookups at that point and is reported by
 * name in a NullPointerException.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds references into one inflated tree; each new inflate or bind call gives a separate
 * instance.
 */
public final class ViewPaymentFailedBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView illustration;

  @NonNull
  public final PreciseTextView paymentPendingMessage;

  @NonNull
  public final PreciseTextView title;

  @NonNull
  public final PreciseTextView tryOrderAgainButton;

  @NonNull
  public final PreciseTextView tryPaymentAgainButton;

  private ViewPaymentFailedBinding(@NonNull ScrollView rootView, @NonNull ImageView illustration,
      @NonNull PreciseTextView paymentPendingMessage, @NonNull PreciseTextView title,
      @NonNull PreciseTextView tryOrderAgainButton,
      @NonNull PreciseTextView tryPaymentAgainButton) {
    this.rootView = rootView;
    this.illustration = illustration;
    this.paymentPendingMessage = paymentPendingMessage;
    this.title = title;
    this.tryOrderAgainButton = tryOrderAgainButton;
    this.tryPaymentAgainButton = tryPaymentAgainButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaymentFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaymentFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the result as the ScrollView itself; with true,
    // LayoutInflater would return parent instead.
    @NonNull View root = inflater.inflate(R.layout.view_payment_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaymentFailedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, so the error can name it.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name, so when several ids are absent, the first
      // alphabetically is the one reported.
      id = R.id.illustration;
      ImageView illustration = ViewBindings.findChildViewById(rootView, id);
      if (illustration == null) {
        break missingId;
      }

      id = R.id.paymentPendingMessage;
      PreciseTextView paymentPendingMessage = ViewBindings.findChildViewById(rootView, id);
      if (paymentPendingMessage == null) {
        break missingId;
      }

      id = R.id.title;
      PreciseTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tryOrderAgainButton;
      PreciseTextView tryOrderAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (tryOrderAgainButton == null) {
        break missingId;
      }

      id = R.id.tryPaymentAgainButton;
      PreciseTextView tryPaymentAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (tryPaymentAgainButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView; any other class throws a
      // ClassCastException here, after all five views were found.
      return new ViewPaymentFailedBinding((ScrollView) rootView, illustration,
          paymentPendingMessage, title, tryOrderAgainButton, tryPaymentAgainButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown unchecked, so inflate and bind declare nothing. The message ends with the resource
    // name found on the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
