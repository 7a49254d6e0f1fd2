/*
 * Supplies DiscoverApi instances to dependency injection by handing a Retrofit from the injected
 * provider to the singleton ApiModule, then rejecting a null result.
 */
package com.jaldavia.tiqetsapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

import com.jaldavia.tiqetsapp.discovery.home.data.DiscoverApi;

public final class ApiModule_ProvideDiscoverApiFactory implements Factory<DiscoverApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideDiscoverApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiModule_ProvideDiscoverApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideDiscoverApiFactory(retrofitProvider);
  }

  public static DiscoverApi provideDiscoverApi(Retrofit retrofit) {
    DiscoverApi api = ApiModule.INSTANCE.provideDiscoverApi(retrofit);
    // Throws a NullPointerException if the module returned null, so callers never receive a null
    // DiscoverApi.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }

  @Override
  public DiscoverApi get() {
    // Pulls a Retrofit from the provider on each call; nothing is cached in this factory.
    return provideDiscoverApi(retrofitProvider.get());
  }
}
