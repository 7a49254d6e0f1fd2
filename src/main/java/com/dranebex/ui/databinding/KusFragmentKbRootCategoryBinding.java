/*
 * Binds the kus_fragment_kb_root_category layout to typed fields, mixing plain views, nested
 * bindings for included layouts, and views that may be absent. bind walks the ids in a fixed
 * order. A missing required view stops the walk and leads to a NullPointerException naming that
 * id, while loading_spinner, search_toolbar and toolbar are stored as null when missing. Each
 * included layout is found as a plain View and then wrapped by its own binding class's bind, so
 * the nested fields expose that layout's children.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.dranebex.ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class KusFragmentKbRootCategoryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final KusViewEmptyKbBinding emptySearchView;

  @NonNull
  public final AppCompatImageView dranebexWatermark;

  /**
   * Null when the inflated layout has no loading_spinner, so callers must check before use.
   */
  @Nullable
  public final ProgressBar loadingSpinner;

  @NonNull
  public final KusViewNoNetworkBinding noNetworkView;

  @NonNull
  public final KusViewOfflineBannerBinding offlineBanner;

  @NonNull
  public final RecyclerView rvKbCategories;

  /**
   * Null unless the layout contains search_toolbar; when present, it wraps that included view.
   */
  @Nullable
  public final KusAppbarKbBinding searchToolbar;

  /**
   * Null when the layout has no view with the toolbar id.
   */
  @Nullable
  public final Toolbar toolbar;

  private KusFragmentKbRootCategoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull KusViewEmptyKbBinding emptySearchView,
      @NonNull AppCompatImageView dranebexWatermark, @Nullable ProgressBar loadingSpinner,
      @NonNull KusViewNoNetworkBinding noNetworkView,
      @NonNull KusViewOfflineBannerBinding offlineBanner,
      @NonNull RecyclerView rvKbCategories, @Nullable KusAppbarKbBinding searchToolbar,
      @Nullable Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.emptySearchView = emptySearchView;
    this.dranebexWatermark = dranebexWatermark;
    this.loadingSpinner = loadingSpinner;
    this.noNetworkView = noNetworkView;
    this.offlineBanner = offlineBanner;
    this.rvKbCategories = rvKbCategories;
    this.searchToolbar = searchToolbar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KusFragmentKbRootCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KusFragmentKbRootCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true needs a non-null parent, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.kus_fragment_kb_root_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KusFragmentKbRootCategoryBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.empty_search_view;
      View emptySearchView = ViewBindings.findChildViewById(rootView, id);
      if (emptySearchView == null) {
        break missingId;
      }
      // The included view is handed to KusViewEmptyKbBinding.bind, and the field keeps this nested
      // binding rather than the raw View.
      KusViewEmptyKbBinding binding_emptySearchView = KusViewEmptyKbBinding.bind(emptySearchView);

      id = R.id.dranebex_watermark;
      AppCompatImageView dranebexWatermark = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (dranebexWatermark == null) {
        break missingId;
      }

      // Optional view: may be absent from this layout variant.
      id = R.id.loading_spinner;
      // No null check follows, so a missing spinner leaves null in the field and the walk goes on.
      // id is overwritten at the next step, so this id never reaches the error message.
      ProgressBar loadingSpinner = (ProgressBar) ViewBindings.findChildViewById(rootView, id);

      id = R.id.no_network_view;
      View noNetworkView = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkView == null) {
        break missingId;
      }
      KusViewNoNetworkBinding binding_noNetworkView = KusViewNoNetworkBinding.bind(noNetworkView);

      id = R.id.offline_banner;
      View offlineBanner = ViewBindings.findChildViewById(rootView, id);
      if (offlineBanner == null) {
        break missingId;
      }
      KusViewOfflineBannerBinding binding_offlineBanner = KusViewOfflineBannerBinding.bind(offlineBanner);

      id = R.id.rv_kb_categories;
      RecyclerView rvKbCategories = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvKbCategories == null) {
        break missingId;
      }

      id = R.id.search_toolbar;
      View searchToolbar = ViewBindings.findChildViewById(rootView, id);
      // search_toolbar is optional but is still an included layout. It is wrapped only when found;
      // otherwise the nested binding field is set to null.
      KusAppbarKbBinding binding_searchToolbar;
      if (searchToolbar != null) {
        binding_searchToolbar = KusAppbarKbBinding.bind(searchToolbar);
      } else {
        binding_searchToolbar = null;
      }

      // Optional view: may be absent from this layout variant.
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);

      // Reaching here means every required view was found, while the optional ones may be null.
      // The root cast requires a CoordinatorLayout root.
      return new KusFragmentKbRootCategoryBinding((CoordinatorLayout) rootView, appbar,
          binding_emptySearchView, dranebexWatermark, loadingSpinner, binding_noNetworkView,
          binding_offlineBanner, rvKbCategories, binding_searchToolbar, toolbar);
    }
    // Example: if appbar is found but empty_search_view is missing, id is left at
    // R.id.empty_search_view. The exception text then names that id, and none of the later views
    // is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
