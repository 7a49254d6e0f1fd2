/*
 * Holds typed references to the views of the gallery screen's layout, so callers reach them
 * without repeated lookups. A caller either inflates the layout through an inflate overload, and
 * both end in bind, or passes an already inflated root straight to bind. bind resolves nine child
 * views by id in a fixed order and builds the object only once every one is found. The first
 * absent id ends the search with a NullPointerException that names it. Once built, the fields
 * never change, so the binding stays valid for as long as its root view is used.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.FilterButton;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityGalleryBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows View to ConstraintLayout
   * so callers need no cast.
   */
  private final ConstraintLayout rootView;

  public final FilterButton filterAll;

  public final FilterButton filterPhotos;

  public final FilterButton filterVideos;

  public final HorizontalScrollView filtersScrollView;

  public final RecyclerView galleryRecycler;

  public final ProgressBar loadingSpinner;

  public final PreciseTextView noResultsMessage;

  public final PreciseTextView noResultsTitle;

  public final Toolbar toolbar;

  /**
   * Private, so instances only come from bind, which reaches this call only after every argument
   * was found non-null.
   */
  private ActivityGalleryBinding(ConstraintLayout rootView, FilterButton filterAll,
      FilterButton filterPhotos, FilterButton filterVideos,
      HorizontalScrollView filtersScrollView, RecyclerView galleryRecycler,
      ProgressBar loadingSpinner, PreciseTextView noResultsMessage,
      PreciseTextView noResultsTitle, Toolbar toolbar) {
    this.rootView = rootView;
    this.filterAll = filterAll;
    this.filterPhotos = filterPhotos;
    this.filterVideos = filterVideos;
    this.filtersScrollView = filtersScrollView;
    this.galleryRecycler = galleryRecycler;
    this.loadingSpinner = loadingSpinner;
    this.noResultsMessage = noResultsMessage;
    this.noResultsTitle = noResultsTitle;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityGalleryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityGalleryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added below only when asked, so
    // bind gets the inflated root and not the parent. A true attachToParent needs a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityGalleryBinding bind(View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // Lookups run in declaration order: with both filterPhotos and toolbar absent, the message
    // names only filterPhotos. A view of the wrong class fails its cast with ClassCastException
    // instead.
    missingId: {
      id = R.id.filterAll;
      FilterButton filterAll = (FilterButton) ViewBindings.findChildViewById(rootView, id);
      if (filterAll == null) {
        break missingId;
      }

      id = R.id.filterPhotos;
      FilterButton filterPhotos = (FilterButton) ViewBindings.findChildViewById(rootView, id);
      if (filterPhotos == null) {
        break missingId;
      }

      id = R.id.filterVideos;
      FilterButton filterVideos = (FilterButton) ViewBindings.findChildViewById(rootView, id);
      if (filterVideos == null) {
        break missingId;
      }

      id = R.id.filtersScrollView;
      HorizontalScrollView filtersScrollView = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (filtersScrollView == null) {
        break missingId;
      }

      id = R.id.galleryRecycler;
      RecyclerView galleryRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (galleryRecycler == null) {
        break missingId;
      }

      id = R.id.loadingSpinner;
      ProgressBar loadingSpinner = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.noResultsMessage;
      PreciseTextView noResultsMessage = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (noResultsMessage == null) {
        break missingId;
      }

      id = R.id.noResultsTitle;
      PreciseTextView noResultsTitle = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (noResultsTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; any other root type throws
      // ClassCastException even after every child was found.
      return new ActivityGalleryBinding((ConstraintLayout) rootView, filterAll, filterPhotos,
          filterVideos, filtersScrollView, galleryRecycler, loadingSpinner, noResultsMessage,
          noResultsTitle, toolbar);
    }
    // Reached only through a break, while id still holds the failed lookup's id. getResourceName
    // turns it into the package:type/entry form, so the message reads like "Missing required view
    // with ID: <package>:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
