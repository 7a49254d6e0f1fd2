/*
 * Binds the activity_help_whatsapp layout: a LinearLayout root plus four child views, including
 * whatsAppButton, exposed as final non-null fields. inflate creates the tree and delegates to
 * bind, which finds each child by id. bind either returns a complete binding or throws an
 * exception naming the first absent view.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityHelpWhatsappBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PreciseTextView availabilityTextView;

  @NonNull
  public final ScrollView contentContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button whatsAppButton;

  private ActivityHelpWhatsappBinding(@NonNull LinearLayout rootView,
      @NonNull PreciseTextView availabilityTextView, @NonNull ScrollView contentContainer,
      @NonNull Toolbar toolbar, @NonNull Button whatsAppButton) {
    this.rootView = rootView;
    this.availabilityTextView = availabilityTextView;
    this.contentContainer = contentContainer;
    this.toolbar = toolbar;
    this.whatsAppButton = whatsAppButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpWhatsappBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attaching, so the root's layout params from the XML
    // are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpWhatsappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout root; attaching happens
    // below, and only on request.
    View root = inflater.inflate(R.layout.activity_help_whatsapp, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpWhatsappBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Checks run availabilityTextView, contentContainer, toolbar, whatsAppButton. The first null
    // breaks out with id still holding that view's id, which skips the constructor.
    missingId: {
      id = R.id.availabilityTextView;
      PreciseTextView availabilityTextView = ViewBindings.findChildViewById(rootView, id);
      if (availabilityTextView == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      ScrollView contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.whatsAppButton;
      Button whatsAppButton = ViewBindings.findChildViewById(rootView, id);
      if (whatsAppButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other type throws
      // ClassCastException instead of the missing-view error.
      return new ActivityHelpWhatsappBinding((LinearLayout) rootView, availabilityTextView,
          contentContainer, toolbar, whatsAppButton);
    }
    // For example, if only whatsAppButton is absent, id here is R.id.whatsAppButton and the
    // message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
