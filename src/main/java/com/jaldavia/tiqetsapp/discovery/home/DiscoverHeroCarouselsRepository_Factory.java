/*
 * Creates a DiscoverHeroCarouselsRepository from five inputs: the discover API, data persistence,
 * the last known location repository, the trips repository and a VisitedPagesTracker. The
 * constructor and create only store providers. get() resolves them left to right and passes the
 * results to newInstance, which calls the repository constructor with no null checks. Its first
 * four inputs match DiscoverRepository_Factory in type and order, and only the fifth differs, so
 * code that builds both can reuse those four providers.
 */
package com.jaldavia.tiqetsapp.discovery.home;

import com.jaldavia.tiqetsapp.discovery.home.data.DiscoverApi;
import com.jaldavia.tiqetsapp.product.VisitedPagesTracker;
import com.jaldavia.tiqetsapp.trips.TripsRepository;
import com.jaldavia.tiqetsapp.util.DataPersistence;
import com.jaldavia.tiqetsapp.util.location.LastKnownLocationRepository;

import javax.inject.Provider;
import dagger.internal.Factory;
public final class DiscoverHeroCarouselsRepository_Factory implements Factory<DiscoverHeroCarouselsRepository> {
  private final Provider<DiscoverApi> discoverApiProvider;

  /**
   * Typed as the DataPersistence interface; PersistenceModule_ProvideDataPersistenceFactory is one
   * source of that type in this document.
   */
  private final Provider<DataPersistence> dataPersistenceProvider;

  private final Provider<LastKnownLocationRepository> lastKnownLocationRepositoryProvider;

  private final Provider<TripsRepository> tripsRepositoryProvider;

  private final Provider<VisitedPagesTracker> visitedPagesTrackerProvider;

  public DiscoverHeroCarouselsRepository_Factory(Provider<DiscoverApi> discoverApiProvider,
      Provider<DataPersistence> dataPersistenceProvider,
      Provider<LastKnownLocationRepository> lastKnownLocationRepositoryProvider,
      Provider<TripsRepository> tripsRepositoryProvider,
      Provider<VisitedPagesTracker> visitedPagesTrackerProvider) {
    this.discoverApiProvider = discoverApiProvider;
    this.dataPersistenceProvider = dataPersistenceProvider;
    this.lastKnownLocationRepositoryProvider = lastKnownLocationRepositoryProvider;
    this.tripsRepositoryProvider = tripsRepositoryProvider;
    this.visitedPagesTrackerProvider = visitedPagesTrackerProvider;
  }

  @Override
  public DiscoverHeroCarouselsRepository get() {
    return newInstance(discoverApiProvider.get(), dataPersistenceProvider.get(), lastKnownLocationRepositoryProvider.get(), tripsRepositoryProvider.get(), visitedPagesTrackerProvider.get());
  }

  public static DiscoverHeroCarouselsRepository_Factory create(
      Provider<DiscoverApi> discoverApiProvider,
      Provider<DataPersistence> dataPersistenceProvider,
      Provider<LastKnownLocationRepository> lastKnownLocationRepositoryProvider,
      Provider<TripsRepository> tripsRepositoryProvider,
      Provider<VisitedPagesTracker> visitedPagesTrackerProvider) {
    return new DiscoverHeroCarouselsRepository_Factory(discoverApiProvider, dataPersistenceProvider, lastKnownLocationRepositoryProvider, tripsRepositoryProvider, visitedPagesTrackerProvider);
  }

  /**
   * Callers holding the five objects can build the repository here without any providers; get()
   * funnels through this method too, so both paths construct it the same way.
   */
  public static DiscoverHeroCarouselsRepository newInstance(DiscoverApi discoverApi,
      DataPersistence dataPersistence,
      LastKnownLocationRepository lastKnownLocationRepository, TripsRepository tripsRepository,
      VisitedPagesTracker visitedPagesTracker) {
    return new DiscoverHeroCarouselsRepository(discoverApi, dataPersistence, lastKnownLocationRepository, tripsRepository, visitedPagesTracker);
  }
}
