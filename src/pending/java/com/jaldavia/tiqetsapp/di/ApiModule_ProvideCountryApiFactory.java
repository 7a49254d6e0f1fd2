package com.jaldavia.tiqetsapp.di;

import com.jaldavia.tiqetsapp.country.data.CountryApi;

import lq.a_2;

import on.b_2;

import st.i0_2;

import sv.z_2;

/**
 * Creates a CountryApi from the z_2 instance through ApiModule.
 */
public final class ApiModule_ProvideCountryApiFactory implements b_2<CountryApi> {
  private final a_2<z_2> retrofitProvider;

  public ApiModule_ProvideCountryApiFactory(a_2<z_2> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CountryApi get() {
    return provideCountryApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideCountryApiFactory create(a_2<z_2> retrofitProvider) {
    return new ApiModule_ProvideCountryApiFactory(retrofitProvider);
  }

  public static CountryApi provideCountryApi(z_2 retrofit) {
    // The z_2 provider is queried on every get(), and the result is handed to i0_2.m before it is
    // returned.
    CountryApi api = ApiModule.INSTANCE.provideCountryApi(retrofit);
    i0_2.m(api);
    return api;
  }
}
