package com.jaldavia.tiqetsapp.di;

import com.jaldavia.tiqetsapp.account.repositories.AccountApi;

import lq.a_2;

import on.b_2;

import st.i0_2;

import sv.z_2;

/**
 * Creates an AccountApi from the z_2 instance through ApiModule.
 */
public final class ApiModule_ProvideAccountApiFactory implements b_2<AccountApi> {
  private final a_2<z_2> retrofitProvider;

  public ApiModule_ProvideAccountApiFactory(a_2<z_2> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountApi get() {
    return provideAccountApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideAccountApiFactory create(a_2<z_2> retrofitProvider) {
    return new ApiModule_ProvideAccountApiFactory(retrofitProvider);
  }

  public static AccountApi provideAccountApi(z_2 retrofit) {
    // The z_2 provider is queried on every get(), and the result is handed to i0_2.m before it is
    // returned.
    AccountApi api = ApiModule.INSTANCE.provideAccountApi(retrofit);
    i0_2.m(api);
    return api;
  }
}
