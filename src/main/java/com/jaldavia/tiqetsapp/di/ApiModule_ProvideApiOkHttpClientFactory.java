/*
 * Builds the API OkHttpClient from a root OkHttpClient and a DefaultHeadersInterceptor, both read
 * from providers on each get(), by passing them to ApiModule.INSTANCE.provideApiOkHttpClient; how
 * the two are combined is decided there.
 */
package com.jaldavia.tiqetsapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

import com.jaldavia.tiqetsapp.DefaultHeadersInterceptor;

public final class ApiModule_ProvideApiOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * Input and output are both OkHttpClient, and this class is itself a Provider of that type, so
   * passing it as its own root provider would compile yet make get() recurse without end; the root
   * must come from a different binding.
   */
  private final Provider<OkHttpClient> rootOkHttpClientProvider;

  private final Provider<DefaultHeadersInterceptor> defaultHeadersInterceptorProvider;

  public ApiModule_ProvideApiOkHttpClientFactory(
      Provider<OkHttpClient> rootOkHttpClientProvider,
      Provider<DefaultHeadersInterceptor> defaultHeadersInterceptorProvider) {
    this.rootOkHttpClientProvider = rootOkHttpClientProvider;
    this.defaultHeadersInterceptorProvider = defaultHeadersInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideApiOkHttpClient(rootOkHttpClientProvider.get(), defaultHeadersInterceptorProvider.get());
  }

  public static ApiModule_ProvideApiOkHttpClientFactory create(
      Provider<OkHttpClient> rootOkHttpClientProvider,
      Provider<DefaultHeadersInterceptor> defaultHeadersInterceptorProvider) {
    return new ApiModule_ProvideApiOkHttpClientFactory(rootOkHttpClientProvider, defaultHeadersInterceptorProvider);
  }

  public static OkHttpClient provideApiOkHttpClient(OkHttpClient rootOkHttpClient,
      DefaultHeadersInterceptor defaultHeadersInterceptor) {
    OkHttpClient client = ApiModule.INSTANCE.provideApiOkHttpClient(rootOkHttpClient, defaultHeadersInterceptor);
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }
}
