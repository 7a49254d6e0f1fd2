/*
 * Builds a WishListApi from a Retrofit supplied by the held provider, via
 * ApiModule.provideWishListApi, and fails fast with NullPointerException if the module returns
 * null.
 */
package com.jaldavia.tiqetsapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

import com.jaldavia.tiqetsapp.wishlist.repository.WishListApi;

public final class ApiModule_ProvideWishListApiFactory implements Factory<WishListApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideWishListApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiModule_ProvideWishListApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideWishListApiFactory(retrofitProvider);
  }

  public static WishListApi provideWishListApi(Retrofit retrofit) {
    WishListApi api = ApiModule.INSTANCE.provideWishListApi(retrofit);
    Preconditions.checkNotNull(api);
    return api;
  }

  @Override
  public WishListApi get() {
    // Each call asks the provider for Retrofit again and re-runs the module method, so whether the
    // same WishListApi comes back depends on those, not on this class.
    return provideWishListApi(retrofitProvider.get());
  }
}
