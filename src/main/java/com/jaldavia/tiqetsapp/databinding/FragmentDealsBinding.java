/*
 * Wraps the fragment_deals layout, whose root FrameLayout is itself the fragment container. bind
 * therefore does no child lookups: it only rejects a null root and casts it.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.jaldavia.tiqetsapp.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentDealsBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Points to the same FrameLayout as rootView, so this field and getRoot() return one view.
   */
  public final FrameLayout fragmentContainer;

  private FragmentDealsBinding(FrameLayout rootView, FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentDealsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentDealsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the parent only contributes layout parameters. addView below
    // attaches on request and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_deals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentDealsBinding bind(View rootView) {
    // Casting null succeeds in Java and no lookup follows, so without this check a null root would
    // produce a binding with null fields. Instead it fails at once with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout fragmentContainer = (FrameLayout) rootView;

    return new FragmentDealsBinding((FrameLayout) rootView, fragmentContainer);
  }
}
