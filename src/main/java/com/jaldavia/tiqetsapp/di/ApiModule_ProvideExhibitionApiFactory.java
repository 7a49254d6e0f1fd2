/*
 * Builds ExhibitionApi for injection: get fetches a Retrofit from the stored provider and passes
 * it to the shared ApiModule instance, and the static method checks that the result is not null.
 */
package com.jaldavia.tiqetsapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

import com.jaldavia.tiqetsapp.exhibition.data.ExhibitionApi;

public final class ApiModule_ProvideExhibitionApiFactory implements Factory<ExhibitionApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideExhibitionApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Static creator that only wraps the provider; it is equivalent to calling the constructor.
   */
  public static ApiModule_ProvideExhibitionApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideExhibitionApiFactory(retrofitProvider);
  }

  public static ExhibitionApi provideExhibitionApi(Retrofit retrofit) {
    ExhibitionApi api = ApiModule.INSTANCE.provideExhibitionApi(retrofit);
    // A null from the module becomes a NullPointerException here instead of a null ExhibitionApi
    // further on.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }

  @Override
  public ExhibitionApi get() {
    return provideExhibitionApi(retrofitProvider.get());
  }
}
