/*
 * Binds the reschedule result screen, whose root is a LinearLayout, and exposes a toolbar, a
 * scroll container, a message text and a close button as typed fields. The static inflate
 * overloads create the view tree and pass it to bind. bind resolves the four children in a fixed
 * order and stops at the first one that is absent, throwing a NullPointerException that names it.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivityRescheduleResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PreciseTextView closeButton;

  @NonNull
  public final ScrollView contentContainer;

  @NonNull
  public final PreciseTextView message;

  @NonNull
  public final Toolbar toolbar;

  private ActivityRescheduleResultBinding(@NonNull LinearLayout rootView,
      @NonNull PreciseTextView closeButton, @NonNull ScrollView contentContainer,
      @NonNull PreciseTextView message, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.contentContainer = contentContainer;
    this.message = message;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRescheduleResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRescheduleResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the next line dereferences parent, so that combination needs a
    // non-null parent. With false, parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_reschedule_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRescheduleResultBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order closeButton, contentContainer, message, toolbar. If both message
    // and toolbar are absent, the break after message fires first, so only message appears in the
    // exception text.
    missingId: {
      id = R.id.closeButton;
      PreciseTextView closeButton = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      ScrollView contentContainer = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.message;
      PreciseTextView message = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout, matching the return type
      // of getRoot.
      return new ActivityRescheduleResultBinding((LinearLayout) rootView, closeButton,
          contentContainer, message, toolbar);
    }
    // The id left over from the failed step becomes a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
