/*
 * Binds the kus_item_blank layout, whose root is a plain View with no children to look up.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranebex.ui.R;

import androidx.viewbinding.ViewBinding;

public final class KusItemBlankBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Refers to the same View as rootView, because bind passes the root for both.
   */
  @NonNull
  public final View endMargin;

  private KusItemBlankBinding(@NonNull View rootView, @NonNull View endMargin) {
    this.rootView = rootView;
    this.endMargin = endMargin;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static KusItemBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KusItemBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kus_item_blank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KusItemBlankBinding bind(@NonNull View rootView) {
    // bind checks only that rootView is non-null; with no child ids, it cannot fail on a missing
    // view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object fills both fields, so endMargin and getRoot() always give one view.
    return new KusItemBlankBinding(rootView, rootView);
  }
}
