/*
 * Binds the six required children of the activity_addon_group layout to public fields beside a
 * FrameLayout root. Those children are the app bar, description, fallback toolbar, image, scroll
 * view and title. inflate creates the view tree and defers to bind, which fetches the children by
 * id in a fixed order. bind returns a binding only when every child is found; otherwise it throws
 * a NullPointerException carrying the missing view's resource name.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.AutoFadingAppBar;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;
import com.jaldavia.tiqetsapp.base.view.RemoteImageView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivityAddonGroupBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, typed as the layout's root class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AutoFadingAppBar autoFadingAppBar;

  @NonNull
  public final PreciseTextView description;

  @NonNull
  public final Toolbar fallbackToolbar;

  @NonNull
  public final RemoteImageView image;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final PreciseTextView title;

  /**
   * Private, so a binding exists only after bind has found all six children.
   */
  private ActivityAddonGroupBinding(@NonNull FrameLayout rootView,
      @NonNull AutoFadingAppBar autoFadingAppBar, @NonNull PreciseTextView description,
      @NonNull Toolbar fallbackToolbar, @NonNull RemoteImageView image,
      @NonNull NestedScrollView scrollView, @NonNull PreciseTextView title) {
    this.rootView = rootView;
    this.autoFadingAppBar = autoFadingAppBar;
    this.description = description;
    this.fallbackToolbar = fallbackToolbar;
    this.image = image;
    this.scrollView = scrollView;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddonGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result has no parent, and the root's layout
    // params are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddonGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent is used only for layout params.
    View root = inflater.inflate(R.layout.activity_addon_group, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddonGroupBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Ids are tried in the order autoFadingAppBar, description, fallbackToolbar, image,
      // scrollView, title; if both image and title are absent, the message names image.
      id = R.id.autoFadingAppBar;
      // The result type of findChildViewById comes from this variable, so a view of another class
      // under this id throws ClassCastException here instead of breaking out.
      AutoFadingAppBar autoFadingAppBar = ViewBindings.findChildViewById(rootView, id);
      if (autoFadingAppBar == null) {
        break missingId;
      }

      id = R.id.description;
      PreciseTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.fallbackToolbar;
      Toolbar fallbackToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fallbackToolbar == null) {
        break missingId;
      }

      id = R.id.image;
      RemoteImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title;
      PreciseTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or this cast fails after all six lookups have succeeded.
      return new ActivityAddonGroupBinding((FrameLayout) rootView, autoFadingAppBar, description,
          fallbackToolbar, image, scrollView, title);
    }
    // id is the last one assigned before the break, which is the missing child; getResourceName
    // turns it into the package-qualified name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
