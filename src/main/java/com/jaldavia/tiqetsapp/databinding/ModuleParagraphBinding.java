/*
 * Holds the paragraph layout, whose top view is itself the only PreciseTextView, so bind needs no
 * child lookup and only checks and casts the root.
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

public final class ModuleParagraphBinding implements ViewBinding {
  private final PreciseTextView rootView;

  public final PreciseTextView tvParagraph;

  private ModuleParagraphBinding(@NonNull PreciseTextView rootView, @NonNull PreciseTextView tvParagraph) {
    this.rootView = rootView;
    this.tvParagraph = tvParagraph;
  }

  @Override
  @NonNull
  public PreciseTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleParagraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleParagraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_paragraph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleParagraphBinding bind(@NonNull View rootView) {
    // Explicit check despite the annotation, so a null passed from Java fails with the message
    // rootView before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvParagraph and rootView are the same object; the cast throws ClassCastException if the
    // layout root is not a PreciseTextView.
    PreciseTextView tvParagraph = (PreciseTextView) rootView;

    return new ModuleParagraphBinding((PreciseTextView) rootView, tvParagraph);
  }
}
