package com.jaldavia.tiqetsapp.di;

import com.jaldavia.tiqetsapp.exhibition.data.ExhibitionApi;

import lq.a_2;

import on.b_2;

import st.i0_2;

import sv.z_2;

/**
 * Factory for ExhibitionApi. It keeps no built instance, so each get() creates one through
 * ApiModule from the current retrofit value.
 */
public final class ApiModule_ProvideExhibitionApiFactory implements b_2<ExhibitionApi> {
  private final a_2<z_2> retrofitProvider;

  public ApiModule_ProvideExhibitionApiFactory(a_2<z_2> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiModule_ProvideExhibitionApiFactory create(a_2<z_2> retrofitProvider) {
    return new ApiModule_ProvideExhibitionApiFactory(retrofitProvider);
  }

  /**
   * Callers holding a retrofit value can use this directly. i0_2.m is applied to the result before
   * it is handed back, on both paths.
   */
  public static ExhibitionApi provideExhibitionApi(z_2 retrofit) {
    ExhibitionApi api = ApiModule.INSTANCE.provideExhibitionApi(retrofit);
    i0_2.m(api);
    return api;
  }

  @Override
  public ExhibitionApi get() {
    return provideExhibitionApi(retrofitProvider.get());
  }
}
