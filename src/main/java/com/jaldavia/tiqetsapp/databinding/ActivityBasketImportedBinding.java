/*
 * Binds the activity_basket_imported layout to typed fields for its LinearLayout root and six
 * child views. Either inflate overload inflates the layout and hands the root to bind. bind
 * resolves each child by ID in a fixed order and builds the binding only when all six are found. A
 * missing view is reported by resource name through a NullPointerException, and no binding is
 * created.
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
import androidx.viewbinding.ViewBinding;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;
import com.jaldavia.tiqetsapp.base.view.RemoteImageView;

import androidx.viewbinding.ViewBindings;

public final class ActivityBasketImportedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PreciseTextView callToActionButton;

  /**
   * Typed as RemoteImageView, so the layout must declare this ID with that class, or the cast in
   * bind fails.
   */
  @NonNull
  public final RemoteImageView imageView;

  @NonNull
  public final PreciseTextView messageTextView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final PreciseTextView tripsButton;

  /**
   * Private. bind is the only caller, and it passes views already checked for null.
   */
  private ActivityBasketImportedBinding(@NonNull LinearLayout rootView,
      @NonNull PreciseTextView callToActionButton, @NonNull RemoteImageView imageView,
      @NonNull PreciseTextView messageTextView, @NonNull ScrollView scrollView,
      @NonNull Toolbar toolbar, @NonNull PreciseTextView tripsButton) {
    this.rootView = rootView;
    this.callToActionButton = callToActionButton;
    this.imageView = imageView;
    this.messageTextView = messageTextView;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tripsButton = tripsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBasketImportedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasketImportedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout root rather than the parent; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_basket_imported, parent, false);
    // A null parent with attachToParent true reaches addView on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBasketImportedBinding bind(@NonNull View rootView) {
    // Holds the ID of the view being looked up, so a missing one can be reported.
    int id;
    // The lookups run in the order of the fields. The first null one breaks out here with id
    // naming it.
    missingId: {
      id = R.id.callToActionButton;
      PreciseTextView callToActionButton = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (callToActionButton == null) {
        break missingId;
      }

      id = R.id.imageView;
      RemoteImageView imageView = (RemoteImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      PreciseTextView messageTextView = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // The cast requires this ID's view to be a ScrollView; a different type throws
      // ClassCastException rather than the missing-view error.
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tripsButton;
      PreciseTextView tripsButton = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (tripsButton == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout.
      return new ActivityBasketImportedBinding((LinearLayout) rootView, callToActionButton,
          imageView, messageTextView, scrollView, toolbar, tripsButton);
    }
    // For example, if only tripsButton is missing, the first five lookups pass, id =
    // R.id.tripsButton, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
