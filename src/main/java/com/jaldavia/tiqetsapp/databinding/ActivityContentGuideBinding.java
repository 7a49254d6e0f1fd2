/*
 * Binds the content-guide screen's layout to typed view references. inflate builds the view tree
 * from the activity_content_guide layout and hands its root to bind. bind looks up each required
 * descendant by id and either returns one immutable holder or throws, naming the first view it
 * could not find. Callers then reach the views through the public final fields, and the root
 * through getRoot.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.MapView;
import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Instances exist only through bind, because the constructor is private, so every field is
 * non-null by the time a caller sees it.
 */
public final class ActivityContentGuideBinding implements ViewBinding {
  /**
   * This is the layout's top-level view. bind casts it to CoordinatorLayout, so a root of any
   * other type fails there with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final PreciseTextView guideSubtitle;

  @NonNull
  public final PreciseTextView guideTitle;

  @NonNull
  public final RecyclerView itemsRecycler;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final MapView map;

  @NonNull
  public final Toolbar toolbar;

  private ActivityContentGuideBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout container, @NonNull PreciseTextView guideSubtitle,
      @NonNull PreciseTextView guideTitle, @NonNull RecyclerView itemsRecycler,
      @NonNull ProgressBar loadingSpinner, @NonNull MapView map, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.guideSubtitle = guideSubtitle;
    this.guideTitle = guideTitle;
    this.itemsRecycler = itemsRecycler;
    this.loadingSpinner = loadingSpinner;
    this.map = map;
    this.toolbar = toolbar;
  }

  /**
   * Narrows ViewBinding's return type, so callers get the CoordinatorLayout without casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContentGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no container to build its
    // layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, passing parent only so the root's layout params can be resolved
    // against it; attaching is done separately below. When attachToParent is true the parent is
    // dereferenced, so it must be non-null then.
    View root = inflater.inflate(R.layout.activity_content_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContentGuideBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Control gets past the end of this labelled block only through a break, so the code after it
    // runs only when a lookup came back null, with id still holding that lookup's id.
    missingId: {
      id = R.id.container;
      // Lookups run in alphabetical field order. For example, if container and guideSubtitle are
      // present but guideTitle is missing, the break leaves id at R.id.guideTitle and the later
      // views are never searched. A view found with the wrong class fails its cast with
      // ClassCastException instead.
      ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.guideSubtitle;
      PreciseTextView guideSubtitle = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (guideSubtitle == null) {
        break missingId;
      }

      id = R.id.guideTitle;
      PreciseTextView guideTitle = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (guideTitle == null) {
        break missingId;
      }

      id = R.id.itemsRecycler;
      RecyclerView itemsRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (itemsRecycler == null) {
        break missingId;
      }

      id = R.id.loadingSpinner;
      ProgressBar loadingSpinner = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = (MapView) ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityContentGuideBinding((CoordinatorLayout) rootView, container, guideSubtitle,
          guideTitle, itemsRecycler, loadingSpinner, map, toolbar);
    }
    // Turns the stored id back into its full resource name, in package:type/entry form, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
