/*
 * Produces ProductApi for injection from a Retrofit obtained through the stored provider,
 * delegating construction to ApiModule and checking the result against null.
 */
package com.jaldavia.tiqetsapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

import com.jaldavia.tiqetsapp.product.data.ProductApi;

public final class ApiModule_ProvideProductApiFactory implements Factory<ProductApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideProductApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiModule_ProvideProductApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideProductApiFactory(retrofitProvider);
  }

  public static ProductApi provideProductApi(Retrofit retrofit) {
    // The Retrofit is forwarded as is; how it becomes a ProductApi is decided inside the module.
    ProductApi api = ApiModule.INSTANCE.provideProductApi(retrofit);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }

  @Override
  public ProductApi get() {
    // Each call repeats both the provider lookup and the module call.
    return provideProductApi(retrofitProvider.get());
  }
}
