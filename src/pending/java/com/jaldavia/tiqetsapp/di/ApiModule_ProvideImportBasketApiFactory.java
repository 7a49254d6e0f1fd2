package com.jaldavia.tiqetsapp.di;

import com.jaldavia.tiqetsapp.orderimport.ImportBasketApi;

import lq.a_2;

import on.b_2;

import st.i0_2;

import sv.z_2;

/**
 * Factory for ImportBasketApi. It holds only the retrofit provider, and each get() builds the API
 * again through ApiModule.
 */
public final class ApiModule_ProvideImportBasketApiFactory implements b_2<ImportBasketApi> {
  private final a_2<z_2> retrofitProvider;

  public ApiModule_ProvideImportBasketApiFactory(a_2<z_2> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiModule_ProvideImportBasketApiFactory create(a_2<z_2> retrofitProvider) {
    return new ApiModule_ProvideImportBasketApiFactory(retrofitProvider);
  }

  /**
   * Used both by get() and by callers with a retrofit value in hand. The result is passed to
   * i0_2.m before returning.
   */
  public static ImportBasketApi provideImportBasketApi(z_2 retrofit) {
    ImportBasketApi api = ApiModule.INSTANCE.provideImportBasketApi(retrofit);
    i0_2.m(api);
    return api;
  }

  @Override
  public ImportBasketApi get() {
    return provideImportBasketApi(retrofitProvider.get());
  }
}
