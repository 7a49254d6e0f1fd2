/*
 * Wraps a Retrofit provider as a Dagger Factory for ProductReviewsApi. get() obtains a Retrofit,
 * and the static method hands it to the ApiModule singleton and null-checks the API it returns.
 */
package com.jaldavia.tiqetsapp.di;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.jaldavia.tiqetsapp.product.data.ProductReviewsApi;

import java.util.Objects;

import retrofit2.Retrofit;

/**
 * Creates the ProductReviewsApi from the shared Retrofit instance through ApiModule.
 */
public final class ApiModule_ProvideProductReviewsApiFactory implements Factory<ProductReviewsApi> {
  /**
   * Held for the factory's lifetime and called once per get(), so the Retrofit used is whatever
   * the provider returns at that moment.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideProductReviewsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProductReviewsApi get() {
    return provideProductReviewsApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideProductReviewsApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideProductReviewsApiFactory(retrofitProvider);
  }

  public static ProductReviewsApi provideProductReviewsApi(Retrofit retrofit) {
    // A null result from the module throws immediately with this message.
    return Objects.requireNonNull(ApiModule.INSTANCE.provideProductReviewsApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
