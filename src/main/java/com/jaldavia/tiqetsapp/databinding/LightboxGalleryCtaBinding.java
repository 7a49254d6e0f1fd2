/*
 * Binds the gallery call-to-action layout, a LinearLayout root with one PreciseTextView button.
 * With a single child, bind needs no labeled block: it looks the button up and throws at once if
 * it is absent.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LightboxGalleryCtaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PreciseTextView button;

  private LightboxGalleryCtaBinding(@NonNull LinearLayout rootView, @NonNull PreciseTextView button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LightboxGalleryCtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightboxGalleryCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; when attachToParent is true the root is added by
    // addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.lightbox_gallery_cta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightboxGalleryCtaBinding bind(@NonNull View rootView) {
    int id = R.id.button;
    PreciseTextView button = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
    if (button == null) {
      // Converts the numeric id to its resource name, so the message reads like ...:id/button
      // rather than a raw integer.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Casting the root throws ClassCastException if the layout's top view is not a LinearLayout.
    return new LightboxGalleryCtaBinding((LinearLayout) rootView, button);
  }
}
