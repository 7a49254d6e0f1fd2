/*
 * Binds module_custom_map, a ConstraintLayout whose single named child is the RemoteImageView
 * customMapImageView. inflate creates the view tree unattached, attaches it to parent only on
 * request, and passes it to bind. bind requires that child and then wraps the root and the image
 * together.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.RemoteImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ModuleCustomMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RemoteImageView customMapImageView;

  private ModuleCustomMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull RemoteImageView customMapImageView) {
    this.rootView = rootView;
    this.customMapImageView = customMapImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleCustomMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCustomMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only shapes layout params; when attachToParent is true, a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.module_custom_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCustomMapBinding bind(@NonNull View rootView) {
    RemoteImageView customMapImageView = ViewBindings.findChildViewById(rootView, R.id.customMapImageView);
    if (customMapImageView == null) {
      // The resource name, not the raw int id, goes into the exception so the failing id is
      // readable in the message.
      String missingId = rootView.getResources().getResourceName(R.id.customMapImageView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // bind on a view that is not a ConstraintLayout fails here with ClassCastException.
    return new ModuleCustomMapBinding((ConstraintLayout) rootView, customMapImageView);
  }
}
