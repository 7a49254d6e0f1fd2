/*
 * Binds the remote_image_view layout into a parent the caller supplies, and exposes its
 * placeholder and remote ImageViews. Here the binding's root is the parent group itself: inflate
 * adds the layout's views into parent and then binds parent. getRoot therefore returns the
 * container the caller passed in.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jaldavia.tiqetsapp.R;

public final class RemoteImageViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivPlaceholder;

  @NonNull
  public final ImageView ivRemote;

  private RemoteImageViewBinding(@NonNull View rootView, @NonNull ImageView ivPlaceholder,
      @NonNull ImageView ivRemote) {
    this.rootView = rootView;
    this.ivPlaceholder = ivPlaceholder;
    this.ivRemote = ivRemote;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoteImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check, because the views are inflated into parent and parent then becomes the
    // binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is non-null, the two-argument inflate attaches the content to parent. That is
    // why bind searches parent rather than a returned view.
    inflater.inflate(R.layout.remote_image_view, parent);
    return bind(parent);
  }

  @NonNull
  public static RemoteImageViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivPlaceholder;
      ImageView ivPlaceholder = rootView.findViewById(id);
      if (ivPlaceholder == null) {
        break missingId;
      }

      id = R.id.ivRemote;
      ImageView ivRemote = rootView.findViewById(id);
      if (ivRemote == null) {
        break missingId;
      }

      // The root is kept as a plain View with no cast, so any container type works as long as both
      // IDs are found inside it.
      return new RemoteImageViewBinding(rootView, ivPlaceholder, ivRemote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
