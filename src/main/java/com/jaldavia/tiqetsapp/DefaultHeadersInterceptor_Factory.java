/*
 * Dagger factory for DefaultHeadersInterceptor: create wraps a handler provider in the factory,
 * newInstance builds the interceptor straight from a handler, and get joins the two by resolving
 * the provider first.
 */
package com.jaldavia.tiqetsapp;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new DefaultHeadersInterceptor on every get() around the handler the provider gives then.
 */
public final class DefaultHeadersInterceptor_Factory implements Factory<DefaultHeadersInterceptor> {
  private final Provider<DefaultHttpHeadersHandler> defaultHeadersHandlerProvider;

  public DefaultHeadersInterceptor_Factory(Provider<DefaultHttpHeadersHandler> defaultHeadersHandlerProvider) {
    this.defaultHeadersHandlerProvider = defaultHeadersHandlerProvider;
  }

  @Override
  public DefaultHeadersInterceptor get() {
    // The provider is asked on every call, so whether interceptors share one handler depends on
    // how that provider is scoped.
    return newInstance(defaultHeadersHandlerProvider.get());
  }

  public static DefaultHeadersInterceptor_Factory create(Provider<DefaultHttpHeadersHandler> defaultHeadersHandlerProvider) {
    return new DefaultHeadersInterceptor_Factory(defaultHeadersHandlerProvider);
  }

  public static DefaultHeadersInterceptor newInstance(DefaultHttpHeadersHandler defaultHeadersHandler) {
    return new DefaultHeadersInterceptor(defaultHeadersHandler);
  }
}
