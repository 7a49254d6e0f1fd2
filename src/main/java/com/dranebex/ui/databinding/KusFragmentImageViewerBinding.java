/*
 * Binds the image viewer layout, a RelativeLayout holding a KusZoomImageView and a close
 * ImageView, into final fields. inflate builds the view tree and hands it to bind. bind looks both
 * children up by id, image first and then close, and either builds the binding or throws naming
 * the first id it could not find.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranebex.ui.R;
import com.dranebex.ui.ui.imageviewer.KusZoomImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class KusFragmentImageViewerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final KusZoomImageView imageView;

  @NonNull
  public final ImageView ivClose;

  private KusFragmentImageViewerBinding(@NonNull RelativeLayout rootView,
      @NonNull KusZoomImageView imageView, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KusFragmentImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KusFragmentImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so parent only supplies layout params; it is added
    // afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.kus_fragment_image_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KusFragmentImageViewerBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.image_view;
      KusZoomImageView imageView = (KusZoomImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      return new KusFragmentImageViewerBinding((RelativeLayout) rootView, imageView, ivClose);
    }
    // This is reached only through a break, so id holds the lookup that failed. If image_view is
    // found but ivClose is not, the message ends with the resource name of ivClose in
    // package:id/ivClose form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
