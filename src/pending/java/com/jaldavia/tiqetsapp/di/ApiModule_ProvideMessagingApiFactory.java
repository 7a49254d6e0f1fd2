package com.jaldavia.tiqetsapp.di;

import com.jaldavia.tiqetsapp.messaging.repositories.MessagingApi;

import lq.a_2;

import on.b_2;

import st.i0_2;

import sv.z_2;

/**
 * Factory for MessagingApi. It caches nothing, so every get() call produces a fresh build from the
 * current retrofit value.
 */
public final class ApiModule_ProvideMessagingApiFactory implements b_2<MessagingApi> {
  private final a_2<z_2> retrofitProvider;

  public ApiModule_ProvideMessagingApiFactory(a_2<z_2> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiModule_ProvideMessagingApiFactory create(a_2<z_2> retrofitProvider) {
    return new ApiModule_ProvideMessagingApiFactory(retrofitProvider);
  }

  /**
   * Shared by get() and direct callers. i0_2.m is always applied to the built MessagingApi before
   * it is returned.
   */
  public static MessagingApi provideMessagingApi(z_2 retrofit) {
    MessagingApi api = ApiModule.INSTANCE.provideMessagingApi(retrofit);
    i0_2.m(api);
    return api;
  }

  @Override
  public MessagingApi get() {
    return provideMessagingApi(retrofitProvider.get());
  }
}
