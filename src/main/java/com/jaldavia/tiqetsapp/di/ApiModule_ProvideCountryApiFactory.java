/*
 * Yields a CountryApi by passing the Retrofit from its provider to
 * ApiModule.INSTANCE.provideCountryApi each time get() runs.
 */
package com.jaldavia.tiqetsapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

import com.jaldavia.tiqetsapp.country.data.CountryApi;

public final class ApiModule_ProvideCountryApiFactory implements Factory<CountryApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideCountryApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CountryApi get() {
    return provideCountryApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideCountryApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideCountryApiFactory(retrofitProvider);
  }

  /**
   * Static path for a Retrofit already at hand; the null check throws a NullPointerException, so
   * no null CountryApi reaches dependents.
   */
  public static CountryApi provideCountryApi(Retrofit retrofit) {
    CountryApi api = ApiModule.INSTANCE.provideCountryApi(retrofit);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
