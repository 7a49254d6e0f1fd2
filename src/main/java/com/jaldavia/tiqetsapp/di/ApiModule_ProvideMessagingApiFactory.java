/*
 * Supplies MessagingApi to injection sites: get obtains a Retrofit from the stored provider and
 * routes it through the static provideMessagingApi, which calls the module and verifies that the
 * result is non-null.
 */
package com.jaldavia.tiqetsapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

import com.jaldavia.tiqetsapp.messaging.repositories.MessagingApi;

public final class ApiModule_ProvideMessagingApiFactory implements Factory<MessagingApi> {
  /**
   * Final, and set once in the constructor.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideMessagingApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiModule_ProvideMessagingApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideMessagingApiFactory(retrofitProvider);
  }

  public static MessagingApi provideMessagingApi(Retrofit retrofit) {
    MessagingApi api = ApiModule.INSTANCE.provideMessagingApi(retrofit);
    // Throws a NullPointerException rather than letting a null MessagingApi escape.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }

  @Override
  public MessagingApi get() {
    return provideMessagingApi(retrofitProvider.get());
  }
}
