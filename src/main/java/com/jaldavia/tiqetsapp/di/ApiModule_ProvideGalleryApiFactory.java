/*
 * Hands out GalleryApi objects by passing a Retrofit from the injected provider into ApiModule's
 * provider method and refusing a null return.
 */
package com.jaldavia.tiqetsapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

import com.jaldavia.tiqetsapp.gallery.data.GalleryApi;

public final class ApiModule_ProvideGalleryApiFactory implements Factory<GalleryApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideGalleryApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiModule_ProvideGalleryApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideGalleryApiFactory(retrofitProvider);
  }

  /**
   * Can be called directly with a Retrofit already in hand, bypassing the provider; the same null
   * check still applies.
   */
  public static GalleryApi provideGalleryApi(Retrofit retrofit) {
    GalleryApi api = ApiModule.INSTANCE.provideGalleryApi(retrofit);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }

  @Override
  public GalleryApi get() {
    // Each call queries the provider again and asks the module again, so this factory holds no
    // GalleryApi.
    return provideGalleryApi(retrofitProvider.get());
  }
}
