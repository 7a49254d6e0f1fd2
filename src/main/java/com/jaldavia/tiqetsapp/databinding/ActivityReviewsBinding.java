/*
 * Binds the reviews screen: a LinearLayout root holding a Toolbar and a RecyclerView kept in the
 * modules field. inflate creates the tree and delegates to bind. bind checks modules before
 * toolbar and either finds both children or throws a NullPointerException naming the first missing
 * id.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldavia.tiqetsapp.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivityReviewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView modules;

  @NonNull
  public final Toolbar toolbar;

  private ActivityReviewsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView modules,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.modules = modules;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here because attach is false. The next line adds the root
    // when asked and dereferences parent, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviewsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so if modules is found but toolbar is not, the message
    // after the block names toolbar.
    missingId: {
      id = R.id.modules;
      RecyclerView modules = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (modules == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting the root to LinearLayout is what lets getRoot return that type to callers without
      // a further cast.
      return new ActivityReviewsBinding((LinearLayout) rootView, modules, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
