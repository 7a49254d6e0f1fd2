/*
 * Wraps a Retrofit provider as a Dagger Factory for ProductListApi. get() obtains a Retrofit, and
 * the static method passes it to the ApiModule singleton and null-checks what comes back.
 */
package com.jaldavia.tiqetsapp.di;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.jaldavia.tiqetsapp.productlist.data.ProductListApi;

import java.util.Objects;

import retrofit2.Retrofit;

/**
 * Creates the ProductListApi from the shared Retrofit instance through ApiModule.
 */
public final class ApiModule_ProvideProductListApiFactory implements Factory<ProductListApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideProductListApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProductListApi get() {
    return provideProductListApi(retrofitProvider.get());
  }

  /**
   * Same as calling the constructor; the provider is stored and not called until get().
   */
  public static ApiModule_ProvideProductListApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideProductListApiFactory(retrofitProvider);
  }

  /**
   * Callers that already hold a Retrofit can use this without creating a factory instance.
   */
  public static ProductListApi provideProductListApi(Retrofit retrofit) {
    // A null result from the module throws immediately with this message.
    return Objects.requireNonNull(ApiModule.INSTANCE.provideProductListApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
