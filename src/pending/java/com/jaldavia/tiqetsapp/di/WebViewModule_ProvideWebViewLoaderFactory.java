package com.jaldavia.tiqetsapp.di;

import com.jaldavia.tiqetsapp.base.WebViewLoader;
import com.jaldavia.tiqetsapp.base.WebViewLoaderImpl;

import lq.a_2;

import on.b_2;

import st.i0_2;

/**
 * Exposes WebViewLoaderImpl through the WebViewLoader interface via the module.
 */
public final class WebViewModule_ProvideWebViewLoaderFactory implements b_2<WebViewLoader> {
  private final a_2<WebViewLoaderImpl> implProvider;

  public WebViewModule_ProvideWebViewLoaderFactory(a_2<WebViewLoaderImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public WebViewLoader get() {
    return provideWebViewLoader(implProvider.get());
  }

  public static WebViewModule_ProvideWebViewLoaderFactory create(
      a_2<WebViewLoaderImpl> implProvider) {
    return new WebViewModule_ProvideWebViewLoaderFactory(implProvider);
  }

  public static WebViewLoader provideWebViewLoader(WebViewLoaderImpl impl) {
    WebViewLoader loader = WebViewModule.INSTANCE.provideWebViewLoader(impl);
    // Passed through i0_2.m before return.
    i0_2.m(loader);
    return loader;
  }
}
