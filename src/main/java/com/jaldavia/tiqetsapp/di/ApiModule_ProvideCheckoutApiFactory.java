/*
 * Creates the CheckoutApi from the Retrofit given by its provider via
 * ApiModule.INSTANCE.provideCheckoutApi, with the provider read again on each get().
 */
package com.jaldavia.tiqetsapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

import com.jaldavia.tiqetsapp.checkout.CheckoutApi;

public final class ApiModule_ProvideCheckoutApiFactory implements Factory<CheckoutApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideCheckoutApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CheckoutApi get() {
    return provideCheckoutApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideCheckoutApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideCheckoutApiFactory(retrofitProvider);
  }

  /**
   * Callers holding a Retrofit can use this directly; a null from the module method throws a
   * NullPointerException instead of being returned.
   */
  public static CheckoutApi provideCheckoutApi(Retrofit retrofit) {
    CheckoutApi api = ApiModule.INSTANCE.provideCheckoutApi(retrofit);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
