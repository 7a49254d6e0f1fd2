/*
 * Binds the promo box layout, a LinearLayout with an icon image and a text view. bind finds both
 * children by id and stores them in public final fields. inflate creates the tree from
 * R.layout.module_promo_box and hands the root to bind. A missing child ends in a
 * NullPointerException carrying that child's resource name.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

import androidx.viewbinding.ViewBindings;

public final class ModulePromoBoxBinding implements ViewBinding {
  private final LinearLayout rootView;

  /** <code>R.id.iconImageView</code> view. */
  public final ImageView iconImageView;

  /** <code>R.id.textView</code> view. */
  public final PreciseTextView textView;

  private ModulePromoBoxBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImageView,
      @NonNull PreciseTextView textView) {
    this.rootView = rootView;
    this.iconImageView = iconImageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePromoBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePromoBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating unattached, so bind gets the promo box root;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.module_promo_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePromoBoxBinding bind(@NonNull View rootView) {
    int id;
    // iconImageView is checked before textView, and id is set ahead of each lookup so a break
    // leaves it on the first missing one.
    missingId: {
      id = R.id.iconImageView;
      ImageView iconImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }
      id = R.id.textView;
      PreciseTextView textView = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException if the layout's top view
      // is another type.
      return new ModulePromoBoxBinding((LinearLayout) rootView, iconImageView, textView);
    }
    // Reached only through a break; a layout without textView yields a message ending in
    // id/textView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
