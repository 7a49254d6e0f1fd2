/*
 * Hands out RecommendationsApi objects: the Retrofit given by the provider goes into ApiModule's
 * provider method, and a null result triggers a NullPointerException instead of being returned.
 */
package com.jaldavia.tiqetsapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

import com.jaldavia.tiqetsapp.checkout.RecommendationsApi;

public final class ApiModule_ProvideRecommendationsApiFactory implements Factory<RecommendationsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideRecommendationsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiModule_ProvideRecommendationsApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    // Static factory method that wraps the constructor with the same single provider.
    return new ApiModule_ProvideRecommendationsApiFactory(retrofitProvider);
  }

  public static RecommendationsApi provideRecommendationsApi(Retrofit retrofit) {
    RecommendationsApi api = ApiModule.INSTANCE.provideRecommendationsApi(retrofit);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }

  @Override
  public RecommendationsApi get() {
    // Nothing is stored between calls, so the module runs again each time.
    return provideRecommendationsApi(retrofitProvider.get());
  }
}
