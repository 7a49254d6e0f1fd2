/*
 * Holds typed references to the views of the what's-included title layout, so callers reach the
 * title text and the root frame without repeated lookups. Either inflate overload creates the
 * layout and hands its root to bind, which finds the one child by id and builds the holder. bind
 * can also wrap a root that was inflated elsewhere. The separator field and the root are the same
 * FrameLayout object.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewProductCompareWhatsIncludedTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PreciseTextView title;

  @NonNull
  public final FrameLayout whatsIncludedSeparator;

  private ViewProductCompareWhatsIncludedTitleBinding(@NonNull FrameLayout rootView,
      @NonNull PreciseTextView title, @NonNull FrameLayout whatsIncludedSeparator) {
    this.rootView = rootView;
    this.title = title;
    this.whatsIncludedSeparator = whatsIncludedSeparator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductCompareWhatsIncludedTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductCompareWhatsIncludedTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false, so the root is added to a parent at most once. Here
    // parent only supplies layout params. With attachToParent true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.view_product_compare_whats_included_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductCompareWhatsIncludedTitleBinding bind(@NonNull View rootView) {
    int id;
    // If the title lookup fails, control jumps past the constructor to the throw, and id still
    // holds R.id.title so the message names it.
    missingId: {
      id = R.id.title;
      PreciseTextView title = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The separator is the root itself, not a child found by id, so this step cannot fail on a
      // missing id. whatsIncludedSeparator and getRoot() return one object.
      final FrameLayout whatsIncludedSeparator = (FrameLayout) rootView;

      return new ViewProductCompareWhatsIncludedTitleBinding((FrameLayout) rootView, title,
          whatsIncludedSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
