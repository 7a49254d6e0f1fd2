/*
 * Wraps a layout from R.layout.view_gallery_count_label whose root is a single PreciseTextView.
 * inflate loads it, and bind casts it and stores the same view both as the root and as itemCount.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

public final class ViewGalleryCountLabelBinding implements ViewBinding {
  @NonNull
  private final PreciseTextView rootView;

  @NonNull
  public final PreciseTextView itemCount;

  private ViewGalleryCountLabelBinding(@NonNull PreciseTextView rootView,
      @NonNull PreciseTextView itemCount) {
    this.rootView = rootView;
    this.itemCount = itemCount;
  }

  @Override
  @NonNull
  public PreciseTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGalleryCountLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGalleryCountLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_gallery_count_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGalleryCountLabelBinding bind(@NonNull View rootView) {
    // The annotation alone does not stop null at runtime, so this check makes a null root fail
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // itemCount is the root itself, not a child, so no ID lookup is needed and getRoot and
    // itemCount return the same object.
    PreciseTextView itemCount = (PreciseTextView) rootView;

    return new ViewGalleryCountLabelBinding((PreciseTextView) rootView, itemCount);
  }
}
