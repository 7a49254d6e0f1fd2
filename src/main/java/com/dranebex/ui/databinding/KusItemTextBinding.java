/*
 * Binds the text item layout, whose FrameLayout root doubles as the endMargin field and holds one
 * TextView. inflate builds the layout and delegates to bind, which throws if the text view is
 * missing.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranebex.ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class KusItemTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout endMargin;

  @NonNull
  public final TextView textView;

  private KusItemTextBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout endMargin,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.endMargin = endMargin;
    this.textView = textView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KusItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KusItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflation keeps root as the new FrameLayout for bind; attachToParent set to
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.kus_item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KusItemTextBinding bind(@NonNull View rootView) {
    // The root layout itself serves as the end margin.
    FrameLayout endMargin = (FrameLayout) rootView;

    // Only one child is required, so a plain if takes the place of the labelled-block pattern; the
    // id sits in a variable so the error message can name it.
    int id = R.id.textView;
    TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (textView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView and endMargin are the same object, so both fields point to one FrameLayout; a root
    // of another type throws ClassCastException at the cast.
    return new KusItemTextBinding((FrameLayout) rootView, endMargin, textView);
  }
}
