/*
 * Turns the Retrofit from its provider into an AccountApi by calling
 * ApiModule.INSTANCE.provideAccountApi, so account code depends on the API type and not on
 * Retrofit.
 */
package com.jaldavia.tiqetsapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

import com.jaldavia.tiqetsapp.account.repositories.AccountApi;

public final class ApiModule_ProvideAccountApiFactory implements Factory<AccountApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideAccountApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountApi get() {
    return provideAccountApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideAccountApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideAccountApiFactory(retrofitProvider);
  }

  /**
   * Usable with a Retrofit already in hand; a null API ends in a NullPointerException instead of
   * being returned.
   */
  public static AccountApi provideAccountApi(Retrofit retrofit) {
    AccountApi api = ApiModule.INSTANCE.provideAccountApi(retrofit);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
