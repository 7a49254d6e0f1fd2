/*
 * Fills the offlineImageProvider field of an OfflineImageProviderWorker that already exists,
 * instead of passing the value through a constructor. injectMembers must run on the instance
 * before the worker reads that field.
 */
package com.jaldavia.tiqetsapp.util.offline;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class OfflineImageProviderWorker_MembersInjector implements MembersInjector<OfflineImageProviderWorker> {
  private final Provider<OfflineImageProvider> offlineImageProvider;

  public OfflineImageProviderWorker_MembersInjector(
      Provider<OfflineImageProvider> offlineImageProvider) {
    this.offlineImageProvider = offlineImageProvider;
  }

  @Override
  public void injectMembers(OfflineImageProviderWorker instance) {
    injectOfflineImageProvider(instance, offlineImageProvider.get());
  }

  public static MembersInjector<OfflineImageProviderWorker> create(
      Provider<OfflineImageProvider> offlineImageProvider) {
    return new OfflineImageProviderWorker_MembersInjector(offlineImageProvider);
  }

  /**
   * Writes the field directly, so the field must stay visible to this package; calling it again
   * simply overwrites the earlier value.
   */
  public static void injectOfflineImageProvider(OfflineImageProviderWorker instance,
      OfflineImageProvider offlineImageProvider) {
    instance.offlineImageProvider = offlineImageProvider;
  }
}
