/*
 * Supplies a CityPageApi built from the provided Retrofit by
 * ApiModule.INSTANCE.provideCityPageApi; the factory itself stores only the Retrofit provider.
 */
package com.jaldavia.tiqetsapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

import com.jaldavia.tiqetsapp.city.repository.CityPageApi;

public final class ApiModule_ProvideCityPageApiFactory implements Factory<CityPageApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideCityPageApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CityPageApi get() {
    return provideCityPageApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideCityPageApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideCityPageApiFactory(retrofitProvider);
  }

  /**
   * Shared by get() and outside callers; throws a NullPointerException if the module gives back
   * null, so the API is never null.
   */
  public static CityPageApi provideCityPageApi(Retrofit retrofit) {
    CityPageApi api = ApiModule.INSTANCE.provideCityPageApi(retrofit);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
