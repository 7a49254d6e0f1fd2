/*
 * Binds the rating media item layout: a ConstraintLayout root with a close button, a duration
 * label, the media image and a media-type icon. inflate creates the layout and hands its root to
 * bind. bind resolves the four children in a fixed order, stops at the first one that is absent
 * and throws with that view's resource name. Each found view is cast to the type of its field.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewProductRatingMediaItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final PreciseTextView duration;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView mediaTypeIcon;

  private ViewProductRatingMediaItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull PreciseTextView duration, @NonNull ImageView image,
      @NonNull ImageView mediaTypeIcon) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.duration = duration;
    this.image = image;
    this.mediaTypeIcon = mediaTypeIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductRatingMediaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductRatingMediaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_product_rating_media_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductRatingMediaItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor. id is reassigned before
    // each lookup, so when control reaches the throw it names the view that was not found. For
    // example, if duration is missing, closeButton has already been found and id equals
    // R.id.duration; image and mediaTypeIcon are never searched.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.duration;
      PreciseTextView duration = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.mediaTypeIcon;
      ImageView mediaTypeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mediaTypeIcon == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, after all four
      // children were found.
      return new ViewProductRatingMediaItemBinding((ConstraintLayout) rootView, closeButton,
          duration, image, mediaTypeIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
