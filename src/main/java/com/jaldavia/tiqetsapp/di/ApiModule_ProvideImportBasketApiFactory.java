/*
 * Produces ImportBasketApi instances: the Retrofit comes from the provider given at construction,
 * the module singleton turns it into the API, and a null result is rejected before returning.
 */
package com.jaldavia.tiqetsapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

import com.jaldavia.tiqetsapp.orderimport.ImportBasketApi;

public final class ApiModule_ProvideImportBasketApiFactory implements Factory<ImportBasketApi> {
  /**
   * Sole dependency, read only inside get.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideImportBasketApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiModule_ProvideImportBasketApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideImportBasketApiFactory(retrofitProvider);
  }

  public static ImportBasketApi provideImportBasketApi(Retrofit retrofit) {
    ImportBasketApi api = ApiModule.INSTANCE.provideImportBasketApi(retrofit);
    // Fails fast with a NullPointerException when the module yields null.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }

  @Override
  public ImportBasketApi get() {
    return provideImportBasketApi(retrofitProvider.get());
  }
}
