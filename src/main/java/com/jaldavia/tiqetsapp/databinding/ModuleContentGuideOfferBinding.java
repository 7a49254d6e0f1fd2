/*
 * Binds module_content_guide_offer, whose root is the app's ClippedLinearLayout containing a
 * RemoteImageView image and a PreciseTextView title. The inflate overloads just inflate and pass
 * the root to bind. bind checks the image first, then the title, and throws at once for whichever
 * is absent. getRoot exposes the ClippedLinearLayout itself.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.ClippedLinearLayout;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;
import com.jaldavia.tiqetsapp.base.view.RemoteImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ModuleContentGuideOfferBinding implements ViewBinding {
  @NonNull
  private final ClippedLinearLayout rootView;

  @NonNull
  public final RemoteImageView image;

  @NonNull
  public final PreciseTextView title;

  private ModuleContentGuideOfferBinding(@NonNull ClippedLinearLayout rootView,
      @NonNull RemoteImageView image, @NonNull PreciseTextView title) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public ClippedLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleContentGuideOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleContentGuideOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done with addView only when asked; a true
    // attachToParent with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.module_content_guide_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleContentGuideOfferBinding bind(@NonNull View rootView) {
    // Each check throws inline with its own literal id, and the image check runs first, so a
    // layout missing both views reports image.
    RemoteImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
    if (image == null) {
      String missingId = rootView.getResources().getResourceName(R.id.image);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    PreciseTextView title = ViewBindings.findChildViewById(rootView, R.id.title);
    if (title == null) {
      String missingId = rootView.getResources().getResourceName(R.id.title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a ClippedLinearLayout makes this cast throw ClassCastException.
    return new ModuleContentGuideOfferBinding((ClippedLinearLayout) rootView, image, title);
  }
}
