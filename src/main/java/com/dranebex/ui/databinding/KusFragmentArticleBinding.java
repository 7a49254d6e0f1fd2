/*
 * Binds the article screen layout, a CoordinatorLayout root holding an app bar with a toolbar, a
 * scroll container, a WebView for the article body and an error text view. Inflation goes through
 * bind, which finds all five children by ID in declaration order. It throws a NullPointerException
 * naming the first one it cannot find, so a returned instance has no null fields.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.dranebex.ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class KusFragmentArticleBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final AppBarLayout appbar;

  public final WebView articleWebview;

  public final TextView errorTextView;

  public final ScrollView scrollContainer;

  public final Toolbar toolbar;

  private KusFragmentArticleBinding(CoordinatorLayout rootView, AppBarLayout appbar,
      WebView articleWebview, TextView errorTextView, ScrollView scrollContainer, Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.articleWebview = articleWebview;
    this.errorTextView = errorTextView;
    this.scrollContainer = scrollContainer;
    this.toolbar = toolbar;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static KusFragmentArticleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static KusFragmentArticleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, is used only for layout params; attaching happens in the next step,
    // so the root is added exactly once.
    View root = inflater.inflate(R.layout.kus_fragment_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static KusFragmentArticleBinding bind(View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Lookups run appbar, article_webview, error_text_view, scroll_container, toolbar; if both the
    // WebView and the toolbar were absent, id would still hold article_webview when the block is
    // left, so the error names that one.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.article_webview;
      WebView articleWebview = ViewBindings.findChildViewById(rootView, id);
      if (articleWebview == null) {
        break missingId;
      }

      id = R.id.error_text_view;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.scroll_container;
      ScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casts the root without a check; a root that is not a CoordinatorLayout raises
      // ClassCastException here, after all children were found.
      return new KusFragmentArticleBinding((CoordinatorLayout) rootView, appbar, articleWebview, errorTextView, scrollContainer, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
