package com.jaldavia.tiqetsapp.di;

import com.jaldavia.tiqetsapp.trips.TripsApi;

import lq.a_2;

import on.b_2;

import st.i0_2;

import sv.z_2;

/**
 * Factory for TripsApi. It holds only the provider, and each get() builds the API again from the
 * current retrofit value.
 */
public final class ApiModule_ProvideTripsApiFactory implements b_2<TripsApi> {
  private final a_2<z_2> retrofitProvider;

  public ApiModule_ProvideTripsApiFactory(a_2<z_2> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiModule_ProvideTripsApiFactory create(a_2<z_2> retrofitProvider) {
    return new ApiModule_ProvideTripsApiFactory(retrofitProvider);
  }

  /**
   * Shared path for get() and direct callers. i0_2.m is applied to the built TripsApi before it is
   * returned.
   */
  public static TripsApi provideTripsApi(z_2 retrofit) {
    TripsApi api = ApiModule.INSTANCE.provideTripsApi(retrofit);
    i0_2.m(api);
    return api;
  }

  @Override
  public TripsApi get() {
    return provideTripsApi(retrofitProvider.get());
  }
}
