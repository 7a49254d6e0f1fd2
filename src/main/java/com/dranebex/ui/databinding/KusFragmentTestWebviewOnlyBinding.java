/*
 * Binds the kus_fragment_test_webview_only layout, a FrameLayout root containing one WebView.
 * inflate builds the tree, optionally adds it to parent, and calls bind. bind fetches the WebView
 * by id and throws a NullPointerException naming test_article_webview if it is missing.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranebex.ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class KusFragmentTestWebviewOnlyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView testArticleWebview;

  private KusFragmentTestWebviewOnlyBinding(@NonNull FrameLayout rootView,
      @NonNull WebView testArticleWebview) {
    this.rootView = rootView;
    this.testArticleWebview = testArticleWebview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KusFragmentTestWebviewOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KusFragmentTestWebviewOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so parent supplies only layout params;
    // attachToParent set to true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.kus_fragment_test_webview_only, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KusFragmentTestWebviewOnlyBinding bind(@NonNull View rootView) {
    int id = R.id.test_article_webview;
    WebView testArticleWebview = (WebView) ViewBindings.findChildViewById(rootView, id);
    if (testArticleWebview == null) {
      // The message is built from the resource name, ending in id/test_article_webview, so the
      // failing view can be identified from the log.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a FrameLayout for this cast.
    return new KusFragmentTestWebviewOnlyBinding((FrameLayout) rootView, testArticleWebview);
  }
}
