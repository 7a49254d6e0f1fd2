/*
 * Holds the views of a review media tile: a FrameLayout root containing a remote image, a video
 * indicator overlay and an additional-count label. Callers inflate it through either inflate
 * overload, and both delegate to bind. bind looks up the three children by id and throws a
 * NullPointerException naming the first one that is absent. All references are final once built.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;
import com.jaldavia.tiqetsapp.base.view.RemoteImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewReviewMediaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * additionalCount is required like the other fields, so the layout must contain a view with this
   * id whether or not it is shown. bind throws otherwise.
   */
  @NonNull
  public final PreciseTextView additionalCount;

  @NonNull
  public final RemoteImageView image;

  @NonNull
  public final ImageView videoIndicatorOverlay;

  private ViewReviewMediaBinding(@NonNull FrameLayout rootView,
      @NonNull PreciseTextView additionalCount, @NonNull RemoteImageView image,
      @NonNull ImageView videoIndicatorOverlay) {
    this.rootView = rootView;
    this.additionalCount = additionalCount;
    this.image = image;
    this.videoIndicatorOverlay = videoIndicatorOverlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReviewMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReviewMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, addView is called on parent, so a parent is required whenever
    // attachment is requested.
    View root = inflater.inflate(R.layout.view_review_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReviewMediaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // additionalCount is checked first, then image, then videoIndicatorOverlay. id tracks the
      // current lookup so the error names the one that failed.
      id = R.id.additionalCount;
      PreciseTextView additionalCount =
          (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (additionalCount == null) {
        break missingId;
      }

      id = R.id.image;
      RemoteImageView image = (RemoteImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.videoIndicatorOverlay;
      ImageView videoIndicatorOverlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (videoIndicatorOverlay == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all three children are found, so a root of
      // another type throws ClassCastException here.
      return new ViewReviewMediaBinding((FrameLayout) rootView, additionalCount, image,
          videoIndicatorOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
