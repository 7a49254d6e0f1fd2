package com.jaldavia.tiqetsapp.di;

import com.jaldavia.tiqetsapp.city.repository.CityPageApi;

import lq.a_2;

import on.b_2;

import st.i0_2;

import sv.z_2;

/**
 * Creates a CityPageApi from the z_2 instance through ApiModule.
 */
public final class ApiModule_ProvideCityPageApiFactory implements b_2<CityPageApi> {
  private final a_2<z_2> retrofitProvider;

  public ApiModule_ProvideCityPageApiFactory(a_2<z_2> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CityPageApi get() {
    return provideCityPageApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideCityPageApiFactory create(a_2<z_2> retrofitProvider) {
    return new ApiModule_ProvideCityPageApiFactory(retrofitProvider);
  }

  public static CityPageApi provideCityPageApi(z_2 retrofit) {
    // The z_2 provider is queried on every get(), and the result is handed to i0_2.m before it is
    // returned to callers.
    CityPageApi api = ApiModule.INSTANCE.provideCityPageApi(retrofit);
    i0_2.m(api);
    return api;
  }
}
