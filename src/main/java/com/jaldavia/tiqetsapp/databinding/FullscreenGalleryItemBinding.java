/*
 * Wraps the fullscreen_gallery_item layout: a FrameLayout root with a progress bar and a
 * PhotoView. inflate creates the tree and passes it to bind. bind finds both children by id before
 * constructing the instance, and throws NullPointerException naming the first one that is missing.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.github.chrisbanes.photoview.PhotoView;
import com.jaldavia.tiqetsapp.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FullscreenGalleryItemBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ProgressBar loadingView;

  /**
   * PhotoView comes from the chrisbanes photoview library; bind casts the lookup result to it on
   * assignment.
   */
  public final PhotoView photoView;

  private FullscreenGalleryItemBinding(FrameLayout rootView, ProgressBar loadingView,
      PhotoView photoView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.photoView = photoView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FullscreenGalleryItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FullscreenGalleryItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout parameters. The addView
    // below attaches on request and requires a non-null parent.
    View root = inflater.inflate(R.layout.fullscreen_gallery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FullscreenGalleryItemBinding bind(View rootView) {
    int id;
    // loadingView is looked up before photoView. If both are missing, only loadingView is named,
    // because the first break skips the second lookup.
    missingId: {
      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.photoView;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this unchecked cast throw ClassCastException.
      return new FullscreenGalleryItemBinding((FrameLayout) rootView, loadingView, photoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
