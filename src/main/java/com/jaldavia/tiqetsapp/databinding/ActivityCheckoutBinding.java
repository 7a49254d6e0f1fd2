/*
 * Binds the activity_checkout layout to typed fields: its LinearLayout root, a nested binding for
 * an included next-button layout, and eight further views. One of those views, rootContainer,
 * refers to the root itself. The inflate overloads inflate the layout and hand the root to bind.
 * bind looks up each child by ID in a fixed order, wraps the include through
 * IncludeCheckoutNextButtonBinding.bind, and builds the binding once everything is found. A view
 * that is not found stops binding with a NullPointerException naming that resource.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;
import com.jaldavia.tiqetsapp.checkout.CheckoutStepsView;

import androidx.viewbinding.ViewBindings;

public final class ActivityCheckoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding of the included layout rather than its root view. Callers reach the
   * include's inner views through this object.
   */
  @NonNull
  public final IncludeCheckoutNextButtonBinding btNext;

  @NonNull
  public final CheckoutStepsView checkoutSteps;

  @NonNull
  public final PreciseTextView checkoutTitle;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FrameLayout flFragmentsContainer;

  @NonNull
  public final LinearLayout llBottomContainer;

  /**
   * The same instance as rootView, exposed under the name the layout gives its top element.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final TextView termsAndConditions;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout toolbarContainer;

  /**
   * Private. bind is the only caller, and it supplies the nested binding and views already found.
   */
  private ActivityCheckoutBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeCheckoutNextButtonBinding btNext,
      @NonNull CheckoutStepsView checkoutSteps, @NonNull PreciseTextView checkoutTitle,
      @NonNull CoordinatorLayout coordinator, @NonNull FrameLayout flFragmentsContainer,
      @NonNull LinearLayout llBottomContainer, @NonNull LinearLayout rootContainer,
      @NonNull TextView termsAndConditions, @NonNull Toolbar toolbar,
      @NonNull LinearLayout toolbarContainer) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.checkoutSteps = checkoutSteps;
    this.checkoutTitle = checkoutTitle;
    this.coordinator = coordinator;
    this.flFragmentsContainer = flFragmentsContainer;
    this.llBottomContainer = llBottomContainer;
    this.rootContainer = rootContainer;
    this.termsAndConditions = termsAndConditions;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind always gets the layout root; the parent only contributes
    // layout params.
    View root = inflater.inflate(R.layout.activity_checkout, parent, false);
    // parent must be non-null if attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the view being looked up, so a missing one can be reported.
    int id;
    // A failed lookup breaks out with id set to the missing ID. Views found earlier are discarded
    // and the throw below runs.
    missingId: {
      id = R.id.btNext;
      // The include's root is found as a plain View, and only its presence is checked here.
      View btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }
      // Wraps the include's root in its own binding before the remaining lookups run. Whatever
      // that bind does with a bad include happens before checkoutSteps is looked up.
      IncludeCheckoutNextButtonBinding binding_btNext = IncludeCheckoutNextButtonBinding.bind(btNext);

      id = R.id.checkoutSteps;
      // The cast requires the view with this ID to be a CheckoutStepsView.
      CheckoutStepsView checkoutSteps = (CheckoutStepsView) ViewBindings.findChildViewById(rootView, id);
      if (checkoutSteps == null) {
        break missingId;
      }

      id = R.id.checkoutTitle;
      PreciseTextView checkoutTitle = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (checkoutTitle == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.flFragmentsContainer;
      FrameLayout flFragmentsContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flFragmentsContainer == null) {
        break missingId;
      }

      id = R.id.llBottomContainer;
      LinearLayout llBottomContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBottomContainer == null) {
        break missingId;
      }

      // The root is the container itself, so it is cast rather than searched for. id is unchanged
      // here and there is no null check.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.termsAndConditions;
      TextView termsAndConditions = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditions == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      LinearLayout toolbarContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      // The root is passed both as rootView and as rootContainer; the nested binding replaces the
      // raw btNext view.
      return new ActivityCheckoutBinding((LinearLayout) rootView, binding_btNext, checkoutSteps,
          checkoutTitle, coordinator, flFragmentsContainer, llBottomContainer, rootContainer,
          termsAndConditions, toolbar, toolbarContainer);
    }
    // For example, if termsAndConditions is absent while everything before it is present, id =
    // R.id.termsAndConditions and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
