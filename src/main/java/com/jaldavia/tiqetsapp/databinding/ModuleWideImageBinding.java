/*
 * Binds the module_wide_image layout, a ConstraintLayout root holding one RemoteImageView with id
 * ivWideImage. Both inflate overloads end in bind, which looks up that single child and builds the
 * binding only if it exists; otherwise it throws a NullPointerException carrying the resource
 * name.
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
import com.jaldavia.tiqetsapp.base.view.RemoteImageView;

import androidx.viewbinding.ViewBindings;

public final class ModuleWideImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RemoteImageView ivWideImage;

  private ModuleWideImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RemoteImageView ivWideImage) {
    this.rootView = rootView;
    this.ivWideImage = ivWideImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWideImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWideImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only gives layout parameters; the root is added by hand
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.module_wide_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWideImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivWideImage;
      RemoteImageView ivWideImage = (RemoteImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWideImage == null) {
        break missingId;
      }

      // The cast of the root to ConstraintLayout comes after the child lookup, so a wrong root
      // type surfaces as ClassCastException, not as a missing id.
      return new ModuleWideImageBinding((ConstraintLayout) rootView, ivWideImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
