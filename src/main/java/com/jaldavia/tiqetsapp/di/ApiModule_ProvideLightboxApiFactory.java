/*
 * Creates LightboxApi objects by asking the ApiModule singleton to derive one from a
 * provider-supplied Retrofit, with a guard against a null return.
 */
package com.jaldavia.tiqetsapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

import com.jaldavia.tiqetsapp.lightbox.LightboxApi;

public final class ApiModule_ProvideLightboxApiFactory implements Factory<LightboxApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideLightboxApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiModule_ProvideLightboxApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideLightboxApiFactory(retrofitProvider);
  }

  public static LightboxApi provideLightboxApi(Retrofit retrofit) {
    LightboxApi api = ApiModule.INSTANCE.provideLightboxApi(retrofit);
    // A null from the module stops here as a NullPointerException.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }

  @Override
  public LightboxApi get() {
    // The provider is consulted on every call, so this factory holds only the provider and never
    // an API instance.
    return provideLightboxApi(retrofitProvider.get());
  }
}
