package com.jaldavia.tiqetsapp.di;

import com.jaldavia.tiqetsapp.settings.repository.SettingsApi;

import lq.a_2;

import on.b_2;

import st.i0_2;

import sv.z_2;

/**
 * Factory for SettingsApi. It keeps only the retrofit provider, and each get() builds the API
 * again through ApiModule.
 */
public final class ApiModule_ProvideSettingsApiFactory implements b_2<SettingsApi> {
  private final a_2<z_2> retrofitProvider;

  public ApiModule_ProvideSettingsApiFactory(a_2<z_2> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiModule_ProvideSettingsApiFactory create(a_2<z_2> retrofitProvider) {
    return new ApiModule_ProvideSettingsApiFactory(retrofitProvider);
  }

  /**
   * Shared by get() and direct callers. The built SettingsApi always passes through i0_2.m before
   * it is returned.
   */
  public static SettingsApi provideSettingsApi(z_2 retrofit) {
    SettingsApi api = ApiModule.INSTANCE.provideSettingsApi(retrofit);
    i0_2.m(api);
    return api;
  }

  @Override
  public SettingsApi get() {
    return provideSettingsApi(retrofitProvider.get());
  }
}
