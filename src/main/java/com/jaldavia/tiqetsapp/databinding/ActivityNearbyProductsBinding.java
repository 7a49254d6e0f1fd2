/*
 * Wraps the views of the activity_nearby_products layout in final, typed fields so callers reach
 * them without their own lookups. Both inflate overloads build the tree and end in bind, which can
 * also wrap a tree that already exists. bind looks up each required view in turn. It stops at the
 * first one absent and throws with that view's resource name, so any binding it returns has every
 * field set.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

import androidx.viewbinding.ViewBindings;

public final class ActivityNearbyProductsBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and exposed through getRoot with the narrower CoordinatorLayout
   * type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final PreciseTextView infoButton;

  @NonNull
  public final ScrollView infoContainer;

  @NonNull
  public final ImageView infoImage;

  @NonNull
  public final PreciseTextView infoSubtitle;

  @NonNull
  public final PreciseTextView infoTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ActivityNearbyProductsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentContainerView fragmentContainer, @NonNull PreciseTextView infoButton,
      @NonNull ScrollView infoContainer, @NonNull ImageView infoImage,
      @NonNull PreciseTextView infoSubtitle, @NonNull PreciseTextView infoTitle,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.infoButton = infoButton;
    this.infoContainer = infoContainer;
    this.infoImage = infoImage;
    this.infoSubtitle = infoSubtitle;
    this.infoTitle = infoTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNearbyProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNearbyProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done by hand below, so bind receives the new root and not the parent.
    View root = inflater.inflate(R.layout.activity_nearby_products, parent, false);
    // A true flag with a null parent fails at addView, so attaching needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNearbyProductsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if infoImage is absent, the first three lookups pass, id holds R.id.infoImage when
    // the break runs, and the exception names that id.
    missingId: {
      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer =
          (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.infoButton;
      PreciseTextView infoButton = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.infoContainer;
      ScrollView infoContainer = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.infoImage;
      ImageView infoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (infoImage == null) {
        break missingId;
      }

      id = R.id.infoSubtitle;
      PreciseTextView infoSubtitle = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (infoSubtitle == null) {
        break missingId;
      }

      id = R.id.infoTitle;
      PreciseTextView infoTitle = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast expects the layout's top element to be a CoordinatorLayout. Any other type
      // fails with ClassCastException.
      return new ActivityNearbyProductsBinding((CoordinatorLayout) rootView, fragmentContainer,
          infoButton, infoContainer, infoImage, infoSubtitle, infoTitle, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/name form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
