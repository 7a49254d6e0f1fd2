/*
 * Binds the module_checkout_combideals_nothanks layout, a RoundConstraintLayout root whose only
 * typed child is a radio button. bind finds that button by R.id.radioButton and returns the
 * binding, or throws naming the id when the button is not found; both inflate overloads end in
 * bind.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.RoundConstraintLayout;

import androidx.viewbinding.ViewBindings;

public final class ModuleCheckoutCombidealsNothanksBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  /**
   * The only child that bind looks up.
   */
  @NonNull
  public final RadioButton radioButton;

  private ModuleCheckoutCombidealsNothanksBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RadioButton radioButton) {
    this.rootView = rootView;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleCheckoutCombidealsNothanksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCheckoutCombidealsNothanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than parent because attachToRoot is false; attaching
    // afterwards calls addView and so needs a non-null parent.
    View root = inflater.inflate(R.layout.module_checkout_combideals_nothanks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCheckoutCombidealsNothanksBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // This is the single lookup, so any failure here always reports radioButton.
      id = R.id.radioButton;
      RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // The root is cast to RoundConstraintLayout only after the button has been found.
      return new ModuleCheckoutCombidealsNothanksBinding((RoundConstraintLayout) rootView,
          radioButton);
    }
    // Resolves R.id.radioButton to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
