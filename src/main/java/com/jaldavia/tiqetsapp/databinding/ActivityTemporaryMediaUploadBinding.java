/*
 * Wraps the activity_temporary_media_upload layout: a ConstraintLayout root with two
 * PreciseTextViews, medias and uploadStatus, and two Buttons, pickMediaButton and
 * uploadInBackgroundButton. The inflate overloads build the tree and delegate to bind, which can
 * also wrap an existing tree. bind looks up each of the four children once, in field order, and
 * throws at the first one missing, so an instance holds only non-null views.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

import androidx.viewbinding.ViewBindings;

public final class ActivityTemporaryMediaUploadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PreciseTextView medias;

  @NonNull
  public final Button pickMediaButton;

  @NonNull
  public final Button uploadInBackgroundButton;

  @NonNull
  public final PreciseTextView uploadStatus;

  /**
   * Private, so instances exist only after bind's lookups have all succeeded.
   */
  private ActivityTemporaryMediaUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull PreciseTextView medias, @NonNull Button pickMediaButton,
      @NonNull Button uploadInBackgroundButton, @NonNull PreciseTextView uploadStatus) {
    this.rootView = rootView;
    this.medias = medias;
    this.pickMediaButton = pickMediaButton;
    this.uploadInBackgroundButton = uploadInBackgroundButton;
    this.uploadStatus = uploadStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTemporaryMediaUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemporaryMediaUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root, but the view is attached only if the caller asks
    // for it below.
    View root = inflater.inflate(R.layout.activity_temporary_media_upload, parent, false);
    // When attachToParent is true, parent has to be non-null, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemporaryMediaUploadBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the shared error code after this block, with id holding the id of
    // the view that was not found.
    missingId: {
      id = R.id.medias;
      PreciseTextView medias = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (medias == null) {
        break missingId;
      }

      id = R.id.pickMediaButton;
      // The cast assumes the view with this id is a Button; a view of another type throws
      // ClassCastException.
      Button pickMediaButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (pickMediaButton == null) {
        break missingId;
      }

      id = R.id.uploadInBackgroundButton;
      Button uploadInBackgroundButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (uploadInBackgroundButton == null) {
        break missingId;
      }

      id = R.id.uploadStatus;
      PreciseTextView uploadStatus = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (uploadStatus == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityTemporaryMediaUploadBinding((ConstraintLayout) rootView, medias,
          pickMediaButton, uploadInBackgroundButton, uploadStatus);
    }
    // For example, if medias and pickMediaButton are found but uploadInBackgroundButton is not, id
    // is R.id.uploadInBackgroundButton, the message names it, and uploadStatus is never searched
    // for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
