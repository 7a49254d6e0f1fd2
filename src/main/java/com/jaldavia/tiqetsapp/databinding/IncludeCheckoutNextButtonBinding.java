/*
 * Binds the checkout next-button layout, a ConstraintLayout with a chevron ImageView and title and
 * subtitle PreciseTextViews. Both inflate overloads end in bind, which resolves the three children
 * in that order and throws a NullPointerException naming the first one missing, so every field of
 * a returned binding is set.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IncludeCheckoutNextButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final PreciseTextView tvNextButtonSubtitle;

  @NonNull
  public final PreciseTextView tvNextButtonTitle;

  /**
   * Private: only bind creates instances, and only after each view has been found.
   */
  private IncludeCheckoutNextButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChevron, @NonNull PreciseTextView tvNextButtonSubtitle,
      @NonNull PreciseTextView tvNextButtonTitle) {
    this.rootView = rootView;
    this.ivChevron = ivChevron;
    this.tvNextButtonSubtitle = tvNextButtonSubtitle;
    this.tvNextButtonTitle = tvNextButtonTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCheckoutNextButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCheckoutNextButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, while parent still shapes the layout params;
    // addView attaches the root only when asked.
    View root = inflater.inflate(R.layout.include_checkout_next_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCheckoutNextButtonBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.ivChevron;
      // A view with this id that is not an ImageView fails the cast with ClassCastException, not
      // with the missing-view message.
      ImageView ivChevron = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChevron == null) {
        break missingId;
      }

      id = R.id.tvNextButtonSubtitle;
      PreciseTextView tvNextButtonSubtitle =
          (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNextButtonSubtitle == null) {
        break missingId;
      }

      id = R.id.tvNextButtonTitle;
      PreciseTextView tvNextButtonTitle = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNextButtonTitle == null) {
        break missingId;
      }

      // The root is cast rather than found by id, so a root that is not a ConstraintLayout fails
      // here.
      return new IncludeCheckoutNextButtonBinding((ConstraintLayout) rootView, ivChevron,
          tvNextButtonSubtitle, tvNextButtonTitle);
    }
    // id is the one whose lookup returned null; with a missing subtitle, for example, the title is
    // never looked up and the message names tvNextButtonSubtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
