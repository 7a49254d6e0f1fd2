/*
 * Exposes WebViewLoaderImpl under the WebViewLoader type. Each get() asks the provider for an
 * implementation, passes it through WebViewModule.INSTANCE.provideWebViewLoader and throws a
 * NullPointerException if that returns null. create and the constructor only store the provider.
 * provideWebViewLoader can be called directly with an existing implementation.
 */
package com.jaldavia.tiqetsapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.jaldavia.tiqetsapp.base.WebViewLoader;
import com.jaldavia.tiqetsapp.base.WebViewLoaderImpl;

public final class WebViewModule_ProvideWebViewLoaderFactory implements Factory<WebViewLoader> {
  private final Provider<WebViewLoaderImpl> implProvider;

  public WebViewModule_ProvideWebViewLoaderFactory(Provider<WebViewLoaderImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public WebViewLoader get() {
    return provideWebViewLoader(implProvider.get());
  }

  public static WebViewModule_ProvideWebViewLoaderFactory create(
      Provider<WebViewLoaderImpl> implProvider) {
    return new WebViewModule_ProvideWebViewLoaderFactory(implProvider);
  }

  public static WebViewLoader provideWebViewLoader(WebViewLoaderImpl impl) {
    WebViewLoader loader = WebViewModule.INSTANCE.provideWebViewLoader(impl);
    Preconditions.checkNotNullFromProvides(loader);
    return loader;
  }
}
