/*
 * Creates SettingsApi instances by asking the ApiModule singleton to build one from a Retrofit
 * supplied by the injected provider, and rejects a null result.
 */
package com.jaldavia.tiqetsapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

import com.jaldavia.tiqetsapp.settings.repository.SettingsApi;

public final class ApiModule_ProvideSettingsApiFactory implements Factory<SettingsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideSettingsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiModule_ProvideSettingsApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideSettingsApiFactory(retrofitProvider);
  }

  public static SettingsApi provideSettingsApi(Retrofit retrofit) {
    SettingsApi api = ApiModule.INSTANCE.provideSettingsApi(retrofit);
    // A null SettingsApi never leaves this method; a NullPointerException is thrown instead.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }

  @Override
  public SettingsApi get() {
    // No API is cached; each get repeats the lookup.
    return provideSettingsApi(retrofitProvider.get());
  }
}
