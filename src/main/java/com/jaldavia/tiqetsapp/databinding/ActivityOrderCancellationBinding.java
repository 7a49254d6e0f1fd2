/*
 * Binds the nine named views of the activity_order_cancellation layout into final, typed fields.
 * Among them are a LinearLayout for reasons, a ProgressBar beside it and several PreciseTextView
 * messages. The inflate overloads funnel into bind, which searches below the root for each id in
 * declaration order. Lookups stop at the first absent view and bind throws with its resource name,
 * so a binding either holds all nine views or is never created. The root itself must be a
 * ConstraintLayout.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

import androidx.viewbinding.ViewBindings;

public final class ActivityOrderCancellationBinding implements ViewBinding {
  /**
   * Private root. getRoot returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout buttonContainer;

  @NonNull
  public final PreciseTextView cancelButton;

  @NonNull
  public final ScrollView contentContainer;

  @NonNull
  public final PreciseTextView deadlineMessage;

  @NonNull
  public final PreciseTextView reasonsHeader;

  @NonNull
  public final LinearLayout reasonsList;

  @NonNull
  public final ProgressBar reasonsLoading;

  @NonNull
  public final PreciseTextView refundMessage;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so the only path to an instance runs through the checks in bind.
   */
  private ActivityOrderCancellationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout buttonContainer, @NonNull PreciseTextView cancelButton,
      @NonNull ScrollView contentContainer, @NonNull PreciseTextView deadlineMessage,
      @NonNull PreciseTextView reasonsHeader, @NonNull LinearLayout reasonsList,
      @NonNull ProgressBar reasonsLoading, @NonNull PreciseTextView refundMessage,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.cancelButton = cancelButton;
    this.contentContainer = contentContainer;
    this.deadlineMessage = deadlineMessage;
    this.reasonsHeader = reasonsHeader;
    this.reasonsList = reasonsList;
    this.reasonsLoading = reasonsLoading;
    this.refundMessage = refundMessage;
    this.toolbar = toolbar;
  }

  /**
   * The covariant return type spares callers a cast from View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's own root, which is what bind needs. Attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.activity_order_cancellation, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderCancellationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if reasonsLoading is missing, six lookups succeed first, id is left as
    // R.id.reasonsLoading, and the message names it.
    missingId: {
      id = R.id.buttonContainer;
      FrameLayout buttonContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      PreciseTextView cancelButton = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      ScrollView contentContainer = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.deadlineMessage;
      PreciseTextView deadlineMessage =
          (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (deadlineMessage == null) {
        break missingId;
      }

      id = R.id.reasonsHeader;
      PreciseTextView reasonsHeader = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (reasonsHeader == null) {
        break missingId;
      }

      id = R.id.reasonsList;
      LinearLayout reasonsList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (reasonsList == null) {
        break missingId;
      }

      id = R.id.reasonsLoading;
      // The ProgressBar cast assumes the layout declares that class at this id. A mismatch throws
      // ClassCastException before the null check.
      ProgressBar reasonsLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (reasonsLoading == null) {
        break missingId;
      }

      id = R.id.refundMessage;
      PreciseTextView refundMessage = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (refundMessage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting rootView needs a ConstraintLayout at the top of the layout.
      return new ActivityOrderCancellationBinding((ConstraintLayout) rootView, buttonContainer,
          cancelButton, contentContainer, deadlineMessage, reasonsHeader, reasonsList,
          reasonsLoading, refundMessage, toolbar);
    }
    // Reports the id of the first failed lookup by name, not as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
