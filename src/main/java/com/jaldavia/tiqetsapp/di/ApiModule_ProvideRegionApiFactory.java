/*
 * Supplies RegionApi by forwarding a provider-supplied Retrofit to ApiModule and rejecting null
 * before the API is returned.
 */
package com.jaldavia.tiqetsapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

import com.jaldavia.tiqetsapp.region.data.RegionApi;

public final class ApiModule_ProvideRegionApiFactory implements Factory<RegionApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideRegionApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiModule_ProvideRegionApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideRegionApiFactory(retrofitProvider);
  }

  public static RegionApi provideRegionApi(Retrofit retrofit) {
    RegionApi api = ApiModule.INSTANCE.provideRegionApi(retrofit);
    // Turns a null from the module into a NullPointerException.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }

  @Override
  public RegionApi get() {
    // On every get call the provider is read first and the module called second; no instance is
    // kept.
    return provideRegionApi(retrofitProvider.get());
  }
}
