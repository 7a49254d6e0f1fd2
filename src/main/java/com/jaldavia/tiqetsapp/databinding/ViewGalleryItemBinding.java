/*
 * Binds the ConstraintLayout of R.layout.view_gallery_item and exposes a RemoteImageView,
 * thumbnail, and an ImageView, videoIndicatorOverlay. inflate builds the tree and passes it to
 * bind. bind looks up thumbnail and then videoIndicatorOverlay below the root. If both are present
 * it builds the binding; otherwise it throws, naming the first ID not found.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.RemoteImageView;

import androidx.viewbinding.ViewBindings;

public final class ViewGalleryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RemoteImageView thumbnail;

  @NonNull
  public final ImageView videoIndicatorOverlay;

  private ViewGalleryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RemoteImageView thumbnail, @NonNull ImageView videoIndicatorOverlay) {
    this.rootView = rootView;
    this.thumbnail = thumbnail;
    this.videoIndicatorOverlay = videoIndicatorOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the layout root itself, and parent only provides
    // layout params. The optional addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.view_gallery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGalleryItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so the exception names the missing one.
    int id;
    missingId: {
      id = R.id.thumbnail;
      // If the view with this ID is not a RemoteImageView, the cast throws ClassCastException
      // instead of the missing-view error.
      RemoteImageView thumbnail = (RemoteImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.videoIndicatorOverlay;
      ImageView videoIndicatorOverlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (videoIndicatorOverlay == null) {
        break missingId;
      }

      // This line is reached only when both lookups succeed. If the root is not a
      // ConstraintLayout, the cast throws.
      return new ViewGalleryItemBinding((ConstraintLayout) rootView, thumbnail,
          videoIndicatorOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
