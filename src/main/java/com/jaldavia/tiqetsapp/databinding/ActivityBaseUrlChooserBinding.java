/*
 * Binds the activity_base_url_chooser layout to typed fields, so callers reach its
 * ConstraintLayout root and eleven child views without doing their own lookups. Both inflate
 * overloads inflate the layout and pass the resulting root to bind. bind looks up each child by ID
 * in a fixed order and calls the private constructor only when every lookup finds a view. All
 * fields are final, so a binding always points at the views of the one tree it was built from. The
 * first view that cannot be found stops binding with a NullPointerException that names that view's
 * resource.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

import androidx.viewbinding.ViewBindings;

public final class ActivityBaseUrlChooserBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is private, so callers reach the root only through that method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PreciseTextView alternativeUrlButtonLocalhost;

  @NonNull
  public final PreciseTextView alternativeUrlButtonProduction;

  @NonNull
  public final PreciseTextView defaultUrlButton;

  @NonNull
  public final PreciseTextView featureBranchButton;

  /**
   * Unlike the button-like PreciseTextView fields, the two EditText fields hold user-typed text
   * for the feature-branch and freeform choices.
   */
  @NonNull
  public final EditText featureBranchEditText;

  @NonNull
  public final TextView featureBranchPrefix;

  @NonNull
  public final TextView featureBranchSuffix;

  @NonNull
  public final PreciseTextView freeformButton;

  @NonNull
  public final EditText freeformEditText;

  @NonNull
  public final PreciseTextView productionLabel;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which has already confirmed that none of these
   * arguments is null.
   */
  private ActivityBaseUrlChooserBinding(@NonNull ConstraintLayout rootView,
      @NonNull PreciseTextView alternativeUrlButtonLocalhost,
      @NonNull PreciseTextView alternativeUrlButtonProduction,
      @NonNull PreciseTextView defaultUrlButton, @NonNull PreciseTextView featureBranchButton,
      @NonNull EditText featureBranchEditText, @NonNull TextView featureBranchPrefix,
      @NonNull TextView featureBranchSuffix, @NonNull PreciseTextView freeformButton,
      @NonNull EditText freeformEditText, @NonNull PreciseTextView productionLabel,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.alternativeUrlButtonLocalhost = alternativeUrlButtonLocalhost;
    this.alternativeUrlButtonProduction = alternativeUrlButtonProduction;
    this.defaultUrlButton = defaultUrlButton;
    this.featureBranchButton = featureBranchButton;
    this.featureBranchEditText = featureBranchEditText;
    this.featureBranchPrefix = featureBranchPrefix;
    this.featureBranchSuffix = featureBranchSuffix;
    this.freeformButton = freeformButton;
    this.freeformEditText = freeformEditText;
    this.productionLabel = productionLabel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityBaseUrlChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseUrlChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attach set to false, even when attaching is requested. The
    // parent still supplies layout params, and attaching is done by hand below. This way bind
    // always receives the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.activity_base_url_chooser, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseUrlChooserBinding bind(@NonNull View rootView) {
    // Holds the ID of the view being looked up, so a missing one can be reported.
    int id;
    // Each failed lookup leaves this labeled block with id still set to the missing view. The
    // constructor call is skipped and control falls through to the throw below.
    missingId: {
      id = R.id.alternativeUrlButtonLocalhost;
      // findChildViewById searches the views under rootView and returns null if none has the ID.
      // The cast throws ClassCastException if a view with this ID exists but is not a
      // PreciseTextView.
      PreciseTextView alternativeUrlButtonLocalhost = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (alternativeUrlButtonLocalhost == null) {
        break missingId;
      }

      id = R.id.alternativeUrlButtonProduction;
      PreciseTextView alternativeUrlButtonProduction = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (alternativeUrlButtonProduction == null) {
        break missingId;
      }

      id = R.id.defaultUrlButton;
      PreciseTextView defaultUrlButton = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (defaultUrlButton == null) {
        break missingId;
      }

      id = R.id.featureBranchButton;
      PreciseTextView featureBranchButton = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (featureBranchButton == null) {
        break missingId;
      }

      id = R.id.featureBranchEditText;
      EditText featureBranchEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (featureBranchEditText == null) {
        break missingId;
      }

      id = R.id.featureBranchPrefix;
      TextView featureBranchPrefix = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (featureBranchPrefix == null) {
        break missingId;
      }

      id = R.id.featureBranchSuffix;
      TextView featureBranchSuffix = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (featureBranchSuffix == null) {
        break missingId;
      }

      id = R.id.freeformButton;
      PreciseTextView freeformButton = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (freeformButton == null) {
        break missingId;
      }

      id = R.id.freeformEditText;
      EditText freeformEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (freeformEditText == null) {
        break missingId;
      }

      id = R.id.productionLabel;
      PreciseTextView productionLabel = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (productionLabel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The cast needs the layout root to be a
      // ConstraintLayout.
      return new ActivityBaseUrlChooserBinding((ConstraintLayout) rootView,
          alternativeUrlButtonLocalhost, alternativeUrlButtonProduction, defaultUrlButton,
          featureBranchButton, featureBranchEditText, featureBranchPrefix, featureBranchSuffix,
          freeformButton, freeformEditText, productionLabel, toolbar);
    }
    // Turns the numeric ID into a readable name. For example, if defaultUrlButton is absent, the
    // two lookups before it succeed and the break leaves id = R.id.defaultUrlButton. The message
    // then names a resource of the form package:id/defaultUrlButton. Only the first missing view
    // is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
