/*
 * Holds typed references to the views of a column layout with a LinearLayout root: a container for
 * order cards and an add-ons panel made of a clipped container, an image, a title and a text.
 * inflate inflates the layout, attaches it to the parent only when asked and hands the root to
 * bind. bind resolves five children by id in a fixed order and throws with the first missing id,
 * so a built binding holds no null views.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.ClippedConstraintLayout;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;
import com.jaldavia.tiqetsapp.base.view.RemoteImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ModuleTripOrderCardSmallColumnBinding implements ViewBinding {
  /**
   * Private and exposed by getRoot typed as LinearLayout; it is the same object as
   * tripOrderCardSmallColumn.
   */
  private final LinearLayout rootView;

  public final ClippedConstraintLayout availableAddonsContainer;

  public final RemoteImageView availableAddonsImage;

  public final PreciseTextView availableAddonsText;

  public final PreciseTextView availableAddonsTitle;

  /**
   * A LinearLayout inside the column; the public field gives callers direct access to this
   * container.
   */
  public final LinearLayout orderCardsContainer;

  /**
   * Set from rootView itself, so it and getRoot() refer to one instance.
   */
  public final LinearLayout tripOrderCardSmallColumn;

  private ModuleTripOrderCardSmallColumnBinding(LinearLayout rootView,
      ClippedConstraintLayout availableAddonsContainer,
      RemoteImageView availableAddonsImage, PreciseTextView availableAddonsText,
      PreciseTextView availableAddonsTitle, LinearLayout orderCardsContainer,
      LinearLayout tripOrderCardSmallColumn) {
    this.rootView = rootView;
    this.availableAddonsContainer = availableAddonsContainer;
    this.availableAddonsImage = availableAddonsImage;
    this.availableAddonsText = availableAddonsText;
    this.availableAddonsTitle = availableAddonsTitle;
    this.orderCardsContainer = orderCardsContainer;
    this.tripOrderCardSmallColumn = tripOrderCardSmallColumn;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ModuleTripOrderCardSmallColumnBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because attaching is done here by addView rather
   * than by the inflater.
   */
  public static ModuleTripOrderCardSmallColumnBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_trip_order_card_small_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order written, and each result is cast to its field type; a wrong view
   * class under an expected id throws ClassCastException.
   */
  public static ModuleTripOrderCardSmallColumnBinding bind(View rootView) {
    int id;
    // A null lookup breaks out with id left at the failed id, so the error path reports which view
    // was missing.
    missingId: {
      id = R.id.availableAddonsContainer;
      ClippedConstraintLayout availableAddonsContainer = (ClippedConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (availableAddonsContainer == null) {
        break missingId;
      }

      id = R.id.availableAddonsImage;
      RemoteImageView availableAddonsImage = (RemoteImageView) ViewBindings.findChildViewById(rootView, id);
      if (availableAddonsImage == null) {
        break missingId;
      }

      id = R.id.availableAddonsText;
      PreciseTextView availableAddonsText = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (availableAddonsText == null) {
        break missingId;
      }

      id = R.id.availableAddonsTitle;
      PreciseTextView availableAddonsTitle = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (availableAddonsTitle == null) {
        break missingId;
      }

      id = R.id.orderCardsContainer;
      LinearLayout orderCardsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (orderCardsContainer == null) {
        break missingId;
      }

      // The root is cast without a lookup; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout tripOrderCardSmallColumn = (LinearLayout) rootView;

      return new ModuleTripOrderCardSmallColumnBinding((LinearLayout) rootView,
          availableAddonsContainer, availableAddonsImage, availableAddonsText, availableAddonsTitle,
          orderCardsContainer, tripOrderCardSmallColumn);
    }
    // getResourceName turns the failed numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
