package com.jaldavia.tiqetsapp.di;

import com.jaldavia.tiqetsapp.util.app.ApplicationCallback;
import com.jaldavia.tiqetsapp.util.offline.OfflineImageProvider;

import lq.a_2;

import on.b_2;

import st.i0_2;

/**
 * Factory for the ApplicationCallback built from the offline image provider.
 */
public final class OfflineFilesModule_ProvideOfflineImagesApplicationCallbackFactory implements b_2<ApplicationCallback> {
  private final a_2<OfflineImageProvider> offlineImageProvider;

  public OfflineFilesModule_ProvideOfflineImagesApplicationCallbackFactory(
      a_2<OfflineImageProvider> offlineImageProvider) {
    this.offlineImageProvider = offlineImageProvider;
  }

  @Override
  public ApplicationCallback get() {
    // The OfflineImageProvider is fetched on each get(), so any caching depends on the supplied
    // provider.
    return provideOfflineImagesApplicationCallback(offlineImageProvider.get());
  }

  public static OfflineFilesModule_ProvideOfflineImagesApplicationCallbackFactory create(
      a_2<OfflineImageProvider> offlineImageProvider) {
    return new OfflineFilesModule_ProvideOfflineImagesApplicationCallbackFactory(offlineImageProvider);
  }

  public static ApplicationCallback provideOfflineImagesApplicationCallback(
      OfflineImageProvider offlineImageProvider) {
    ApplicationCallback callback = OfflineFilesModule.INSTANCE.provideOfflineImagesApplicationCallback(offlineImageProvider);
    // The callback from the module goes through i0_2.m before being returned.
    i0_2.m(callback);
    return callback;
  }
}
