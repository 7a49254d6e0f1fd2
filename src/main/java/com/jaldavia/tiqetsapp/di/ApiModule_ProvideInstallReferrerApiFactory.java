/*
 * Yields InstallReferrerApi for injection by taking a Retrofit from its provider, passing it to
 * ApiModule's matching method and throwing if that method returns null; the static create method
 * and the constructor are interchangeable ways to build it.
 */
package com.jaldavia.tiqetsapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

import com.jaldavia.tiqetsapp.installreferrer.InstallReferrerApi;

public final class ApiModule_ProvideInstallReferrerApiFactory implements Factory<InstallReferrerApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideInstallReferrerApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiModule_ProvideInstallReferrerApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideInstallReferrerApiFactory(retrofitProvider);
  }

  public static InstallReferrerApi provideInstallReferrerApi(Retrofit retrofit) {
    InstallReferrerApi api = ApiModule.INSTANCE.provideInstallReferrerApi(retrofit);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }

  @Override
  public InstallReferrerApi get() {
    // Every get makes a new module call with whatever Retrofit the provider returns at that
    // moment.
    return provideInstallReferrerApi(retrofitProvider.get());
  }
}
