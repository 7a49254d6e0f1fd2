/*
 * Supplies the SearchApi by passing a Retrofit instance from its provider to
 * ApiModule.INSTANCE.provideSearchApi on each get call; create builds the factory, and
 * provideSearchApi can be called directly with a Retrofit.
 */
package com.jaldavia.tiqetsapp.di;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.jaldavia.tiqetsapp.search.model.SearchApi;

import java.util.Objects;

import retrofit2.Retrofit;

public final class ApiModule_ProvideSearchApiFactory implements Factory<SearchApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideSearchApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchApi get() {
    return provideSearchApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideSearchApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideSearchApiFactory(retrofitProvider);
  }

  public static SearchApi provideSearchApi(Retrofit retrofit) {
    // A null result from the module becomes a NullPointerException with this message instead of
    // reaching callers.
    return Objects.requireNonNull(ApiModule.INSTANCE.provideSearchApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
