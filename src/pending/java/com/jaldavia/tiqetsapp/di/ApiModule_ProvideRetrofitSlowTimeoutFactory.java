package com.jaldavia.tiqetsapp.di;

import lq.a_2;

import on.b_2;

import pu.y_2;

import st.i0_2;

import sv.z_2;

/**
 * Builds a second retrofit value from the standard one plus a separate slow-timeout client.
 * Resolving it therefore always requires the standard retrofit provider to resolve first.
 */
public final class ApiModule_ProvideRetrofitSlowTimeoutFactory implements b_2<z_2> {
  private final a_2<z_2> retrofitProvider;

  private final a_2<y_2> apiSlowTimeoutOkHttpClientProvider;

  public ApiModule_ProvideRetrofitSlowTimeoutFactory(a_2<z_2> retrofitProvider,
      a_2<y_2> apiSlowTimeoutOkHttpClientProvider) {
    this.retrofitProvider = retrofitProvider;
    this.apiSlowTimeoutOkHttpClientProvider = apiSlowTimeoutOkHttpClientProvider;
  }

  public static ApiModule_ProvideRetrofitSlowTimeoutFactory create(
      a_2<z_2> retrofitProvider,
      a_2<y_2> apiSlowTimeoutOkHttpClientProvider) {
    return new ApiModule_ProvideRetrofitSlowTimeoutFactory(retrofitProvider, apiSlowTimeoutOkHttpClientProvider);
  }

  /**
   * Takes the already-built retrofit value rather than its inputs. Any setup done in
   * provideRetrofit is therefore a prerequisite here, and the result still passes through i0_2.m.
   */
  public static z_2 provideRetrofitSlowTimeout(z_2 retrofit,
      y_2 apiSlowTimeoutOkHttpClient) {
    z_2 slowTimeoutRetrofit = ApiModule.INSTANCE.provideRetrofitSlowTimeout(retrofit, apiSlowTimeoutOkHttpClient);
    i0_2.m(slowTimeoutRetrofit);
    return slowTimeoutRetrofit;
  }

  @Override
  public z_2 get() {
    // Both providers are read on every call. Nothing built here is kept between calls.
    return provideRetrofitSlowTimeout(retrofitProvider.get(), apiSlowTimeoutOkHttpClientProvider.get());
  }
}
