/*
 * Binds the ConstraintLayout of R.layout.view_hero_carousel_button and exposes one PreciseTextView
 * descendant, heroCarouselButton. inflate loads the tree, adds it to a parent when asked, and
 * calls bind. bind finds the button below the root and either builds the binding or throws a
 * NullPointerException naming the missing ID.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

import androidx.viewbinding.ViewBindings;

public final class ViewHeroCarouselButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PreciseTextView heroCarouselButton;

  private ViewHeroCarouselButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull PreciseTextView heroCarouselButton) {
    this.rootView = rootView;
    this.heroCarouselButton = heroCarouselButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeroCarouselButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeroCarouselButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the result is the layout root itself, and parent only supplies
    // layout params. If attachToParent is true, the root is added afterwards, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_hero_carousel_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeroCarouselButtonBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so the exception names the missing one.
    int id;
    missingId: {
      id = R.id.heroCarouselButton;
      // The search covers only the views under rootView, so a root that itself has this ID does
      // not match.
      PreciseTextView heroCarouselButton = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (heroCarouselButton == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws.
      return new ViewHeroCarouselButtonBinding((ConstraintLayout) rootView, heroCarouselButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
