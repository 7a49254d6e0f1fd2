package com.jaldavia.tiqetsapp.di;

import com.jaldavia.tiqetsapp.DefaultHeadersInterceptor;

import lq.a_2;

import on.b_2;

import pu.y_2;

import st.i0_2;

/**
 * Builds the API y_2 client from the root client and the default headers interceptor.
 */
public final class ApiModule_ProvideApiOkHttpClientFactory implements b_2<y_2> {
  private final a_2<y_2> rootOkHttpClientProvider;

  private final a_2<DefaultHeadersInterceptor> defaultHeadersInterceptorProvider;

  public ApiModule_ProvideApiOkHttpClientFactory(
      a_2<y_2> rootOkHttpClientProvider,
      a_2<DefaultHeadersInterceptor> defaultHeadersInterceptorProvider) {
    this.rootOkHttpClientProvider = rootOkHttpClientProvider;
    this.defaultHeadersInterceptorProvider = defaultHeadersInterceptorProvider;
  }

  @Override
  public y_2 get() {
    // The root client is fetched first, then the interceptor. Each get() calls the module again,
    // so reuse depends on the providers and scoping, not on this factory.
    return provideApiOkHttpClient(rootOkHttpClientProvider.get(), defaultHeadersInterceptorProvider.get());
  }

  public static ApiModule_ProvideApiOkHttpClientFactory create(
      a_2<y_2> rootOkHttpClientProvider,
      a_2<DefaultHeadersInterceptor> defaultHeadersInterceptorProvider) {
    return new ApiModule_ProvideApiOkHttpClientFactory(rootOkHttpClientProvider, defaultHeadersInterceptorProvider);
  }

  public static y_2 provideApiOkHttpClient(y_2 rootOkHttpClient,
      DefaultHeadersInterceptor defaultHeadersInterceptor) {
    // The module receives both values. The result is handed to i0_2.m before it is returned.
    y_2 client = ApiModule.INSTANCE.provideApiOkHttpClient(rootOkHttpClient, defaultHeadersInterceptor);
    i0_2.m(client);
    return client;
  }
}
