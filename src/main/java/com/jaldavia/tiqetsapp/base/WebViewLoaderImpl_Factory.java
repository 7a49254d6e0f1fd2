/*
 * Creates WebViewLoaderImpl objects, which need no dependencies. create always returns the single
 * factory held in InstanceHolder, while get() and newInstance build a new loader on each call.
 */
package com.jaldavia.tiqetsapp.base;

import dagger.internal.Factory;

public final class WebViewLoaderImpl_Factory implements Factory<WebViewLoaderImpl> {
  @Override
  public WebViewLoaderImpl get() {
    return newInstance();
  }

  public static WebViewLoaderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WebViewLoaderImpl newInstance() {
    return new WebViewLoaderImpl();
  }

  public static final class InstanceHolder {
    private static final WebViewLoaderImpl_Factory INSTANCE = new WebViewLoaderImpl_Factory();

    private InstanceHolder() {}
  }
}
