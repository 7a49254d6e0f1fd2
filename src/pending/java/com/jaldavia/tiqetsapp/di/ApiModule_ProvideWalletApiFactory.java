/*
 * Supplies the WalletApi: each get call takes a Retrofit from the provider and hands it to
 * ApiModule.INSTANCE.provideWalletApi, while create and the static provideWalletApi serve as
 * direct entry points.
 */
package com.jaldavia.tiqetsapp.di;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.jaldavia.tiqetsapp.wallet.model.WalletApi;

import java.util.Objects;

import retrofit2.Retrofit;

public final class ApiModule_ProvideWalletApiFactory implements Factory<WalletApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideWalletApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WalletApi get() {
    return provideWalletApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideWalletApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideWalletApiFactory(retrofitProvider);
  }

  public static WalletApi provideWalletApi(Retrofit retrofit) {
    // requireNonNull turns a null from the module into a NullPointerException, so any WalletApi
    // returned here is non-null.
    return Objects.requireNonNull(ApiModule.INSTANCE.provideWalletApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
