package com.jaldavia.tiqetsapp.di;

import com.jaldavia.tiqetsapp.installreferrer.InstallReferrerApi;

import lq.a_2;

import on.b_2;

import st.i0_2;

import sv.z_2;

/**
 * Factory for InstallReferrerApi. It keeps no cached instance, and each get() resolves the
 * retrofit provider and builds the API anew.
 */
public final class ApiModule_ProvideInstallReferrerApiFactory implements b_2<InstallReferrerApi> {
  private final a_2<z_2> retrofitProvider;

  public ApiModule_ProvideInstallReferrerApiFactory(a_2<z_2> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiModule_ProvideInstallReferrerApiFactory create(
      a_2<z_2> retrofitProvider) {
    return new ApiModule_ProvideInstallReferrerApiFactory(retrofitProvider);
  }

  /**
   * Both paths meet here, so the i0_2.m call on the built InstallReferrerApi applies to every
   * instance this class returns.
   */
  public static InstallReferrerApi provideInstallReferrerApi(z_2 retrofit) {
    InstallReferrerApi api = ApiModule.INSTANCE.provideInstallReferrerApi(retrofit);
    i0_2.m(api);
    return api;
  }

  @Override
  public InstallReferrerApi get() {
    return provideInstallReferrerApi(retrofitProvider.get());
  }
}
