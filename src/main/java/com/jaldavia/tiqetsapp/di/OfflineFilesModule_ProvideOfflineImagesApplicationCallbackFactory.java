/*
 * Wraps an OfflineImageProvider as an ApplicationCallback. get() fetches an OfflineImageProvider
 * from the stored provider and passes it through OfflineFilesModule.INSTANCE. The result must be
 * non-null, or Preconditions.checkNotNullFromProvides throws a NullPointerException. create and
 * the constructor only keep the provider, so resolution waits until get().
 */
package com.jaldavia.tiqetsapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.jaldavia.tiqetsapp.util.app.ApplicationCallback;
import com.jaldavia.tiqetsapp.util.offline.OfflineImageProvider;

public final class OfflineFilesModule_ProvideOfflineImagesApplicationCallbackFactory implements Factory<ApplicationCallback> {
  /**
   * Holds the Provider that wraps the OfflineImageProvider; get() unwraps it on every call, so
   * whether the instance is new or shared depends on how that provider is bound.
   */
  private final Provider<OfflineImageProvider> offlineImageProvider;

  public OfflineFilesModule_ProvideOfflineImagesApplicationCallbackFactory(
      Provider<OfflineImageProvider> offlineImageProvider) {
    this.offlineImageProvider = offlineImageProvider;
  }

  @Override
  public ApplicationCallback get() {
    return provideOfflineImagesApplicationCallback(offlineImageProvider.get());
  }

  public static OfflineFilesModule_ProvideOfflineImagesApplicationCallbackFactory create(
      Provider<OfflineImageProvider> offlineImageProvider) {
    return new OfflineFilesModule_ProvideOfflineImagesApplicationCallbackFactory(offlineImageProvider);
  }

  public static ApplicationCallback provideOfflineImagesApplicationCallback(
      OfflineImageProvider offlineImageProvider) {
    ApplicationCallback callback = OfflineFilesModule.INSTANCE.provideOfflineImagesApplicationCallback(offlineImageProvider);
    Preconditions.checkNotNullFromProvides(callback);
    return callback;
  }
}
