/*
 * Gives typed access to the views of the fragment_discover layout, so callers can reach them
 * without looking each one up again. Both inflate methods end in bind, and callers can also pass
 * an already inflated view straight to bind. bind resolves every required view once and throws if
 * any is absent. The returned object then keeps those references, and getRoot hands back the
 * outermost CoordinatorLayout that all of them sit inside.
 */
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDiscoverBinding implements ViewBinding {
  /**
   * Outermost view of the layout; discoverContainer holds this same object under a second name.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * Same instance as rootView, because the layout gives its root this id, so bind casts the root
   * instead of searching for it.
   */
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
    // Inflates with no parent, so the root gets no container layout params and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attaching is always false here, so LayoutInflater can build
    // layout params suited to that container; attaching, when requested, happens separately
    // through addView.
    View root = inflater.inflate(R.layout.fragment_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so a break leaves id naming the view that
    // was missing. Lookups run in a fixed order, so when several views are missing only the
    // earliest is reported, starting with collapsingToolbarLayout.
    missingId: {
      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      // findChildViewById searches the root's descendants and would not match the root itself, so
      // the root is cast directly; a root of any other type throws ClassCastException.
      CoordinatorLayout discoverContainer = (CoordinatorLayout) rootView;

      id = R.id.heroImage;
      RemoteImageView heroImage = (RemoteImageView) ViewBindings.findChildViewById(rootView, id);
      if (heroImage == null) {
        break missingId;
      }

      id = R.id.heroTitle;
      PreciseTextView heroTitle = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (heroTitle == null) {
        break missingId;
      }

      id = R.id.homeHeroAppBarLayout;
      AppBarLayout homeHeroAppBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (homeHeroAppBarLayout == null) {
        break missingId;
      }

      id = R.id.homeModulesView;
      RecyclerView homeModulesView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (homeModulesView == null) {
        break missingId;
      }

      id = R.id.pullToRefreshView;
      SwipeRefreshLayout pullToRefreshView = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshView == null) {
        break missingId;
      }

      id = R.id.scrim;
      // Typed as a plain View, so this entry needs no cast and accepts any view class.
      View scrim = ViewBindings.findChildViewById(rootView, id);
      if (scrim == null) {
        break missingId;
      }

      id = R.id.searchContainer;
      FrameLayout searchContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchBarView searchView = (SearchBarView) ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topGradient;
      ImageView topGradient = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topGradient == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found their view, so every public field is non-null.
      return new FragmentDiscoverBinding((CoordinatorLayout) rootView, collapsingToolbarLayout,
          discoverContainer, heroImage, heroTitle, homeHeroAppBarLayout, homeModulesView,
          pullToRefreshView, scrim, searchContainer, searchView, toolbar, topGradient);
    }
    // Example: if heroTitle is absent, id still holds R.id.heroTitle, and the message ends with
    // its full resource name in the package:id/heroTitle form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
