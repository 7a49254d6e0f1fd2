/*
 * Wraps the add-media button layout, whose root is a ClippedConstraintLayout holding a single
 * image view. The inflate overloads create the layout and pass its root to bind. bind looks up the
 * image by id and throws with the resource name if it is absent.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.ClippedConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewProductRatingAddMediaButtonBinding implements ViewBinding {
  @NonNull
  private final ClippedConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  private ViewProductRatingAddMediaButtonBinding(@NonNull ClippedConstraintLayout rootView,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ClippedConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductRatingAddMediaButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductRatingAddMediaButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false and the view is then attached with addView. This keeps the value
    // passed to bind the layout root rather than the parent.
    View root = inflater.inflate(R.layout.view_product_rating_add_media_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductRatingAddMediaButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root cast runs only after the image was found, so a root of another type fails with
      // ClassCastException at this point.
      return new ViewProductRatingAddMediaButtonBinding((ClippedConstraintLayout) rootView, image);
    }
    // This line is reached only through the break. id still holds the id that failed, so the
    // message names the missing image view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
