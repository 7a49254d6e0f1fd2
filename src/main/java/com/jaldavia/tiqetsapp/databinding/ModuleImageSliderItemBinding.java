/*
 * Wraps the module_image_slider_item layout, whose root view is itself a RemoteImageView, so bind
 * has no children to look up. bind only casts the given view, and the rootView and
 * imageSliderItemView fields both refer to that same object. The inflate overloads create the view
 * and pass it straight to bind.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.RemoteImageView;

public final class ModuleImageSliderItemBinding implements ViewBinding {
  @NonNull
  private final RemoteImageView rootView;

  @NonNull
  public final RemoteImageView imageSliderItemView;

  private ModuleImageSliderItemBinding(@NonNull RemoteImageView rootView,
      @NonNull RemoteImageView imageSliderItemView) {
    this.rootView = rootView;
    this.imageSliderItemView = imageSliderItemView;
  }

  @Override
  @NonNull
  public RemoteImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleImageSliderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleImageSliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_image_slider_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleImageSliderItemBinding bind(@NonNull View rootView) {
    // Casting null would succeed without error, so without this check a null root would produce a
    // binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RemoteImageView throws ClassCastException here.
    RemoteImageView imageSliderItemView = (RemoteImageView) rootView;

    return new ModuleImageSliderItemBinding((RemoteImageView) rootView, imageSliderItemView);
  }
}
