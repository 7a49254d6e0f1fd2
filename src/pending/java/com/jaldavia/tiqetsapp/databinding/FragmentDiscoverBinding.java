package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;
import com.jaldavia.tiqetsapp.base.view.RemoteImageView;
import com.jaldavia.tiqetsapp.search.SearchBarView;

import n4.ViewBinding;
import sh.ViewFinder;

/**
 * Binds the views of the discover fragment layout, resolving every required child once so callers
 * use typed fields instead of repeated lookups.
 */
public final class FragmentDiscoverBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final CoordinatorLayout discoverContainer;

  @NonNull
  public final RemoteImageView heroImage;

  @NonNull
  public final PreciseTextView heroTitle;

  @NonNull
  public final AppBarLayout homeHeroAppBarLayout;

  @NonNull
  public final RecyclerView homeModulesView;

  @NonNull
  public final SwipeRefreshLayout pullToRefreshView;

  @NonNull
  public final View scrim;

  @NonNull
  public final FrameLayout searchContainer;

  @NonNull
  public final SearchBarView searchView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView topGradient;

  private FragmentDiscoverBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull CoordinatorLayout discoverContainer, @NonNull RemoteImageView heroImage,
      @NonNull PreciseTextView heroTitle, @NonNull AppBarLayout homeHeroAppBarLayout,
      @NonNull RecyclerView homeModulesView, @NonNull SwipeRefreshLayout pullToRefreshView,
      @NonNull View scrim, @NonNull FrameLayout searchContainer, @NonNull SearchBarView searchView,
      @NonNull Toolbar toolbar, @NonNull ImageView topGradient) {
    this.rootView = rootView;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.discoverContainer = discoverContainer;
    this.heroImage = heroImage;
    this.heroTitle = heroTitle;
    this.homeHeroAppBarLayout = homeHeroAppBarLayout;
    this.homeModulesView = homeModulesView;
    this.pullToRefreshView = pullToRefreshView;
    this.scrim = scrim;
    this.searchContainer = searchContainer;
    this.searchView = searchView;
    this.toolbar = toolbar;
    this.topGradient = topGradient;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached so that bind runs on the layout's own root; attaching
    // happens afterwards by hand. With attachToParent true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.fragment_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before checking it, so a break out of this block leaves id
    // naming the first missing view for the error message below.
    missingId: {
      id = R.ViewIds.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) ViewFinder.findChild(id, rootView);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      // discoverContainer is the root itself, not a child lookup, so it is the same object as
      // rootView and can never be missing.
      CoordinatorLayout discoverContainer = (CoordinatorLayout) rootView;

      id = R.ViewIds.heroImage;
      RemoteImageView heroImage = (RemoteImageView) ViewFinder.findChild(id, rootView);
      if (heroImage == null) {
        break missingId;
      }

      id = R.ViewIds.heroTitle;
      PreciseTextView heroTitle = (PreciseTextView) ViewFinder.findChild(id, rootView);
      if (heroTitle == null) {
        break missingId;
      }

      id = R.ViewIds.homeHeroAppBarLayout;
      AppBarLayout homeHeroAppBarLayout = (AppBarLayout) ViewFinder.findChild(id, rootView);
      if (homeHeroAppBarLayout == null) {
        break missingId;
      }

      id = R.ViewIds.homeModulesView;
      RecyclerView homeModulesView = (RecyclerView) ViewFinder.findChild(id, rootView);
      if (homeModulesView == null) {
        break missingId;
      }

      id = R.ViewIds.pullToRefreshView;
      SwipeRefreshLayout pullToRefreshView = (SwipeRefreshLayout) ViewFinder.findChild(id, rootView);
      if (pullToRefreshView == null) {
        break missingId;
      }

      id = R.ViewIds.scrim;
      View scrim = ViewFinder.findChild(id, rootView);
      if (scrim == null) {
        break missingId;
      }

      id = R.ViewIds.searchContainer;
      FrameLayout searchContainer = (FrameLayout) ViewFinder.findChild(id, rootView);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.ViewIds.searchView;
      SearchBarView searchView = (SearchBarView) ViewFinder.findChild(id, rootView);
      if (searchView == null) {
        break missingId;
      }

      id = R.ViewIds.toolbar;
      Toolbar toolbar = (Toolbar) ViewFinder.findChild(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.ViewIds.topGradient;
      ImageView topGradient = (ImageView) ViewFinder.findChild(id, rootView);
      if (topGradient == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root cast throws ClassCastException if the
      // layout's root is not a CoordinatorLayout.
      return new FragmentDiscoverBinding((CoordinatorLayout) rootView, collapsingToolbarLayout,
          discoverContainer, heroImage, heroTitle, homeHeroAppBarLayout, homeModulesView,
          pullToRefreshView, scrim, searchContainer, searchView, toolbar, topGradient);
    }
    // getResourceName turns the numeric ID into its resource name so the exception points at the
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
