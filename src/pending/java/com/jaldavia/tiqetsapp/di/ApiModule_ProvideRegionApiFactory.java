package com.jaldavia.tiqetsapp.di;

import com.jaldavia.tiqetsapp.region.data.RegionApi;

import lq.a_2;

import on.b_2;

import st.i0_2;

import sv.z_2;

/**
 * Factory for RegionApi. It holds only the retrofit provider and rebuilds the API on each get().
 */
public final class ApiModule_ProvideRegionApiFactory implements b_2<RegionApi> {
  private final a_2<z_2> retrofitProvider;

  public ApiModule_ProvideRegionApiFactory(a_2<z_2> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiModule_ProvideRegionApiFactory create(a_2<z_2> retrofitProvider) {
    return new ApiModule_ProvideRegionApiFactory(retrofitProvider);
  }

  /**
   * Shared by get() and direct callers. The built RegionApi passes through i0_2.m before it is
   * returned.
   */
  public static RegionApi provideRegionApi(z_2 retrofit) {
    RegionApi api = ApiModule.INSTANCE.provideRegionApi(retrofit);
    i0_2.m(api);
    return api;
  }

  @Override
  public RegionApi get() {
    return provideRegionApi(retrofitProvider.get());
  }
}
