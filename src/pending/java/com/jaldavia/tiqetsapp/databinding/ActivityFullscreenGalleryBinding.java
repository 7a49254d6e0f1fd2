/*
 * Binds activity_fullscreen_gallery: a FrameLayout root holding a PhotoViewViewPager, a
 * RemoteImageView2 and a Toolbar. inflate creates the view tree and calls bind, which looks up the
 * three children by id. bind returns an immutable binding, or throws an exception naming the first
 * child it could not find.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PhotoViewViewPager;
import com.jaldavia.tiqetsapp.base.view.RemoteImageView2;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityFullscreenGalleryBinding implements ViewBinding {
  /**
   * Returned by getRoot; the layout root must be a FrameLayout for bind's cast to succeed.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PhotoViewViewPager galleryViewPager;

  @NonNull
  public final RemoteImageView2 placeholderImage;

  @NonNull
  public final Toolbar toolbar;

  private ActivityFullscreenGalleryBinding(@NonNull FrameLayout rootView,
      @NonNull PhotoViewViewPager galleryViewPager, @NonNull RemoteImageView2 placeholderImage,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.galleryViewPager = galleryViewPager;
    this.placeholderImage = placeholderImage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullscreenGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the root's XML layout params go
    // unused.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullscreenGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the gallery layout itself; the parent, if any, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_fullscreen_gallery, parent, false);
    // Requires a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullscreenGalleryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Checks galleryViewPager, then placeholderImage, then toolbar; a null result breaks out with
    // that view's id kept in id.
    missingId: {
      id = R.id.galleryViewPager;
      PhotoViewViewPager galleryViewPager = ViewBindings.findChildViewById(rootView, id);
      if (galleryViewPager == null) {
        break missingId;
      }

      id = R.id.placeholderImage;
      // A view with this id that is not a RemoteImageView2 throws ClassCastException on assignment
      // instead of being reported as missing.
      RemoteImageView2 placeholderImage = ViewBindings.findChildViewById(rootView, id);
      if (placeholderImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityFullscreenGalleryBinding((FrameLayout) rootView, galleryViewPager,
          placeholderImage, toolbar);
    }
    // For example, if placeholderImage is absent, id is R.id.placeholderImage and its resource
    // name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
