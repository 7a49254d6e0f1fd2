package com.jaldavia.tiqetsapp.di;

import com.jaldavia.tiqetsapp.gallery.data.GalleryApi;

import lq.a_2;

import on.b_2;

import st.i0_2;

import sv.z_2;

/**
 * Factory for GalleryApi. It stores only the provider, never a built API, so caching is up to the
 * caller.
 */
public final class ApiModule_ProvideGalleryApiFactory implements b_2<GalleryApi> {
  private final a_2<z_2> retrofitProvider;

  public ApiModule_ProvideGalleryApiFactory(a_2<z_2> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiModule_ProvideGalleryApiFactory create(a_2<z_2> retrofitProvider) {
    return new ApiModule_ProvideGalleryApiFactory(retrofitProvider);
  }

  /**
   * Shared by get() and direct callers, so the i0_2.m step runs on every GalleryApi this class
   * produces.
   */
  public static GalleryApi provideGalleryApi(z_2 retrofit) {
    GalleryApi api = ApiModule.INSTANCE.provideGalleryApi(retrofit);
    i0_2.m(api);
    return api;
  }

  @Override
  public GalleryApi get() {
    return provideGalleryApi(retrofitProvider.get());
  }
}
