package com.jaldavia.tiqetsapp.di;

import com.jaldavia.tiqetsapp.product.data.ProductApi;

import lq.a_2;

import on.b_2;

import st.i0_2;

import sv.z_2;

/**
 * Factory for ProductApi. Only the provider is stored, so each get() rebuilds the API from the
 * current retrofit value.
 */
public final class ApiModule_ProvideProductApiFactory implements b_2<ProductApi> {
  private final a_2<z_2> retrofitProvider;

  public ApiModule_ProvideProductApiFactory(a_2<z_2> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiModule_ProvideProductApiFactory create(a_2<z_2> retrofitProvider) {
    return new ApiModule_ProvideProductApiFactory(retrofitProvider);
  }

  /**
   * Used by get() and by direct callers alike. i0_2.m is applied to the result before it is
   * returned.
   */
  public static ProductApi provideProductApi(z_2 retrofit) {
    ProductApi api = ApiModule.INSTANCE.provideProductApi(retrofit);
    i0_2.m(api);
    return api;
  }

  @Override
  public ProductApi get() {
    return provideProductApi(retrofitProvider.get());
  }
}
