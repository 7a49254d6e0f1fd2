/*
 * Builds RescheduleApi for injection: a Retrofit is read from the stored provider, converted into
 * the API by the ApiModule singleton and checked for null before use.
 */
package com.jaldavia.tiqetsapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

import com.jaldavia.tiqetsapp.reschedule.RescheduleApi;

public final class ApiModule_ProvideRescheduleApiFactory implements Factory<RescheduleApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideRescheduleApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiModule_ProvideRescheduleApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideRescheduleApiFactory(retrofitProvider);
  }

  public static RescheduleApi provideRescheduleApi(Retrofit retrofit) {
    // Direct callers who supply their own Retrofit get the same module call and null check as get
    // does.
    RescheduleApi api = ApiModule.INSTANCE.provideRescheduleApi(retrofit);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }

  @Override
  public RescheduleApi get() {
    return provideRescheduleApi(retrofitProvider.get());
  }
}
