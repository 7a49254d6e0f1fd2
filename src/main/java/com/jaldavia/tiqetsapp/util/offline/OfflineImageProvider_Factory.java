/*
 * Builds OfflineImageProvider from three collaborators: an OfflineFilesManager, an
 * OfflineImageProviderScheduler and a TripsRepository. The scheduler is a type that
 * OfflineImageProviderScheduler_Factory produces. OfflineImageProvider is also the type that
 * OfflineImageProviderWorker_MembersInjector assigns into workers, which places this factory
 * between those two in the offline image chain. Providers are held until get(), which resolves all
 * three in order.
 */
package com.jaldavia.tiqetsapp.util.offline;

import com.jaldavia.tiqetsapp.trips.TripsRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OfflineImageProvider_Factory implements Factory<OfflineImageProvider> {
  private final Provider<OfflineFilesManager> filesManagerProvider;

  private final Provider<OfflineImageProviderScheduler> schedulerProvider;

  private final Provider<TripsRepository> tripsRepositoryProvider;

  public OfflineImageProvider_Factory(Provider<OfflineFilesManager> filesManagerProvider,
      Provider<OfflineImageProviderScheduler> schedulerProvider,
      Provider<TripsRepository> tripsRepositoryProvider) {
    this.filesManagerProvider = filesManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.tripsRepositoryProvider = tripsRepositoryProvider;
  }

  @Override
  public OfflineImageProvider get() {
    return newInstance(filesManagerProvider.get(), schedulerProvider.get(), tripsRepositoryProvider.get());
  }

  public static OfflineImageProvider_Factory create(
      Provider<OfflineFilesManager> filesManagerProvider,
      Provider<OfflineImageProviderScheduler> schedulerProvider,
      Provider<TripsRepository> tripsRepositoryProvider) {
    return new OfflineImageProvider_Factory(filesManagerProvider, schedulerProvider, tripsRepositoryProvider);
  }

  /**
   * Direct construction for callers that hold all three values; the argument order matches the
   * constructor and get().
   */
  public static OfflineImageProvider newInstance(OfflineFilesManager filesManager,
      OfflineImageProviderScheduler scheduler, TripsRepository tripsRepository) {
    return new OfflineImageProvider(filesManager, scheduler, tripsRepository);
  }
}
